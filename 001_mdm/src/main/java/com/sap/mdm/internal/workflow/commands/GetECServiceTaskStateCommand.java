/*
 * Asks the server for the current state of one workflow task. The task is turned into a job and
 * step key, and a step-state protocol command is run on a reserved connection. Callers set the
 * task with setWorkflowTask, run the command, then read getTaskState. The state field is written
 * only when the inner command reports success, so an unsuccessful run leaves the earlier value
 * (initially 0) in place.
 */
package com.sap.mdm.internal.workflow.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.GetECServiceStepStateCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.workflow.ECServiceWorkflowTask;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class GetECServiceTaskStateCommand extends AbstractUserSessionCommand {
	private ECServiceWorkflowTask _task = null;
	/**
	 * Holds the state from the last successful run. It has no sentinel, so it reads 0 until one
	 * succeeds.
	 */
	private int _taskState;
	private static final MdmLogger LOG = MdmLogger
			.getLogger(GetECServiceTaskStateCommand.class);

	public GetECServiceTaskStateCommand(ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath()) {
			LOG.entering("GetECServiceTaskStateCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("GetECServiceTaskStateCommand");
		}
	}

	public GetECServiceTaskStateCommand(UserSessionContext usc)
			throws ConnectionException, SessionException {
		super(usc);
		if (LOG.bePath()) {
			LOG.entering("GetECServiceTaskStateCommand", usc);
		}

		if (LOG.bePath()) {
			LOG.exiting("GetECServiceTaskStateCommand");
		}
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		ECServiceWorkflowTask wfTask = getWorkflowTask();
		// A missing task is rejected before any connection is reserved, so this path needs no
		// release.
		if (wfTask == null) {
			throw new MdmNullPointerException(
					"APII_MSG_InputParamMustNtBeNull", "wfTask");
		}

		// The protocol command addresses work by job id and step id, not by the task object, so
		// the task is split into that pair first.
		JobKey keyWfTask = WorkflowHelper.createJobKey(wfTask);

		ConnectionAccessor connAccessor = getConnection();
		Connection connection = null;
		GetECServiceStepStateCommand getStepStCmd;
		boolean success;
		try {
			// Each reservation is paired with the release in the finally block. The connection
			// goes back even when the inner command throws.
			connection = connAccessor.reserveConnection(this);

			getStepStCmd = new GetECServiceStepStateCommand(
					connection);
			getStepStCmd.setSession(getSession());
			getStepStCmd.setJobId(keyWfTask.m_jobId);
			getStepStCmd.setStepId(keyWfTask.m_stepId);
			success = getStepStCmd.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			connAccessor.releaseConnection(this);
		}

		// A false result from the inner command raises no error here. It just leaves _taskState as
		// it was.
		if (success) {
			_taskState = getStepStCmd.getStepState();
		}

		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	public ECServiceWorkflowTask getWorkflowTask() {
		if (LOG.bePath()) {
			LOG.entering("getWorkflowTask");
		}

		if (LOG.bePath()) {
			LOG.exiting("getWorkflowTask", this._task);
		}
		return this._task;
	}

	public void setWorkflowTask(ECServiceWorkflowTask wfTask) {
		if (LOG.bePath()) {
			LOG.entering("setWorkflowTask", wfTask);
		}

		this._task = wfTask;
		if (LOG.bePath()) {
			LOG.exiting("setWorkflowTask");
		}
	}

	public int getTaskState() {
		if (LOG.bePath()) {
			LOG.entering("getTaskState");
		}

		if (LOG.bePath()) {
			LOG.exiting("getTaskState", new Integer(this._taskState));
		}
		return this._taskState;
	}
}

/*
 * Sends a new state for one workflow task to the server. It follows the same path as the get
 * command: the task becomes a job and step key, and a step-state protocol command runs on a
 * reserved connection. Callers must call setWorkflowTask and setTaskState before executing.
 * setTaskState accepts only 1000 or 1001. A value of -1 in _taskState marks the state as not yet
 * set, so executeImpl can reject it. The inner command's boolean result is not read, so only
 * exceptions report failure.
 */
package com.sap.mdm.internal.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.SetECServiceStepStateCommand;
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

public class SetECServiceTaskStateCommand extends AbstractUserSessionCommand {
	private ECServiceWorkflowTask _task = null;
	/**
	 * -1 is the "unset" marker checked in executeImpl. setTaskState can never store it, because
	 * only 1000 and 1001 pass its check.
	 */
	private int _taskState = -1;
	private static final MdmLogger LOG = MdmLogger
			.getLogger(SetECServiceTaskStateCommand.class);

	public SetECServiceTaskStateCommand(ConnectionAccessor connection) {
		super(connection);
		if (LOG.bePath()) {
			LOG.entering("SetECServiceTaskStateCommand", connection);
		}

		if (LOG.bePath()) {
			LOG.exiting("SetECServiceTaskStateCommand");
		}
	}

	public SetECServiceTaskStateCommand(UserSessionContext usc)
			throws ConnectionException, SessionException {
		super(usc);
		if (LOG.bePath()) {
			LOG.entering("SetECServiceTaskStateCommand", usc);
		}

		if (LOG.bePath()) {
			LOG.exiting("SetECServiceTaskStateCommand");
		}
	}

	protected void executeImpl() throws CommandException {
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}

		ECServiceWorkflowTask wfTask = getWorkflowTask();
		if (wfTask == null) {
			throw new MdmNullPointerException(
					"APII_MSG_InputParamMustNtBeNull", "wfTask");
		}

		// An int cannot be null, so the -1 marker stands in for a missing value. It draws the same
		// error as a missing task, before any connection is reserved.
		if (getTaskState() == -1) {
			throw new MdmNullPointerException(
					"APII_MSG_InputParamMustNtBeNull",
					"task state");
		}

		JobKey keyWfTask = WorkflowHelper.createJobKey(wfTask);

		ConnectionAccessor connAccessor = getConnection();
		Connection connection = null;
		try {
			// Reserved here and always returned in the finally block, whether the inner command
			// completes or throws.
			connection = connAccessor.reserveConnection(this);

			SetECServiceStepStateCommand setStepStCmd = new SetECServiceStepStateCommand(
					connection);
			setStepStCmd.setSession(getSession());
			setStepStCmd.setJobId(keyWfTask.m_jobId);
			setStepStCmd.setStepId(keyWfTask.m_stepId);
			// Passed through unchanged; setTaskState has already limited it to 1000 or 1001.
			setStepStCmd.setState(this._taskState);
			setStepStCmd.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			connAccessor.releaseConnection(this);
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

	public void setTaskState(int taskState) {
		if (LOG.bePath()) {
			LOG.entering("setTaskState", new Integer(taskState));
		}

		// Only two values pass. For example, 1002 or -1 throws MdmIllegalArgumentException
		// carrying the rejected number, and the field keeps its previous value.
		if ((taskState != 1000) && (taskState != 1001)) {
			throw new MdmIllegalArgumentException(
					"APII_MSG_IllegalTaskState",
					new Integer(taskState));
		}
		this._taskState = taskState;
		if (LOG.bePath()) {
			LOG.exiting("setTaskState");
		}
	}
}

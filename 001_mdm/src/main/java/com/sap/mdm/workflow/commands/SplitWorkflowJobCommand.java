package com.sap.mdm.workflow.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.data.commands.AbstractRecordIdsCommand;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.internal.protocol.commands.web.SetWorkflowJobTypeCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.WorkflowTask;

import java.util.Arrays;
import java.util.List;

/**
 * This command splits a workflow job into several workflow jobs. An active workflow task
 * is provided with this command, together with the Record IDs to be split off. The records
 * to be split off must be part of the task's workflow job, and the job must contain more
 * than one record.
 * <p>
 * The first user name of the workflow task is used to identify the job.
 */
public class SplitWorkflowJobCommand
    extends AbstractRecordIdsCommand
{

	/* Member variables */

	private static final MdmLogger LOG = MdmLogger.getLogger(SplitWorkflowJobCommand.class);
	
	private WorkflowTask _task = null;
	private String _errorMessage = null;
	private WorkflowJobId[] _newJobIds = null;
	
	public SplitWorkflowJobCommand(ConnectionAccessor connAccess)
	{
		super(connAccess);
		if (LOG.bePath()) LOG.entering("SplitWorkflowJobCommand", connAccess);
	
		
		
		
		if (LOG.bePath()) LOG.exiting("SplitWorkflowJobCommand");	
	}

	/**
	 * The constructors only pass the connection source or session to the superclass; the task and
	 * record IDs are supplied by setters before execute.
	 */
	public SplitWorkflowJobCommand(UserSessionContext session)
	throws ConnectionException, SessionException
	{
		super(session);
		if (LOG.bePath()) LOG.entering("SplitWorkflowJobCommand", session);
		
		
		
		
		if (LOG.bePath()) LOG.exiting("SplitWorkflowJobCommand");	
	}

	protected void executeImpl()
		throws CommandException
	{
		if (LOG.bePath()) LOG.entering("executeImpl");
		
		super.executeImpl();

		WorkflowTask wfTask = getWorkflowTask();
	
		// check the command arguments
		if(wfTask == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "wfTask");
		} else {
			if (!(wfTask instanceof ActiveWorkflowTask)) {
					throw new MdmIllegalArgumentException("APII_MSG_CantSplitWfJobNotActiv");
			}
		}

		// The records are wrapped as a list so containsAll can check the requested IDs; the null
		// test after it never fires because Arrays.asList does not return null.
		List wfJobRecords = Arrays.asList(wfTask.getJob().getRecords());
		// a workflow job with fewer than two records can't be split
		if (wfJobRecords==null || wfJobRecords.size()<=1) {
			throw new MdmIllegalArgumentException("APII_MSG_CantSplitEmptyWfJob");
		}
		
		// check if the records to be split off are part of the workflow job
		List records = Arrays.asList(this.getRecordIds());
		// An empty record ID list passes this check, since containsAll of nothing is true.
		if (!wfJobRecords.containsAll(records)) {
			Object[] arguments = { wfJobRecords, records };
			throw new MdmIllegalArgumentException("APII_MSG_CntSplitWfJobNotPart", arguments);
		}
		
		
		
		// get the job keys of the given wfTask
		JobKey[] jobKeys = new JobKey[1];		
		JobKey key = new JobKey();
		
		// The job key carries the job, the first user name and the step ID together to identify
		// the job; with no user names an empty user name is sent.
		key.setJobId(wfTask.getJob().getId().getIdValue());
		String[] people = wfTask.getUserNames();
		String user = (people != null && people.length != 0) ? people[0] : "";
		
		key.setUser(new RegionalString(user));
		key.setStepId(((ActiveWorkflowTask) wfTask).getStepId().getIdValue());
		jobKeys[0] = key;
		
		// call lowlevel command to split workflow job
		SetWorkflowJobTypeCommand setJobTypeCmd = null;
		boolean bSuccess = false;
        Connection conn = null;
        ConnectionAccessor connAcc = this.getConnection();
		try {
			conn = connAcc.reserveConnection(this);
			setJobTypeCmd = new SetWorkflowJobTypeCommand(conn);
			setJobTypeCmd.setSession(this.getSession());
			setJobTypeCmd.setJobKeys(jobKeys);
			// action type for splitting a job
			setJobTypeCmd.setActionType(14);
			
			// transform record ids to bits vector
			RecordId[] rids = this.getRecordIds();
			// Each record ID value becomes the index of a set bit, so duplicate IDs collapse into
			// one bit; e.g. IDs 3 and 7 set bits 3 and 7.
			BitVector bvec = new BitVector();
			for (int i=0; i<rids.length; i++) {
				bvec.SetBit(rids[i].getIdValue());
			}
			setJobTypeCmd.setSplitRecords(bvec);
			bSuccess = setJobTypeCmd.execute(this);	
		} catch (ConnectionException ce) {
			// rethrow new CommandException
			throw new CommandException(ce);
		} catch (ProtocolException pe) {
			// rethrow new CommandException
			throw new CommandException(pe);
		}
		finally {
			// Released in finally so the reserved connection is returned whether the split
			// succeeds or throws.
			connAcc.releaseConnection(this);
		}	
		
		// On failure the new job ID array is set to empty rather than left null, so getNewJobIds
		// returns an empty array after any completed execution; the error message is read only on
		// success.
		if (bSuccess) {
			_errorMessage = setJobTypeCmd.getErrMsgOut().getString();
			
			// convert int[] to com.sap.mdm.ids.WorkflowJobId[]
			int[] newJobs = setJobTypeCmd.getNewJobIds();
			_newJobIds = new WorkflowJobId[newJobs.length]; 
			for (int i=0; i<newJobs.length; i++)
			{
				_newJobIds[i] = new WorkflowJobId(newJobs[i]);
			}
		}
		else {
			_newJobIds = new WorkflowJobId[0];
		}
		
		if (LOG.bePath()) LOG.exiting("executeImpl");
	}
	

	/**
	 * Returns the task set by setWorkflowTask, or null if none was set; executeImpl rejects null.
	 */
	public WorkflowTask getWorkflowTask()
	{
		if (LOG.bePath()) LOG.entering("getWorkflowTask");
		if (LOG.bePath()) LOG.exiting("getWorkflowTask", _task);
		return _task;
	}


	public void setWorkflowTask(WorkflowTask wfTask)
	{
		if (LOG.bePath()) LOG.entering("setWorkflowTask", wfTask);
		_task = wfTask;
		if (LOG.bePath()) LOG.exiting("setWorkflowTask");
	}

	
	/**
	 * Only set after a successful execute; null before execute or after a failed split.
	 */
	public String getErrorMessage()
	{
		if (LOG.bePath()) LOG.entering("getErrorMessage");
		if (LOG.bePath()) LOG.exiting("getErrorMessage", _errorMessage);
		return _errorMessage;
	}

	
	/**
	 * Null until execute completes; afterwards one ID per new job, or empty if the split did not
	 * succeed.
	 */
	public WorkflowJobId[] getNewJobIds()
	{
		if (LOG.bePath()) LOG.entering("getNewJobIds");
		if (LOG.bePath()) LOG.exiting("getNewJobIds", ArrayLogFormatter.toString(_newJobIds));
		return _newJobIds;
	}	
}

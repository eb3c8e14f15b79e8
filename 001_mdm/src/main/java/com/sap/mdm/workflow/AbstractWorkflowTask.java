/*
 * Holds the job, numeric status and user names that every workflow task type here shares, and
 * turns the status into a localized display name. The constructor and each accessor wrap their
 * work in trace calls guarded by LOG.bePath(), so the entering and exiting calls only run when
 * tracing is on. getStatusName() with no argument goes through getStatusName(Locale), which picks
 * a resource bundle and key from the status and resolves them through StringResolver.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.internal.langstrings.StringResolver;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

public abstract class AbstractWorkflowTask implements WorkflowTask {
	
	/**
	 * Only this class's own methods use this logger; each subclass declares its own, so inherited
	 * calls such as getStatusName trace under this class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(AbstractWorkflowTask.class);

	private WorkflowJob _job;

	private int _status;

	/**
	 * Kept as the exact array reference given to the constructor, with no copy or null check, and
	 * getUserNames returns that same reference.
	 */
	private String[] _userNames;

	public AbstractWorkflowTask(WorkflowJob job, int status,
			String[] userNames) {
		if (LOG.bePath()) 
			LOG.entering("AbstractWorkflowTask", new Object[] {job, new Integer(status),ArrayLogFormatter.toString(userNames)});
		
		_job = job;
		_status = status;
		_userNames = userNames;
		
		if (LOG.bePath())
			LOG.exiting("AbstractWorkflowTask");
	}

	public WorkflowJob getJob() {
		if (LOG.bePath())
			LOG.entering("getJob");
		
		if (LOG.bePath())
			LOG.exiting("getJob", _job);
		return _job;
	}

	public int getStatus() {
		if (LOG.bePath())
			LOG.entering("getStatus");
		
		if (LOG.bePath())
			LOG.exiting("getStatus", new Integer(_status));
		return _status;
	}

	public String[] getUserNames() {
		if (LOG.bePath())
			LOG.entering("getUserNames");

		if (LOG.bePath())
			LOG.exiting("getUserNames", ArrayLogFormatter.toString(_userNames));
		return _userNames;
	}

	public String getStatusName() {
		if (LOG.bePath()) 
			LOG.entering("getStatusName");
		
		// Passing null makes the overload fall back to the JVM default locale, read again on each
		// call.
		String result = getStatusName(null);
		
		if (LOG.bePath()) 
			LOG.exiting("getStatusName", result);
		return result;
	}

	public String getStatusName(Locale locale) {
		if (LOG.bePath()) 
			LOG.entering("getStatusName", locale);
		
		if(locale==null) {
			locale = Locale.getDefault();
		}
		
		String key = null;
		// Most statuses resolve from this bundle; only cases 3 and 10 switch resourceName to the
		// RichClientCommon bundle.
		String resourceName = "com.sap.mdm.langstrings.CatMgrClient";
		
		// Maps the task status to a language string key and its resource bundle
		switch (_status) {
		// These four statuses share one key, so 8, 9, 21 and 22 all produce the same display name.
		case 8:
		case 9:
		case 21:
		case 22:
			key = "CLII_LST_Sent";
			break;
		case 4:
			key = "CLII_LST_Accepted";
			break;
		case 5:
			key = "CLII_LST_UndoAccept";
			break;
		case 16:
			key = "CLII_LST_Completed";
			break;
		case 11:
			key = "CLII_LST_Deleted";
			break;
		case 12:
			key = "CLII_MIT_UndoDelete";
			break;
		case 15:
			key = "CLII_LST_Assigned";
			break;
		case 18:
			key = "CLII_LST_Empty";
			break;
		case 17:
			key = "CLII_LST_Trash";
			break;
		case 13:
			key = "CLII_LST_Merged";
			break;
		case 14:
			key = "CLII_MIT_Split";
			break;
		case 6:
			key = "CLII_LST_Received";
			break;
		case 19:
			key = "CLII_LST_Validated";
			break;
		case 7:
			key = "CLII_MIT_SendNext";
			break;
		case 1:
			key = "CLII_LST_Unlaunched";
			break;
		case 2:
			key = "CLII_LST_Launched";
			break;
		case 20:
			key = "CLII_LST_CheckIn";
			break;
		case 23:
			key = "CLII_TIT_Matching";
			break;
		case 100:
			key = "CLII_MIT_PerformTask";
			break;
		case 3: 
			resourceName = "com.sap.mdm.langstrings.RichClientCommon";
			key = "CCOI_LST_Available";
			break;
		case 10: 
			resourceName = "com.sap.mdm.langstrings.RichClientCommon";
			key = "CCOI_MIT_Done";
			break;
		case 4000:
			key = "CLII_MIT_Assume";
			break;
		case 24:
			key = "CLII_MSG_WorkflowError";
			break;
		case 25:
			key = "CLII_MSG_WorkflowCascaded";
			break;
		// Any status not listed, for example 0 or -1, leaves the key empty, which skips the lookup
		// below.
		default:
			key = "";
			break;
		}

		// Example: status 3 resolves key CCOI_LST_Available from RichClientCommon in the given
		// locale, while an unmapped status returns an empty string rather than null.
		String result = key.equals("") ? "" : StringResolver.getString(locale, resourceName, key);
		
		if(LOG.bePath())
			LOG.exiting("getStatusName", result);
		
		return result;		
	}
}

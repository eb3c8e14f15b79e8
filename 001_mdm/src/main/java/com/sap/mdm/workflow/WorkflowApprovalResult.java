package com.sap.mdm.workflow;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * Return object that represents an approval action. Contains a list of approved
 * and non-approved record lists, as well as the approval user id and role. For
 * automatic launch workflows or for manual workflows that will have a different
 * set of records that might contain records that are in different states in the
 * workflow, this class returns records in all set of records.
 */
public class WorkflowApprovalResult {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(WorkflowApprovalResult.class);
	/**
	 * All fields are assigned only in the constructor; the class has no setters.
	 */
	private String _approvalUser;
	private String _approvalRole;
	private boolean _isCompleted;
	private RecordId[] _allRecords;
	private RecordId[] _approvedRecords;
	private RecordId[] _nonApprovedRecords;

	/**
	 * 
	 * @param approvalUser
	 *            user ID that performed the approval calls to generate this
	 *            result object
	 * @param approvalRole
	 *            role of approval user
	 * @param completed
	 *            true if workflow is completed
	 * @param allRecords
	 *            list of all records, approved and not approved
	 * @param approvedRecords
	 *            list of approved records
	 * @param nonApprovedRecords
	 *            list of all records not approved
	 */
	public WorkflowApprovalResult(String approvalUser, String approvalRole,
			boolean completed, RecordId[] allRecords,
			RecordId[] approvedRecords, RecordId[] nonApprovedRecords) {
		// The six arguments are only formatted for the trace when bePath() is on, so the arrays
		// are not turned into strings otherwise.
		if (LOG.bePath()) {
			LOG.entering("WorkflowApprovalResult", new Object[] {
					approvalUser,
					approvalRole,
					new Boolean(completed),
					ArrayLogFormatter.toString(allRecords),
					ArrayLogFormatter.toString(approvedRecords),
					ArrayLogFormatter.toString(nonApprovedRecords) });
		}
		_approvalUser = approvalUser;
		_approvalRole = approvalRole;
		// The completed flag is stored as given and is not derived from whether any records remain
		// unapproved.
		_isCompleted = completed;
		// The three arrays are kept by reference and not cross-checked: nothing here ensures the
		// approved and non-approved lists are disjoint or together make up allRecords.
		_allRecords = allRecords;
		_approvedRecords = approvedRecords;
		_nonApprovedRecords = nonApprovedRecords;
		if (LOG.bePath()) {
			LOG.exiting("WorkflowApprovalResult");
		}
	}

	/**
	 * @return The user ID that issued this approval result object
	 */
	public String getApprovalUser() {
		if (LOG.bePath()) {
			LOG.entering("getApprovalUser");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApprovalUser", _approvalUser);
		}
		return _approvalUser;
	}

	/**
	 * @return The role used by the user id that performed the approval.
	 */
	public String getApprovalRole() {
		if (LOG.bePath()) {
			LOG.entering("getApprovalRole");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApprovalRole", _approvalRole);
		}
		return _approvalRole;
	}

	/**
	 * 
	 * @return true if the workflow is completed.
	 */
	public boolean isCompleted() {
		if (LOG.bePath()) {
			LOG.entering("isCompleted");
		}
		if (LOG.bePath()) {
			LOG.exiting("isCompleted", new Boolean(_isCompleted));
		}
		return _isCompleted;
	}

	/**
	 * @return all records that were affected while approving this workflow job.
	 */
	public RecordId[] getAllRecords() {
		if (LOG.bePath()) {
			LOG.entering("getAllRecords");
		}
		if (LOG.bePath()) {
			LOG.exiting("getAllRecords", ArrayLogFormatter
					.toString(_allRecords));
		}
		// Returns the stored array, possibly null; changes to it affect this result.
		return _allRecords;
	}

	/**
	 * @return the records that are approved.
	 */
	public RecordId[] getApprovedRecords() {
		if (LOG.bePath()) {
			LOG.entering("getApprovedRecords");
		}
		if (LOG.bePath()) {
			LOG.exiting("getApprovedRecords", ArrayLogFormatter
					.toString(_approvedRecords));
		}
		// Same array the constructor received, not a copy.
		return _approvedRecords;
	}

	/**
	 * @return the records that are not approved.
	 */
	public RecordId[] getNonApprovedRecords() {
		if (LOG.bePath()) {
			LOG.entering("getNonApprovedRecords");
		}
		
		if (LOG.bePath()) {
			LOG.exiting("getNonApprovedRecords", ArrayLogFormatter
					.toString(_nonApprovedRecords));
		}
		// Returned as stored; null if the constructor received null.
		return _nonApprovedRecords;
	}
}

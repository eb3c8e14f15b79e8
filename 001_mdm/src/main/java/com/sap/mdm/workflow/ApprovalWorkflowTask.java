/*
 * Active workflow task that also carries an array of approval results for its step. The short
 * constructor supplies priority 2 and delegates to the full one. The full constructor passes the
 * step data to ActiveWorkflowTask and then keeps the array, which getApprovalData returns as it
 * was given.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class ApprovalWorkflowTask extends ActiveWorkflowTask {

	private static final MdmLogger LOG = MdmLogger.getLogger(ApprovalWorkflowTask.class);

	/**
	 * Holds the caller's array reference without a copy; it is null if null was passed in.
	 */
	private WorkflowApprovalResult[] _approvalResult;

	public static final int NONE_STATE = 0;

	public static final int APPROVED_STATE = 1;

	public static final int DISAPPROVED_STATE = 2;

	public ApprovalWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime,
			WorkflowApprovalResult[] approvalData) {
		// As in the parent, the full constructor's trace is written before this constructor's
		// entering line.
		this(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, approvalData,
				2);

		if (LOG.bePath())
			LOG.entering("ApprovalWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				ArrayLogFormatter.toString(approvalData)});

		
		if (LOG.bePath())
			LOG.exiting("ApprovalWorkflowTask");
	}

	public ApprovalWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime,
			WorkflowApprovalResult[] approvalData, int priority) {
		super(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, priority);

		if (LOG.bePath())
			LOG.entering("ApprovalWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				ArrayLogFormatter.toString(approvalData),
				new Integer(priority)});

		// Assigned only after the superclass has stored the step data, because Java requires the
		// super call to come first.
		_approvalResult = approvalData;
		
		if (LOG.bePath())
			LOG.exiting("ApprovalWorkflowTask");
	}

	public WorkflowApprovalResult[] getApprovalData() {
		if (LOG.bePath())
			LOG.entering("getApprovalData");

		if (LOG.bePath())
			LOG.exiting("getApprovalData",
					ArrayLogFormatter.toString(_approvalResult));
		// ArrayLogFormatter is only used when tracing is on; the array returned is the stored
		// reference either way.
		return _approvalResult;
	}
}

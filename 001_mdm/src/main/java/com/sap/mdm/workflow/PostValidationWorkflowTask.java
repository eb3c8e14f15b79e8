/*
 * Active workflow task that also carries the validation results for its step. The short
 * constructor sets priority 2 and delegates to the full one. The full constructor passes the step
 * data to ActiveWorkflowTask and keeps the results array, which getValidationData returns as the
 * same reference.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class PostValidationWorkflowTask extends ActiveWorkflowTask {

	private static final MdmLogger LOG = MdmLogger.getLogger(PostValidationWorkflowTask.class);

	/**
	 * Stores the caller's array without a copy, and is null if null was passed.
	 */
	private WorkflowValidationResult[] _validationResult;

	public PostValidationWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime,
			WorkflowValidationResult[] validationResult) {
		// The full constructor's trace is written before this constructor's own entering line.
		this(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime,
				validationResult, 2);
		
		if (LOG.bePath())
			LOG.entering("PostValidationWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				ArrayLogFormatter.toString(validationResult)});
		
		if (LOG.bePath())
			LOG.exiting("PostValidationWorkflowTask");
	}

	public PostValidationWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime,
			WorkflowValidationResult[] validationResult, int priority) {
		super(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, priority);
		
		if (LOG.bePath())
			LOG.entering("PostValidationWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				ArrayLogFormatter.toString(validationResult),
				new Integer(priority)});

		// Assigned after the super call, which Java requires to come first.
		_validationResult = validationResult;
		
		if (LOG.bePath())
			LOG.exiting("PostValidationWorkflowTask");
	}

	public WorkflowValidationResult[] getValidationData() {
		if (LOG.bePath())
			LOG.entering("getValidationData");

		if (LOG.bePath())
			LOG.exiting("getValidationData",
					ArrayLogFormatter.toString(_validationResult));
		// ArrayLogFormatter only formats the array for the trace; the stored reference is returned
		// unchanged.
		return _validationResult;
	}
}

/*
 * Workflow task that extends the base class directly, with no priority. It stores the step id,
 * name, description, shape type and the arrive, start and end dates. The three-argument
 * constructor fills each step field with null and the shape type with -1, then delegates to the
 * full constructor. Each getter copies its field into a local, traces that value when LOG.bePath()
 * is on, and returns it.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class InactiveWorkflowTask extends AbstractWorkflowTask {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(InactiveWorkflowTask.class);

	private WorkflowStepId _stepId;

	private final String _stepName;

	private final String _stepDescription;

	/**
	 * The three-argument constructor sets this to -1; the full constructor stores whatever value
	 * it is given.
	 */
	private final int _stepShapeType;
	
	private final Date _arriveTime;

	private final Date _startTime;

	private final Date _endTime;
	
	public InactiveWorkflowTask(WorkflowJob job, int status, String[] userNames) {
		// A task built this way returns null from getStepId, getStepName, getStepDescription and
		// the three date getters.
		this(job, status, userNames, null, null, null, -1, null, null, null);

		if (LOG.bePath())
			LOG.entering("InactiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames)});

		// This exiting trace logs the constructor arguments rather than a result, as the full
		// constructor's exiting call also does.
		if (LOG.bePath())
			LOG.exiting("InactiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames)});
	}

	public InactiveWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime) {
		// This class has no priority field, unlike ActiveWorkflowTask, so it offers no
		// getPriority.
		super(job, status, userNames);
		
		if (LOG.bePath())
			LOG.entering("InactiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime});

		_stepId = stepId;
		_stepName = stepName;
		_stepDescription = stepDescription;
		_stepShapeType = stepShapeType;
		// Dates are kept by reference, so later changes a caller makes to them show up in the
		// getters.
		_arriveTime = arriveTime;
		_startTime = startTime;
		_endTime = endTime;
		
		if (LOG.bePath())
			LOG.exiting("InactiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime});
	}

	public Date getArriveTime() {
		if (LOG.bePath())
			LOG.entering("getArriveTime");

		Date arriveTime = _arriveTime;
		
		if (LOG.bePath())
			LOG.exiting("getArriveTime", arriveTime);
		return arriveTime;
	}

	public Date getEndTime() {
		if (LOG.bePath())
			LOG.entering("getEndTime");

		Date endTime = _endTime;
		
		if (LOG.bePath())
			LOG.exiting("getEndTime", endTime);
		return endTime;
	}

	public Date getStartTime() {
		if (LOG.bePath())
			LOG.entering("getStartTime");

		Date startTime = _startTime;
		
		if (LOG.bePath())
			LOG.exiting("getStartTime", startTime);
		return startTime;
	}

	public String getStepDescription() {
		if (LOG.bePath())
			LOG.entering("getStepDescription");

		String stepDescription = _stepDescription;
		
		if (LOG.bePath())
			LOG.exiting("getStepDescription", stepDescription);
		return stepDescription;
	}

	public WorkflowStepId getStepId() {
		if (LOG.bePath())
			LOG.entering("getStepId");

		WorkflowStepId stepId = _stepId;
		
		if (LOG.bePath())
			LOG.exiting("getStepId", stepId);
		return stepId;
	}

	public String getStepName() {
		if (LOG.bePath())
			LOG.entering("getStepName");

		String stepName = _stepName;
		
		if (LOG.bePath())
			LOG.exiting("getStepName", stepName);
		return stepName;
	}

	public int getStepShapeType() {
		if (LOG.bePath())
			LOG.entering("getStepShapeType");
		
		// Returns -1 for tasks made with the three-argument constructor.
		int stepShapeType = _stepShapeType;
		
		if (LOG.bePath())
			LOG.exiting("getStepShapeType", new Integer(stepShapeType));
		return stepShapeType;
	}

}

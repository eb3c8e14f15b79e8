/*
 * Describes a task at a workflow step. On top of the base job, status and user names it keeps the
 * step id, name, description, shape type, priority and the arrive, start and end dates. The
 * shorter constructor fills in a priority of 2 and delegates to the full one, which initializes
 * the superclass first and then stores the step fields. The getters return the stored values
 * unchanged, each traced through this class's logger. The approval, matching and post-validation
 * task types extend it with their own result data.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class ActiveWorkflowTask extends AbstractWorkflowTask {
	
	private static final MdmLogger LOG = MdmLogger.getLogger(ActiveWorkflowTask.class);

	/**
	 * Every step field is final and assigned only in the full constructor, so every constructor
	 * path has to end there.
	 */
	private final WorkflowStepId _stepId;

	private final String _stepName;

	private final String _stepDescription;

	private final int _stepShapeType;

	/**
	 * This is 2 unless the caller uses the constructor that takes a priority.
	 */
	private final int _priority;

	/**
	 * Dates are stored by reference, so a caller who later changes a Date it passed in also
	 * changes what the getters return.
	 */
	private final Date _arriveTime;

	private final Date _startTime;

	private final Date _endTime;

	public ActiveWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime) {
		// The full constructor, including its own entering and exiting trace, runs before this
		// constructor logs its entering call, so in the trace the inner pair comes first.
		this(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, 2);
		
		if (LOG.bePath())
			LOG.entering("ActiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime});
		
		if (LOG.bePath())
			LOG.exiting("ActiveWorkflowTask");
	}

	public ActiveWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime, int priority) {
		// Java requires the superclass call first, so the job, status and user names are set and
		// traced before this constructor's entering line.
		super(job, status, userNames);
		
		if (LOG.bePath())
			LOG.entering("ActiveWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				new Integer(priority)});
		
		_stepId = stepId;
		_stepName = stepName;
		_stepDescription = stepDescription;
		_stepShapeType = stepShapeType;
		_arriveTime = arriveTime;
		_startTime = startTime;
		_endTime = endTime;
		_priority = priority;
		
		if (LOG.bePath())
			LOG.exiting("ActiveWorkflowTask");
	}

	public Date getArriveTime() {
		if (LOG.bePath())
			LOG.entering("getArriveTime");
		
		if (LOG.bePath())
			LOG.exiting("getArriveTime", _arriveTime);
		return _arriveTime;
	}

	public Date getEndTime() {
		if (LOG.bePath())
			LOG.entering("getEndTime");
		
		if (LOG.bePath())
			LOG.exiting("getEndTime", _endTime);
		return _endTime;
	}

	public Date getStartTime() {
		if (LOG.bePath())
			LOG.entering("getStartTime");
		
		if (LOG.bePath())
			LOG.exiting("getStartTime", _startTime);
		return _startTime;
	}

	public String getStepDescription() {
		if (LOG.bePath())
			LOG.entering("getStepDescription");
		
		if (LOG.bePath())
			LOG.exiting("getStepDescription", _stepDescription);
		return _stepDescription;
	}

	public WorkflowStepId getStepId() {
		if (LOG.bePath())
			LOG.entering("getStepId");
		
		if (LOG.bePath())
			LOG.exiting("getStepId", _stepId);
		return _stepId;
	}

	public String getStepName() {
		if (LOG.bePath())
			LOG.entering("getStepName");
		
		if (LOG.bePath())
			LOG.exiting("getStepName", _stepName);
		return _stepName;
	}

	public int getStepShapeType() {
		if (LOG.bePath())
			LOG.entering("getStepShapeType");
		
		if (LOG.bePath())
			LOG.exiting("getStepShapeType", new Integer(_stepShapeType));
		return _stepShapeType;
	}

	/**
	 * The value is boxed with new Integer only for the trace; the primitive priority is what is
	 * returned.
	 */
	public int getPriority() {
		if (LOG.bePath())
			LOG.entering("getPriority");
		
		if (LOG.bePath())
			LOG.exiting("getPriority", new Integer(_priority));
		return _priority;
	}
}

/*
 * Active workflow task for a matching step. Besides the step data it adds a matching task id, a
 * strategy id, a destination scope and a done flag. The short constructor passes priority 2 to the
 * full one. The full constructor hands the shared step data to ActiveWorkflowTask and then stores
 * the matching fields. The getters return those fields as stored, each traced when LOG.bePath() is
 * on.
 */
package com.sap.mdm.workflow;

import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.Date;

public class MatchingWorkflowTask extends ActiveWorkflowTask {

	private static final MdmLogger LOG = MdmLogger.getLogger(MatchingWorkflowTask.class);

	/**
	 * Both ids are kept exactly as passed, possibly null; this class does not check them.
	 */
	private MatchingTaskId _matchingTaskId;

	private MatchingStrategyId _matchingStrategyId;

	/**
	 * An int that is passed straight through; this class gives it no range or meaning of its own.
	 */
	private int _matchingDestinationScope;

	private boolean _isMatchinDone;

	public MatchingWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime, MatchingTaskId matchingTaskId,
			MatchingStrategyId matchingStrategyId,
			int matchingDestinationScope, boolean isMatchinDone) {
		// The full constructor runs first, with its own entering and exiting trace, so this
		// constructor's entering line appears after them.
		this(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, matchingTaskId,
				matchingStrategyId, matchingDestinationScope, isMatchinDone,
				2);
		
		if (LOG.bePath())
			LOG.entering("MatchingWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				matchingTaskId, matchingStrategyId,
				new Integer(matchingDestinationScope),
				new Boolean(isMatchinDone)});
		
		if (LOG.bePath())
			LOG.exiting("MatchingWorkflowTask");
	}

	public MatchingWorkflowTask(WorkflowJob job, int status,
			String[] userNames, WorkflowStepId stepId, String stepName,
			String stepDescription, int stepShapeType, Date arriveTime,
			Date startTime, Date endTime, MatchingTaskId matchingTaskId,
			MatchingStrategyId matchingStrategyId,
			int matchingDestinationScope, boolean isMatchinDone, int priority) {
		// Job, status, user names, step data and priority all go to the superclass; only the last
		// four matching arguments are stored here.
		super(job, status, userNames, stepId, stepName, stepDescription,
				stepShapeType, arriveTime, startTime, endTime, priority);
		
		if (LOG.bePath())
			LOG.entering("MatchingWorkflowTask", new Object[] {job,
				new Integer(status), ArrayLogFormatter.toString(userNames),
				stepId, stepName, stepDescription,
				new Integer(stepShapeType), arriveTime, startTime, endTime,
				matchingTaskId, matchingStrategyId,
				new Integer(matchingDestinationScope),
				new Boolean(isMatchinDone), new Integer(priority)});

		_matchingTaskId = matchingTaskId;
		_matchingStrategyId = matchingStrategyId;
		_matchingDestinationScope = matchingDestinationScope;
		// The matching fields are assigned after the super call, because Java requires that call
		// to come first.
		_isMatchinDone = isMatchinDone;
		
		if (LOG.bePath())
			LOG.exiting("MatchingWorkflowTask");
	}

	public boolean isMatchinDone() {
		if (LOG.bePath())
			LOG.entering("isMatchinDone");

		if (LOG.bePath())
			LOG.exiting("isMatchinDone", new Boolean(_isMatchinDone));
		// new Boolean boxes the value only for the trace; the primitive flag is returned.
		return _isMatchinDone;
	}

	public int getMatchingDestinationScope() {
		if (LOG.bePath())
			LOG.entering("getMatchingDestinationScope");

		if (LOG.bePath())
			LOG.exiting("getMatchingDestinationScope",
					new Integer(_matchingDestinationScope));
		// new Integer boxes the scope only for the trace; the primitive value is returned.
		return _matchingDestinationScope;
	}

	public MatchingStrategyId getMatchingStrategyId() {
		if (LOG.bePath())
			LOG.entering("getMatchingStrategyId");

		if (LOG.bePath())
			LOG.exiting("getMatchingStrategyId", _matchingStrategyId);
		return _matchingStrategyId;
	}

	public MatchingTaskId getMatchingTaskId() {
		if (LOG.bePath())
			LOG.entering("getMatchingTaskId");

		if (LOG.bePath())
			LOG.exiting("getMatchingTaskId", _matchingTaskId);
		return _matchingTaskId;
	}
}

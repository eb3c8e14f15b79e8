/*
 * Converts workflow data from the protocol classes into the public workflow objects: job boxes
 * become tasks, add-on definitions become properties, and validation results, approval results,
 * record sets, timestamps and action-menu trees are converted too. It also builds the list of
 * actions a task offers. Every method is static and keeps no state; the only shared member is the
 * logger. Each method checks bePath before its entry and exit logging, so log arguments are built
 * only when path tracing is on. The public convertFrom overloads pass their work to private
 * converters for record ids, user names, times and measurements. buildWorkflowTaskActions reads
 * menu trees recursively through buildActionParameters, buildMenuChildren and buildActionMenuNode.
 */
package com.sap.mdm.internal.workflow;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.MatchingStrategyId;
import com.sap.mdm.ids.MatchingTaskId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.ids.ValidationId;
import com.sap.mdm.ids.WorkflowId;
import com.sap.mdm.ids.WorkflowJobId;
import com.sap.mdm.ids.WorkflowStepId;
import com.sap.mdm.internal.protocol.manual.support.ApprovalResultData;
import com.sap.mdm.internal.protocol.manual.support.ValidationResultData;
import com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem;
import com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData;
import com.sap.mdm.internal.protocol.workflow.WorkflowBoxData;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.internal.util.A2iTime;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.internal.util.Measurement;
import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.DateTimeValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.workflow.AbstractWorkflowTask;
import com.sap.mdm.workflow.ActiveWorkflowTask;
import com.sap.mdm.workflow.ApprovalWorkflowTask;
import com.sap.mdm.workflow.InactiveWorkflowTask;
import com.sap.mdm.workflow.MatchingWorkflowTask;
import com.sap.mdm.workflow.PostValidationWorkflowTask;
import com.sap.mdm.workflow.WorkflowActionMenuNode;
import com.sap.mdm.workflow.WorkflowApprovalResult;
import com.sap.mdm.workflow.WorkflowJob;
import com.sap.mdm.workflow.WorkflowProperties;
import com.sap.mdm.workflow.WorkflowTask;
import com.sap.mdm.workflow.WorkflowTaskAction;
import com.sap.mdm.workflow.WorkflowValidationResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WorkflowHelper
{
   /**
    * Shared by every method for entry and exit tracing; each call is guarded by bePath so argument
    * formatting costs nothing when tracing is off.
    */
   private static final MdmLogger LOG = MdmLogger.getLogger(WorkflowHelper.class);

   /**
    * Builds a WorkflowJob from the box's job fields and works out the arrival, start and end
    * dates. It then picks one task subclass by testing, in order, the step type, the step shape, a
    * non-negative matching task id, non-empty validation results, non-empty approval results and
    * non-empty remote systems; the first test that matches wins. For example, a box with step type
    * 2, shape 5, matching task id -1 and one validation result becomes a
    * PostValidationWorkflowTask.
    */
   public static WorkflowTask convertFrom(WorkflowBoxData workflowBoxData)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", workflowBoxData);

      WorkflowJobId workflowJobId = new WorkflowJobId(workflowBoxData.getJobId());
      String jobName = workflowBoxData.getName().getString();
      String jobDescription = workflowBoxData.getDescription().getString();
      String jobOwner = workflowBoxData.getOwner().getString();
      TableId useInTableId = new TableId(workflowBoxData.getUseInTableId());
      // The creation date goes through getTime, so a zero creation stamp gives a null date rather
      // than the epoch.
      Date creationDate = getTime(workflowBoxData.m_created);
      int jobPriority = workflowBoxData.getPriority();
      // Job record ids come from the box's record set, are kept in its index order, and are reused
      // below for approval checks.
      RecordId[] recordIds = convertFrom(workflowBoxData.getRecords());
      WorkflowJob workflowJob =
         new WorkflowJob(workflowJobId, jobName, jobDescription, useInTableId, recordIds,
                         creationDate, jobOwner, jobPriority);

      AbstractWorkflowTask workflowTask = null;
      String[] userNames = convertFrom(workflowBoxData.m_users);
      int stepType = workflowBoxData.getJobType();
      WorkflowStepId workflowStepId = new WorkflowStepId(workflowBoxData.getStepId());
      String stepName = workflowBoxData.getStepName().getString();
      String stepDescription = workflowBoxData.getStepDescription().getString();
      int stepShapeType = workflowBoxData.getStepShapeType();
      Value jobDuration = workflowBoxData.getDuration();
      A2iTime jobArrivalTime = workflowBoxData.getArrivalTime();
      A2iTime jobStartTime = workflowBoxData.getStarted();

      Date arrivalTime = null;
      Date startTime = null;
      Date endTime = null;
      // a duration of type 0 carries no timing information
      if(jobDuration.getType() == 0)
      {
         arrivalTime = null;
         startTime = null;
         endTime = null;
      }
      else if(jobStartTime.m_time == 0)
      {
         // The job has arrived but has not started: only the arrival date is set, and the start
         // and end dates stay null.
         arrivalTime = getTime(jobArrivalTime);
         startTime = null;
         endTime = null;
      }
      else
      {
         arrivalTime = getTime(jobArrivalTime);
         startTime = getTime(jobStartTime);
         // The end date is the start plus the duration. getTime throws here when the duration type
         // is neither 0 (handled above) nor the measurement type it accepts.
         endTime = getTime(jobStartTime, jobDuration);
      }

      // job types 1 and 16 yield inactive tasks
      if((stepType == 1) || (stepType == 16))
      {
         workflowTask =
            new InactiveWorkflowTask(workflowJob, stepType, userNames, workflowStepId, stepName,
                                     stepDescription, stepShapeType, arrivalTime, startTime,
                                     endTime);
      }
      else if(stepShapeType == 18)
      {
         // Only this branch reads the port code name and the step state; the other task kinds do
         // not use them.
         String portCodeName = workflowBoxData.getPortCodeName().getString();
         int stepState = workflowBoxData.getStepState();
         workflowTask =
            new ECServiceWorkflowTask(workflowJob, stepType, userNames, workflowStepId, stepName,
                                      stepDescription, stepShapeType, arrivalTime, startTime,
                                      endTime, jobPriority, portCodeName, stepState);
      }
      else
      {
         ValidationResultData[] validationResults = workflowBoxData.getValidationResultDataArray();
         ApprovalResultData[] approvalResults = workflowBoxData.getApprovalResultDataArray();
         SyndicateRemoteSystem[] remoteSystems = workflowBoxData.getSyndicateRemoteSystems();

         // The matching fields are read for every task that reaches this branch, even when it
         // turns out not to be a matching task.
         boolean matchTaskDone = workflowBoxData.getIsMatchTaskDone();
         MatchingStrategyId matchingStrategyId =
            new MatchingStrategyId(workflowBoxData.getMatchStrategyId());
         MatchingTaskId matchingTaskid = new MatchingTaskId(workflowBoxData.getMatchTaskId());
         int matchingDestinationScope = workflowBoxData.getMatchDestinationScope();
         // Matching is tested before validation and approval results, so a box with a non-negative
         // matching task id becomes a MatchingWorkflowTask even when it also carries results.
         if(matchingTaskid.getIdValue() >= 0)
         {
            workflowTask =
               new MatchingWorkflowTask(workflowJob, stepType, userNames, workflowStepId, stepName,
                                        stepDescription, stepShapeType, arrivalTime, startTime,
                                        endTime, matchingTaskid, matchingStrategyId,
                                        matchingDestinationScope, matchTaskDone, jobPriority);
         }
         else if(validationResults.length > 0)
         {
            WorkflowValidationResult[] workflowValidationResults =
               convertFrom(validationResults);
            workflowTask =
               new PostValidationWorkflowTask(workflowJob, stepType, userNames, workflowStepId,
                                              stepName, stepDescription, stepShapeType,
                                              arrivalTime, startTime, endTime,
                                              workflowValidationResults, jobPriority);
         }
         else if(approvalResults.length > 0)
         {
            // The job's record ids are passed along so each approval result can compare its passed
            // plus failed count with the job's size.
            WorkflowApprovalResult[] workflowApprovalResults =
               convertFrom(approvalResults, recordIds);
            workflowTask =
               new ApprovalWorkflowTask(workflowJob, stepType, userNames, workflowStepId, stepName,
                                        stepDescription, stepShapeType, arrivalTime, startTime,
                                        endTime, workflowApprovalResults, jobPriority);
         }
         else if(remoteSystems.length > 0)
         {
            // steps with remote systems get no task
         }
         else
         {
            // This is the fallback when none of the matching, validation, approval or
            // remote-system tests applied.
            workflowTask =
               new ActiveWorkflowTask(workflowJob, stepType, userNames, workflowStepId, stepName,
                                      stepDescription, stepShapeType, arrivalTime, startTime,
                                      endTime, jobPriority);
         }

      }
      if(LOG.bePath())
         LOG.exiting("convertFrom", workflowTask);
      // The result is null when the remote-system branch was taken, so callers must expect a null
      // task.
      return workflowTask;
   }

   /**
    * Converts element by element and keeps input order. A box whose step has remote systems leaves
    * a null entry, so the array can contain nulls. An empty input gives an empty array.
    */
   public static WorkflowTask[] convertFrom(WorkflowBoxData[] workflowBoxDataArray)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", ArrayLogFormatter.toString(workflowBoxDataArray));

      int arrayLength = workflowBoxDataArray.length;
      WorkflowTask[] workflowTaskArray = new WorkflowTask[arrayLength];

      for(int i = 0; i < arrayLength; i++)
      {
         workflowTaskArray[i] = convertFrom(workflowBoxDataArray[i]);
      }
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(workflowTaskArray));

      return workflowTaskArray;
   }

   /**
    * Copies the definition's fields into a WorkflowProperties. The maximum time becomes a
    * MeasurementValue, and the creation and modification stamps become DateTimeValues.
    */
   public static WorkflowProperties convertFrom(WorkflowAddOnData workflowAddOnData)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", workflowAddOnData);

      WorkflowId workflowId = new WorkflowId(workflowAddOnData.getWorkflowId());
      String workflowName = workflowAddOnData.getWorkflowName().get();
      String codeName = workflowAddOnData.getCodeName().getString();
      RegionalString[] regionalStrings = workflowAddOnData.getDescription().getStrings();
      // Only the first regional description is used. With no regional strings the description is
      // the empty string, not null.
      String workflowDescription =
         (regionalStrings.length == 0) ? "" : regionalStrings[0].getString();
      TableId useInTableId = new TableId(workflowAddOnData.getUseInTableId());
      String owner = workflowAddOnData.getOwner().getString();
      boolean workflowEnabled = workflowAddOnData.getIsActive();
      int startTrigger = workflowAddOnData.getLaunchType();
      int[] triggerActionType = workflowAddOnData.getTriggerActionType();
      int maxRecords = workflowAddOnData.getMaxRecords();
      MeasurementValue maxJobCompletionTime =
         convertToMeasurement(workflowAddOnData.getMaxTime());

      String createdBy = workflowAddOnData.getCreatedBy().getString();
      // Both stamps go through the CompressedSystemTime converter, which reads them as local time
      // in the default time zone.
      DateTimeValue created = convertFrom(workflowAddOnData.getDateOfCreation());

      String lastModifiedBy = workflowAddOnData.getModifiedBy().getString();
      DateTimeValue lastModified = convertFrom(workflowAddOnData.getLastModification());

      WorkflowProperties workflowProperties =
         new WorkflowProperties(workflowId, workflowName, codeName, workflowDescription,
                                useInTableId, owner, workflowEnabled, startTrigger,
                                triggerActionType, maxRecords, maxJobCompletionTime, createdBy,
                                created, lastModifiedBy, lastModified);
      if(LOG.bePath())
         LOG.exiting("convertFrom", workflowProperties);

      return workflowProperties;
   }

   /**
    * A null table or a table id of 0 turns the filter off, and every definition is converted.
    * Otherwise only definitions whose use-in table id equals it are kept, in input order. For
    * example, use-in ids 3, 5 and 3 filtered on table 3 give two properties.
    */
   public static WorkflowProperties[] convertFrom(WorkflowAddOnData[] workflowAddOnDataArray,
                                                  TableId table)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom",
                      new Object[]
                      {ArrayLogFormatter.toString(workflowAddOnDataArray), table});

      int tableId = (table == null) ? 0 : table.getIdValue();
      
      // A list is needed because the number of matches is known only after the loop; it is turned
      // into a typed array at the end.
      List workflowProperties = new ArrayList();

      for(int i = 0; i < workflowAddOnDataArray.length; i++)
      {
         if((tableId == 0) || (workflowAddOnDataArray[i].getUseInTableId() == tableId))
            workflowProperties.add(convertFrom(workflowAddOnDataArray[i]));
      }
      
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString((WorkflowProperties[]) workflowProperties.toArray(new WorkflowProperties[workflowProperties.size()])));

      return (WorkflowProperties[]) workflowProperties.toArray(new WorkflowProperties[workflowProperties.size()]);
   }

   /**
    * Always returns fourteen actions in a fixed order, one for each action code. Each action is
    * marked enabled or not from the restriction bits. Only actions 15, 21, 22 and 9 get a
    * parameter menu, built from the tree passed for them; a null tree leaves that action's menu
    * null.
    */
   public static WorkflowTaskAction[] buildWorkflowTaskActions(
      WorkflowTask workflowTask, BitVector workflowRestrictions,
      A2iNonVirtualTreeNode reportToWorkflowActionMenuTree,
      A2iNonVirtualTreeNode forwardToUserWorkflowActionMenuTree,
      A2iNonVirtualTreeNode forwardToGroupWorkflowActionMenuTree,
      A2iNonVirtualTreeNode registerCallWebServiceWorkflowActionMenuTree)
   {
      if(LOG.bePath())
         LOG.entering("buildWorkflowTaskActions", new Object[]{workflowTask, workflowRestrictions, reportToWorkflowActionMenuTree, forwardToUserWorkflowActionMenuTree, forwardToGroupWorkflowActionMenuTree, registerCallWebServiceWorkflowActionMenuTree});

      List actions = new ArrayList();

      // The order of these calls sets the order of the returned array, so callers that index into
      // it depend on it.
      actions.add(buildWorkflowTaskAction(workflowTask, 2,
                                          workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 11,
                                          workflowRestrictions, null));
      actions
         .add(buildWorkflowTaskAction(workflowTask, 12,
                                      workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 18,
                                          workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 4,
                                          workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 4000,
                                          workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 100,
                                          workflowRestrictions, null));
      actions.add(buildWorkflowTaskAction(workflowTask, 10,
                                          workflowRestrictions, null));
      actions
         .add(buildWorkflowTaskAction(workflowTask, 15,
                                      workflowRestrictions,
                                      registerCallWebServiceWorkflowActionMenuTree));
      actions
         .add(buildWorkflowTaskAction(workflowTask, 21,
                                      workflowRestrictions, reportToWorkflowActionMenuTree));
      actions
         .add(buildWorkflowTaskAction(workflowTask, 22,
                                      workflowRestrictions, forwardToUserWorkflowActionMenuTree));
      actions.add(buildWorkflowTaskAction(workflowTask, 9,
                                          workflowRestrictions,
                                          forwardToGroupWorkflowActionMenuTree));
      // this action is always enabled, so no restrictions are passed
      actions.add(buildWorkflowTaskAction(workflowTask, 202, null, null));

      actions.add(buildWorkflowTaskAction(workflowTask, 30,
                                          workflowRestrictions, null));

      if(LOG.bePath())
         LOG.exiting("buildWorkflowTaskActions", ArrayLogFormatter.toString((WorkflowTaskAction[]) actions.toArray(new WorkflowTaskAction[actions.size()])));

      return (WorkflowTaskAction[]) actions.toArray(new WorkflowTaskAction[actions.size()]);
   }

   /**
    * Turns the expression record id into a ValidationId and both record arrays into RecordId
    * arrays. When logging is on, a second, equal result is built just for the exit message.
    */
   public static WorkflowValidationResult convertFrom(ValidationResultData validationResultData)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", validationResultData);

      ValidationId validationId =
         new ValidationId(validationResultData.getExpressionRecordId());
      RecordId[] recordIds = convertFrom(validationResultData.getRecordIds());
      RecordId[] failedRecordIds =
         convertFrom(validationResultData.getFailedRecordIds());

      if(LOG.bePath())
         LOG.exiting("convertFrom", new WorkflowValidationResult(validationId, recordIds, failedRecordIds));

      return new WorkflowValidationResult(validationId, recordIds, failedRecordIds);
   }

   public static WorkflowValidationResult[] convertFrom(
      ValidationResultData[] validationResultDataArray)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", ArrayLogFormatter.toString(validationResultDataArray));

      int numItems = validationResultDataArray.length;
      WorkflowValidationResult[] workflowValidationResults =
         new WorkflowValidationResult[numItems];
      for(int i = 0; i < numItems; i++)
      {
         workflowValidationResults[i] = convertFrom(validationResultDataArray[i]);
      }
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(workflowValidationResults));

      return workflowValidationResults;
   }

   /**
    * The comment is always the empty string. approve is true when the passed and failed sets
    * together are as large as the job's record set. For a job of 3 records, 2 passed and 1 failed
    * gives true, while only 2 decided gives false. Only the counts are compared, not which ids
    * they hold.
    */
   public static WorkflowApprovalResult convertFrom(ApprovalResultData approvalResultData,
                                                    RecordId[] jobRecordIds)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", new Object[]{approvalResultData, ArrayLogFormatter.toString(jobRecordIds)});

      String user = approvalResultData.getUserName().getString();
      String comment = "";
      RecordId[] approvedRecordIds = convertFrom(approvalResultData.getRecordIds());
      RecordId[] passedRecordIds = convertFrom(approvalResultData.getPassedRecordIds());
      RecordId[] failedRecordIds = convertFrom(approvalResultData.getFailedRecordIds());
      boolean approve = ((passedRecordIds.length + failedRecordIds.length) == jobRecordIds.length);

      if(LOG.bePath())
         LOG.exiting("convertFrom", new WorkflowApprovalResult(user, comment, approve,
                                           approvedRecordIds, passedRecordIds, failedRecordIds));

      return new WorkflowApprovalResult(user, comment, approve, approvedRecordIds,
                                        passedRecordIds, failedRecordIds);
   }

   /**
    * Every result is checked against the same job record ids, in input order. An empty input gives
    * an empty array.
    */
   public static WorkflowApprovalResult[] convertFrom(
      ApprovalResultData[] approvalResultDataArray, RecordId[] jobRecordIds)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", new Object[]{ArrayLogFormatter.toString(approvalResultDataArray), ArrayLogFormatter.toString(jobRecordIds)});

      int numItems = approvalResultDataArray.length;
      WorkflowApprovalResult[] workflowApprovalResults =
         new WorkflowApprovalResult[numItems];
      for(int i = 0; i < numItems; i++)
      {
         workflowApprovalResults[i] =
            convertFrom(approvalResultDataArray[i], jobRecordIds);
      }
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(workflowApprovalResults));

      return workflowApprovalResults;
   }

   /**
    * Reads the record set by index from 0 to size minus 1 and wraps each int in a RecordId; an
    * empty set gives an empty array.
    */
   private static RecordId[] convertFrom(WorkflowRecordSet aryRecords)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", aryRecords);

      int arrayLength = aryRecords.size();
      RecordId[] recordIdArray = new RecordId[arrayLength];
      for(int i = 0; i < arrayLength; i++)
      {
         recordIdArray[i] = new RecordId(aryRecords.get(i));
      }

      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(recordIdArray));
      return recordIdArray;
   }

   /**
    * Fills a JobKey with the job id and the first user name. The user is an empty string when the
    * task has a null or empty user array.
    */
   public static JobKey createJobKey(WorkflowTask workflowTask)
   {
      if(LOG.bePath())
         LOG.entering("createJobKey", workflowTask);

      JobKey key = new JobKey();
      key.setJobId(workflowTask.getJob().getId().getIdValue());
      String[] userNames = workflowTask.getUserNames();
      String firstUser = (userNames == null) || (userNames.length == 0) ? "" : userNames[0];
      key.setUser(new RegionalString(firstUser));
      // The step id is set only when the task is an ActiveWorkflowTask. For other tasks the key
      // keeps whatever step id a new JobKey starts with.
      if(!(workflowTask instanceof ActiveWorkflowTask))
         {;}
      else
      {
         int stepId = ((ActiveWorkflowTask) workflowTask).getStepId().getIdValue();
         key.setStepId(stepId);
      }
      
      if(LOG.bePath())
         LOG.exiting("createJobKey", key);
      return key;
   }

   /**
    * Unwraps each regional string to its plain string and keeps the order; used for the box's user
    * list.
    */
   private static String[] convertFrom(RegionalString[] regionalStrings)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", ArrayLogFormatter.toString(regionalStrings));

      int numItems = regionalStrings.length;
      String[] strings = new String[numItems];
      for(int i = 0; i < numItems; i++)
      {
         strings[i] = regionalStrings[i].getString();
      }
      
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(strings));
      return strings;
   }

   /**
    * Treats the int as an unsigned 32-bit count of seconds and returns milliseconds. The hex form
    * is left-padded with zeros to 8 digits, which always fits because toHexString never gives more
    * than 8 digits for an int.
    */
   private static long convertSecondToMillisecond(int time)
   {
      if(LOG.bePath())
         LOG.entering("convertSecondToMillisecond", new Integer(time));

      String hexadecimalGarbage = "00000000";
      String hexadecimalSeconds = Integer.toHexString(time);
      hexadecimalSeconds =
         hexadecimalGarbage.substring(0, hexadecimalGarbage.length()
            - hexadecimalSeconds.length())
            + hexadecimalSeconds;

      // The high 4 hex digits are shifted left 16 bits and ORed with the low 4, which rebuilds the
      // unsigned value with no sign extension. For example, 0x12345 pads to "00012345" and gives
      // 65536 plus 9029, which is 74565 seconds or 74,565,000 ms. An input of -1 gives "ffffffff",
      // which is 4,294,967,295 seconds.
      long microPart =
         Long.parseLong(hexadecimalSeconds.substring(0, hexadecimalSeconds.length() / 2), 16) << (hexadecimalSeconds
            .length() * 2);
      long minorPart =
         Long.parseLong(hexadecimalSeconds.substring(hexadecimalSeconds.length() / 2), 16);
      // The product is computed in long, so even the largest input, about 4.29e12 ms, does not
      // overflow.
      long milliseconds = (minorPart | microPart) * 1000;
      
      if(LOG.bePath())
         LOG.exiting("convertSecondToMillisecond", new Long(milliseconds));
      return milliseconds;
   }

   /**
    * A null time and a zero time both mean no date and give null, so unset stamps can be passed
    * straight through.
    */
   private static Date getTime(A2iTime time)
   {
      if(LOG.bePath())
         LOG.entering("getTime", time);

      if(time == null)
      {
         if(LOG.bePath())
            LOG.exiting("getTime", "null");
         
         return null;
      }
      else if(time.m_time == 0)
      {
         if(LOG.bePath())
            LOG.exiting("getTime", "null");
         
         return null;
      }

      // Nonzero stamps are read as seconds since the epoch that Date uses.
      Date date = new Date(convertSecondToMillisecond(time.m_time));
      if(LOG.bePath())
         LOG.exiting("getTime", date);
      return date;
   }

   /**
    * Returns the start time plus the duration. A null or zero start returns null before the
    * duration is looked at, so the type check below runs only when there is a real start time.
    */
   private static Date getTime(A2iTime time, Value value)
   {
      if(LOG.bePath())
         LOG.entering("getTime", new Object[]{time, value});

      if(time == null)
      {
         if(LOG.bePath())
            LOG.exiting("getTime", "null");
         return null;
      }
      else if(time.m_time == 0)
      {
         if(LOG.bePath())
            LOG.exiting("getTime", "null");

         return null;
      }

      long milliseconds = convertSecondToMillisecond(time.m_time);

      // the duration must be a measurement value
      if(value.getType() != 19)
         throw new MdmRuntimeException("APII_MSG_InvalidDurationType");

      // The long casts below drop any fraction, so a value of 1.5 in unit 0 adds 1 ms.
      Measurement measurement = value.getMeasurement();
      double durationValue = measurement.getValue();

      long duration = 0;
      // Units 0 and 5 are added unchanged as milliseconds. Units 7, 8 and 9 are multiplied by
      // 3,600,000, 86,400,000 and 604,800,000, which are one hour, one day and one week in
      // milliseconds. For example, 2 in unit 8 adds 172,800,000 ms. Any other unit throws, with
      // the unit id in the message.
      switch(measurement.getUnitID())
      {
         case 0:
         case 5:
            duration = (long) durationValue;
            break;
         case 7:
            durationValue = durationValue * 60 * 60 * 1000;
            duration = (long) durationValue;
            break;
         case 8:
            durationValue = durationValue * 24 * 60 * 60 * 1000;
            duration = (long) durationValue;
            break;
         case 9:
            durationValue = durationValue * 7 * 24 * 60 * 60 * 1000;
            duration = (long) durationValue;
            break;
         default:
            throw new MdmRuntimeException("APII_MSG_UnsupDurationType",
                                          Byte.toString(measurement.getUnitID()));
      }

      Date date = new Date(milliseconds + duration);
      if(LOG.bePath())
         LOG.exiting("getTime", date);
      return date;
   }

   /**
    * Wraps each int in a RecordId and keeps the order; an empty array gives an empty result.
    */
   private static RecordId[] convertFrom(int[] recordIdValues)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", ArrayLogFormatter.toString(recordIdValues));

      int arrayLength = recordIdValues.length;
      RecordId[] recordIdArray = new RecordId[arrayLength];
      for(int i = 0; i < arrayLength; i++)
      {
         recordIdArray[i] = new RecordId(recordIdValues[i]);
      }
      if(LOG.bePath())
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(recordIdArray));

      return recordIdArray;
   }
   /**
    * Copies the unit id and the numeric value into a public MeasurementValue. It reads the
    * measurement without checking the value's type.
    */
   private static MeasurementValue convertToMeasurement(Value value)
   {
      if(LOG.bePath())
         LOG.entering("convertToMeasurement", value);

      Measurement internalMeasurement = value.getMeasurement();
      UnitId unitId = new UnitId(internalMeasurement.getUnitID());
      double unitValue = internalMeasurement.getValue();

      if(LOG.bePath())
         LOG.exiting("convertToMeasurement", new MeasurementValue(unitValue, unitId));

      return new MeasurementValue(unitValue, unitId);
   }

   /**
    * Builds the parameter menu for one action from the tree's root. When the root's text is empty
    * its children become the top level directly. Otherwise they are wrapped under a single root
    * node that carries data 0.
    */
   private static WorkflowActionMenuNode[] buildActionParameters(TreeNode treeNode)
   {
      if(LOG.bePath())
         LOG.entering("buildActionParameters", treeNode);

      RegionalString regionalString = new RegionalString();
      treeNode.GetText(regionalString);
      String name = regionalString.getString();
      WorkflowActionMenuNode[] children = buildMenuChildren(treeNode);
      if(name.length() == 0)
      {
         if(LOG.bePath())
            LOG.exiting("buildActionParameters", ArrayLogFormatter.toString(children));

         return children;
      }

      WorkflowActionMenuNode root = new WorkflowActionMenuNode(name, 0, children);

      if(LOG.bePath())
         LOG.exiting("buildActionParameters", ArrayLogFormatter.toString(new WorkflowActionMenuNode[] {root}));

      return new WorkflowActionMenuNode[] {root};
   }

   /**
    * The label comes from the node text, and the children are built through buildMenuChildren,
    * which calls back here, so the whole subtree is converted. The node data becomes its int value
    * only when it is an Integer; anything else, null included, gives -1.
    */
   private static WorkflowActionMenuNode buildActionMenuNode(TreeNode treeNode)
   {
      if(LOG.bePath())
         LOG.entering("buildActionMenuNode", treeNode);

      RegionalString regionalString = new RegionalString();
      treeNode.GetText(regionalString);
      String name = regionalString.getString();
      WorkflowActionMenuNode[] children = buildMenuChildren(treeNode);
      Object objData = treeNode.GetData();
      int data = -1;
      if((objData != null) && (objData instanceof Integer))
      {
         data = ((Integer) objData).intValue();
      }
      
      if(LOG.bePath())
         LOG.exiting("buildActionMenuNode", new WorkflowActionMenuNode(name, data, children));

      return new WorkflowActionMenuNode(name, data, children);
   }

   /**
    * Keeps child order and leaves out null nodes. A node with no children yields an empty array,
    * not null.
    */
   private static WorkflowActionMenuNode[] buildMenuChildren(TreeNode parentNode)
   {
      if(LOG.bePath())
         LOG.entering("buildMenuChildren", parentNode);

      int numChildren = parentNode.GetNumChildren();
      List workflowActionMenuNodes = new ArrayList(numChildren);
      for(int i = 0; i < numChildren; i++)
      {
         WorkflowActionMenuNode node =
            buildActionMenuNode(parentNode.GetChild(i));
         if(node != null)
         {
            workflowActionMenuNodes.add(node);
         }
      }
      
      if(LOG.bePath())
         LOG.exiting("buildMenuChildren", ArrayLogFormatter.toString((WorkflowActionMenuNode[]) workflowActionMenuNodes.toArray(new WorkflowActionMenuNode[workflowActionMenuNodes.size()])));

      return (WorkflowActionMenuNode[]) workflowActionMenuNodes.toArray(new WorkflowActionMenuNode[workflowActionMenuNodes.size()]);
   }

   /**
    * A null restriction vector makes the action enabled without any lookup; otherwise the action's
    * bit decides. The parameter menu stays null when no tree is given.
    */
   private static WorkflowTaskAction buildWorkflowTaskAction(WorkflowTask workflowTask,
                                                             int workflowAction,
                                                             BitVector workflowRestrictions,
                                                             A2iNonVirtualTreeNode workflowActionParametersMenuTree)
   {
      if(LOG.bePath())
         LOG.entering("buildWorkflowTaskAction", new Object[]{workflowTask, new Integer(workflowAction), workflowRestrictions, workflowActionParametersMenuTree});

      // Action 202 is passed here with null restrictions, so it is the one action that never
      // reaches isActionEnabled.
      boolean enabled =
         (workflowRestrictions == null) ? true : isActionEnabled(workflowAction,
                                                                 workflowRestrictions);
      WorkflowActionMenuNode[] workflowActionMenuNodes = null;
      if(workflowActionParametersMenuTree != null)
      {
         workflowActionMenuNodes =
            buildActionParameters(workflowActionParametersMenuTree);
      }
      
      if(LOG.bePath())
         LOG.exiting("buildWorkflowTaskAction", new WorkflowTaskAction(workflowTask, workflowAction, enabled,
                                               workflowActionMenuNodes));

      return new WorkflowTaskAction(workflowTask, workflowAction, enabled,
                                    workflowActionMenuNodes);
   }

   /**
    * Maps each action code to its bit index in the restriction vector. For example, action 9 reads
    * bit 10 and action 30 reads bit 14. The action is enabled exactly when that bit is set.
    */
   private static boolean isActionEnabled(int workflowAction, BitVector workflowRestrictions)
   {
      if(LOG.bePath())
         LOG.entering("isActionEnabled", new Object[]{new Integer(workflowAction), workflowRestrictions});

      // map the workflow action to its bit in the restriction vector
      int restrictedAction = -1;
      switch(workflowAction)
      {
         case 2:
            restrictedAction = 0;
            break;
         case 4:
            restrictedAction = 4;
            break;
         case 9:
            restrictedAction = 10;
            break;
         case 10:
            restrictedAction = 7;
            break;
         case 11:
            restrictedAction = 1;
            break;
         case 12:
            restrictedAction = 2;
            break;
         case 15:
            restrictedAction = 6;
            break;
         case 18:
            restrictedAction = 3;
            break;
         case 21:
            restrictedAction = 8;
            break;
         case 22:
            restrictedAction = 9;
            break;
         case 30:
            restrictedAction = 14;
            break;
         case 100:
            restrictedAction = 13;
            break;
         case 4000:
            restrictedAction = 5;
            break;
         default:// Do nothing
            break;
      }

      boolean isActionEnabled = workflowRestrictions.IsBitSet(restrictedAction);
      if(LOG.bePath())
         LOG.exiting("isActionEnabled", new Boolean(isActionEnabled));
         
      return isActionEnabled;
   }

   /**
    * Builds a DateTimeValue from the stored year, month, day, time of day and milliseconds.
    */
   private static DateTimeValue convertFrom(CompressedSystemTime compressedSystemTime)
   {
      if(LOG.bePath())
         LOG.entering("convertFrom", compressedSystemTime);

      // Calendar.getInstance uses the default time zone and locale, so the stored fields are read
      // as local time.
      Calendar calendar = Calendar.getInstance();
      // Calendar months run from 0, so the stored month is reduced by one; a stored 1 becomes
      // January.
      calendar.set(compressedSystemTime.getYear(), compressedSystemTime.getMonth() - 1,
                   compressedSystemTime.getDay(), compressedSystemTime.getHours(),
                   compressedSystemTime.getMinutes(), compressedSystemTime.getSeconds());
      // Milliseconds must be set on their own, because set with year through seconds keeps the
      // milliseconds of the current time taken by getInstance.
      calendar.set(Calendar.MILLISECOND, compressedSystemTime.getMilliseconds());

      if(LOG.bePath())
         LOG.exiting("convertFrom", new DateTimeValue(calendar));

      return new DateTimeValue(calendar);
   }
}

/*
 * Holds one workflow entry's state in 33 public fields: integer ids and type codes, RegionalString
 * texts, two WorkflowRecordSet collections, A2iTime timestamps, a Value, two booleans and four
 * result or system arrays. The fields can be set up three ways: empty defaults, a field-by-field
 * copy through Copy, or one constructor argument per field. Copy and clone duplicate an instance
 * by running every object field through CloneHelper. Store and Load write and read the same 33
 * fields in one fixed order, so the two methods must always be changed together. Seven static
 * Class fields, filled on first use through classForName, supply the types that CloneHelper and
 * the Archive calls are given.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.ApprovalResultData;
import com.sap.mdm.internal.protocol.manual.support.ValidationResultData;
import com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet;
import com.sap.mdm.internal.util.A2iTime;
import com.sap.mdm.internal.util.Value;

/**
 * Overrides clone without calling super.clone. A copy is therefore built through the default
 * constructor and Copy, and never by Object's field-for-field copy.
 */
public class WorkflowBoxData extends Archivable implements Cloneable
{
  /**
   * Every object field gets a fresh empty instance and every array field a zero-length array, so a
   * new instance returns no null from its object getters until a setter stores one. The int fields
   * stay 0 and both booleans stay false.
   */
  public WorkflowBoxData()
  {
    m_users = new RegionalString[0];
    m_name = new RegionalString();
    m_description = new RegionalString();
    m_stepName = new RegionalString();
    m_stepDescription = new RegionalString();
    m_records = new WorkflowRecordSet();
    m_doneRecords = new WorkflowRecordSet();
    m_created = new A2iTime();
    m_started = new A2iTime();
    m_duration = new Value();
    m_arrivalTime = new A2iTime();
    m_comment = new RegionalString();
    m_owner = new RegionalString();
    m_user = new RegionalString();
    m_validationResultDataArray = new ValidationResultData[0];
    m_approvalResultDataArray = new ApprovalResultData[0];
    m_syndicateRemoteSystems = new SyndicateRemoteSystem[0];
    m_waitEndTime = new A2iTime();
    m_portCodeName = new RegionalString();
  }

  /**
   * Before Copy runs, every field is still null, 0 or false, and Copy assigns all 33. A null rhs
   * fails Copy's instanceof test, so it throws IllegalArgumentException rather than a
   * NullPointerException.
   */
  public WorkflowBoxData(WorkflowBoxData rhs)
  {
    Copy(rhs);
  }

  /**
   * Parameters come in the same order that Store writes fields, which makes it easy to check one
   * against the other. Scalars are assigned as given. Each object or array argument is stored as
   * the result of CloneHelper.clone or cloneArray, called with its element class, unlike the
   * setters, which keep the caller's reference.
   */
  public WorkflowBoxData(int jobId, int jobType, int triggerActionType, RegionalString[] users, RegionalString name, RegionalString description, int stepId, RegionalString stepName, RegionalString stepDescription, int stepShapeType, int stepState, WorkflowRecordSet records, WorkflowRecordSet doneRecords, A2iTime created, A2iTime started, Value duration, boolean isChanged, A2iTime arrivalTime, RegionalString comment, RegionalString owner, RegionalString user, int priority, ValidationResultData[] validationResultDataArray, ApprovalResultData[] approvalResultDataArray, int useInTableId, int matchTaskId, int matchStrategyId, boolean isMatchTaskDone, int matchDestinationScope, SyndicateRemoteSystem[] syndicateRemoteSystems, A2iTime waitEndTime, int waitType, RegionalString portCodeName)
  {
    m_jobId = jobId;
    m_jobType = jobType;
    m_triggerActionType = triggerActionType;
    // The conditional reads the cached Class and resolves it by name only while the static field
    // is still null. Every later line, and every other instance, reuses the stored value, so the
    // name lookup happens once per type.
    m_users = (RegionalString[])CloneHelper.cloneArray(users, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_name = (RegionalString)CloneHelper.clone(name, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_description = (RegionalString)CloneHelper.clone(description, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepId = stepId;
    m_stepName = (RegionalString)CloneHelper.clone(stepName, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepDescription = (RegionalString)CloneHelper.clone(stepDescription, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepShapeType = stepShapeType;
    m_stepState = stepState;
    // WorkflowRecordSet has its own cache field; both record sets share it.
    m_records = (WorkflowRecordSet)CloneHelper.clone(records, (m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    m_doneRecords = (WorkflowRecordSet)CloneHelper.clone(doneRecords, (m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    // All four A2iTime fields, here and further down, share m_classA2iTime.
    m_created = (A2iTime)CloneHelper.clone(created, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_started = (A2iTime)CloneHelper.clone(started, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_duration = (Value)CloneHelper.clone(duration, (m_classValue == null) ? (m_classValue = classForName("com.sap.mdm.internal.util.Value")) : m_classValue);
    m_isChanged = isChanged;
    m_arrivalTime = (A2iTime)CloneHelper.clone(arrivalTime, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_comment = (RegionalString)CloneHelper.clone(comment, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_owner = (RegionalString)CloneHelper.clone(owner, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_user = (RegionalString)CloneHelper.clone(user, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_priority = priority;
    // The two result arrays use cloneArray with their own element classes. The class passed must
    // match the cast on the left, or the cast throws ClassCastException.
    m_validationResultDataArray = (ValidationResultData[])CloneHelper.cloneArray(validationResultDataArray, (m_classValidationResultData == null) ? (m_classValidationResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ValidationResultData")) : m_classValidationResultData);
    m_approvalResultDataArray = (ApprovalResultData[])CloneHelper.cloneArray(approvalResultDataArray, (m_classApprovalResultData == null) ? (m_classApprovalResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ApprovalResultData")) : m_classApprovalResultData);
    m_useInTableId = useInTableId;
    m_matchTaskId = matchTaskId;
    m_matchStrategyId = matchStrategyId;
    m_isMatchTaskDone = isMatchTaskDone;
    m_matchDestinationScope = matchDestinationScope;
    // SyndicateRemoteSystem lives in this package, so its name string has to stay in step if the
    // type is moved.
    m_syndicateRemoteSystems = (SyndicateRemoteSystem[])CloneHelper.cloneArray(syndicateRemoteSystems, (m_classSyndicateRemoteSystem == null) ? (m_classSyndicateRemoteSystem = classForName("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : m_classSyndicateRemoteSystem);
    m_waitEndTime = (A2iTime)CloneHelper.clone(waitEndTime, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_waitType = waitType;
    m_portCodeName = (RegionalString)CloneHelper.clone(portCodeName, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
  }

  /**
   * Getters from here on return the live field. Changing a returned RegionalString, record set,
   * time or array changes this instance too.
   */
  public int getJobId()
  {
    return m_jobId;
  }
  public void setJobId(int jobId)
  {
    m_jobId = jobId;
  }

  public int getJobType()
  {
    return m_jobType;
  }
  public void setJobType(int jobType)
  {
    m_jobType = jobType;
  }

  public int getTriggerActionType()
  {
    return m_triggerActionType;
  }
  public void setTriggerActionType(int triggerActionType)
  {
    m_triggerActionType = triggerActionType;
  }

  public RegionalString[] getUsers()
  {
    return m_users;
  }
  /**
   * Setters from here on store the given reference itself, null included, with no CloneHelper
   * step. The caller and this object then share one value.
   */
  public void setUsers(RegionalString[] users)
  {
    m_users = users;
  }

  public RegionalString getName()
  {
    return m_name;
  }
  public void setName(RegionalString name)
  {
    m_name = name;
  }

  public RegionalString getDescription()
  {
    return m_description;
  }
  public void setDescription(RegionalString description)
  {
    m_description = description;
  }

  public int getStepId()
  {
    return m_stepId;
  }
  public void setStepId(int stepId)
  {
    m_stepId = stepId;
  }

  public RegionalString getStepName()
  {
    return m_stepName;
  }
  public void setStepName(RegionalString stepName)
  {
    m_stepName = stepName;
  }

  public RegionalString getStepDescription()
  {
    return m_stepDescription;
  }
  public void setStepDescription(RegionalString stepDescription)
  {
    m_stepDescription = stepDescription;
  }

  public int getStepShapeType()
  {
    return m_stepShapeType;
  }
  public void setStepShapeType(int stepShapeType)
  {
    m_stepShapeType = stepShapeType;
  }

  public int getStepState()
  {
    return m_stepState;
  }
  public void setStepState(int stepState)
  {
    m_stepState = stepState;
  }

  public WorkflowRecordSet getRecords()
  {
    return m_records;
  }
  public void setRecords(WorkflowRecordSet records)
  {
    m_records = records;
  }

  public WorkflowRecordSet getDoneRecords()
  {
    return m_doneRecords;
  }
  public void setDoneRecords(WorkflowRecordSet doneRecords)
  {
    m_doneRecords = doneRecords;
  }

  public A2iTime getCreated()
  {
    return m_created;
  }
  public void setCreated(A2iTime created)
  {
    m_created = created;
  }

  public A2iTime getStarted()
  {
    return m_started;
  }
  public void setStarted(A2iTime started)
  {
    m_started = started;
  }

  public Value getDuration()
  {
    return m_duration;
  }
  public void setDuration(Value duration)
  {
    m_duration = duration;
  }

  /**
   * The two boolean getters keep the get prefix instead of is, to match their field names.
   */
  public boolean getIsChanged()
  {
    return m_isChanged;
  }
  public void setIsChanged(boolean isChanged)
  {
    m_isChanged = isChanged;
  }

  public A2iTime getArrivalTime()
  {
    return m_arrivalTime;
  }
  public void setArrivalTime(A2iTime arrivalTime)
  {
    m_arrivalTime = arrivalTime;
  }

  public RegionalString getComment()
  {
    return m_comment;
  }
  public void setComment(RegionalString comment)
  {
    m_comment = comment;
  }

  public RegionalString getOwner()
  {
    return m_owner;
  }
  public void setOwner(RegionalString owner)
  {
    m_owner = owner;
  }

  public RegionalString getUser()
  {
    return m_user;
  }
  public void setUser(RegionalString user)
  {
    m_user = user;
  }

  public int getPriority()
  {
    return m_priority;
  }
  public void setPriority(int priority)
  {
    m_priority = priority;
  }

  public ValidationResultData[] getValidationResultDataArray()
  {
    return m_validationResultDataArray;
  }
  public void setValidationResultDataArray(ValidationResultData[] validationResultDataArray)
  {
    m_validationResultDataArray = validationResultDataArray;
  }

  public ApprovalResultData[] getApprovalResultDataArray()
  {
    return m_approvalResultDataArray;
  }
  public void setApprovalResultDataArray(ApprovalResultData[] approvalResultDataArray)
  {
    m_approvalResultDataArray = approvalResultDataArray;
  }

  public int getUseInTableId()
  {
    return m_useInTableId;
  }
  public void setUseInTableId(int useInTableId)
  {
    m_useInTableId = useInTableId;
  }

  public int getMatchTaskId()
  {
    return m_matchTaskId;
  }
  public void setMatchTaskId(int matchTaskId)
  {
    m_matchTaskId = matchTaskId;
  }

  public int getMatchStrategyId()
  {
    return m_matchStrategyId;
  }
  public void setMatchStrategyId(int matchStrategyId)
  {
    m_matchStrategyId = matchStrategyId;
  }

  public boolean getIsMatchTaskDone()
  {
    return m_isMatchTaskDone;
  }
  public void setIsMatchTaskDone(boolean isMatchTaskDone)
  {
    m_isMatchTaskDone = isMatchTaskDone;
  }

  public int getMatchDestinationScope()
  {
    return m_matchDestinationScope;
  }
  public void setMatchDestinationScope(int matchDestinationScope)
  {
    m_matchDestinationScope = matchDestinationScope;
  }

  public SyndicateRemoteSystem[] getSyndicateRemoteSystems()
  {
    return m_syndicateRemoteSystems;
  }
  public void setSyndicateRemoteSystems(SyndicateRemoteSystem[] syndicateRemoteSystems)
  {
    m_syndicateRemoteSystems = syndicateRemoteSystems;
  }

  public A2iTime getWaitEndTime()
  {
    return m_waitEndTime;
  }
  public void setWaitEndTime(A2iTime waitEndTime)
  {
    m_waitEndTime = waitEndTime;
  }

  public int getWaitType()
  {
    return m_waitType;
  }
  public void setWaitType(int waitType)
  {
    m_waitType = waitType;
  }

  public RegionalString getPortCodeName()
  {
    return m_portCodeName;
  }
  public void setPortCodeName(RegionalString portCodeName)
  {
    m_portCodeName = portCodeName;
  }

  /**
   * Takes the broader Archivable type. Anything that is not a WorkflowBoxData, null included, is
   * rejected before any field is written, so a failed call leaves this instance unchanged.
   */
  public void Copy(Archivable arch)
  {
    if(!(arch instanceof WorkflowBoxData)) {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }

    // Fields of rhs are read directly because they are public. Scalars are assigned, and object
    // and array fields go through CloneHelper just as in the all-arguments constructor.
    WorkflowBoxData rhs = (WorkflowBoxData)arch;

    m_jobId = rhs.m_jobId;
    m_jobType = rhs.m_jobType;
    m_triggerActionType = rhs.m_triggerActionType;
    // Array fields use cloneArray and single objects use clone. Each call gets the element class
    // the cast expects.
    m_users = (RegionalString[])CloneHelper.cloneArray(rhs.m_users, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_name = (RegionalString)CloneHelper.clone(rhs.m_name, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_description = (RegionalString)CloneHelper.clone(rhs.m_description, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepId = rhs.m_stepId;
    m_stepName = (RegionalString)CloneHelper.clone(rhs.m_stepName, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepDescription = (RegionalString)CloneHelper.clone(rhs.m_stepDescription, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepShapeType = rhs.m_stepShapeType;
    m_stepState = rhs.m_stepState;
    m_records = (WorkflowRecordSet)CloneHelper.clone(rhs.m_records, (m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    m_doneRecords = (WorkflowRecordSet)CloneHelper.clone(rhs.m_doneRecords, (m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    m_created = (A2iTime)CloneHelper.clone(rhs.m_created, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_started = (A2iTime)CloneHelper.clone(rhs.m_started, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_duration = (Value)CloneHelper.clone(rhs.m_duration, (m_classValue == null) ? (m_classValue = classForName("com.sap.mdm.internal.util.Value")) : m_classValue);
    // m_isChanged is carried over as is, not reset, so a copy reports the same changed state as
    // its source.
    m_isChanged = rhs.m_isChanged;
    m_arrivalTime = (A2iTime)CloneHelper.clone(rhs.m_arrivalTime, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_comment = (RegionalString)CloneHelper.clone(rhs.m_comment, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_owner = (RegionalString)CloneHelper.clone(rhs.m_owner, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_user = (RegionalString)CloneHelper.clone(rhs.m_user, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_priority = rhs.m_priority;
    m_validationResultDataArray = (ValidationResultData[])CloneHelper.cloneArray(rhs.m_validationResultDataArray, (m_classValidationResultData == null) ? (m_classValidationResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ValidationResultData")) : m_classValidationResultData);
    m_approvalResultDataArray = (ApprovalResultData[])CloneHelper.cloneArray(rhs.m_approvalResultDataArray, (m_classApprovalResultData == null) ? (m_classApprovalResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ApprovalResultData")) : m_classApprovalResultData);
    m_useInTableId = rhs.m_useInTableId;
    m_matchTaskId = rhs.m_matchTaskId;
    m_matchStrategyId = rhs.m_matchStrategyId;
    m_isMatchTaskDone = rhs.m_isMatchTaskDone;
    m_matchDestinationScope = rhs.m_matchDestinationScope;
    m_syndicateRemoteSystems = (SyndicateRemoteSystem[])CloneHelper.cloneArray(rhs.m_syndicateRemoteSystems, (m_classSyndicateRemoteSystem == null) ? (m_classSyndicateRemoteSystem = classForName("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : m_classSyndicateRemoteSystem);
    m_waitEndTime = (A2iTime)CloneHelper.clone(rhs.m_waitEndTime, (m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_waitType = rhs.m_waitType;
    m_portCodeName = (RegionalString)CloneHelper.clone(rhs.m_portCodeName, (m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
  }

  /**
   * The defaults made by the constructor are all replaced, because Copy writes every field. The
   * returned object's fields hold CloneHelper results, not the same references as this one's.
   */
  public Object clone()
  {
    WorkflowBoxData rhs = new WorkflowBoxData();
    rhs.Copy(this);

    return rhs;
  }

  /**
   * The mode check runs before anything is written, so an archive opened for loading gets no
   * partial output, only a RuntimeException.
   */
  public void Store(Archive archive)
  {
    if(!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // The write order here is the wire format: 12 StoreInt, 2 StoreBoolean, 4 StoreArray and 15
    // Store calls, 33 in all. Load must read the same kinds in the same order. Adding, removing or
    // moving a line here without the matching change in Load shifts every later read.
    archive.StoreInt(m_jobId);
    archive.StoreInt(m_jobType);
    archive.StoreInt(m_triggerActionType);
    // The four array fields use StoreArray. Each one is paired in Load with a LoadArray call given
    // its element class.
    archive.StoreArray(m_users);
    archive.Store(m_name);
    archive.Store(m_description);
    archive.StoreInt(m_stepId);
    archive.Store(m_stepName);
    archive.Store(m_stepDescription);
    archive.StoreInt(m_stepShapeType);
    archive.StoreInt(m_stepState);
    // Both record sets are written one after the other, m_records first. Load reads them back in
    // that order, so swapping either side swaps their contents.
    archive.Store(m_records);
    archive.Store(m_doneRecords);
    archive.Store(m_created);
    archive.Store(m_started);
    archive.Store(m_duration);
    // m_isChanged sits between m_duration and m_arrivalTime in the stream; Load reads it with
    // LoadBoolean at the same spot.
    archive.StoreBoolean(m_isChanged);
    archive.Store(m_arrivalTime);
    archive.Store(m_comment);
    archive.Store(m_owner);
    archive.Store(m_user);
    archive.StoreInt(m_priority);
    archive.StoreArray(m_validationResultDataArray);
    archive.StoreArray(m_approvalResultDataArray);
    archive.StoreInt(m_useInTableId);
    archive.StoreInt(m_matchTaskId);
    archive.StoreInt(m_matchStrategyId);
    // The second boolean, m_isMatchTaskDone, follows the three match ints and comes before
    // m_matchDestinationScope. Load mirrors this order exactly.
    archive.StoreBoolean(m_isMatchTaskDone);
    archive.StoreInt(m_matchDestinationScope);
    archive.StoreArray(m_syndicateRemoteSystems);
    archive.Store(m_waitEndTime);
    archive.StoreInt(m_waitType);
    // m_portCodeName is the last value written, so a newly added field could be appended after it,
    // as long as Load gains the matching read at its end.
    archive.Store(m_portCodeName);
  }

  /**
   * Rejects a storing archive before reading. Then all 33 fields are overwritten, so nothing set
   * earlier survives a successful Load.
   */
  public void Load(Archive archive)
  {
    if(!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    // Worked case: Store writes jobId 7, jobType 2 and triggerActionType 1 as three ints, and
    // these three LoadInt calls read back 7, 2 and 1. Swapping two of these lines raises no error,
    // because both values are ints; the fields would silently get each other's values.
    m_jobId = archive.LoadInt();
    m_jobType = archive.LoadInt();
    m_triggerActionType = archive.LoadInt();
    // Each object read passes the expected class to the archive and casts the returned Object. If
    // the class and the cast disagree, a ClassCastException is thrown here.
    m_users = (RegionalString[])archive.LoadArray((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_name = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_description = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepId = archive.LoadInt();
    m_stepName = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepDescription = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_stepShapeType = archive.LoadInt();
    m_stepState = archive.LoadInt();
    // The record sets are read in the order Store wrote them: m_records, then m_doneRecords.
    m_records = (WorkflowRecordSet)archive.Load((m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    m_doneRecords = (WorkflowRecordSet)archive.Load((m_classWorkflowRecordSet == null) ? (m_classWorkflowRecordSet = classForName("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet")) : m_classWorkflowRecordSet);
    m_created = (A2iTime)archive.Load((m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_started = (A2iTime)archive.Load((m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_duration = (Value)archive.Load((m_classValue == null) ? (m_classValue = classForName("com.sap.mdm.internal.util.Value")) : m_classValue);
    // Must come right after m_duration and before m_arrivalTime, matching the StoreBoolean
    // position in Store.
    m_isChanged = archive.LoadBoolean();
    m_arrivalTime = (A2iTime)archive.Load((m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_comment = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_owner = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_user = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
    m_priority = archive.LoadInt();
    // Result arrays are read in the order Store wrote them: validation, then approval.
    m_validationResultDataArray = (ValidationResultData[])archive.LoadArray((m_classValidationResultData == null) ? (m_classValidationResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ValidationResultData")) : m_classValidationResultData);
    m_approvalResultDataArray = (ApprovalResultData[])archive.LoadArray((m_classApprovalResultData == null) ? (m_classApprovalResultData = classForName("com.sap.mdm.internal.protocol.manual.support.ApprovalResultData")) : m_classApprovalResultData);
    m_useInTableId = archive.LoadInt();
    m_matchTaskId = archive.LoadInt();
    m_matchStrategyId = archive.LoadInt();
    // The second boolean is read between m_matchStrategyId and m_matchDestinationScope, just where
    // Store wrote it.
    m_isMatchTaskDone = archive.LoadBoolean();
    m_matchDestinationScope = archive.LoadInt();
    // Arrays read through LoadArray are cast to the concrete element array type, so the class
    // given has to be the element type.
    m_syndicateRemoteSystems = (SyndicateRemoteSystem[])archive.LoadArray((m_classSyndicateRemoteSystem == null) ? (m_classSyndicateRemoteSystem = classForName("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : m_classSyndicateRemoteSystem);
    m_waitEndTime = (A2iTime)archive.Load((m_classA2iTime == null) ? (m_classA2iTime = classForName("com.sap.mdm.internal.util.A2iTime")) : m_classA2iTime);
    m_waitType = archive.LoadInt();
    // The final read. It pairs with the final write of m_portCodeName in Store.
    m_portCodeName = (RegionalString)archive.Load((m_classRegionalString == null) ? (m_classRegionalString = classForName("com.sap.mdm.data.RegionalString")) : m_classRegionalString);
  }

  /**
   * Fields are public and read directly by Copy. They are also open to direct use elsewhere,
   * bypassing both setters and CloneHelper.
   */
  public int m_jobId;
  public int m_jobType;
  public int m_triggerActionType;
  /**
   * Starts as a zero-length array under the default constructor. It is stored and loaded with the
   * array calls, not Store or Load.
   */
  public RegionalString[] m_users;
  public RegionalString m_name;
  public RegionalString m_description;
  public int m_stepId;
  public RegionalString m_stepName;
  public RegionalString m_stepDescription;
  public int m_stepShapeType;
  public int m_stepState;
  public WorkflowRecordSet m_records;
  public WorkflowRecordSet m_doneRecords;
  public A2iTime m_created;
  public A2iTime m_started;
  public Value m_duration;
  /**
   * Stored and copied like the other scalars. Nothing in this class sets it on its own when a
   * setter runs.
   */
  public boolean m_isChanged;
  public A2iTime m_arrivalTime;
  public RegionalString m_comment;
  public RegionalString m_owner;
  public RegionalString m_user;
  public int m_priority;
  public ValidationResultData[] m_validationResultDataArray;
  public ApprovalResultData[] m_approvalResultDataArray;
  public int m_useInTableId;
  public int m_matchTaskId;
  public int m_matchStrategyId;
  public boolean m_isMatchTaskDone;
  public int m_matchDestinationScope;
  public SyndicateRemoteSystem[] m_syndicateRemoteSystems;
  public A2iTime m_waitEndTime;
  public int m_waitType;
  /**
   * Last field in every ordering used here: the constructor, Copy, Store and Load.
   */
  public RegionalString m_portCodeName;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. The
   * constructors, Copy and Load can then resolve classes inline without declaring any checked
   * exception. Only the message text is carried over, not the original exception object.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Class caches shared by all instances. Each starts null and is set by the first expression that
   * needs it. All later uses read the stored value without another name lookup.
   */
  static Class m_classRegionalString;
  static Class m_classWorkflowRecordSet;
  static Class m_classA2iTime;
  static Class m_classValue;
  static Class m_classValidationResultData;
  static Class m_classApprovalResultData;
  static Class m_classSyndicateRemoteSystem;
}

/*
 * Holds the settings of one workflow add-on shape as 37 public fields and copies them in three
 * ways: the full constructor, the copy constructor with Copy, and clone. Store and Load move these
 * fields to and from an Archive in one fixed order, with no field names written. The class objects
 * for MultilingualString, RegionalString, Value and SyndicateRemoteSystem are found by name
 * through loadClass on first use and kept in static fields that every instance shares. The getters
 * hand back the stored reference and the setters keep the argument as given, while the
 * constructors, Copy and clone pass each object and array through CloneHelper instead.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

/**
 * Inherits the Copy/Store/Load contract from Archivable, and implements Cloneable through Copy
 * rather than through Object.clone.
 */
public class WorkflowAddOnShapeData extends Archivable implements Cloneable
{
   /**
    * Leaves every field at its declared initializer: ints at 0, m_isTmpMerge false, arrays at
    * length 0, and fresh MultilingualString, RegionalString and Value objects. No reference field
    * is null after this constructor.
    */
   public WorkflowAddOnShapeData()
   {
   }

   /**
    * Lets the field initializers run first and then has Copy overwrite every field. A null param
    * fails the instanceof test in Copy, so this constructor throws IllegalArgumentException.
    */
   public WorkflowAddOnShapeData(WorkflowAddOnShapeData param)
   {
      Copy(param);
   }

   /**
    * The parameters follow the same order as the fields in Store and Load. Primitive arguments are
    * assigned as they are. Each object or array argument goes through CloneHelper, so the new
    * instance does not store the caller's reference directly. Adding a field means changing this
    * list, Copy, Store, Load and the declarations together.
    */
   public WorkflowAddOnShapeData(MultilingualString name, int id, int partnerId, int type, MultilingualString description, int assigneeType, int[] roles, RegionalString[] users, int executionType, int canSend, int canSplitMerge, Value duration, RegionalString[] notify, int maxIteration, RegionalString[] notifyIteration, int[] expressionRecordIds, int[] branchIds, int validateFailSplit, 
      MultilingualString notifySubject, MultilingualString notifyText, int[] connectToShapes, int[] connectFromShapes, boolean isTmpMerge, int[] workflowIdsToLaunch, int isCheckOut, int isCheckIn, int matchStrategyId, int matchScope, int actionOnRecords, int[] tableFieldIds, SyndicateRemoteSystem[] syndicateRemoteSystems, int waitType, int waitDateFieldId, int waitGMTimeFieldId, RegionalString portCodeName, int notifyToFieldId, int notifyMethod)
   {
      m_name = (MultilingualString)CloneHelper.clone(name, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
      m_id = id;
      m_partnerId = partnerId;
      m_type = type;
      m_description = (MultilingualString)CloneHelper.clone(description, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
      m_assigneeType = assigneeType;
      // Int arrays need no class argument. The object arrays below pass their element class to
      // cloneArray, and each cast then needs the returned array to have that element type at run
      // time.
      m_roles = CloneHelper.cloneIntArray(roles);
      m_users = (RegionalString[])CloneHelper.cloneArray(users, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_executionType = executionType;
      m_canSend = canSend;
      m_canSplitMerge = canSplitMerge;
      // Value uses its own cached class, valueClass, which no other field shares.
      m_duration = (Value)CloneHelper.clone(duration, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
      m_notify = (RegionalString[])CloneHelper.cloneArray(notify, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_maxIteration = maxIteration;
      m_notifyIteration = (RegionalString[])CloneHelper.cloneArray(notifyIteration, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_expressionRecordIds = CloneHelper.cloneIntArray(expressionRecordIds);
      m_branchIds = CloneHelper.cloneIntArray(branchIds);
      m_validateFailSplit = validateFailSplit;
      m_notifySubject = (MultilingualString)CloneHelper.clone(notifySubject, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
      m_notifyText = (MultilingualString)CloneHelper.clone(notifyText, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
      m_connectToShapes = CloneHelper.cloneIntArray(connectToShapes);
      m_connectFromShapes = CloneHelper.cloneIntArray(connectFromShapes);
      m_isTmpMerge = isTmpMerge;
      m_workflowIdsToLaunch = CloneHelper.cloneIntArray(workflowIdsToLaunch);
      m_isCheckOut = isCheckOut;
      m_isCheckIn = isCheckIn;
      m_matchStrategyId = matchStrategyId;
      m_matchScope = matchScope;
      m_actionOnRecords = actionOnRecords;
      m_tableFieldIds = CloneHelper.cloneIntArray(tableFieldIds);
      // SyndicateRemoteSystem is in this class's own package but is still loaded by its fully
      // qualified name, like the other types.
      m_syndicateRemoteSystems = (SyndicateRemoteSystem[])CloneHelper.cloneArray(syndicateRemoteSystems, (syndicateRemoteSystemClass == null) ? (syndicateRemoteSystemClass = loadClass("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : syndicateRemoteSystemClass);
      m_waitType = waitType;
      m_waitDateFieldId = waitDateFieldId;
      m_waitGMTimeFieldId = waitGMTimeFieldId;
      // The single RegionalString field reuses the same regionalStringClass cache as the three
      // RegionalString arrays.
      m_portCodeName = (RegionalString)CloneHelper.clone(portCodeName, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
      m_notifyToFieldId = notifyToFieldId;
      m_notifyMethod = notifyMethod;
   }

   public MultilingualString getName()
   {
      return m_name;
   }

   /**
    * Keeps the caller's MultilingualString itself, with no CloneHelper step. Later changes to that
    * object are seen here and are written by Store.
    */
   public void setName(MultilingualString param)
   {
      m_name = param;
   }

   public int getId()
   {
      return m_id;
   }

   public void setId(int param)
   {
      m_id = param;
   }

   public int getPartnerId()
   {
      return m_partnerId;
   }

   public void setPartnerId(int param)
   {
      m_partnerId = param;
   }

   public int getType()
   {
      return m_type;
   }

   public void setType(int param)
   {
      m_type = param;
   }

   public MultilingualString getDescription()
   {
      return m_description;
   }

   public void setDescription(MultilingualString param)
   {
      m_description = param;
   }

   public int getAssigneeType()
   {
      return m_assigneeType;
   }

   public void setAssigneeType(int param)
   {
      m_assigneeType = param;
   }

   /**
    * Returns the live array, not a copy. Writing into it changes this object and what Store will
    * write next.
    */
   public int[] getRoles()
   {
      return m_roles;
   }

   /**
    * Stores the argument without copying, so the caller and this object share the array
    * afterwards. A null argument is accepted and leaves the field null, a state the default
    * constructor never produces.
    */
   public void setRoles(int[] param)
   {
      m_roles = param;
   }

   /**
    * Same sharing as getRoles: changing an element of the returned array changes this object's
    * users.
    */
   public RegionalString[] getUsers()
   {
      return m_users;
   }

   public void setUsers(RegionalString[] param)
   {
      m_users = param;
   }

   public int getExecutionType()
   {
      return m_executionType;
   }

   public void setExecutionType(int param)
   {
      m_executionType = param;
   }

   public int getCanSend()
   {
      return m_canSend;
   }

   public void setCanSend(int param)
   {
      m_canSend = param;
   }

   public int getCanSplitMerge()
   {
      return m_canSplitMerge;
   }

   public void setCanSplitMerge(int param)
   {
      m_canSplitMerge = param;
   }

   /**
    * Returns the stored Value instance, so changes made through it show up in later Store calls.
    */
   public Value getDuration()
   {
      return m_duration;
   }

   public void setDuration(Value param)
   {
      m_duration = param;
   }

   public RegionalString[] getNotify()
   {
      return m_notify;
   }

   public void setNotify(RegionalString[] param)
   {
      m_notify = param;
   }

   public int getMaxIteration()
   {
      return m_maxIteration;
   }

   public void setMaxIteration(int param)
   {
      m_maxIteration = param;
   }

   public RegionalString[] getNotifyIteration()
   {
      return m_notifyIteration;
   }

   public void setNotifyIteration(RegionalString[] param)
   {
      m_notifyIteration = param;
   }

   public int[] getExpressionRecordIds()
   {
      return m_expressionRecordIds;
   }

   public void setExpressionRecordIds(int[] param)
   {
      m_expressionRecordIds = param;
   }

   public int[] getBranchIds()
   {
      return m_branchIds;
   }

   public void setBranchIds(int[] param)
   {
      m_branchIds = param;
   }

   public int getValidateFailSplit()
   {
      return m_validateFailSplit;
   }

   public void setValidateFailSplit(int param)
   {
      m_validateFailSplit = param;
   }

   public MultilingualString getNotifySubject()
   {
      return m_notifySubject;
   }

   public void setNotifySubject(MultilingualString param)
   {
      m_notifySubject = param;
   }

   public MultilingualString getNotifyText()
   {
      return m_notifyText;
   }

   public void setNotifyText(MultilingualString param)
   {
      m_notifyText = param;
   }

   public int[] getConnectToShapes()
   {
      return m_connectToShapes;
   }

   public void setConnectToShapes(int[] param)
   {
      m_connectToShapes = param;
   }

   public int[] getConnectFromShapes()
   {
      return m_connectFromShapes;
   }

   public void setConnectFromShapes(int[] param)
   {
      m_connectFromShapes = param;
   }

   /**
    * m_isTmpMerge is the only boolean field. Every other flag-like setting here is kept as an int.
    */
   public boolean getIsTmpMerge()
   {
      return m_isTmpMerge;
   }

   public void setIsTmpMerge(boolean param)
   {
      m_isTmpMerge = param;
   }

   public int[] getWorkflowIdsToLaunch()
   {
      return m_workflowIdsToLaunch;
   }

   public void setWorkflowIdsToLaunch(int[] param)
   {
      m_workflowIdsToLaunch = param;
   }

   public int getIsCheckOut()
   {
      return m_isCheckOut;
   }

   public void setIsCheckOut(int param)
   {
      m_isCheckOut = param;
   }

   public int getIsCheckIn()
   {
      return m_isCheckIn;
   }

   public void setIsCheckIn(int param)
   {
      m_isCheckIn = param;
   }

   public int getMatchStrategyId()
   {
      return m_matchStrategyId;
   }

   public void setMatchStrategyId(int param)
   {
      m_matchStrategyId = param;
   }

   public int getMatchScope()
   {
      return m_matchScope;
   }

   public void setMatchScope(int param)
   {
      m_matchScope = param;
   }

   public int getActionOnRecords()
   {
      return m_actionOnRecords;
   }

   public void setActionOnRecords(int param)
   {
      m_actionOnRecords = param;
   }

   public int[] getTableFieldIds()
   {
      return m_tableFieldIds;
   }

   public void setTableFieldIds(int[] param)
   {
      m_tableFieldIds = param;
   }

   /**
    * Returns the live SyndicateRemoteSystem array, with the same sharing rules as the other array
    * getters.
    */
   public SyndicateRemoteSystem[] getSyndicateRemoteSystems()
   {
      return m_syndicateRemoteSystems;
   }

   public void setSyndicateRemoteSystems(SyndicateRemoteSystem[] param)
   {
      m_syndicateRemoteSystems = param;
   }

   public int getWaitType()
   {
      return m_waitType;
   }

   public void setWaitType(int param)
   {
      m_waitType = param;
   }

   public int getWaitDateFieldId()
   {
      return m_waitDateFieldId;
   }

   public void setWaitDateFieldId(int param)
   {
      m_waitDateFieldId = param;
   }

   public int getWaitGMTimeFieldId()
   {
      return m_waitGMTimeFieldId;
   }

   public void setWaitGMTimeFieldId(int param)
   {
      m_waitGMTimeFieldId = param;
   }

   public RegionalString getPortCodeName()
   {
      return m_portCodeName;
   }

   public void setPortCodeName(RegionalString param)
   {
      m_portCodeName = param;
   }

   public int getNotifyToFieldId()
   {
      return m_notifyToFieldId;
   }

   public void setNotifyToFieldId(int param)
   {
      m_notifyToFieldId = param;
   }

   public int getNotifyMethod()
   {
      return m_notifyMethod;
   }

   public void setNotifyMethod(int param)
   {
      m_notifyMethod = param;
   }

   /**
    * Replaces every field of this object with the values of obj. Primitives are copied by value,
    * and objects and arrays go through CloneHelper with the same cached class objects the
    * constructor uses. If obj is not a WorkflowAddOnShapeData, no field is touched.
    */
   public void Copy(Archivable obj)
   {
      // instanceof is false both for null and for any other Archivable subclass, and both cases
      // end in the else branch.
      if( obj instanceof WorkflowAddOnShapeData )
      {
         WorkflowAddOnShapeData other = (WorkflowAddOnShapeData)obj;
         m_name = (MultilingualString)CloneHelper.clone(other.m_name, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_id = other.m_id;
         m_partnerId = other.m_partnerId;
         m_type = other.m_type;
         m_description = (MultilingualString)CloneHelper.clone(other.m_description, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_assigneeType = other.m_assigneeType;
         m_roles = CloneHelper.cloneIntArray(other.m_roles);
         m_users = (RegionalString[])CloneHelper.cloneArray(other.m_users, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_executionType = other.m_executionType;
         m_canSend = other.m_canSend;
         m_canSplitMerge = other.m_canSplitMerge;
         m_duration = (Value)CloneHelper.clone(other.m_duration, (valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
         m_notify = (RegionalString[])CloneHelper.cloneArray(other.m_notify, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_maxIteration = other.m_maxIteration;
         m_notifyIteration = (RegionalString[])CloneHelper.cloneArray(other.m_notifyIteration, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_expressionRecordIds = CloneHelper.cloneIntArray(other.m_expressionRecordIds);
         m_branchIds = CloneHelper.cloneIntArray(other.m_branchIds);
         m_validateFailSplit = other.m_validateFailSplit;
         m_notifySubject = (MultilingualString)CloneHelper.clone(other.m_notifySubject, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_notifyText = (MultilingualString)CloneHelper.clone(other.m_notifyText, (multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_connectToShapes = CloneHelper.cloneIntArray(other.m_connectToShapes);
         m_connectFromShapes = CloneHelper.cloneIntArray(other.m_connectFromShapes);
         m_isTmpMerge = other.m_isTmpMerge;
         m_workflowIdsToLaunch = CloneHelper.cloneIntArray(other.m_workflowIdsToLaunch);
         m_isCheckOut = other.m_isCheckOut;
         m_isCheckIn = other.m_isCheckIn;
         m_matchStrategyId = other.m_matchStrategyId;
         m_matchScope = other.m_matchScope;
         m_actionOnRecords = other.m_actionOnRecords;
         m_tableFieldIds = CloneHelper.cloneIntArray(other.m_tableFieldIds);
         m_syndicateRemoteSystems = (SyndicateRemoteSystem[])CloneHelper.cloneArray(other.m_syndicateRemoteSystems, (syndicateRemoteSystemClass == null) ? (syndicateRemoteSystemClass = loadClass("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : syndicateRemoteSystemClass);
         m_waitType = other.m_waitType;
         m_waitDateFieldId = other.m_waitDateFieldId;
         m_waitGMTimeFieldId = other.m_waitGMTimeFieldId;
         m_portCodeName = (RegionalString)CloneHelper.clone(other.m_portCodeName, (regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_notifyToFieldId = other.m_notifyToFieldId;
         m_notifyMethod = other.m_notifyMethod;
      }
      else
      {
         // The message text is kept exactly as it stands.
         throw new IllegalArgumentException("Invalid arhivable object.");
      }
   }

   /**
    * Builds a default instance and then copies into it. Object.clone is never called, so no
    * CloneNotSupportedException can occur, and the result always has the runtime type
    * WorkflowAddOnShapeData.
    */
   public Object clone()
   {
      WorkflowAddOnShapeData result = new WorkflowAddOnShapeData();
      result.Copy(this);
      return result;
   }

   /**
    * Writes all 37 fields to the archive by position only, using the writer that fits each field's
    * type: Store for single objects, StoreInt, StoreBoolean, StoreIntArray and StoreArray.
    */
   public void Store(Archive archive)
   {
      // Refuses an archive that is not in storing mode before anything is written, so a
      // half-written record cannot come from this check.
      if( !archive.IsStoring() )
         throw new RuntimeException("Archive is not for storing");

      {
         // The order here must match Load line for line. For example, m_name comes first, then the
         // three ints id, partnerId and type. If two StoreInt lines were swapped, Load would still
         // succeed but would put the values into the wrong fields.
         archive.Store(m_name);
         archive.StoreInt(m_id);
         archive.StoreInt(m_partnerId);
         archive.StoreInt(m_type);
         archive.Store(m_description);
         archive.StoreInt(m_assigneeType);
         // Arrays are written through dedicated calls, StoreIntArray for int[] and StoreArray for
         // object arrays, and Load reads them back with LoadIntArray and LoadArray.
         archive.StoreIntArray(m_roles);
         archive.StoreArray(m_users);
         archive.StoreInt(m_executionType);
         archive.StoreInt(m_canSend);
         archive.StoreInt(m_canSplitMerge);
         archive.Store(m_duration);
         archive.StoreArray(m_notify);
         archive.StoreInt(m_maxIteration);
         archive.StoreArray(m_notifyIteration);
         archive.StoreIntArray(m_expressionRecordIds);
         archive.StoreIntArray(m_branchIds);
         archive.StoreInt(m_validateFailSplit);
         archive.Store(m_notifySubject);
         archive.Store(m_notifyText);
         archive.StoreIntArray(m_connectToShapes);
         archive.StoreIntArray(m_connectFromShapes);
         // The one boolean is written with StoreBoolean, and Load reads it with LoadBoolean at the
         // same position.
         archive.StoreBoolean(m_isTmpMerge);
         archive.StoreIntArray(m_workflowIdsToLaunch);
         archive.StoreInt(m_isCheckOut);
         archive.StoreInt(m_isCheckIn);
         archive.StoreInt(m_matchStrategyId);
         archive.StoreInt(m_matchScope);
         archive.StoreInt(m_actionOnRecords);
         archive.StoreIntArray(m_tableFieldIds);
         // The SyndicateRemoteSystem elements are handed to the archive as an array, and Load
         // rebuilds them with the cached syndicateRemoteSystemClass.
         archive.StoreArray(m_syndicateRemoteSystems);
         archive.StoreInt(m_waitType);
         archive.StoreInt(m_waitDateFieldId);
         archive.StoreInt(m_waitGMTimeFieldId);
         archive.Store(m_portCodeName);
         archive.StoreInt(m_notifyToFieldId);
         // The last value written. Anything stored after it would need a matching read after
         // m_notifyMethod in Load.
         archive.StoreInt(m_notifyMethod);
      }
   }

   /**
    * Reads the fields back in exactly the order Store wrote them and replaces every value,
    * including the default objects set by the field initializers.
    */
   public void Load(Archive archive)
   {
      // Guards against reading from an archive in storing mode and throws before any field
      // changes.
      if( !archive.IsLoading() )
         throw new RuntimeException("Archive is not for loading");

      {
         // For each object field, the cached class object tells archive.Load which type to
         // rebuild. The cast then needs the archive to return that type at this position.
         m_name = (MultilingualString)archive.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_id = archive.LoadInt();
         m_partnerId = archive.LoadInt();
         m_type = archive.LoadInt();
         m_description = (MultilingualString)archive.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_assigneeType = archive.LoadInt();
         // LoadIntArray takes no class argument, the counterpart of StoreIntArray with no element
         // type.
         m_roles = archive.LoadIntArray();
         // LoadArray gets the element class so the result can be cast to RegionalString[].
         m_users = (RegionalString[])archive.LoadArray((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_executionType = archive.LoadInt();
         m_canSend = archive.LoadInt();
         m_canSplitMerge = archive.LoadInt();
         m_duration = (Value)archive.Load((valueClass == null) ? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
         m_notify = (RegionalString[])archive.LoadArray((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_maxIteration = archive.LoadInt();
         m_notifyIteration = (RegionalString[])archive.LoadArray((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_expressionRecordIds = archive.LoadIntArray();
         m_branchIds = archive.LoadIntArray();
         m_validateFailSplit = archive.LoadInt();
         m_notifySubject = (MultilingualString)archive.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_notifyText = (MultilingualString)archive.Load((multilingualStringClass == null) ? (multilingualStringClass = loadClass("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
         m_connectToShapes = archive.LoadIntArray();
         m_connectFromShapes = archive.LoadIntArray();
         // The boolean is read at the same position where Store wrote it, between the two connect
         // arrays and m_workflowIdsToLaunch.
         m_isTmpMerge = archive.LoadBoolean();
         m_workflowIdsToLaunch = archive.LoadIntArray();
         m_isCheckOut = archive.LoadInt();
         m_isCheckIn = archive.LoadInt();
         m_matchStrategyId = archive.LoadInt();
         m_matchScope = archive.LoadInt();
         m_actionOnRecords = archive.LoadInt();
         m_tableFieldIds = archive.LoadIntArray();
         m_syndicateRemoteSystems = (SyndicateRemoteSystem[])archive.LoadArray((syndicateRemoteSystemClass == null) ? (syndicateRemoteSystemClass = loadClass("com.sap.mdm.internal.protocol.workflow.SyndicateRemoteSystem")) : syndicateRemoteSystemClass);
         m_waitType = archive.LoadInt();
         m_waitDateFieldId = archive.LoadInt();
         m_waitGMTimeFieldId = archive.LoadInt();
         m_portCodeName = (RegionalString)archive.Load((regionalStringClass == null) ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
         m_notifyToFieldId = archive.LoadInt();
         // The final read matches the final StoreInt, so the stream position ends where Store
         // stopped.
         m_notifyMethod = archive.LoadInt();
      }
   }
   // Resolves a class by name; callers cache the result in the static class fields below.
   static Class loadClass(String name)
   {
      // Class.forName throws the checked ClassNotFoundException. Turning it into
      // NoClassDefFoundError, an Error, lets the constructor, Copy and Load use loadClass without
      // any throws clause.
      try
      {
         return Class.forName(name);
      }
      catch (ClassNotFoundException x)
      {
         // Keeps only the message of the original exception, not the exception object itself.
         throw new NoClassDefFoundError(x.getMessage());
      }
   }
   /**
    * The fields are public, so code can change them directly without the accessors. Since the
    * setters only assign, both routes have the same effect. Each reference field starts non-null.
    */
   public MultilingualString m_name = new MultilingualString();
   public int m_id;
   public int m_partnerId;
   public int m_type;
   public MultilingualString m_description = new MultilingualString();
   public int m_assigneeType;
   /**
    * An empty array rather than null, so a default instance already has arrays of length 0.
    */
   public int[] m_roles = new int[0];
   public RegionalString[] m_users = new RegionalString[0];
   public int m_executionType;
   public int m_canSend;
   public int m_canSplitMerge;
   /**
    * Value starts as a fresh default instance. Copy and Load replace it, and setDuration can
    * replace it with any reference, including null.
    */
   public Value m_duration = new Value();
   public RegionalString[] m_notify = new RegionalString[0];
   public int m_maxIteration;
   public RegionalString[] m_notifyIteration = new RegionalString[0];
   public int[] m_expressionRecordIds = new int[0];
   public int[] m_branchIds = new int[0];
   public int m_validateFailSplit;
   public MultilingualString m_notifySubject = new MultilingualString();
   public MultilingualString m_notifyText = new MultilingualString();
   public int[] m_connectToShapes = new int[0];
   public int[] m_connectFromShapes = new int[0];
   /**
    * Defaults to false, the only field here whose default is not 0 or a new object.
    */
   public boolean m_isTmpMerge;
   public int[] m_workflowIdsToLaunch = new int[0];
   public int m_isCheckOut;
   public int m_isCheckIn;
   public int m_matchStrategyId;
   public int m_matchScope;
   public int m_actionOnRecords;
   public int[] m_tableFieldIds = new int[0];
   /**
    * Starts empty, and its elements are copied with the shared syndicateRemoteSystemClass cache.
    */
   public SyndicateRemoteSystem[] m_syndicateRemoteSystems = new SyndicateRemoteSystem[0];
   public int m_waitType;
   public int m_waitDateFieldId;
   public int m_waitGMTimeFieldId;
   public RegionalString m_portCodeName = new RegionalString();
   public int m_notifyToFieldId;
   public int m_notifyMethod;
   /**
    * These static class caches start null and are filled on first use by the ternary pattern. All
    * instances share them, so after the first lookup no instance calls loadClass for that type
    * again.
    */
   static Class multilingualStringClass;
   /**
    * Shared by four fields: m_users, m_notify, m_notifyIteration and m_portCodeName.
    */
   static Class regionalStringClass;
   static Class valueClass;
   /**
    * Used only for m_syndicateRemoteSystems in the constructor, Copy and Load.
    */
   static Class syndicateRemoteSystemClass;
}

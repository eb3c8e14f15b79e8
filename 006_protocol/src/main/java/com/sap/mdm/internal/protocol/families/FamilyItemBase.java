/*
 * Holds the state of one family item: its id, parent id and relative position, an array of
 * FamilyItemValue entries, a change stamp and status, and four user-id values, three of them
 * preceded by a boolean flag. Store writes all fourteen fields in declaration order and Load reads
 * them back in that same order, so the two methods and the field list must be changed together.
 * Copy and clone duplicate every field, taking the value array through CloneHelper.cloneArray.
 * Wrong-mode archives and sources of another type raise exceptions before any field is touched.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class FamilyItemBase extends Archivable implements Cloneable {

  public int m_familyItemId;

  public int m_parentId;

  public int m_relativePosition;

  /**
   * Every constructor first sets this to an empty array; only setFamilyValues, Copy and Load
   * replace it.
   */
  public FamilyItemValue[] m_familyValues;

  public boolean m_hasRecordData;

  public int m_changeStamp;

  public int m_familyStatus;

  public int m_layoutDataUserId;

  /**
   * Each of the three booleans from here on is declared, passed and stored directly before its
   * matching user id, but no code checks the id against the flag.
   */
  public boolean m_hasNodeStyleDataSettings;

  public int m_nodeStyleDataUserId;

  public boolean m_hasPublisherNodeData;

  public int m_publisherDataUserId;

  public boolean m_hasCachedLayoutItems;

  public int m_cachedItemsUserId;

  /**
   * Leaves every int at 0 and every boolean at false, with an empty value array.
   */
  public FamilyItemBase() {
    m_familyValues = new FamilyItemValue[0];
  }

  /**
   * Routes through Copy, where a null argument fails the instanceof test and throws
   * IllegalArgumentException.
   */
  public FamilyItemBase(FamilyItemBase value) {
    m_familyValues = new FamilyItemValue[0];
    Copy(value);
  }

  /**
   * Parameters follow the same order as Store, so the two can be read side by side. Only the value
   * array goes through CloneHelper; the scalars are assigned directly.
   */
  public FamilyItemBase(int familyItemId, int parentId, int relativePosition,
      FamilyItemValue[] familyValues, boolean hasRecordData, int changeStamp,
      int familyStatus, int layoutDataUserId, boolean hasNodeStyleDataSettings,
      int nodeStyleDataUserId, boolean hasPublisherNodeData,
      int publisherDataUserId, boolean hasCachedLayoutItems,
      int cachedItemsUserId) {
    m_familyValues = new FamilyItemValue[0];
    m_familyItemId = familyItemId;
    m_parentId = parentId;
    m_relativePosition = relativePosition;
    m_familyValues = (FamilyItemValue[]) CloneHelper.cloneArray(familyValues,
        class$com$sap$mdm$internal$protocol$families$FamilyItemValue == null ? (class$com$sap$mdm$internal$protocol$families$FamilyItemValue = class$("com.sap.mdm.internal.protocol.families.FamilyItemValue"))
            : class$com$sap$mdm$internal$protocol$families$FamilyItemValue);
    m_hasRecordData = hasRecordData;
    m_changeStamp = changeStamp;
    m_familyStatus = familyStatus;
    m_layoutDataUserId = layoutDataUserId;
    m_hasNodeStyleDataSettings = hasNodeStyleDataSettings;
    m_nodeStyleDataUserId = nodeStyleDataUserId;
    m_hasPublisherNodeData = hasPublisherNodeData;
    m_publisherDataUserId = publisherDataUserId;
    m_hasCachedLayoutItems = hasCachedLayoutItems;
    m_cachedItemsUserId = cachedItemsUserId;
  }

  public int getFamilyItemId() {
    return m_familyItemId;
  }

  public void setFamilyItemId(int familyItemId) {
    m_familyItemId = familyItemId;
  }

  public int getParentId() {
    return m_parentId;
  }

  public void setParentId(int parentId) {
    m_parentId = parentId;
  }

  public int getRelativePosition() {
    return m_relativePosition;
  }

  public void setRelativePosition(int relativePosition) {
    m_relativePosition = relativePosition;
  }

  /**
   * Returns the live array, so changing its elements changes this item without any call to Copy.
   */
  public FamilyItemValue[] getFamilyValues() {
    return m_familyValues;
  }

  public void setFamilyValues(FamilyItemValue[] familyValues) {
    m_familyValues = familyValues;
  }

  public boolean getHasRecordData() {
    return m_hasRecordData;
  }

  public void setHasRecordData(boolean hasRecordData) {
    m_hasRecordData = hasRecordData;
  }

  public int getChangeStamp() {
    return m_changeStamp;
  }

  public void setChangeStamp(int changeStamp) {
    m_changeStamp = changeStamp;
  }

  public int getFamilyStatus() {
    return m_familyStatus;
  }

  public void setFamilyStatus(int familyStatus) {
    m_familyStatus = familyStatus;
  }

  public int getLayoutDataUserId() {
    return m_layoutDataUserId;
  }

  public void setLayoutDataUserId(int layoutDataUserId) {
    m_layoutDataUserId = layoutDataUserId;
  }

  public boolean getHasNodeStyleDataSettings() {
    return m_hasNodeStyleDataSettings;
  }

  public void setHasNodeStyleDataSettings(boolean hasNodeStyleDataSettings) {
    m_hasNodeStyleDataSettings = hasNodeStyleDataSettings;
  }

  public int getNodeStyleDataUserId() {
    return m_nodeStyleDataUserId;
  }

  public void setNodeStyleDataUserId(int nodeStyleDataUserId) {
    m_nodeStyleDataUserId = nodeStyleDataUserId;
  }

  public boolean getHasPublisherNodeData() {
    return m_hasPublisherNodeData;
  }

  public void setHasPublisherNodeData(boolean hasPublisherNodeData) {
    m_hasPublisherNodeData = hasPublisherNodeData;
  }

  public int getPublisherDataUserId() {
    return m_publisherDataUserId;
  }

  public void setPublisherDataUserId(int publisherDataUserId) {
    m_publisherDataUserId = publisherDataUserId;
  }

  public boolean getHasCachedLayoutItems() {
    return m_hasCachedLayoutItems;
  }

  public void setHasCachedLayoutItems(boolean hasCachedLayoutItems) {
    m_hasCachedLayoutItems = hasCachedLayoutItems;
  }

  public int getCachedItemsUserId() {
    return m_cachedItemsUserId;
  }

  public void setCachedItemsUserId(int cachedItemsUserId) {
    m_cachedItemsUserId = cachedItemsUserId;
  }

  /**
   * The type check comes before any assignment, so a wrong or null source leaves this item
   * unchanged. The array goes through CloneHelper.cloneArray, and the other thirteen fields are
   * plain assignments.
   */
  public void Copy(Archivable source) {
    if (source instanceof FamilyItemBase) {
      FamilyItemBase srcobj = (FamilyItemBase) source;
      m_familyItemId = srcobj.m_familyItemId;
      m_parentId = srcobj.m_parentId;
      m_relativePosition = srcobj.m_relativePosition;
      m_familyValues = (FamilyItemValue[]) CloneHelper
          .cloneArray(
              srcobj.m_familyValues,
              class$com$sap$mdm$internal$protocol$families$FamilyItemValue == null ? (class$com$sap$mdm$internal$protocol$families$FamilyItemValue = class$("com.sap.mdm.internal.protocol.families.FamilyItemValue"))
                  : class$com$sap$mdm$internal$protocol$families$FamilyItemValue);
      m_hasRecordData = srcobj.m_hasRecordData;
      m_changeStamp = srcobj.m_changeStamp;
      m_familyStatus = srcobj.m_familyStatus;
      m_layoutDataUserId = srcobj.m_layoutDataUserId;
      m_hasNodeStyleDataSettings = srcobj.m_hasNodeStyleDataSettings;
      m_nodeStyleDataUserId = srcobj.m_nodeStyleDataUserId;
      m_hasPublisherNodeData = srcobj.m_hasPublisherNodeData;
      m_publisherDataUserId = srcobj.m_publisherDataUserId;
      m_hasCachedLayoutItems = srcobj.m_hasCachedLayoutItems;
      m_cachedItemsUserId = srcobj.m_cachedItemsUserId;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds a default instance and fills it through Copy rather than Object.clone, so the array
   * takes the same CloneHelper path as the copy constructor.
   */
  public Object clone() {
    FamilyItemBase result = new FamilyItemBase();
    result.Copy(this);
    return result;
  }

  /**
   * The write order is three ints, the value array, then hasRecordData, changeStamp, familyStatus,
   * layoutDataUserId and the three flag and id pairs. Load mirrors it one for one. Inserting a
   * field in only one of the two methods shifts every later read, for example reading a boolean
   * where an int was written.
   */
  public void Store(Archive archive) {
    if (archive.IsStoring()) {
      archive.StoreInt(m_familyItemId);
      archive.StoreInt(m_parentId);
      archive.StoreInt(m_relativePosition);
      archive.StoreArray(m_familyValues);
      archive.StoreBoolean(m_hasRecordData);
      archive.StoreInt(m_changeStamp);
      archive.StoreInt(m_familyStatus);
      archive.StoreInt(m_layoutDataUserId);
      archive.StoreBoolean(m_hasNodeStyleDataSettings);
      archive.StoreInt(m_nodeStyleDataUserId);
      archive.StoreBoolean(m_hasPublisherNodeData);
      archive.StoreInt(m_publisherDataUserId);
      archive.StoreBoolean(m_hasCachedLayoutItems);
      archive.StoreInt(m_cachedItemsUserId);
    } else {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  public void Load(Archive archive) {
    if (archive.IsLoading()) {
      m_familyItemId = archive.LoadInt();
      m_parentId = archive.LoadInt();
      m_relativePosition = archive.LoadInt();
      // The element class is passed in and the result is cast to FamilyItemValue[], so any other
      // array type fails with ClassCastException.
      m_familyValues = (FamilyItemValue[]) archive
          .LoadArray(class$com$sap$mdm$internal$protocol$families$FamilyItemValue == null ? (class$com$sap$mdm$internal$protocol$families$FamilyItemValue = class$("com.sap.mdm.internal.protocol.families.FamilyItemValue"))
              : class$com$sap$mdm$internal$protocol$families$FamilyItemValue);
      m_hasRecordData = archive.LoadBoolean();
      m_changeStamp = archive.LoadInt();
      m_familyStatus = archive.LoadInt();
      m_layoutDataUserId = archive.LoadInt();
      m_hasNodeStyleDataSettings = archive.LoadBoolean();
      m_nodeStyleDataUserId = archive.LoadInt();
      m_hasPublisherNodeData = archive.LoadBoolean();
      m_publisherDataUserId = archive.LoadInt();
      m_hasCachedLayoutItems = archive.LoadBoolean();
      m_cachedItemsUserId = archive.LoadInt();
    } else {
      throw new RuntimeException("Archive is not for loading");
    }
  }

  /**
   * Resolves a class by name, rethrowing a missing class as NoClassDefFoundError.
   */
  static Class class$(String class_name) {
    try {
      return Class.forName(class_name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Holds the FamilyItemValue class, null until its first use stores it.
   */
  static Class class$com$sap$mdm$internal$protocol$families$FamilyItemValue;
}

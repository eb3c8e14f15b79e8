/*
 * Holds the details of records added under an anchor record in a relationship: three int ids, the
 * added RelationshipRecordInfo entries, the ids of records already present, an insert position, a
 * children flag and the entries moved to a group. Values arrive through the field constructor,
 * through Copy from another instance, or through Load from an Archive, and leave through Store.
 * Store and Load must handle the eight fields in the same order. Both RelationshipRecordInfo
 * arrays share one lazily resolved Class, which is handed to CloneHelper.cloneArray and
 * Archive.LoadArray.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo;

public class CMAddedToRelationshipInfo extends Archivable
  implements Cloneable
{
  public int m_relationshipId;
  public int m_anchorTableId;
  public int m_anchorRecordId;
  public RelationshipRecordInfo[] m_recordsAdded;
  public int[] m_existingRecordIds;
  public int m_insertPosition;
  public boolean m_addedAsChildren;
  public RelationshipRecordInfo[] m_recordsMovedToGroup;
  // Lazily resolved class object used for cloning and loading
  static Class relationshipRecordInfoClass;

  /**
   * The three arrays start at length zero rather than null, so a default record can be iterated
   * without a null check; the ints are 0 and the flag false.
   */
  public CMAddedToRelationshipInfo()
  {
    this.m_recordsAdded = new RelationshipRecordInfo[0];
    this.m_existingRecordIds = new int[0];

    this.m_recordsMovedToGroup = new RelationshipRecordInfo[0];
  }

  /**
   * Any argument that is not this class, including null, makes Copy throw
   * IllegalArgumentException.
   */
  public CMAddedToRelationshipInfo(CMAddedToRelationshipInfo source)
  {
    Copy(source);
  }

  /**
   * Object arrays go through CloneHelper.cloneArray and the int array through cloneIntArray, while
   * scalars are assigned directly; the setters below skip that step and keep the caller's
   * reference.
   */
  public CMAddedToRelationshipInfo(int relationshipId, int anchorTableId, int anchorRecordId, RelationshipRecordInfo[] recordsAdded, int[] existingRecordIds, int insertPos, boolean addAsChildren, RelationshipRecordInfo[] recordsMovedToGroup)
  {
    this.m_relationshipId = relationshipId;
    this.m_anchorTableId = anchorTableId;
    this.m_anchorRecordId = anchorRecordId;
    // The first use fills relationshipRecordInfoClass via classForName; the second use a few lines
    // down, and every later call, takes the cached value.
    this.m_recordsAdded = ((RelationshipRecordInfo[])CloneHelper.cloneArray(recordsAdded, relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));

    this.m_existingRecordIds = CloneHelper.cloneIntArray(existingRecordIds);
    this.m_insertPosition = insertPos;
    this.m_addedAsChildren = addAsChildren;
    this.m_recordsMovedToGroup = ((RelationshipRecordInfo[])CloneHelper.cloneArray(recordsMovedToGroup, relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));
  }

  public int getRelationshipId()
  {
    return this.m_relationshipId;
  }
  public void setRelationshipId(int value) {
    this.m_relationshipId = value;
  }
  public int getAnchorTableId() {
    return this.m_anchorTableId;
  }
  public void setAnchorTableId(int value) {
    this.m_anchorTableId = value;
  }
  public int getAnchorRecordId() {
    return this.m_anchorRecordId;
  }
  public void setAnchorRecordId(int value) {
    this.m_anchorRecordId = value;
  }
  public RelationshipRecordInfo[] getRecordsAdded() {
    return this.m_recordsAdded;
  }
  public void setRecordsAdded(RelationshipRecordInfo[] value) {
    this.m_recordsAdded = value;
  }
  public int[] getExistingRecordIds() {
    return this.m_existingRecordIds;
  }
  public void setExistingRecordIds(int[] value) {
    this.m_existingRecordIds = value;
  }
  public int getInsertPosition() {
    return this.m_insertPosition;
  }
  public void setInsertPosition(int value) {
    this.m_insertPosition = value;
  }
  public boolean getAddedAsChildren() {
    return this.m_addedAsChildren;
  }
  public void setAddedAsChildren(boolean value) {
    this.m_addedAsChildren = value;
  }
  public RelationshipRecordInfo[] getRecordsMovedToGroup() {
    return this.m_recordsMovedToGroup;
  }
  public void setRecordsMovedToGroup(RelationshipRecordInfo[] value) {
    this.m_recordsMovedToGroup = value;
  }

  public void Copy(Archivable source)
  {
    // Copies each field in the same order and with the same helpers as the field constructor.
    if ((source instanceof CMAddedToRelationshipInfo)) {
      CMAddedToRelationshipInfo rhs = (CMAddedToRelationshipInfo)source;
      this.m_relationshipId = rhs.m_relationshipId;
      this.m_anchorTableId = rhs.m_anchorTableId;
      this.m_anchorRecordId = rhs.m_anchorRecordId;
      this.m_recordsAdded = ((RelationshipRecordInfo[])CloneHelper.cloneArray(rhs.m_recordsAdded, relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));

      this.m_existingRecordIds = CloneHelper.cloneIntArray(rhs.m_existingRecordIds);
      this.m_insertPosition = rhs.m_insertPosition;
      this.m_addedAsChildren = rhs.m_addedAsChildren;
      this.m_recordsMovedToGroup = ((RelationshipRecordInfo[])CloneHelper.cloneArray(rhs.m_recordsMovedToGroup, relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));

    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone()
  {
    // The clone starts from empty arrays, then Copy replaces all eight fields from this instance.
    CMAddedToRelationshipInfo clonedObject = new CMAddedToRelationshipInfo();
    clonedObject.Copy(this);
    return clonedObject;
  }

  public void Store(Archive sink) {
    if (!sink.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // Stream layout: three ints, added-records array, existing-id array, insert position, children
    // flag, moved-to-group array. Load reads exactly this sequence; inserting or reordering a
    // field here without the matching change there shifts every later value.
    sink.StoreInt(this.m_relationshipId);
    sink.StoreInt(this.m_anchorTableId);
    sink.StoreInt(this.m_anchorRecordId);
    sink.StoreArray(this.m_recordsAdded);
    sink.StoreIntArray(this.m_existingRecordIds);
    sink.StoreInt(this.m_insertPosition);
    sink.StoreBoolean(this.m_addedAsChildren);
    sink.StoreArray(this.m_recordsMovedToGroup);
  }

  public void Load(Archive source) {
    if (!source.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    this.m_relationshipId = source.LoadInt();
    this.m_anchorTableId = source.LoadInt();
    this.m_anchorRecordId = source.LoadInt();
    // LoadArray is given the element Class and its result is cast to RelationshipRecordInfo[]; the
    // same cached Class serves both record arrays.
    this.m_recordsAdded = ((RelationshipRecordInfo[])source.LoadArray(relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));

    this.m_existingRecordIds = source.LoadIntArray();
    this.m_insertPosition = source.LoadInt();
    this.m_addedAsChildren = source.LoadBoolean();
    this.m_recordsMovedToGroup = ((RelationshipRecordInfo[])source.LoadArray(relationshipRecordInfoClass == null ? relationshipRecordInfoClass = classForName("com.sap.mdm.internal.protocol.relationships.RelationshipRecordInfo") : relationshipRecordInfoClass));
  }

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, keeping only the message, so a missing
   * class surfaces as an unchecked Error at first use.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

/*
 * Reports the removal of records from a relationship around one anchor record, given by its table
 * and record id, and carries a flag named for removal as children. All five values travel through
 * an Archive in one order. The five-argument constructor, Copy and clone pass the record id array
 * through CloneHelper, while the setter keeps the caller's array.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRemovedFromRelationshipInfo extends Archivable implements Cloneable {
  public int m_relationshipId;
  public int m_anchorTableId;
  public int m_anchorRecordId;
  public int[] m_recordIdsRemoved;
  /**
   * Set from the constructor argument, Copy, Load or its setter, and stored last, after the record
   * id array.
   */
  public boolean m_removedAsChildren;

  public CMRemovedFromRelationshipInfo()
  {
    // The default is an empty array, not null, so a new instance returns a zero-length array from
    // getRecordIdsRemoved.
    m_recordIdsRemoved = new int[0];
  }

  public CMRemovedFromRelationshipInfo(CMRemovedFromRelationshipInfo other) {
    m_recordIdsRemoved = new int[0];
    Copy(other);
  }

  /**
   * Arguments follow the order Store writes: relationship, anchor table, anchor record, removed
   * ids, then the flag.
   */
  public CMRemovedFromRelationshipInfo(int relationshipId, int anchorTableId, int anchorRecordId, int[] recordIdsRemoved, boolean removedAsChildren) {
    m_recordIdsRemoved = new int[0];
    m_relationshipId = relationshipId;
    m_anchorTableId = anchorTableId;
    m_anchorRecordId = anchorRecordId;
    m_recordIdsRemoved = CloneHelper.cloneIntArray(recordIdsRemoved);
    m_removedAsChildren = removedAsChildren;
  }

  public int getRelationshipId() {
    return m_relationshipId;
  }

  public void setRelationshipId(int relationshipId) {
    m_relationshipId = relationshipId;
  }

  public int getAnchorTableId() {
    return m_anchorTableId;
  }

  public void setAnchorTableId(int anchorTableId) {
    m_anchorTableId = anchorTableId;
  }

  public int getAnchorRecordId() {
    return m_anchorRecordId;
  }

  public void setAnchorRecordId(int anchorRecordId) {
    m_anchorRecordId = anchorRecordId;
  }

  public int[] getRecordIdsRemoved() {
    return m_recordIdsRemoved;
  }

  public void setRecordIdsRemoved(int[] recordIdsRemoved) {
    // Stores the given array itself, so the caller and this object share it afterwards.
    m_recordIdsRemoved = recordIdsRemoved;
  }

  public boolean getRemovedAsChildren() {
    return m_removedAsChildren;
  }

  public void setRemovedAsChildren(boolean removedAsChildren) {
    m_removedAsChildren = removedAsChildren;
  }

  /**
   * Accepts only this type or a subclass; null and other Archivable types throw
   * IllegalArgumentException.
   */
  public void Copy(Archivable other) {
    if ((other instanceof CMRemovedFromRelationshipInfo))
    {
      CMRemovedFromRelationshipInfo otherSame = (CMRemovedFromRelationshipInfo)other;
      m_relationshipId = otherSame.m_relationshipId;
      m_anchorTableId = otherSame.m_anchorTableId;
      m_anchorRecordId = otherSame.m_anchorRecordId;
      m_recordIdsRemoved = CloneHelper.cloneIntArray(otherSame.m_recordIdsRemoved);
      m_removedAsChildren = otherSame.m_removedAsChildren;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRemovedFromRelationshipInfo result = new CMRemovedFromRelationshipInfo();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arc.StoreInt(m_relationshipId);
    arc.StoreInt(m_anchorTableId);
    arc.StoreInt(m_anchorRecordId);
    arc.StoreIntArray(m_recordIdsRemoved);
    // The boolean goes last, so Load reads it only after the array is consumed.
    arc.StoreBoolean(m_removedAsChildren);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_relationshipId = arc.LoadInt();
    m_anchorTableId = arc.LoadInt();
    m_anchorRecordId = arc.LoadInt();
    m_recordIdsRemoved = arc.LoadIntArray();
    // Every field is overwritten from the archive in the order Store wrote it.
    m_removedAsChildren = arc.LoadBoolean();
  }
}

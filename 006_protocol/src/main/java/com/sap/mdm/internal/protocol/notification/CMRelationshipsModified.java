/*
 * Carries a notification naming a set of modified relationships as a BitVector, one table id and
 * the ids of the affected records, and moves them through an Archive. The three-argument
 * constructor, Copy and clone pass the reference fields through CloneHelper, while the setters
 * keep whatever reference they are given. Store and Load must handle the same three values in the
 * same order: relationship set, table id, then record id array.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVector;

public class CMRelationshipsModified extends Archivable implements Cloneable {
  public BitVector m_modifiedRelationshipIds;
  public int m_tableId;
  public int[] m_affectedRecordIds;
  /**
   * Holds the Class object for BitVector. It is filled by class$ on first use and then reused by
   * the constructor, Copy and Load.
   */
  static Class class$com$sap$mdm$internal$util$BitVector;

  public CMRelationshipsModified() {
    m_modifiedRelationshipIds = new BitVector();
    // The default is an empty array rather than null, so getAffectedRecordIds on a new instance
    // returns a zero-length array.
    m_affectedRecordIds = new int[0];
  }

  public CMRelationshipsModified(CMRelationshipsModified other) {
    m_modifiedRelationshipIds = new BitVector();
    m_affectedRecordIds = new int[0];
    // Copy throws IllegalArgumentException when other is null, because null fails the instanceof
    // test.
    Copy(other);
  }

  public CMRelationshipsModified(BitVector modifiedRelationshipIds, int tableId, int[] affectedRecordIds) {
    m_modifiedRelationshipIds = new BitVector();
    m_affectedRecordIds = new int[0];
    // Looks up the BitVector class lazily, hands it and the argument to CloneHelper.clone, and
    // casts the result back.
    m_modifiedRelationshipIds = ((BitVector)CloneHelper.clone(modifiedRelationshipIds, class$com$sap$mdm$internal$util$BitVector == null ? (class$com$sap$mdm$internal$util$BitVector = class$("com.sap.mdm.internal.util.BitVector")) : class$com$sap$mdm$internal$util$BitVector));
    m_tableId = tableId;
    m_affectedRecordIds = CloneHelper.cloneIntArray(affectedRecordIds);
  }

  public BitVector getModifiedRelationshipIds() {
    return m_modifiedRelationshipIds;
  }

  public void setModifiedRelationshipIds(BitVector modifiedRelationshipIds) {
    m_modifiedRelationshipIds = modifiedRelationshipIds;
  }

  public int getTableId() {
    return m_tableId;
  }

  public void setTableId(int tableId) {
    m_tableId = tableId;
  }

  public int[] getAffectedRecordIds() {
    return m_affectedRecordIds;
  }

  public void setAffectedRecordIds(int[] affectedRecordIds) {
    // Keeps the caller's array itself, unlike the constructor and Copy, which route it through
    // CloneHelper.
    m_affectedRecordIds = affectedRecordIds;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRelationshipsModified))
    {
      CMRelationshipsModified otherSame = (CMRelationshipsModified)other;
      m_modifiedRelationshipIds = ((BitVector)CloneHelper.clone(otherSame.m_modifiedRelationshipIds, class$com$sap$mdm$internal$util$BitVector == null ? (class$com$sap$mdm$internal$util$BitVector = class$("com.sap.mdm.internal.util.BitVector")) : class$com$sap$mdm$internal$util$BitVector));
      m_tableId = otherSame.m_tableId;
      m_affectedRecordIds = CloneHelper.cloneIntArray(otherSame.m_affectedRecordIds);
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Clones by building a default instance and filling it through Copy, so clone handles fields the
   * same way as the copy constructor.
   */
  public Object clone() {
    CMRelationshipsModified result = new CMRelationshipsModified();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // This order is the layout that Load reads back, so changing one method requires the same
    // change in the other.
    arc.Store(m_modifiedRelationshipIds);
    arc.StoreInt(m_tableId);
    arc.StoreIntArray(m_affectedRecordIds);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_modifiedRelationshipIds = ((BitVector)arc.Load(class$com$sap$mdm$internal$util$BitVector == null ? (class$com$sap$mdm$internal$util$BitVector = class$("com.sap.mdm.internal.util.BitVector")) : class$com$sap$mdm$internal$util$BitVector));
    m_tableId = arc.LoadInt();
    m_affectedRecordIds = arc.LoadIntArray();
  }

  static Class class$(String className) { try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    // A class name that cannot be resolved becomes an Error that carries the lookup message.
    throw new NoClassDefFoundError(e.getMessage());
  } }
}

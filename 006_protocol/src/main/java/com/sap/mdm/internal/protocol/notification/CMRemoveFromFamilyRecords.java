/*
 * Reports that one data id was removed from a field across a set of records, along with a
 * per-record flag array. Both arrays are moved through an Archive. The four-argument constructor,
 * Copy and clone pass both arrays through CloneHelper, while the getters and setters hand over the
 * stored arrays directly. Store and Load share one fixed order: field id, record ids, data id,
 * flags.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRemoveFromFamilyRecords extends Archivable implements Cloneable {
  public int m_fieldId;
  // the IDs of the records that have been modified
  public int[] m_recIds;
  public int m_dataId;
  // Items in the array are set to "true" if there was data in
  // the specified field for that item before the removal.
  public boolean[] m_recsHaveData;

  public CMRemoveFromFamilyRecords() {
    m_recIds = new int[0];
    // Empty arrays, not null, are the defaults, so the getters return zero-length arrays on a new
    // instance.
    m_recsHaveData = new boolean[0];
  }

  public CMRemoveFromFamilyRecords(CMRemoveFromFamilyRecords other) {
    m_recIds = new int[0];
    m_recsHaveData = new boolean[0];
    Copy(other);
  }

  public CMRemoveFromFamilyRecords(int fieldId, int[] recIds, int dataId, boolean[] recsHaveData) {
    m_recIds = new int[0];
    m_recsHaveData = new boolean[0];
    m_fieldId = fieldId;
    m_recIds = CloneHelper.cloneIntArray(recIds);
    m_dataId = dataId;
    m_recsHaveData = CloneHelper.cloneBooleanArray(recsHaveData);
  }

  public int getFieldId() {
    return m_fieldId;
  }

  public void setFieldId(int fieldId) {
    m_fieldId = fieldId;
  }

  public int[] getRecIds() {
    return m_recIds;
  }

  public void setRecIds(int[] recIds) {
    // Stores the given array itself, so later changes the caller makes to it show through here.
    m_recIds = recIds;
  }

  public int getDataId() {
    return m_dataId;
  }

  public void setDataId(int dataId) {
    m_dataId = dataId;
  }

  public boolean[] getRecsHaveData() {
    return m_recsHaveData;
  }

  public void setRecsHaveData(boolean[] recsHaveData) {
    m_recsHaveData = recsHaveData;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRemoveFromFamilyRecords))
    {
      CMRemoveFromFamilyRecords otherSame = (CMRemoveFromFamilyRecords)other;
      m_fieldId = otherSame.m_fieldId;
      m_recIds = CloneHelper.cloneIntArray(otherSame.m_recIds);
      m_dataId = otherSame.m_dataId;
      // The flags use the boolean variant of CloneHelper, while the record ids use the int
      // variant.
      m_recsHaveData = CloneHelper.cloneBooleanArray(otherSame.m_recsHaveData);
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRemoveFromFamilyRecords result = new CMRemoveFromFamilyRecords();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Load must read these four values in exactly this order, so a new field has to be added at
    // the same position in both methods.
    arc.StoreInt(m_fieldId);
    arc.StoreIntArray(m_recIds);
    arc.StoreInt(m_dataId);
    arc.StoreBooleanArray(m_recsHaveData);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_fieldId = arc.LoadInt();
    m_recIds = arc.LoadIntArray();
    m_dataId = arc.LoadInt();
    // Each field is replaced by what the archive returns, so no earlier state survives a Load.
    m_recsHaveData = arc.LoadBooleanArray();
  }
}

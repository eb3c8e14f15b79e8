/*
 * Reports the removal of a data id from one field of a table across several records, together with
 * an int array of change stamps, and carries all five values through an Archive. The five-argument
 * constructor, Copy and clone route both arrays through CloneHelper, while the setters store the
 * caller's arrays unchanged. Store and Load must keep one field order: table, field, record ids,
 * data id, change stamps.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMRemoveFromRecords extends Archivable implements Cloneable {
  public int m_tableId;
  public int m_fieldId;
  public int[] m_recIds;
  public int m_dataId;
  public int[] m_outChangeStamps;

  public CMRemoveFromRecords() {
    m_recIds = new int[0];
    // Both arrays start empty rather than null, so a new instance exposes zero-length arrays.
    m_outChangeStamps = new int[0];
  }

  public CMRemoveFromRecords(CMRemoveFromRecords other) {
    m_recIds = new int[0];
    m_outChangeStamps = new int[0];
    // Copy overwrites every field or throws, so these defaults matter only if Copy itself is
    // changed.
    Copy(other);
  }

  public CMRemoveFromRecords(int tableId, int fieldId, int[] recIds, int dataId, int[] outChangeStamps) {
    m_recIds = new int[0];
    m_outChangeStamps = new int[0];
    m_tableId = tableId;
    m_fieldId = fieldId;
    m_recIds = CloneHelper.cloneIntArray(recIds);
    m_dataId = dataId;
    m_outChangeStamps = CloneHelper.cloneIntArray(outChangeStamps);
  }

  public int getTableId() {
    return m_tableId;
  }

  public void setTableId(int tableId) {
    m_tableId = tableId;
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
    m_recIds = recIds;
  }

  public int getDataId() {
    return m_dataId;
  }

  public void setDataId(int dataId) {
    m_dataId = dataId;
  }

  public int[] getOutChangeStamps() {
    return m_outChangeStamps;
  }

  public void setOutChangeStamps(int[] outChangeStamps) {
    // Keeps the caller's array reference instead of routing it through CloneHelper as Copy does.
    m_outChangeStamps = outChangeStamps;
  }

  public void Copy(Archivable other) {
    if ((other instanceof CMRemoveFromRecords))
    {
      CMRemoveFromRecords otherSame = (CMRemoveFromRecords)other;
      m_tableId = otherSame.m_tableId;
      m_fieldId = otherSame.m_fieldId;
      m_recIds = CloneHelper.cloneIntArray(otherSame.m_recIds);
      m_dataId = otherSame.m_dataId;
      // Copies all five fields, so a new field needs a line here as well as in Store and Load.
      m_outChangeStamps = CloneHelper.cloneIntArray(otherSame.m_outChangeStamps);
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMRemoveFromRecords result = new CMRemoveFromRecords();
    result.Copy(this);
    return result;
  }

  public void Store(Archive arc) {
    if (!arc.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // Writes the two ints before the first array, and Load reads them back in that order.
    arc.StoreInt(m_tableId);
    arc.StoreInt(m_fieldId);
    arc.StoreIntArray(m_recIds);
    arc.StoreInt(m_dataId);
    arc.StoreIntArray(m_outChangeStamps);
  }

  public void Load(Archive arc) {
    if (!arc.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_tableId = arc.LoadInt();
    m_fieldId = arc.LoadInt();
    m_recIds = arc.LoadIntArray();
    m_dataId = arc.LoadInt();
    m_outChangeStamps = arc.LoadIntArray();
  }
}

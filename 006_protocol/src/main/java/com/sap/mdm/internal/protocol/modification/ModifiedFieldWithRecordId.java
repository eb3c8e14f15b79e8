/*
 * Adds a record id to a ModifiedField. The id is copied, stored and loaded after every inherited
 * member, so the archived layout is value, modify type, units flag, field id, then record id.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ModifiedFieldWithRecordId extends ModifiedField
  implements Cloneable
{
  public int m_recordId;

  public ModifiedFieldWithRecordId()
  {
  }

  public ModifiedFieldWithRecordId(ModifiedFieldWithRecordId copy)
  {
    Copy(copy);
  }

  /**
   * The inherited fields are copied from baseData, and recordId is set.
   */
  public ModifiedFieldWithRecordId(ModifiedField baseData, int recordId)
  {
    // super.Copy accepts a ModifiedField that is not a ModifiedFieldWithRecordId; this class's
    // Copy would copy the inherited members and then throw.
    super.Copy(baseData);
    m_recordId = recordId;
  }

  public int getRecordId()
  {
    return m_recordId;
  }

  public void setRecordId(int value)
  {
    m_recordId = value;
  }

  public void Copy(Archivable copy)
  {
    super.Copy(copy);
    if ((copy instanceof ModifiedFieldWithRecordId))
    {
      ModifiedFieldWithRecordId srcObj = (ModifiedFieldWithRecordId)copy;
      m_recordId = srcObj.m_recordId;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    ModifiedFieldWithRecordId newObj = new ModifiedFieldWithRecordId();
    newObj.Copy(this);
    return newObj;
  }

  public void Store(Archive ar)
  {
    super.Store(ar);
    if (!ar.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    ar.StoreInt(m_recordId);
  }

  /**
   * Must mirror Store: super.Load reads the inherited members before the record id is read.
   */
  public void Load(Archive ar)
  {
    super.Load(ar);
    if (!ar.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_recordId = ar.LoadInt();
  }
}

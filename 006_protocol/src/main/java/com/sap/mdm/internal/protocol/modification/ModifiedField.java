/*
 * Extends a field-value change with the id of the field it applies to, handling that id after the
 * inherited members in Copy, Store and Load.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class ModifiedField extends ModifiedFieldValue
  implements Cloneable
{
  public int m_fieldId;

  public ModifiedField()
  {
  }

  public ModifiedField(ModifiedField copy)
  {
    Copy(copy);
  }

  /**
   * The inherited members are copied from baseData and fieldId is stored.
   */
  public ModifiedField(ModifiedFieldValue baseData, int fieldId)
  {
    // super.Copy is used instead of this class's Copy because baseData may be a plain
    // ModifiedFieldValue, which the overriding Copy would reject after copying.
    super.Copy(baseData);
    m_fieldId = fieldId;
  }

  public int getFieldId()
  {
    return m_fieldId;
  }

  public void setFieldId(int value)
  {
    m_fieldId = value;
  }

  /**
   * Inherited members are copied before the type test, so a plain ModifiedFieldValue argument
   * leaves them overwritten and then raises IllegalArgumentException.
   */
  public void Copy(Archivable copy)
  {
    super.Copy(copy);
    if ((copy instanceof ModifiedField))
    {
      ModifiedField srcObj = (ModifiedField)copy;
      m_fieldId = srcObj.m_fieldId;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    ModifiedField newObj = new ModifiedField();
    newObj.Copy(this);
    return newObj;
  }

  /**
   * Inherited members are written first and the field id last; Load reads them in the same order.
   */
  public void Store(Archive ar)
  {
    super.Store(ar);
    if (!ar.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    ar.StoreInt(m_fieldId);
  }

  public void Load(Archive ar)
  {
    super.Load(ar);
    if (!ar.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_fieldId = ar.LoadInt();
  }
}

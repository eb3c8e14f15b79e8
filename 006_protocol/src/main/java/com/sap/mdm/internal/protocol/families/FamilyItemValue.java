/*
 * Holds three ints for one family value: the value itself, its field id and an access type. Store
 * and Load move them through an Archive in that order. Copy, the copy constructor and clone
 * duplicate the three ints directly.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class FamilyItemValue extends Archivable implements Cloneable {

  public int m_fieldValue;

  public int m_fieldId;

  public int m_accessType;

  public FamilyItemValue() {
  }

  /**
   * Uses Copy, so passing null throws IllegalArgumentException.
   */
  public FamilyItemValue(FamilyItemValue value) {
    Copy(value);
  }

  public FamilyItemValue(int fieldValue, int fieldId, int accessType) {
    m_fieldValue = fieldValue;
    m_fieldId = fieldId;
    m_accessType = accessType;
  }

  public int getFieldValue() {
    return m_fieldValue;
  }

  public void setFieldValue(int fieldValue) {
    m_fieldValue = fieldValue;
  }

  public int getFieldId() {
    return m_fieldId;
  }

  public void setFieldId(int fieldId) {
    m_fieldId = fieldId;
  }

  public int getAccessType() {
    return m_accessType;
  }

  public void setAccessType(int accessType) {
    m_accessType = accessType;
  }

  /**
   * Every field is a primitive int, so after Copy the two objects share no references.
   */
  public void Copy(Archivable source) {
    if (source instanceof FamilyItemValue) {
      FamilyItemValue srcobj = (FamilyItemValue) source;
      m_fieldValue = srcobj.m_fieldValue;
      m_fieldId = srcobj.m_fieldId;
      m_accessType = srcobj.m_accessType;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    FamilyItemValue result = new FamilyItemValue();
    result.Copy(this);
    return result;
  }

  /**
   * The order matches the three-argument constructor's parameters, and Load must read fieldValue,
   * fieldId and accessType in this same sequence.
   */
  public void Store(Archive archive) {
    if (archive.IsStoring()) {
      archive.StoreInt(m_fieldValue);
      archive.StoreInt(m_fieldId);
      archive.StoreInt(m_accessType);
    } else {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  public void Load(Archive archive) {
    if (archive.IsLoading()) {
      m_fieldValue = archive.LoadInt();
      m_fieldId = archive.LoadInt();
      m_accessType = archive.LoadInt();
    } else {
      throw new RuntimeException("Archive is not for loading");
    }
  }
}

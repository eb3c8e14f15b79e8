/*
 * Carries a modified attribute description for one table, a table id and an AttributeInfo, and
 * supports copying and Archive serialization. It follows the same pattern as the added-attribute
 * record without the owner flag: the constructor and Copy route the AttributeInfo through
 * CloneHelper.clone with a lazily cached Class, and Store and Load handle the int before the
 * object.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;

public class CMAttributeModifyInfo extends Archivable
  implements Cloneable
{
  public int m_tableId;
  /**
   * The inline default keeps a no-argument instance from holding a null AttributeInfo before Copy
   * or Load assigns one.
   */
  public AttributeInfo m_attributeInfo = new AttributeInfo();
  // Lazily resolved class object used for cloning and loading
  static Class attributeInfoClass;

  public CMAttributeModifyInfo() {
  }
  public CMAttributeModifyInfo(CMAttributeModifyInfo source) {
    Copy(source);
  }
  public CMAttributeModifyInfo(int tableId, AttributeInfo attributeInfo) {
    this.m_tableId = tableId;
    this.m_attributeInfo = ((AttributeInfo)CloneHelper.clone(attributeInfo, attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));
  }

  public int getTableId()
  {
    return this.m_tableId;
  }
  public void setTableId(int value) {
    this.m_tableId = value;
  }
  public AttributeInfo getAttributeInfo() {
    return this.m_attributeInfo;
  }
  public void setAttributeInfo(AttributeInfo value) {
    this.m_attributeInfo = value; } 
  public void Copy(Archivable source) {
    // Any other Archivable, or null, fails this test and reaches the throw.
    if ((source instanceof CMAttributeModifyInfo)) {
      CMAttributeModifyInfo rhs = (CMAttributeModifyInfo)source;
      this.m_tableId = rhs.m_tableId;
      this.m_attributeInfo = ((AttributeInfo)CloneHelper.clone(rhs.m_attributeInfo, attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMAttributeModifyInfo clonedObject = new CMAttributeModifyInfo();
    clonedObject.Copy(this);
    return clonedObject;
  }

  public void Store(Archive sink) {
    if (!sink.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // Load reads the table id first and the AttributeInfo second, so both sides must stay in step.
    sink.StoreInt(this.m_tableId);
    sink.Store(this.m_attributeInfo);
  }

  public void Load(Archive source) {
    if (!source.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    this.m_tableId = source.LoadInt();
    this.m_attributeInfo = ((AttributeInfo)source.Load(attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));
  }

  /**
   * A missing class becomes NoClassDefFoundError carrying the original message.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

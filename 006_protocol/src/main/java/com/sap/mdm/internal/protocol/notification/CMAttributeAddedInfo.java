/*
 * Records that an attribute was added to a table: the table id, an AttributeInfo and an owner
 * flag, with copy and Archive serialization support. The field constructor and Copy pass the
 * AttributeInfo through CloneHelper.clone using a lazily cached Class, and Store writes int,
 * object, boolean in the order Load reads them back.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;

public class CMAttributeAddedInfo extends Archivable
  implements Cloneable
{
  public int m_tableId;
  /**
   * Initialized inline so a default instance, including the one clone builds, starts with an
   * AttributeInfo rather than null.
   */
  public AttributeInfo m_attributeInfo = new AttributeInfo();
  public boolean m_amOwner;
  // Lazily resolved class object used for cloning and loading
  static Class attributeInfoClass;

  public CMAttributeAddedInfo() {
  }
  /**
   * The field initializer runs first and Copy then replaces it; a null or non-matching argument
   * throws IllegalArgumentException.
   */
  public CMAttributeAddedInfo(CMAttributeAddedInfo source) {
    Copy(source);
  }
  public CMAttributeAddedInfo(int tableId, AttributeInfo attributeInfo, boolean amOwner) {
    this.m_tableId = tableId;
    this.m_attributeInfo = ((AttributeInfo)CloneHelper.clone(attributeInfo, attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));
    this.m_amOwner = amOwner;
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
    this.m_attributeInfo = value;
  }
  public boolean getAmOwner() {
    return this.m_amOwner;
  }
  public void setAmOwner(boolean value) {
    this.m_amOwner = value; } 
  public void Copy(Archivable source) {
    if ((source instanceof CMAttributeAddedInfo)) {
      CMAttributeAddedInfo rhs = (CMAttributeAddedInfo)source;
      this.m_tableId = rhs.m_tableId;
      // Resolves and caches the AttributeInfo Class on first use, the same way the constructor and
      // Load do.
      this.m_attributeInfo = ((AttributeInfo)CloneHelper.clone(rhs.m_attributeInfo, attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));

      this.m_amOwner = rhs.m_amOwner;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMAttributeAddedInfo clonedObject = new CMAttributeAddedInfo();
    clonedObject.Copy(this);
    return clonedObject;
  }

  public void Store(Archive sink) {
    if (!sink.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // The order int, AttributeInfo, boolean must stay aligned with Load.
    sink.StoreInt(this.m_tableId);
    sink.Store(this.m_attributeInfo);
    sink.StoreBoolean(this.m_amOwner);
  }

  public void Load(Archive source) {
    if (!source.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    this.m_tableId = source.LoadInt();
    this.m_attributeInfo = ((AttributeInfo)source.Load(attributeInfoClass == null ? attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo") : attributeInfoClass));

    this.m_amOwner = source.LoadBoolean();
  }

   /**
    * Converts the checked lookup failure into NoClassDefFoundError so the inline conditionals need
    * no try block.
    */
   static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

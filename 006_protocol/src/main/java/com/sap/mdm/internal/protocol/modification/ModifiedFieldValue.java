/*
 * Describes one change to a field value: the new Value, an int modify type, and a flag for whether
 * only units changed. Copy and the value constructor both take the Value through
 * CloneHelper.clone, while setValue keeps the given reference. Store writes the value, the modify
 * type and the flag in that order, and Load reads them back in the same order. Subclasses append
 * their own members after these three.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.Value;

public class ModifiedFieldValue extends Archivable
  implements Cloneable
{
  public Value m_value;

  public int m_modifyType;

  public boolean m_modifiedUnitsOnly;

  /**
   * Gives m_value a fresh Value, so an object built by any constructor does not start with null
   * there.
   */
  private void InitVars()
  {
    m_value = new Value();
  }

  public ModifiedFieldValue(ModifiedFieldValue copy)
  {
    InitVars();
    Copy(copy);
  }

  public ModifiedFieldValue(Value value, int modifyType, boolean modifiedUnitsOnly)
  {
    InitVars();
    // The Value created by InitVars is replaced here by the cloned argument.
    m_value = ((Value)CloneHelper.clone(value, class$("com.sap.mdm.internal.util.Value")));

    m_modifyType = modifyType;
    m_modifiedUnitsOnly = modifiedUnitsOnly;
  }

  public Value getValue()
  {
    return m_value;
  }

  public void setValue(Value value)
  {
    m_value = value;
  }

  public int getModifyType()
  {
    return m_modifyType;
  }

  public void setModifyType(int value)
  {
    m_modifyType = value;
  }

  public boolean getModifiedUnitsOnly()
  {
    return m_modifiedUnitsOnly;
  }

  public void setModifiedUnitsOnly(boolean value)
  {
    m_modifiedUnitsOnly = value;
  }

  /**
   * Also serves the subclasses: ModifiedField and ModifiedFieldWithRecordId call it first, and it
   * accepts their instances because they are ModifiedFieldValue objects. Null raises
   * IllegalArgumentException.
   */
  public void Copy(Archivable copy)
  {
    if ((copy instanceof ModifiedFieldValue))
    {
      ModifiedFieldValue srcObj = (ModifiedFieldValue)copy;
      m_value = ((Value)CloneHelper.clone(srcObj.m_value, class$("com.sap.mdm.internal.util.Value")));

      m_modifyType = srcObj.m_modifyType;
      m_modifiedUnitsOnly = srcObj.m_modifiedUnitsOnly;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    ModifiedFieldValue newObj = new ModifiedFieldValue();
    newObj.Copy(this);
    return newObj;
  }

  public void Store(Archive ar)
  {
    if (!ar.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    ar.Store(m_value);

    ar.StoreInt(m_modifyType);

    ar.StoreBoolean(m_modifiedUnitsOnly);
  }

  public void Load(Archive ar)
  {
    if (!ar.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    m_value = ((Value)ar.Load(class$("com.sap.mdm.internal.util.Value")));

    m_modifyType = ar.LoadInt();

    m_modifiedUnitsOnly = ar.LoadBoolean();
  }

  /**
   * Defaults used by clone and by the subclass constructors through the implicit super call:
   * modify type 1 and units-only false.
   */
  public ModifiedFieldValue()
  {
    InitVars();
    m_modifiedUnitsOnly = false;
    m_modifyType = 1;
  }

  // Resolves a class by its fully qualified name.
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

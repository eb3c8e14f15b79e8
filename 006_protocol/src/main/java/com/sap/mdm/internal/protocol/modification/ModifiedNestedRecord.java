/*
 * Collects the changes to one nested record: its id, an array of simple field changes and an array
 * of tuple field changes. Both arrays start empty at declaration. The constructor and Copy fill
 * them through CloneHelper.cloneArray, and the setters store what they are given. Store and Load
 * handle the id and then the two arrays in one fixed order.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ModifiedNestedRecord extends Archivable
  implements Cloneable
{
  /**
   * Stays 0 when the no-argument constructor is used, until setRecordId, Copy or Load sets it.
   */
  public int m_recordId;

  public ModifiedField[] m_simpleFields = new ModifiedField[0];

  public ModifiedTupleField[] m_tupleFields = new ModifiedTupleField[0];

  public ModifiedNestedRecord()
  {
  }

  public ModifiedNestedRecord(ModifiedNestedRecord copy)
  {
    // No InitVars is needed here because the declared empty arrays are already in place before
    // Copy replaces them; a null copy fails the instanceof test and throws
    // IllegalArgumentException.
    Copy(copy);
  }

  public ModifiedNestedRecord(int recordId, ModifiedField[] simpleFields, ModifiedTupleField[] tupleFields)
  {
    m_recordId = recordId;
    m_simpleFields = ((ModifiedField[])CloneHelper.cloneArray(simpleFields, class$("com.sap.mdm.internal.protocol.modification.ModifiedField")));

    m_tupleFields = ((ModifiedTupleField[])CloneHelper.cloneArray(tupleFields, class$("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));

  }

  public int getRecordId()
  {
    return m_recordId;
  }

  public void setRecordId(int value)
  {
    m_recordId = value;
  }

  public ModifiedField[] getSimpleFields()
  {
    return m_simpleFields;
  }

  public void setSimpleFields(ModifiedField[] value)
  {
    m_simpleFields = value;
  }

  public ModifiedTupleField[] getTupleFields()
  {
    return m_tupleFields;
  }

  public void setTupleFields(ModifiedTupleField[] value)
  {
    m_tupleFields = value;
  }

  /**
   * Only a ModifiedNestedRecord is accepted; on any other argument nothing is changed before the
   * exception is thrown.
   */
  public void Copy(Archivable copy)
  {
    if ((copy instanceof ModifiedNestedRecord))
    {
      ModifiedNestedRecord srcObj = (ModifiedNestedRecord)copy;
      m_recordId = srcObj.m_recordId;
      m_simpleFields = ((ModifiedField[])CloneHelper.cloneArray(srcObj.m_simpleFields, class$("com.sap.mdm.internal.protocol.modification.ModifiedField")));

      m_tupleFields = ((ModifiedTupleField[])CloneHelper.cloneArray(srcObj.m_tupleFields, class$("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));

    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    ModifiedNestedRecord newObj = new ModifiedNestedRecord();
    newObj.Copy(this);
    return newObj;
  }

  /**
   * The int id is written first so Load can read it before the arrays; reordering here without the
   * same change in Load would misread the archive.
   */
  public void Store(Archive ar)
  {
    if (!ar.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    ar.StoreInt(m_recordId);

    ar.StoreArray(m_simpleFields);

    ar.StoreArray(m_tupleFields);
  }

  public void Load(Archive ar)
  {
    if (!ar.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    m_recordId = ar.LoadInt();

    m_simpleFields = ((ModifiedField[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.modification.ModifiedField")));

    m_tupleFields = ((ModifiedTupleField[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.modification.ModifiedTupleField")));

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

/*
 * Holds the settings for updating tuple records in a bulk import: two integer options, an array of
 * NestedFieldIdPath matching paths and an array of ImportFieldSchema update fields. It moves them
 * through an Archive. Store writes the two ints and then the two arrays, and Load reads them back
 * in that same order, so the two methods must change together. Copy, the copy constructor and
 * clone all go through one routine that passes the arrays through CloneHelper.cloneArray, while
 * the setters keep the caller's array as given.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class TupleRecordUpdateSchema
  extends Archivable
  implements Cloneable
{
  public int m_matchingOption;
  public int m_nonMatchingOption;
  /**
   * Starts as a zero-length array rather than null, so a default-constructed instance stores two
   * empty arrays.
   */
  public NestedFieldIdPath[] m_matchingFields = new NestedFieldIdPath[0];

  public ImportFieldSchema[] m_updateFields = new ImportFieldSchema[0];

  /**
   * These element-type caches are filled on first use through classForName and reused after that;
   * the cached class is what CloneHelper.cloneArray and Archive.LoadArray are given as the element
   * type.
   */
  static Class nestedFieldIdPathClass;
  static Class importFieldSchemaClass;

  public TupleRecordUpdateSchema()
  {
  }

  /**
   * Passing null throws IllegalArgumentException, because null fails Copy's instanceof test; so
   * does any other argument that Copy rejects.
   */
  public TupleRecordUpdateSchema(TupleRecordUpdateSchema other) {
    Copy(other);
  }

  public TupleRecordUpdateSchema(int matchingOption, int nonMatchingOption, NestedFieldIdPath[] matchingFields, ImportFieldSchema[] updateFields)
  {
    m_matchingOption = matchingOption;

    m_nonMatchingOption = nonMatchingOption;

    m_matchingFields = ((NestedFieldIdPath[])CloneHelper.cloneArray(matchingFields, nestedFieldIdPathClass == null ? (nestedFieldIdPathClass = classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath")) : nestedFieldIdPathClass));

    m_updateFields = ((ImportFieldSchema[])CloneHelper.cloneArray(updateFields, importFieldSchemaClass == null ? (importFieldSchemaClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema")) : importFieldSchemaClass));
  }

  public int getMatchingOption()
  {
    return m_matchingOption;
  }

  public void setMatchingOption(int matchingOption)
  {
    m_matchingOption = matchingOption;
  }

  public int getNonMatchingOption()
  {
    return m_nonMatchingOption;
  }

  public void setNonMatchingOption(int nonMatchingOption) {
    m_nonMatchingOption = nonMatchingOption;
  }

  public NestedFieldIdPath[] getMatchingFields()
  {
    return m_matchingFields;
  }

  public void setMatchingFields(NestedFieldIdPath[] matchingFields)
  {
    m_matchingFields = matchingFields;
  }

  public ImportFieldSchema[] getUpdateFields()
  {
    return m_updateFields;
  }

  public void setUpdateFields(ImportFieldSchema[] updateFields)
  {
    m_updateFields = updateFields;
  }

  /**
   * Rejects any argument that is not a TupleRecordUpdateSchema, null included, before touching a
   * field, so a failed call leaves this object unchanged.
   */
  public void Copy(Archivable obj)
  {
    TupleRecordUpdateSchema other;
    if ((obj instanceof TupleRecordUpdateSchema))
      other = (TupleRecordUpdateSchema)obj;
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
    m_matchingOption = other.m_matchingOption;

    m_nonMatchingOption = other.m_nonMatchingOption;

    m_matchingFields = ((NestedFieldIdPath[])CloneHelper.cloneArray(other.m_matchingFields, nestedFieldIdPathClass == null ? (nestedFieldIdPathClass = classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath")) : nestedFieldIdPathClass));

    m_updateFields = ((ImportFieldSchema[])CloneHelper.cloneArray(other.m_updateFields, importFieldSchemaClass == null ? (importFieldSchemaClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema")) : importFieldSchemaClass));
  }

  /**
   * Builds a default instance and lets Copy fill it, so clone and the copy constructor give the
   * same result.
   */
  public Object clone()
  {
    TupleRecordUpdateSchema tupleRecordUpdateSchema = new TupleRecordUpdateSchema();
    tupleRecordUpdateSchema.Copy(this);
    return tupleRecordUpdateSchema;
  }

  public void Store(Archive ar)
  {
    // Refuses an archive opened for loading; the write order (int, int, matching paths, update
    // fields) is the layout Load expects to read.
    if (!ar.IsStoring())
      throw new RuntimeException("Archive is not for storing");
    ar.StoreInt(m_matchingOption);
    ar.StoreInt(m_nonMatchingOption);
    ar.StoreArray(m_matchingFields);
    ar.StoreArray(m_updateFields);
  }

  public void Load(Archive ar)
  {
    if (!ar.IsLoading())
      throw new RuntimeException("Archive is not for loading");
    m_matchingOption = ar.LoadInt();
    m_nonMatchingOption = ar.LoadInt();
    m_matchingFields = ((NestedFieldIdPath[])ar.LoadArray(nestedFieldIdPathClass == null ? (nestedFieldIdPathClass = classForName("com.sap.mdm.internal.protocol.bulkimport.NestedFieldIdPath")) : nestedFieldIdPathClass));
    m_updateFields = ((ImportFieldSchema[])ar.LoadArray(importFieldSchemaClass == null ? (importFieldSchemaClass = classForName("com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema")) : importFieldSchemaClass));
  }

  /**
   * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need no throws
   * clause.
   */
  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

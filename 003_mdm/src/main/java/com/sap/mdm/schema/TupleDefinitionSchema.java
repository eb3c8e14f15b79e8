/*
 * Declares read access to one tuple definition's schema: its properties and its fields, found by
 * FieldId or by field code. The methods that return one field, code or id declare
 * IllegalArgumentException. containsField takes the same two kinds of key and answers with a
 * boolean.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.FieldId;

/**
 * Schema view of one tuple definition; field lookups by id or code are declared to throw
 * IllegalArgumentException.
 */
public abstract interface TupleDefinitionSchema extends MetadataItem
{
  public abstract TupleDefinitionProperties getTupleDefinition();

  public abstract FieldProperties[] getFields();

  public abstract String[] getFieldCodes();

  public abstract FieldId[] getFieldIds();

  /**
   * Maps a field code to its id; getFieldCode maps the other way.
   */
  public abstract FieldId getFieldId(String paramString)
    throws IllegalArgumentException;

  public abstract String getFieldCode(FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(String paramString)
    throws IllegalArgumentException;

  public abstract boolean containsField(FieldId paramFieldId);

  public abstract boolean containsField(String paramString);
}

/*
 * Gives the fields of one table along with its TableProperties: field ids, codes and properties,
 * and conversion between a field id and a String. It also gives the qualified, qualifier, taxonomy
 * and display field subsets, containment tests and reverse lookup ids. Keyed lookups declare
 * IllegalArgumentException, while containsField answers with a boolean.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ReverseLookupId;

public abstract interface TableSchema extends MetadataItem
{
  public abstract TableProperties getTable();

  public abstract FieldProperties[] getFields();

  public abstract String[] getFieldCodes();

  public abstract FieldId[] getFieldIds();

  public abstract FieldId getFieldId(String paramString)
    throws IllegalArgumentException;

  public abstract String getFieldCode(FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(FieldId paramFieldId)
    throws IllegalArgumentException;

  public abstract FieldProperties getField(String paramString)
    throws IllegalArgumentException;

  public abstract FieldProperties[] getQualifiedFields();

  public abstract FieldProperties[] getQualifierFields();

  public abstract FieldProperties[] getTaxonomyFields();

  public abstract FieldProperties[] getDisplayFields();

  public abstract FieldId[] getDisplayFieldIds();

  public abstract boolean containsField(FieldId paramFieldId);

  public abstract boolean containsField(String paramString);

  public abstract ReverseLookupId[] getReverseLookups();
}

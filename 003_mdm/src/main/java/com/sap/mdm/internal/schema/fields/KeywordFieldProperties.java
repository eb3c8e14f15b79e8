/*
 * Field properties that pass the caller's keyword field type ID unchanged to FieldProperties.
 */
package com.sap.mdm.internal.schema.fields;

import com.sap.mdm.schema.FieldProperties;

public class KeywordFieldProperties extends FieldProperties
{
  public KeywordFieldProperties(int keywordFieldTypeID)
  {
    super(keywordFieldTypeID);
  }
}

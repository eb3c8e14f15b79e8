/*
 * Holds one array of field ids, stored and returned as given without a copy.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.FieldId;

public class TableUniqueConstraint
{
  private FieldId[] fields;

  public FieldId[] getFields()
  {
    return this.fields;
  }

  public void setFields(FieldId[] fields)
  {
    this.fields = fields;
  }
}

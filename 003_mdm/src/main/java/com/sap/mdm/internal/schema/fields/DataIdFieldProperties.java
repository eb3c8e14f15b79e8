/*
 * Field properties whose no-argument constructor always hands the fixed value 100 to
 * FieldProperties.
 */
package com.sap.mdm.internal.schema.fields;

import com.sap.mdm.schema.FieldProperties;

public class DataIdFieldProperties extends FieldProperties
{
  /**
   * Constructor.
   */
  public DataIdFieldProperties()
  {
    super(100);
  }
}

/*
 * Field properties whose no-argument constructor always passes the fixed value 112 to
 * FieldProperties.
 */
package com.sap.mdm.internal.schema.fields;

import com.sap.mdm.schema.FieldProperties;

public class RcFieldProperties extends FieldProperties
{
  /**
   * Constructor.
   */
  public RcFieldProperties()
  {
    super(112);
  }
}

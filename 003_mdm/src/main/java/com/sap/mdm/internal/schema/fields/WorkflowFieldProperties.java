/*
 * Field properties that pass the caller's workflow type unchanged to FieldProperties, adding no
 * state.
 */
package com.sap.mdm.internal.schema.fields;

import com.sap.mdm.schema.FieldProperties;

public class WorkflowFieldProperties extends FieldProperties
{
  /**
   * Constructor.
   */
  public WorkflowFieldProperties(int workflowType)
  {
    super(workflowType);
  }
}

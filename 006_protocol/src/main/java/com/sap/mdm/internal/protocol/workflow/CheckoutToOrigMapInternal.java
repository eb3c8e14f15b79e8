/*
 * Specializes Map so that each CreateArrayObject call returns a new Uint32.
 */
package com.sap.mdm.internal.protocol.workflow;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class CheckoutToOrigMapInternal extends Map
{
  public Archivable CreateArrayObject()
  {
    return new com.sap.mdm.internal.protocol.manual.support.Uint32();
  }
}

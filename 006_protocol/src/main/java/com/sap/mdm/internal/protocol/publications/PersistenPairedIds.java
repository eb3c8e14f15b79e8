/*
 * A Map subclass whose CreateArrayObject returns a new Uint32 on every call.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.manual.support.Uint32;
import com.sap.mdm.internal.util.Map;

public class PersistenPairedIds extends Map
{
  public Archivable CreateArrayObject()
  {
    return new Uint32();
  }
}

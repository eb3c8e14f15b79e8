/*
 * A Map subclass whose CreateArrayObject factory returns a new PersistentIds object, imported from
 * the manual support package, on every call.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.manual.support.PersistentIds;
import com.sap.mdm.internal.util.Map;

public class TableIdToPersistentIds extends Map

{
    public Archivable CreateArrayObject()
    {
        return new PersistentIds();
    }
}

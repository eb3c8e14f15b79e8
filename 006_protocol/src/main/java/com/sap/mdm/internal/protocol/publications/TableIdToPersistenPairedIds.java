/*
 * A Map subclass whose CreateArrayObject factory returns a new PersistenPairedIds object on every
 * call.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class TableIdToPersistenPairedIds extends Map

{
    /**
     * Each call builds a fresh element object rather than sharing a single one.
     */
    public Archivable CreateArrayObject()
    {
        return new PersistenPairedIds();
    }
}

package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class TableQueryMap extends Map{
    /**
     * Builds empty elements that the map fills, so its entries load as CMQuery.
     */
    public Archivable CreateArrayObject()
    {
        return new CMQuery();
    }
}

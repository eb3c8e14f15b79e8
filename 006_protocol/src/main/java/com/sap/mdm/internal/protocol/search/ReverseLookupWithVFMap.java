/*
 * Map whose CreateArrayObject hands out a new, empty ReverseLookupWithVF for each element.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class ReverseLookupWithVFMap extends Map {
    public Archivable CreateArrayObject() {
        return new ReverseLookupWithVF();
    }
}

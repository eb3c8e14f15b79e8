/*
 * Specializes the utility Map so its CreateArrayObject hook returns a new CMFieldInfo for each
 * element.
 */
package com.sap.mdm.internal.protocol.schema;

import com.sap.mdm.internal.io.Archivable;

public class FieldIdToCMFieldInfoMap extends com.sap.mdm.internal.util.Map {

    public Archivable CreateArrayObject() {
        return new CMFieldInfo();
    }

}

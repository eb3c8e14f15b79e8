/*
 * Specializes the Map base so that its CreateArrayObject hook returns a fresh, empty
 * AlternativeDisplayField on each call.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.util.Map;

public class AlternativeDisplayFieldCache extends Map
{
    public Archivable CreateArrayObject()
    {
        return new AlternativeDisplayField();
    }
}

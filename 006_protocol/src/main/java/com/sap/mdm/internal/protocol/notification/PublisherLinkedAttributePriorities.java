/*
 * Specializes Map by making CreateArrayObject return a new Uint32 on each call, so Map logic that
 * creates elements through it gets Uint32 instances.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.protocol.manual.support.Uint32;
import com.sap.mdm.internal.util.Map;

public class PublisherLinkedAttributePriorities extends Map
{
    public PublisherLinkedAttributePriorities()
    {
    }

    public Archivable CreateArrayObject()
    {
        return new Uint32();
    }
}

/*
 * A notification carrying two RegionalString values. serializeOutput reads function and then
 * message, in that order, and both getters return null until it has run.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublicClientNotification;

public class UnhandledExceptionOnServerNotification extends AbstractMDLSPublicClientNotification
{
    private RegionalString function;
    private RegionalString message;

    public UnhandledExceptionOnServerNotification()
    {
    }

    public void serializeOutput(ArchiveReader archiveReader)
    {
        // The RegionalString Class object is looked up by name on first use and cached in
        // regionalStringClass, so the second load and later instances skip the lookup.
        function = (RegionalString)archiveReader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        message = (RegionalString)archiveReader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    public RegionalString getFunction()
    {
        return function;
    }

    public RegionalString getMessage()
    {
        return message;
    }

    /**
     * Turns a failed Class.forName into NoClassDefFoundError, an Error, so callers do not have to
     * catch a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static Class regionalStringClass = null;

}

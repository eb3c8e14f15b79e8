/*
 * A notification carrying two RegionalString values. serializeOutput reads status and then
 * footnote, in that order, and both getters return null until it has run.
 */
package com.sap.mdm.internal.protocol.notification.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDLSPublicClientNotification;

public class TimeoutOccurredNotification extends AbstractMDLSPublicClientNotification
{
    private RegionalString status;
    private RegionalString footnote;

    public TimeoutOccurredNotification()
    {
    }

    public void serializeOutput(ArchiveReader archiveReader)
    {
        // The RegionalString Class object is looked up by name on first use and cached in
        // regionalStringClass; later loads reuse the cached value.
        status = (RegionalString)archiveReader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        footnote = (RegionalString)archiveReader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    public RegionalString getStatus()
    {
        return status;
    }

    public RegionalString getFootnote()
    {
        return footnote;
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

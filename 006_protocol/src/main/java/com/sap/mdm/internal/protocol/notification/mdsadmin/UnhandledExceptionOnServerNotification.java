/*
 * Holds the function and message text the server reported for an unhandled exception;
 * serializeOutput fills both from an ArchiveReader, and each getter returns null until it runs.
 */
package com.sap.mdm.internal.protocol.notification.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSAdminClientNotification;

/**
 *  Notification class for unhandled runtime exceptions on the server.
 */

public class UnhandledExceptionOnServerNotification extends AbstractMDSAdminClientNotification {
    /**
     * Function is read before message to match the stream order; swapping the calls would swap the
     * two texts.
     */
    public void serializeOutput(ArchiveReader aReader) {
        mFunction = (RegionalString) aReader.Load(RegionalString.class);
        mMessage = (RegionalString) aReader.Load(RegionalString.class);
    }
    
    public RegionalString getFunction() {
        return mFunction;
    }
    
    public RegionalString getMessage() {
        return mMessage;
    }
    
    // Data Members
    private RegionalString mFunction;
    private RegionalString mMessage;
}

/*
 * Timeout notification for protocol 1 that carries two RegionalString values, status and footnote.
 * serializeOutput reads them from the archive reader and the getters return them. The class handed
 * to the reader is looked up by name on first use and then kept in a static field shared by all
 * instances.
 */
package com.sap.mdm.internal.protocol.notification.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSPublicClientNotification;

public class TimeoutOccurredNotification extends AbstractMDSPublicClientNotification {

    private RegionalString status;

    private RegionalString footnote;

    /**
     * Both fields have the same type, so the stream order alone decides which is status and which
     * is footnote; swapping the lines would swap the values.
     */
    public void serializeOutput( final ArchiveReader reader ) {

        this.status   = (RegionalString) reader.Load ( regionalStringClass == null ? regionalStringClass = classForName ( "com.sap.mdm.data.RegionalString" ) : regionalStringClass );

        this.footnote = (RegionalString) reader.Load ( regionalStringClass == null ? regionalStringClass = classForName ( "com.sap.mdm.data.RegionalString" ) : regionalStringClass );

    }

    public RegionalString getStatus() {

        return this.status;

    }

    public RegionalString getFootnote() {

        return this.footnote;

    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, which is unchecked, so the lookup can sit
     * inside an expression.
     */
    static Class classForName( final String className ) {

        try {
            return Class.forName( className );
        } catch( ClassNotFoundException e ) {
            throw new NoClassDefFoundError( e.getMessage() );
        }

    }

    // Lazily resolved class passed to the archive reader.
    static Class regionalStringClass;
}

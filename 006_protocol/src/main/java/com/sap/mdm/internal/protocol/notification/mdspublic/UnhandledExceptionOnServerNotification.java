/*
 * Unhandled-server-exception notification for protocol 1 that carries two RegionalString values,
 * function and message. serializeOutput reads them in that order and the getters expose them. The
 * class passed to the reader is resolved by name once, then reused from a static field by every
 * instance.
 */
package com.sap.mdm.internal.protocol.notification.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.protocol.manual.notification.AbstractMDSPublicClientNotification;

public class UnhandledExceptionOnServerNotification extends AbstractMDSPublicClientNotification {

    private RegionalString function;

    /*

    The transmitted server message text.

    */
    private RegionalString message;

    /**
     * Function is read before message; since both are RegionalString, the stream position alone
     * tells them apart.
     */
    public void serializeOutput( final ArchiveReader reader ) {

        this.function = (RegionalString) reader.Load ( regionalStringClass == null ? regionalStringClass = classForName ( "com.sap.mdm.data.RegionalString" ) : regionalStringClass );

        this.message  = (RegionalString) reader.Load ( regionalStringClass == null ? regionalStringClass = classForName ( "com.sap.mdm.data.RegionalString" ) : regionalStringClass );

    }

    public RegionalString getFunction() {

        return this.function;

    }

    public RegionalString getMessage() {

        return this.message;

    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, keeping only the exception's
     * message, so callers need no try block.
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

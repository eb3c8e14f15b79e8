/*
 * Defines a command in the publishing protocol that carries no arguments and returns no values, so
 * a request holds only its name, protocol ID, command ID and CRC.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>RegisterForGlobalNotifications</a> command Register for global
 * notifications.
 */
public class RegisterForGlobalNotificationsCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "RegisterForGlobalNotifications";

    /** Command ID. **/
    private static final short COMMAND_ID = 54;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public RegisterForGlobalNotificationsCommand(Connection connection) {
        // Passes the shared protocol ID from Protocol along with this command's own ID; the CRC
        // here equals Protocol.CRC.
        super(connection, COMMAND_NAME, com.sap.mdm.internal.protocol.commands.mdlspublishing.Protocol.ID, COMMAND_ID,
                CRC);
    }

    /**
     * Left empty because the command takes no arguments, so no input fields are written.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    /**
     * Nothing is read from the reply, which is why the class has no result getter.
     */
    public void serializeOutput(ArchiveReader in) {
    }
}

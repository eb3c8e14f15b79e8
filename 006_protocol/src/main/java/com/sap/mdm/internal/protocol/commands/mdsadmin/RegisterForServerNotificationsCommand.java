/*
 * Command on the server-session base class with no payload. The constructor passes the name, the
 * command id, and the shared protocol id and checksum. Both serialize methods leave their streams
 * untouched.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForServerNotificationsCommand extends AbstractServerSessionProtocolCommand {

    public RegisterForServerNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Empty, so the request holds only what the base class adds for the command.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForServerNotifications";
    private static final short COMMAND_ID = (short) 0x1;
}

/*
 * Sessionless command with no arguments and no results. The constructor hands the name, the
 * command id, and the shared protocol id and checksum to the base class. Both serialize methods
 * are empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForSessionNotificationsCommand extends AbstractSessionlessProtocolCommand {

    public RegisterForSessionNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Nothing is written here, and the reply is likewise left unread.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForSessionNotifications";
    private static final short COMMAND_ID = (short) 0x7;
}

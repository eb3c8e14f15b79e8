/*
 * Command with no payload, built on the sessionless base class. The constructor passes the name,
 * the command id, and the shared protocol id and checksum. Both serialize methods are empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForGlobalNotificationsCommand extends AbstractSessionlessProtocolCommand {

    public RegisterForGlobalNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Both the request and the reply carry no fields, so neither stream is touched here.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForGlobalNotifications";
    private static final short COMMAND_ID = (short) 0x2;
}

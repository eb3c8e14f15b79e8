/*
 * Repository-session command that carries no data. The constructor registers its name, its id, and
 * the shared protocol id and checksum with the base class. Both serialize methods are empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForRepositoryNotificationsCommand extends AbstractRepositorySessionProtocolCommand {

    public RegisterForRepositoryNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * No arguments are sent and no result is read, so these methods have no state to fill.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForRepositoryNotifications";
    private static final short COMMAND_ID = (short) 0x3;
}

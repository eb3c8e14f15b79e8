/*
 * Repository-session command with no payload. The constructor supplies the name, the command id,
 * and the shared protocol id and checksum to the base class. Nothing is written to the request or
 * read from the reply.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForImportDataSourceNotificationsCommand extends AbstractRepositorySessionProtocolCommand {

    public RegisterForImportDataSourceNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Empty: adding a field here would also require the receiving side to read it.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForImportDataSourceNotifications";
    private static final short COMMAND_ID = (short) 0x5;
}

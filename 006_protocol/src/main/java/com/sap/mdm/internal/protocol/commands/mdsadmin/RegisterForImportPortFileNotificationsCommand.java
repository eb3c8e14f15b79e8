/*
 * Payload-free command on the sessionless base class. The constructor passes its name, its id, and
 * the shared protocol id and checksum. Neither serialize method writes or reads anything.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class RegisterForImportPortFileNotificationsCommand extends AbstractSessionlessProtocolCommand {

    public RegisterForImportPortFileNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * No arguments are sent, so this call leaves the writer as it was.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RegisterForImportPortFileNotifications";
    private static final short COMMAND_ID = (short) 0x4;
}

/*
 * Command with no arguments and no results. The constructor registers the command name, its id,
 * and the shared protocol id and checksum with the repository-session base class, and both
 * serialize methods are empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RefreshCalcFieldsRepCommand extends AbstractRepositorySessionProtocolCommand {

    public RefreshCalcFieldsRepCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Nothing is written, so the request consists only of what the base class sends for the
     * command itself.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RefreshCalcFieldsRep";
    private static final short COMMAND_ID = (short) 0x5D;
}

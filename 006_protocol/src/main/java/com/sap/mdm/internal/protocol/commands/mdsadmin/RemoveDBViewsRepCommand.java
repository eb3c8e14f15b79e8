/*
 * Repository-session command with no arguments and no results. The constructor passes its name,
 * its id, and the shared protocol id and checksum to the base class, and both serialize methods
 * are empty.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveDBViewsRepCommand extends AbstractRepositorySessionProtocolCommand {

    public RemoveDBViewsRepCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    /**
     * Nothing follows what the base class sends for the command.
     */
    public void serializeInput(ArchiveWriter args) {
    }
    public void serializeOutput(ArchiveReader args) {
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveDBViewsRep";
    private static final short COMMAND_ID = (short) 0xD4;
}

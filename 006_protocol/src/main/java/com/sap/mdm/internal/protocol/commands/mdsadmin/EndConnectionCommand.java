/*
 * Encodes a repository-session request that names another session by a long id. serializeInput
 * writes that id as its only field, and no reply fields are read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class EndConnectionCommand extends AbstractRepositorySessionProtocolCommand
{

    public EndConnectionCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setSessionIdToEnd(long sessionIdToEnd)
    {
        this.sessionIdToEnd = sessionIdToEnd;
    }

    public void serializeInput(ArchiveWriter out)
    {
        // The id is written as a full long; if setSessionIdToEnd was never called, this sends 0.
        out.StoreLong(sessionIdToEnd);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private long sessionIdToEnd;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "EndConnection";
    private static final short COMMAND_ID = 50;
}

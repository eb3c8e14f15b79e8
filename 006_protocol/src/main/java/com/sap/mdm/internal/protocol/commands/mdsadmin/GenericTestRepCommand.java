/*
 * Encodes a repository-session request whose only input is a RegionalString set through
 * setTestCommand and whose reply has no fields to read. serializeInput writes the field as it
 * stands when called, so the setter has to run first or the null default is what gets passed to
 * Store.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GenericTestRepCommand extends AbstractRepositorySessionProtocolCommand
{

    public GenericTestRepCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setTestCommand(RegionalString testCommand)
    {
        this.testCommand = testCommand;
    }

    public void serializeInput(ArchiveWriter out)
    {
        out.Store(testCommand);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private RegionalString testCommand;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "GenericTestRep";
    private static final short COMMAND_ID = 94;
}

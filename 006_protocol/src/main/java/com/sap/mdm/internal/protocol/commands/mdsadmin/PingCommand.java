package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Check for network activity.
 */

public class PingCommand extends AbstractRepositorySessionProtocolCommand
{
    //
    // Constructors
    //

    /**
     * Constructs a PingCommand
     * 
     * @param connection
     *            The Connection for which this command will be used
     */

    public PingCommand(Connection connection)
    {
        // No payload in either direction. A completed round trip is the whole result.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "Ping";
    private static final short COMMAND_ID       = (short) 0x0012;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Nothing to do, this command has no inputs

    }

    /**
     * Nothing to read, and no output getter to check afterwards.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Nothing to do, this command has no outputs

    }

}

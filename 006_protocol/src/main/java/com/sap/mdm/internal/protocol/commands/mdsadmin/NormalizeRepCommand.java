package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * This command forces additional internal processing of data for fast query.
 */

public class NormalizeRepCommand extends AbstractRepositorySessionProtocolCommand
{
    //
    // Constructors
    //

    /**
     * Constructs a NormalizeRepCommand
     * 
     * @param connection
     *            The Connection for which this command will be used
     */

    public NormalizeRepCommand(Connection connection)
    {
        // Carries no payload either way. Only the constructor arguments distinguish this request.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "NormalizeRep";
    private static final short COMMAND_ID       = (short) 0x004F;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Nothing to do, this command has no inputs

    }

    /**
     * Must read nothing. Reading here would expect bytes that this reply does not carry.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Nothing to do, this command has no outputs

    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.net.Connection;

/**
 * Uploads files from an ActiveSync client to an ActiveSync inbound port directory on the server.
 */

public class PortPutFilesCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 remoteSystemId;
    private int                 portId;
    /**
     * Here the file information is an input, while in the PortGet commands it is the reply.
     */
    private PortFileInfo [ ]    apfInfo;

    //
    // Constructors
    //

    /**
     * Constructs a PortPutFilesCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public PortPutFilesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the remoteSystemId
     *
     * @param remoteSystemId Remote system ID:  0 is an ad-hoc session and > 1 is
     *                       non-ad-hoc session (for example, as an ActiveSync client)
     */

    public void setRemoteSystemId(int remoteSystemId)
    {
        this.remoteSystemId = remoteSystemId;
    }

    /**
     * Sets the portId
     *
     * @param portId Port ID
     */

    public void setPortId(int portId)
    {
        this.portId = portId;
    }

    /**
     * Sets the apfInfo
     *
     * @param apfInfo File information structures
     */

    public void setApfInfo(PortFileInfo [ ] apfInfo)
    {
        // Stores the caller's array without copying it, so edits made before serialization are
        // sent.
        this.apfInfo = apfInfo;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "PortPutFiles";
    private static final short COMMAND_ID       = (short) 0x00CE;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(remoteSystemId);
        writer.StoreInt(portId);
        // The array is written last, after the two int ids.
        writer.StoreArray(apfInfo);

    }

    /**
     * The reply carries no payload and there is no output getter.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Nothing to read, this command has no outputs

    }

}

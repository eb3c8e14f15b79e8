package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

/**
 * Attaches a repository to a FDS.
 */

public class MountRepCommand extends AbstractServerSessionProtocolCommand
{

    //
    // Private members
    //

    private RepositoryTag       repTag;
    /**
     * Sent as 0 if setPort is never called. There is no range check here.
     */
    private int                 port;
    /**
     * Written last, after repTag and port.
     */
    private Credentials         dba;

    //
    // Constructors
    //

    /**
     * Constructs a MountRepCommand
     * 
     * @param connection
     *            The Connection for which this command will be used
     */

    public MountRepCommand(Connection connection)
    {
        // Built on the server-session base class, unlike the repository-session Modify commands
        // beside it.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the repTag
     * 
     * @param repTag
     *            Repository tag
     */

    public void setRepTag(RepositoryTag repTag)
    {
        this.repTag = repTag;
    }

    /**
     * Sets the port
     * 
     * @param port
     *            Port to which the repository will be attached
     */

    public void setPort(int port)
    {
        this.port = port;
    }

    /**
     * Sets the dba
     * 
     * @param dba
     *            Administrator credentials
     */

    public void setDba(Credentials dba)
    {
        this.dba = dba;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "MountRep";
    private static final short COMMAND_ID       = (short) 0x0028;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.Store(repTag);
        // The order repTag, port, dba is the layout, and each value is written in turn. Reordering
        // changes the request.
        writer.StoreInt(port);
        writer.Store(dba);
    }

    /**
     * Must stay empty because the reply has no payload. There is also no output getter.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Nothing to read, this command has no outputs

    }

}

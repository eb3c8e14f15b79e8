package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.XMLSchemaFileInfo;
import com.sap.mdm.net.Connection;

/**
 * Modifies attributes of an XML schema file.
 */

public class ModifyXMLSchemaCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private XMLSchemaFileInfo   info;
    /**
     * Defaults to 0 and is written even when never set.
     */
    private int                 lockVersionIn;
    /**
     * Stays 0 until serializeOutput reads the reply.
     */
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyXMLSchemaCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public ModifyXMLSchemaCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the info
     *
     * @param info XML file definition
     */

    public void setInfo(XMLSchemaFileInfo info)
    {
        // Stores the caller's object without copying it, so its state at serialization time is
        // what gets sent.
        this.info = info;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Lock version contained in the XML file definition
     */

    public void setLockVersionIn(int lockVersionIn)
    {
        this.lockVersionIn = lockVersionIn;
    }

    //
    // Command output properties
    //

    /**
     * Gets the lockVersionOut
     *
     * @return Lock version of the new or modified XML file definition
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyXMLSchema";
    private static final short COMMAND_ID       = (short) 0x008F;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.Store(info);
        // Follows the schema file info. This write order is the request layout.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * The reply holds exactly one int, the new lock version.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

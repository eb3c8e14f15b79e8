package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

/**
 * Change the relative positions of several fields
 */

public class PositionFieldsCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private CMFieldInfo [ ]     infos;
    /**
     * Defaults to 0 and is sent even if never set.
     */
    private int                 lockVersionIn;
    /**
     * Stays 0 until the reply has been read.
     */
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a PositionFieldsCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public PositionFieldsCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the infos
     *
     * @param infos Array of field information structures for the fields to be moved
     */

    public void setInfos(CMFieldInfo [ ] infos)
    {
        // Keeps the caller's array reference, and its contents at serialization time are what gets
        // sent.
        this.infos = infos;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Version lock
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
     * @return New lock version of the schema whose fields were moved
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "PositionFields";
    private static final short COMMAND_ID       = (short) 0x00A4;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreArray(infos);
        // Follows the whole array, so the lock version comes after the last field info.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * One int back: the schema's new lock version.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.URLInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Modifies the definition of a new or existing URL.
 */

public class ModifyURLCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private URLInfo             info;
    /**
     * Sent as 0 if never set, because an int field defaults to 0.
     */
    private int                 lockVersionIn;
    /**
     * Holds a real value only after serializeOutput has run. Before that it is 0.
     */
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyURLCommand
     * 
     * @param connection
     *            The Connection for which this command will be used
     */

    public ModifyURLCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Modifies the definition of a new or existing URL.
     * 
     * @param info
     *            Modify URL Information structure
     */

    public void setInfo(URLInfo info)
    {
        // Keeps the caller's reference, so changes made to the URLInfo before serialization are
        // what gets sent.
        this.info = info;
    }

    /**
     * Sets the lockVersionIn
     * 
     * @param lockVersionIn
     *            Lock version contained in the Modify URL Information structure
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
     * @return Lock version of the modified URL
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyURL";
    private static final short COMMAND_ID       = (short) 0x0083;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.Store(info);
        // Must stay after the URL info, because the order of writes is the order on the wire.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * The reply is a single int, stored as the new lock version.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

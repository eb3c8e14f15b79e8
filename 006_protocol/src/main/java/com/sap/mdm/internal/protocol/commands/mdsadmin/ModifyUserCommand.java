package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.net.Connection;

/**
 * Modifies a User
 */

public class ModifyUserCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private UserInfo            info;
    /**
     * Defaults to 0 when the caller never sets it, and that 0 is still written.
     */
    private int                 lockVersionIn;
    /**
     * Filled only by serializeOutput.
     */
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyUserCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public ModifyUserCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the info
     *
     * @param info Modification User Information structure
     */

    public void setInfo(UserInfo info)
    {
        // The reference is kept as given, so the UserInfo is written in whatever state it has when
        // serializeInput runs.
        this.info = info;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Lock version contained in the Modification User Information structure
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
     * @return Lock version of the modified User
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyUser";
    private static final short COMMAND_ID       = (short) 0x006C;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.Store(info);
        // Written second, after the user info. Both sides must use this order.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * The only thing read from the reply is the new lock version.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

/**
 * Modify attributes of a member field in a tuple schema.  <P>
 * Modifying    a field includes    changing  its   name, sub-type, options, and  other
 * properties. The     list of         available properties depends on the field  type.
 * For a list of properties to specify for each field type, see  the documentation for
 * the field information type. <P>
 * You cannot  create a member treated as a lookup field. If a  valid lookup field ID
 * is specified in a field information structure, the TupleMemberFieldOnly flag
 * (Cm_FI_OPT_TUPLEMEMBERFIELDONLY) must be set. For more information about setting
 * valid options for a particular field information structure, see
 * Cm_FieldInfoOptionFlags.
 */
public class ModifyTupleMemberFieldCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private CMFieldInfo         info;
    /**
     * Stays 0 unless setLockVersionIn is called, and serializeInput sends that 0 anyway.
     */
    private int                 lockVersionIn;
    /**
     * Holds 0 until serializeOutput has read the reply, so read it only after the command has run.
     */
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyTupleMemberFieldCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public ModifyTupleMemberFieldCommand(Connection connection)
    {
        // Every command in this package passes the same CRC and the same Protocol.ID. Only
        // COMMAND_NAME and COMMAND_ID differ between them.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the info
     *
     * @param info Field information structure denoting the field to modify and the
     *             new field properties
     */

    public void setInfo(CMFieldInfo info)
    {
        this.info = info;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Lock version contained in the field information structure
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
     * @return Lock version of the modified field
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC            = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyTupleMemberField";
    private static final short COMMAND_ID       = (short) 0x00A7;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.Store(info);
        // The order of writes is the request layout: field info first, then the lock version.
        // Swapping the two changes what the other side reads.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * Reads exactly one int, so the reply must carry the new lock version and nothing before it.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementDimension;
import com.sap.mdm.net.Connection;

/**
 * Modifies an existing user-specified dimension
 */

public class ModifyUserDimensionCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 dimensionId;
    /**
     * Sent between dimensionId and the lock version. It carries the new settings for the dimension
     * that dimensionId names.
     */
    private UnitsOfMeasurementDimension dimension;
    /**
     * Defaults to 0 if never set, and is sent regardless.
     */
    private int                 lockVersionIn;
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyUserDimensionCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public ModifyUserDimensionCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the dimensionId
     *
     * @param dimensionId Dimension identifier
     */

    public void setDimensionId(int dimensionId)
    {
        // A plain int with no check here, so any value, including 0 or a negative one, is sent as
        // is.
        this.dimensionId = dimensionId;
    }

    /**
     * Modifies the dimension.
     *
     * @param dimension Modify dimension structure
     */

    public void setDimension(UnitsOfMeasurementDimension dimension)
    {
        this.dimension = dimension;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Lock version contained in the Modify Dimension structure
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
     * @return Lock version of the modified dimension
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyUserDimension";
    private static final short COMMAND_ID       = (short) 0x00C8;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(dimensionId);
        // The layout is dimensionId, then the dimension structure, then the lock version. Keep
        // this order when changing the writes.
        writer.Store(dimension);
        writer.StoreInt(lockVersionIn);

    }

    /**
     * One int comes back: the lock version after the change.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

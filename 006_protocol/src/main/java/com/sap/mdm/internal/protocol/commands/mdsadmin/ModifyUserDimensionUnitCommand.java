package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.UnitsOfMeasurementUnit;
import com.sap.mdm.net.Connection;

/**
 * Modifies an existing unit of measurement in a dimension
 */

public class ModifyUserDimensionUnitCommand extends AbstractRepositorySessionProtocolCommand
{

    //
    // Private members
    //

    private int                 dimensionId;
    /**
     * Sent right after dimensionId. The pair together addresses the unit.
     */
    private int                 unitId;
    private UnitsOfMeasurementUnit measurementUnit;
    /**
     * Sent as 0 unless set.
     */
    private int                 lockVersionIn;
    private int                 lockVersionOut;

    //
    // Constructors
    //

    /**
     * Constructs a ModifyUserDimensionUnitCommand
     *
     * @param connection The Connection for which this command will be used
     */

    public ModifyUserDimensionUnitCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    //
    // Command input properties
    //

    /**
     * Sets the dimensionId
     *
     * @param dimensionId Dimension that contains the unit
     */

    public void setDimensionId(int dimensionId)
    {
        this.dimensionId = dimensionId;
    }

    /**
     * Sets the unitId
     *
     * @param unitId Unit ID
     */

    public void setUnitId(int unitId)
    {
        this.unitId = unitId;
    }

    /**
     * Modifies the unit's settings.
     *
     * @param measurementUnit Units of measurement information structure
     */

    public void setMeasurementUnit(UnitsOfMeasurementUnit measurementUnit)
    {
        this.measurementUnit = measurementUnit;
    }

    /**
     * Sets the lockVersionIn
     *
     * @param lockVersionIn Lock version contained in the Modifications Units of Measurement structure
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
     * @return Lock version of the modified unit
     */

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    //
    // Internal data
    //

    private static final int CRC                = 0x2FF23A93;
    private static final String COMMAND_NAME    = "ModifyUserDimensionUnit";
    private static final short COMMAND_ID       = (short) 0x00CB;

    //
    // Public serialization method (on AbstractProtocolCommand)
    //

    public void serializeInput(final ArchiveWriter writer)
    {

        // Write inbound properties

        writer.StoreInt(dimensionId);
        // dimensionId and unitId are both plain ints. Swapping these two writes would still
        // serialize, but it would address a different unit.
        writer.StoreInt(unitId);
        // The unit structure sits between the two ids and the lock version.
        writer.Store(measurementUnit);
        // The lock version is always the last value in the request.
        writer.StoreInt(lockVersionIn);

    }

    /**
     * Reads one int, the lock version of the modified unit.
     */
    public void serializeOutput(final ArchiveReader reader)
    {

        // Read outbound properties

        lockVersionOut = reader.LoadInt();

    }

}

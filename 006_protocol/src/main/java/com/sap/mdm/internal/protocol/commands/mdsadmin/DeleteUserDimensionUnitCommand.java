/*
 * Encodes a repository-session request to delete one unit within a user dimension, sending three
 * ints and receiving one. All three setters should run before serializeInput, which writes the
 * dimension id, the unit id and the lock version in that order; a field left unset goes out as its
 * default of 0.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeleteUserDimensionUnitCommand extends AbstractRepositorySessionProtocolCommand
{

    public DeleteUserDimensionUnitCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setDimensionId(int dimensionId)
    {
        this.dimensionId = dimensionId;
    }

    public void setUnitId(int unitId)
    {
        this.unitId = unitId;
    }

    public void setLockVersionIn(int lockVersionIn)
    {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut()
    {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter out)
    {
        out.StoreInt(dimensionId);
        out.StoreInt(unitId);
        out.StoreInt(lockVersionIn);
    }

    public void serializeOutput(ArchiveReader in)
    {
        // The lock version is the only reply field; until this runs, getLockVersionOut returns 0.
        lockVersionOut = in.LoadInt();
    }

    private int dimensionId;
    private int unitId;
    private int lockVersionIn;
    private int lockVersionOut;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "DeleteUserDimensionUnit";
    private static final short COMMAND_ID = 204;
}

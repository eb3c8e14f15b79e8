/*
 * Encodes a repository-session request to delete a user dimension named by an int id, sending a
 * lock version in and reading one back. serializeInput writes the dimension id and then the lock
 * version; serializeOutput reads a single int into lockVersionOut, which getLockVersionOut returns
 * afterwards and which stays 0 until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeleteUserDimensionCommand extends AbstractRepositorySessionProtocolCommand
{

    public DeleteUserDimensionCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setDimensionId(int dimensionId)
    {
        this.dimensionId = dimensionId;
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
        out.StoreInt(lockVersionIn);
    }

    public void serializeOutput(ArchiveReader in)
    {
        lockVersionOut = in.LoadInt();
    }

    private int dimensionId;
    private int lockVersionIn;
    private int lockVersionOut;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "DeleteUserDimension";
    private static final short COMMAND_ID = 201;
}

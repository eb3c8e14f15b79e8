package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for DeleteFamily.
 * </p>
 *
 */
public class DeleteFamilyCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "DeleteFamily";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 178;

    private int lockVersionIn;

    private int lockVersionOut;

    /**
     * Constructs a new DeleteFamilyCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public DeleteFamilyCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Set the lockVersionIn.
     * 
     * @param lockVersionIn - Versions of the locked MainObject.
     */
    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    /**
     * Get the lockVersionOut.
     * 
     * @return New versions of the locked MainObject.
     */
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // Only the lock version is sent; the request names no family or field.
        archive.StoreInt(lockVersionIn);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The new lock version replaces the one the caller held and should be used for the next
        // locked change.
        lockVersionOut = archive.LoadInt();
    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for DeleteArchivedWorkflowJobs.
 * </p>
 */
public class DeleteArchivedWorkflowJobsCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "DeleteArchivedWorkflowJobs";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = (short)214;

    private int daysSinceCompletion;

    private int recsDeleted;

    /**
     * Constructs a new DeleteArchivedWorkflowJobsCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public DeleteArchivedWorkflowJobsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the daysSinceCompletion that is sent to MDM Server.
     * 
     * @param daysSinceCompletion - Days since completion.
     */
    public void setDaysSinceCompletion(int daysSinceCompletion) {
        this.daysSinceCompletion = daysSinceCompletion;
    }

    /**
     * Gets the amount of records deleted from Server.
     * 
     * @return the amount of deleted records.
     */
    public int getRecsDeleted() {
        return recsDeleted;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // Only the day count is sent; recsDeleted comes back in the reply.
        archive.StoreInt(daysSinceCompletion);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // recsDeleted stays 0 until a reply has been read.
        recsDeleted = archive.LoadInt();
    }

}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for DeleteCompletedWorkflowJobs.
 * </p>
 */
public class DeleteCompletedWorkflowJobsCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "DeleteCompletedWorkflowJobs";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 210;

    private int daysSinceCompletion;

    /**
     * deleteAllJobs and jobsToDelete are both always sent, whichever one the caller sets.
     */
    private boolean deleteAllJobs;

    private int jobsToDelete;

    /**
     * Constructs a new DeleteCompletedWorkflowJobsCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public DeleteCompletedWorkflowJobsCommand(Connection connection) {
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
     * Sets the deleteAllJobs that is sent to MDM Server.
     * 
     * @param deleteAllJobs - Delete all jobs.
     */
    public void setDeleteAllJobs(boolean deleteAllJobs) {
        this.deleteAllJobs = deleteAllJobs;
    }

    /**
     * Sets the jobsToDelete that is sent to MDM Server.
     * 
     * @param jobsToDelete - Amount of jobs to delete.
     */
    public void setJobsToDelete(int jobsToDelete) {
        this.jobsToDelete = jobsToDelete;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // The day count, the all-jobs flag and the job count are written in this order, and the
        // server reads them the same way.
        archive.StoreInt(daysSinceCompletion);
        archive.StoreBoolean(deleteAllJobs);
        archive.StoreInt(jobsToDelete);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
    }

}

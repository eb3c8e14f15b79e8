/*
 * Asks the server for a workflow record set that belongs to one job. The job id is the only input
 * and is written as one int. The reply is a single object rather than an array, so it is read with
 * Load instead of LoadArray. getWorkflowRecordSet yields null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet;
import com.sap.mdm.net.Connection;

public class GetRuntimeConsistentCompletedJobRecordIdsCommand
extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = -1068391529;
    private static final String COMMAND_NAME = "GetRuntimeConsistentCompletedJobRecordIds";
    private static final short COMMAND_ID = (short)78;
    private int jobId;
    private WorkflowRecordSet workflowRecordSet;
    // Class for deserialization, resolved on first use
    static Class workflowRecordSetClass;

    public GetRuntimeConsistentCompletedJobRecordIdsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * The id is not checked here; an unset id goes out as 0.
     */
    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public WorkflowRecordSet getWorkflowRecordSet() {
        return this.workflowRecordSet;
    }

    public void serializeInput(ArchiveWriter writer) {
        writer.StoreInt(this.jobId);
    }

    public void serializeOutput(ArchiveReader reader) {
        // Load reads one WorkflowRecordSet. The cast throws ClassCastException if the reader
        // returns another type.
        this.workflowRecordSet = (WorkflowRecordSet)reader.Load(workflowRecordSetClass == null ? GetRuntimeConsistentCompletedJobRecordIdsCommand.workflowRecordSetClass = GetRuntimeConsistentCompletedJobRecordIdsCommand.loadClass("com.sap.mdm.internal.protocol.manual.support.WorkflowRecordSet") : workflowRecordSetClass);
    }

    /**
     * Rethrows a missing class as NoClassDefFoundError, so callers see an Error instead of a
     * checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}

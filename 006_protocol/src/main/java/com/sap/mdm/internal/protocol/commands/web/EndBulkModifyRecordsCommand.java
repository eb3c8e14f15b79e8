/*
 * Sends one boolean, deleteWorkflowJobs, which is false if its setter is skipped, and reads
 * nothing back, so the class has no getters.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class EndBulkModifyRecordsCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;
	private static final short COMMAND_ID = 13;
	private static final String COMMAND_NAME = "EndBulkModifyRecords";
	private boolean deleteWorkflowJobs;

	public EndBulkModifyRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDeleteWorkflowJobs(boolean deleteWorkflowJobs) {
		this.deleteWorkflowJobs = deleteWorkflowJobs;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreBoolean(deleteWorkflowJobs);
	}

	/**
	 * Leaves the reader untouched because the reply carries no values for this command.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

/**
 * Removes records from the workflow jobs named by the job keys; the counterpart of
 * AddRecordsToJob.
 */
public class RemoveRecordsFromJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "RemoveRecordsFromJob";

	private static final short COMMAND_ID = 84;

	private JobKey[] jobKeys;

	private int[] recordIds;

	public RemoveRecordsFromJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKeys(JobKey[] jobKeys) {
		this.jobKeys = jobKeys;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	/**
	 * Job keys first, then the record ids, as MarkRecord sends them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		// Keys and ids go out back to back with no separator of their own, so the order of these
		// two calls is the layout.
		writer.StoreArray(this.jobKeys);
		writer.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}

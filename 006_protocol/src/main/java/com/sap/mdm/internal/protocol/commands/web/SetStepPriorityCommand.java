/*
 * Carries a request that sets the step priority for workflow jobs. setJobKeys and setType fill the
 * keys and the priority value, serializeInput writes them, and serializeOutput reads nothing. An
 * unset type is written as zero.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

/**
 * Sets the priority of the workflow steps named by the job keys; the priority travels as the type
 * value.
 */
public class SetStepPriorityCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SetStepPriority";

	private static final short COMMAND_ID = 94;

	private JobKey[] jobKeys;

	private int type;

	public SetStepPriorityCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKeys(JobKey[] jobKeys) {
		this.jobKeys = jobKeys;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The key array comes before the single int, so every key in the array is sent with the
		// same priority value.
		writer.StoreArray(this.jobKeys);
		writer.StoreInt(this.type);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}

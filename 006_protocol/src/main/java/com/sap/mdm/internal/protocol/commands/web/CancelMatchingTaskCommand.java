/*
 * Sends the id of a matching task as the CancelMatchingTask request. Only the id goes out, and
 * nothing is read back.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CancelMatchingTaskCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CancelMatchingTask";

	private static final short COMMAND_ID = 187;

	private int matchingTaskId;

	public CancelMatchingTaskCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setMatchingTaskId(int matchingTaskId) {
		this.matchingTaskId = matchingTaskId;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		// If setMatchingTaskId was never called, the id is written as 0.
		cmdWriter.StoreInt(this.matchingTaskId);
	}

	/**
	 * No result is kept, so the class offers no getters.
	 */
	public void serializeOutput(ArchiveReader cmdReader)
	{
	}
}

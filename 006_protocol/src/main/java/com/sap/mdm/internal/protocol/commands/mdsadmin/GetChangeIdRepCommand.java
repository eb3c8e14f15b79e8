/*
 * Asks a repository session for its current change id. The request body is empty and the reply
 * holds one integer, which getCurrentChangeId exposes and which is 0 until the reply is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetChangeIdRepCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetChangeIdRep";
	private static final short COMMAND_ID = 96;
	private int currentChangeId;

	public GetChangeIdRepCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getCurrentChangeId() {
		return currentChangeId;
	}

	/**
	 * Empty body, because this command takes no parameters.
	 */
	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		this.currentChangeId = dstream.LoadInt();
	}
}

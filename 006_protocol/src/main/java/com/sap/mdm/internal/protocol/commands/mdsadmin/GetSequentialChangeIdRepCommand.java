/*
 * Requests one int, the current sequential change id, inside a repository session. No arguments
 * are sent, and the reply is read into a field that getCurrentSequentialChangeId returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetSequentialChangeIdRepCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetSequentialChangeIdRep";
	private static final short COMMAND_ID = 97;
	private int currentSequentialChangeId;

	public GetSequentialChangeIdRepCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getCurrentSequentialChangeId() {
		return currentSequentialChangeId;
	}

	/**
	 * The request body is empty, so this command sends only what the superclass adds.
	 */
	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The reply holds a single int. The field reads 0 until this has run.
		currentSequentialChangeId = reader.LoadInt();
	}
}

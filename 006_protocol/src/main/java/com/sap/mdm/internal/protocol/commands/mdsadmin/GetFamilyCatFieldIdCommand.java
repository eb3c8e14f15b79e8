/*
 * Reads the family category field id from a repository session. The request has no parameters, and
 * the reply is one integer that getFamilyCatFieldId returns, or 0 before the reply is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetFamilyCatFieldIdCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetFamilyCatFieldId";
	private static final short COMMAND_ID = 175;
	private int familyCatFieldId;

	public GetFamilyCatFieldIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getFamilyCatFieldId() {
		return familyCatFieldId;
	}

	/**
	 * Empty body, because the command takes no parameters.
	 */
	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		this.familyCatFieldId = dstream.LoadInt();
	}
}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Asks a slave repository how many master change reports are still waiting to be applied; the
 * request has no body and the reply is that count as one int.
 */
public class GetMasterChangesPendingInfoCommand extends AbstractRepositorySessionProtocolCommand {
	/**
	 * Every mdsadmin command shown here passes this same CRC to the superclass, together with
	 * Protocol.ID and its own command id.
	 */
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetMasterChangesPendingInfo";
	private static final short COMMAND_ID = 98;
	private int commandsToApply;

	public GetMasterChangesPendingInfoCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * 0 until a reply has been read; each run replaces the value.
	 */
	public int getCommandsToApply() {
		return this.commandsToApply;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The whole reply is this one int. If the read throws, the count from an earlier run is
		// kept.
		this.commandsToApply = reader.LoadInt();
	}
}

/*
 * Builds an UnlockPort request carrying one port id, written as a single int, and reads nothing
 * back from the reply. Call setPortId before the request is serialized, or the field's default of
 * 0 is sent instead.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockPortCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "UnlockPort";

	private static final short COMMAND_ID = 214;

	private int portId;

	public UnlockPortCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPortId(int portId) {
		this.portId = portId;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.portId);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}

/*
 * Sends a short protocolId followed by a RepositoryTag under command ID 28 and reads nothing back.
 * Both setters should be called first, because an unset protocolId is written as 0 and an unset
 * repTag as null. serializeInput writes the short before the tag, so swapping the two calls
 * changes what a reader of the request meets first.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class RequestEventsOnRepositoryCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "RequestEventsOnRepository";
	private static final short COMMAND_ID = 28;

	// Input
	private short protocolId;
	private RepositoryTag repTag;

	public RequestEventsOnRepositoryCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setProtocolId(final short protocolId) {
		this.protocolId = protocolId;
	}

	public void setRepTag(final RepositoryTag repTag) {
		this.repTag = repTag;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// This protocolId is a value the caller chooses and writes into the request. It is
		// separate from Protocol.ID, which the constructor passes to the base class.
		writer.StoreShort(protocolId);
		writer.Store(repTag);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
	}

}

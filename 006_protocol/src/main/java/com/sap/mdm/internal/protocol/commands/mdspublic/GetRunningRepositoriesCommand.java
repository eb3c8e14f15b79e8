/*
 * Reads an array of RepositoryTag under command ID 7, with an empty serializeInput so no input
 * values are written. getRepTags returns null until serializeOutput has read a reply. After that
 * it returns the array field itself, not a copy.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetRunningRepositoriesCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetRunningRepositories";
	private static final short COMMAND_ID = 7;

	// Output
	private RepositoryTag[] repTags;

	public GetRunningRepositoriesCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RepositoryTag[] getRepTags() {
		return repTags;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// Here RepositoryTag is an output element type, while the other commands in this package
		// that use it write a single tag as input.
		repTags = (RepositoryTag[]) reader.LoadArray(RepositoryTag.class);

	}
}

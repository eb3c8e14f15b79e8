/*
 * Builds a request under command ID 4 that sends no input and reads back an array of
 * RepositoryUpgradeStatus entries. The constructor passes the command name, Protocol.ID, the
 * command ID and the CRC to the base class. serializeOutput fills reps and getReps exposes it, so
 * getReps returns null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.internal.protocol.meta.RepositoryUpgradeStatus;
import com.sap.mdm.net.Connection;

public class GetMountedRepositoriesCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetMountedRepositories";
	private static final short COMMAND_ID = 4;

	// Output
	private RepositoryUpgradeStatus[] reps;

	public GetMountedRepositoriesCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RepositoryUpgradeStatus[] getReps() {
		return reps;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// LoadArray is given the element class and returns a plain Object, so the cast target must
		// match that class; a mismatch throws ClassCastException.
		reps = (RepositoryUpgradeStatus[]) reader.LoadArray(RepositoryUpgradeStatus.class);

	}
}

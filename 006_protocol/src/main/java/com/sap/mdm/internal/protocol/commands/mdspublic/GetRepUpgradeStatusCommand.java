/*
 * Sends one RepositoryTag and reads back a single int status under command ID 11. serializeInput
 * writes whatever repTag holds at that moment, so setRepTag has to be called before input is
 * serialized; if it never is, null is what reaches writer.Store. getStatus returns 0 until
 * serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetRepUpgradeStatusCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetRepUpgradeStatus";
	private static final short COMMAND_ID = 11;

	// Input
	private RepositoryTag repTag;

	// Output
	private int status;

	public GetRepUpgradeStatusCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTag(final RepositoryTag repTag) {
		this.repTag = repTag;
	}

	public int getStatus() {
		return status;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		writer.Store(repTag);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// The status is kept as the raw int read, with no range check or mapping applied here.
		status = reader.LoadInt();

	}
}

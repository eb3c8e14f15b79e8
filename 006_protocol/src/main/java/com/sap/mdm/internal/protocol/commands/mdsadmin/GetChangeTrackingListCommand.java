/*
 * Fetches a repository session's change-tracking list. Nothing is written to the request, and
 * serializeOutput decodes the reply into an AuditInfo array.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.AuditInfo;
import com.sap.mdm.net.Connection;

public class GetChangeTrackingListCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetChangeTrackingList";
	private static final short COMMAND_ID = 99;
	private AuditInfo[] infos;

	public GetChangeTrackingListCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns the decoded array itself rather than a copy, or null if no reply has been read yet.
	 */
	public AuditInfo[] getInfos() {
		return infos;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		this.infos = (AuditInfo[]) dstream.LoadArray(AuditInfo.class);
	}
}

package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that opens a new server session; the reply carries the id of the created
 * session, which is not yet authenticated.
 */
public class CreateServerSessionCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "CreateServerSession";
	private static final short COMMAND_ID = 12;

	// Input
	private Region interfaceLocale;
	private RegionalString applicationName;
	private RegionalString hostName;

	// Output
	private long createdSessionId;

	public CreateServerSessionCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * This is written first, since the body has no repository tag ahead of it, unlike the two
	 * repository-session commands.
	 */
	public void setInterfaceLocale(final Region interfaceLocale) {
		this.interfaceLocale = interfaceLocale;
	}

	public void setApplicationName(final RegionalString applicationName) {
		this.applicationName = applicationName;
	}

	public void setHostName(final RegionalString hostName) {
		this.hostName = hostName;
	}

	/**
	 * Returns 0 until serializeOutput has run.
	 */
	public long getCreatedSessionId() {
		// Pass this id to AuthorizeSessionForServer before using the session, and to CloseSession
		// to end it. If the read throws, the field stays 0.
		return createdSessionId;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// Write order is fixed: the interface region, then the application and host names.
		writer.StoreRegion(interfaceLocale);
		writer.Store(applicationName);
		writer.Store(hostName);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// The new session id is the whole reply.
		createdSessionId = reader.LoadLong();
	}
}

package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that opens a new repository session on one repository; the reply carries
 * the id of the created session, which is not yet authenticated.
 */
public class CreateRepositorySessionCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "CreateRepositorySession";
	private static final short COMMAND_ID = 13;

	// Input
	private RepositoryTag repTag;
	/**
	 * This is written with StoreRegion, while the data region of CreateRunningRepositorySession is
	 * a RegionDefinition written with Store. The two are not interchangeable on the wire.
	 */
	private Region interfaceLocale;
	private RegionalString applicationName;
	private RegionalString hostName;

	// Output
	private long createdSessionId;

	public CreateRepositorySessionCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTag(final RepositoryTag repTag) {
		this.repTag = repTag;
	}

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
		// Pass this id to AuthorizeSessionForRepository before using the session, and to
		// CloseSession to end it.
		return createdSessionId;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		// Write order is fixed: the repository tag, the interface region, then the application and
		// host names.
		writer.Store(repTag);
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

/*
 * Fetches one CatalogInfo with an empty request; the reply is loaded as a single object rather
 * than an array. getCatalogInfo returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.net.Connection;

public class GetRepInfoCommand extends AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepInfo";

	private static final short COMMAND_ID = 67;

	private static final int CRC = 804403859;

	private CatalogInfo catalogInfo;

	public GetRepInfoCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public CatalogInfo getCatalogInfo() {
		return this.catalogInfo;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The CatalogInfo Class is looked up by name only while its static cache is still null, so
		// later replies skip Class.forName.
		this.catalogInfo = ((CatalogInfo) reader
				.Load(class$com$sap$mdm$internal$protocol$server$CatalogInfo == null ? (class$com$sap$mdm$internal$protocol$server$CatalogInfo = class$("com.sap.mdm.internal.protocol.server.CatalogInfo"))
						: class$com$sap$mdm$internal$protocol$server$CatalogInfo));
	}

	/**
	 * A lookup failure surfaces as NoClassDefFoundError carrying the original message.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$server$CatalogInfo;
}

/*
 * Queries the catalog status of the repository session. It sends an empty request and loads one
 * CMCatalogStatus object from the reply; getCatStatus returns null until that has happened.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;
import com.sap.mdm.net.Connection;

public class GetRepStatusCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepStatus";

	private static final short COMMAND_ID = 66;

	private static final int CRC = 804403859;

	private CMCatalogStatus catStatus;

	public GetRepStatusCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public CMCatalogStatus getCatStatus() {
		return this.catStatus;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Load takes the expected Class. It is resolved by name the first time and reused from the
		// static field afterwards.
		this.catStatus = ((CMCatalogStatus) reader
				.Load(class$com$sap$mdm$internal$protocol$server$CMCatalogStatus == null ? (class$com$sap$mdm$internal$protocol$server$CMCatalogStatus = class$("com.sap.mdm.internal.protocol.server.CMCatalogStatus"))
						: class$com$sap$mdm$internal$protocol$server$CMCatalogStatus));
	}

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError, so serializeOutput
	 * declares no checked exception.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$server$CMCatalogStatus;
}

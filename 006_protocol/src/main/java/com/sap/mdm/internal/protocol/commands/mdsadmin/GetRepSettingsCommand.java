/*
 * Reads the repository's settings. The request has no body, and the reply is decoded as an array
 * of CatalogSetting that is held until getSettings is called.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.CatalogSetting;
import com.sap.mdm.net.Connection;

public class GetRepSettingsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepSettings";

	private static final short COMMAND_ID = 64;

	private static final int CRC = 804403859;

	private CatalogSetting[] settings;

	public GetRepSettingsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Null before serializeOutput. The returned array is the stored one, so changes a caller makes
	 * are seen by later getSettings calls.
	 */
	public CatalogSetting[] getSettings() {
		return this.settings;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The element class comes from the static cache, which is filled by name on the first
		// call.
		this.settings = ((CatalogSetting[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting == null ? (class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting = class$("com.sap.mdm.internal.protocol.manual.support.CatalogSetting"))
						: class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting));
	}

	/**
	 * Reports an unresolved class as NoClassDefFoundError rather than as a checked exception.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$manual$support$CatalogSetting;
}

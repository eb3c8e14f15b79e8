/*
 * Fetches the regions defined for the repository. Nothing is sent, and the reply is an array of
 * RegionDefinition that getRegionsDefined returns unchanged.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.net.Connection;

public class GetRepositoryRegionsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepositoryRegions";

	private static final short COMMAND_ID = 36;

	private static final int CRC = 804403859;

	private RegionDefinition[] regionsDefined;

	public GetRepositoryRegionsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Null until serializeOutput has stored the reply.
	 */
	public RegionDefinition[] getRegionsDefined() {
		return this.regionsDefined;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The RegionDefinition Class given to LoadArray comes from the static cache, which is
		// filled by name on first use.
		this.regionsDefined = ((RegionDefinition[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$regions$RegionDefinition == null ? (class$com$sap$mdm$internal$protocol$regions$RegionDefinition = class$("com.sap.mdm.internal.protocol.regions.RegionDefinition"))
						: class$com$sap$mdm$internal$protocol$regions$RegionDefinition));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError carrying the same message.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$regions$RegionDefinition;
}

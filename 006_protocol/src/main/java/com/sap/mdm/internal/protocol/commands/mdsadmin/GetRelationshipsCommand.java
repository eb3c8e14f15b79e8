/*
 * Requests the relationship list for the repository session. It sends an empty request and decodes
 * the reply as an array of RelationshipInfo, which getInfos then returns. The class used to build
 * that array is looked up by name only once and kept in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.net.Connection;

public class GetRelationshipsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRelationships";

	private static final short COMMAND_ID = 115;

	private static final int CRC = 804403859;

	private RelationshipInfo[] infos;

	public GetRelationshipsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Returns null until serializeOutput has run; after that it returns the stored array itself,
	 * not a copy.
	 */
	public RelationshipInfo[] getInfos() {
		return this.infos;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The RelationshipInfo Class is resolved on the first reply only, and later calls reuse
		// the static field.
		this.infos = ((RelationshipInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo == null ? (class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo = class$("com.sap.mdm.internal.protocol.relationships.RelationshipInfo"))
						: class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so serializeOutput need
	 * not declare ClassNotFoundException.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$relationships$RelationshipInfo;
}

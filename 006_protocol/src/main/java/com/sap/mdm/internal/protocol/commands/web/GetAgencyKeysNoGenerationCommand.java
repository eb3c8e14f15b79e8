/*
 * Sends an agency id, a table id, a list of record ids and a default-key flag, and receives
 * RegionalString values grouped as an array of arrays. serializeInput writes the four inputs in
 * declaration order, and serializeOutput decodes the reply into keyValues. getKeyValues returns
 * null until then.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAgencyKeysNoGenerationCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAgencyKeysNoGeneration";
	private static final short COMMAND_ID = 227;

	// input
	private int agencyId;
	private int tableId;
	private int[] recordIds;
	private boolean getDefaultKeyOnly;

	// output
	private RegionalString[][] keyValues;

	public GetAgencyKeysNoGenerationCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setGetDefaultKeyOnly(boolean getDefaultKeyOnly) {
		this.getDefaultKeyOnly = getDefaultKeyOnly;
	}

	public RegionalString[][] getKeyValues() {
		return keyValues;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(agencyId);
		writer.StoreInt(tableId);
		writer.StoreIntArray(recordIds);
		writer.StoreBoolean(getDefaultKeyOnly);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// loadClass resolves the RegionalString[] class once and caches it in
		// regionalStringArrayClass; it is then passed to LoadArray as the element type.
		keyValues = (RegionalString[][]) reader
				.LoadArray(regionalStringArrayClass == null ? (regionalStringArrayClass = loadClass("[Lcom.sap.mdm.data.RegionalString;"))
						: regionalStringArrayClass);
	}

	// element class for LoadArray, resolved on first use
	static Class regionalStringArrayClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error carrying the same message, so callers of
			// serializeOutput need not handle a checked exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

/*
 * Sends an agency id, a table id, a list of record ids and two flags, and receives RegionalString
 * values as an array of arrays. The setters only store their arguments. serializeInput writes the
 * five values in declaration order, and serializeOutput replaces keyValues with the decoded reply.
 * getKeyValues returns null before a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAgencyKeysCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAgencyKeys";
	private static final short COMMAND_ID = 46;

	// input
	private int agencyId;
	private int tableId;
	private int[] recordIds;
	/**
	 * Both flags default to false and are sent as false unless their setters are called.
	 */
	private boolean getDefaultKeyOnly;
	private boolean generateNewKeyIfNotExist;

	// output
	private RegionalString[][] keyValues;

	public GetAgencyKeysCommand(Connection connection) {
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

	public void setGenerateNewKeyIfNotExist(boolean generateNewKeyIfNotExist) {
		this.generateNewKeyIfNotExist = generateNewKeyIfNotExist;
	}

	public RegionalString[][] getKeyValues() {
		return keyValues;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		// The order of these writes fixes the layout of the request; swapping two of them changes
		// which value lands in which slot.
		writer.StoreInt(agencyId);
		writer.StoreInt(tableId);
		writer.StoreIntArray(recordIds);
		writer.StoreBoolean(getDefaultKeyOnly);
		writer.StoreBoolean(generateNewKeyIfNotExist);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// LoadArray is given the array class RegionalString[] as its element type, so each element
		// it returns is itself an array of RegionalString.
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
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

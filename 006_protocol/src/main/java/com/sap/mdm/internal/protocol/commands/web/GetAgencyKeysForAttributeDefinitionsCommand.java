/*
 * Sends an agency id, a taxonomy table id, a list of attribute ids and one flag, and receives
 * RegionalString values as an array of arrays. serializeInput writes the four inputs in
 * declaration order, and serializeOutput stores the decoded reply in keyValues. getKeyValues
 * returns that array, or null before it has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAgencyKeysForAttributeDefinitionsCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAgencyKeysForAttributeDefinitions";
	private static final short COMMAND_ID = 47;

	// input
	private int agencyId;
	private int taxonomyTableId;
	/**
	 * The array reference is stored as given, so changes the caller makes to it before
	 * serializeInput runs show up in what is sent.
	 */
	private int[] attributeIds;
	private boolean getDefaultKeyOnly;

	// output
	private RegionalString[][] keyValues;

	public GetAgencyKeysForAttributeDefinitionsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public void setTaxonomyTableId(int taxonomyTableId) {
		this.taxonomyTableId = taxonomyTableId;
	}

	public void setAttributeIds(int[] attributeIds) {
		this.attributeIds = attributeIds;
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
		writer.StoreInt(taxonomyTableId);
		writer.StoreIntArray(attributeIds);
		writer.StoreBoolean(getDefaultKeyOnly);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// LoadArray receives the array class RegionalString[], so each element of keyValues is
		// itself a RegionalString array.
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

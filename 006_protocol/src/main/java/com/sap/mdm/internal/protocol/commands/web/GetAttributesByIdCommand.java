/*
 * Sends a table id, a list of attribute ids and an includeFeatureDomain flag, and receives an
 * array of AttributeInfo. serializeInput writes them in that order, and serializeOutput decodes
 * the reply into attrs. getAttrs returns it; before a reply is read it is null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAttributesByIdCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAttributesById";
	private static final short COMMAND_ID = 168;

	// input
	private int tableId;
	private int[] attrIds;
	/**
	 * Defaults to false and is sent as false when its setter is not called.
	 */
	private boolean includeFeatureDomain;

	// output
	private AttributeInfo[] attrs;

	public GetAttributesByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	/**
	 * The array is kept by reference and only written when serializeInput runs, so changes the
	 * caller makes to it in between are reflected in the request.
	 */
	public void setAttrIds(int[] attrIds) {
		this.attrIds = attrIds;
	}

	public void setIncludeFeatureDomain(boolean includeFeatureDomain) {
		this.includeFeatureDomain = includeFeatureDomain;
	}

	public AttributeInfo[] getAttrs() {
		return attrs;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.StoreIntArray(attrIds);
		writer.StoreBoolean(includeFeatureDomain);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// attributeInfoClass is filled by loadClass on the first read and reused afterwards.
		attrs = (AttributeInfo[]) reader
				.LoadArray(attributeInfoClass == null ? (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo"))
						: attributeInfoClass);
	}

	// element class for LoadArray, resolved on first use
	static Class attributeInfoClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

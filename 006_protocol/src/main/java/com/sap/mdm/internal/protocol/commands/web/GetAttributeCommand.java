/*
 * Sends a table id and an attribute id and receives one AttributeInfo object. serializeInput
 * writes the two ints, table id first, and serializeOutput decodes the reply into attr. getAttr
 * returns it; it is null before that.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Gets the specified attribute and returns all its details.
 */
public class GetAttributeCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAttribute";
	private static final short COMMAND_ID = 169;

	// input
	private int tableId;
	private int attrId;

	// output
	private AttributeInfo attr;

	public GetAttributeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setAttrId(int attrId) {
		this.attrId = attrId;
	}

	public AttributeInfo getAttr() {
		return attr;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		// Writing attrId before tableId would swap the two values in the request.
		writer.StoreInt(tableId);
		writer.StoreInt(attrId);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// Load is given the AttributeInfo class itself rather than an element type, so the reply
		// yields one object, not an array.
		attr = (AttributeInfo) reader
				.Load(attributeInfoClass == null ? (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo"))
						: attributeInfoClass);
	}

	// class for Load, resolved on first use
	static Class attributeInfoClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as a NoClassDefFoundError carrying the lookup's message.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

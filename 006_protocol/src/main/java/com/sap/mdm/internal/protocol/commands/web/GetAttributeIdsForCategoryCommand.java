/*
 * Sends a table id, a category id and an include-ancestors flag, and receives two arrays read back
 * to back: AttributeLink entries, then AttributeInfo entries. serializeInput writes the three
 * inputs in declaration order, and serializeOutput fills attributeIds and attrInfos in that order.
 * Both getters return null until it has run. Despite its name, attributeIds holds AttributeLink
 * objects, not ints.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;
import com.sap.mdm.net.Connection;

/**
 * Given a categoryId, returns the indicated taxonomy's attribute links,
 * along with details about those attributes.
 */
public class GetAttributeIdsForCategoryCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAttributeIdsForCategory";
	private static final short COMMAND_ID = 9;

	// input
	private int tableId;

	private int categoryId;

	/**
	 * Defaults to false and is written as false unless setIncludeAncestors is called.
	 */
	private boolean includeAncestors;

	// output
	private AttributeLink[] attributeIds;

	private AttributeInfo[] attrInfos;

	public GetAttributeIdsForCategoryCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public void setIncludeAncestors(boolean includeAncestors) {
		this.includeAncestors = includeAncestors;
	}

	public AttributeLink[] getAttributeIds() {
		return attributeIds;
	}

	public AttributeInfo[] getAttrInfos() {
		return attrInfos;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.StoreInt(categoryId);
		writer.StoreBoolean(includeAncestors);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		attributeIds = (AttributeLink[]) reader
				.LoadArray(attributeLinkClass == null ? (attributeLinkClass = loadClass("com.sap.mdm.internal.protocol.taxonomy.AttributeLink"))
						: attributeLinkClass);
		// This read depends on the previous one having consumed the AttributeLink array, since
		// both come from the same reader in sequence.
		attrInfos = (AttributeInfo[]) reader
				.LoadArray(attributeInfoClass == null ? (attributeInfoClass = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo"))
						: attributeInfoClass);
	}

	// element classes for LoadArray, resolved on first use
	static Class attributeLinkClass;

	/**
	 * Each class is cached in its own static field and looked up through loadClass only the first
	 * time it is needed.
	 */
	static Class attributeInfoClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

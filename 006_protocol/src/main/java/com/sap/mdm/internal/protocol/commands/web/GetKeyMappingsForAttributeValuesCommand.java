package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads the remote key mappings of text attribute values; the reply holds one ObjectKeys entry per
 * value that has keys.
 */
public class GetKeyMappingsForAttributeValuesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetKeyMappingsForAttributeValues";

	private static final short COMMAND_ID = 44;

	private int taxonomyTableId;

	private int attributeId;

	private int[] textValueIds;

	private ObjectKeys[] objectKeyValues;

	/**
	 * Cached on the first reply; concurrent first calls may each resolve it, storing the same
	 * Class.
	 */
	static Class objectKeysClass;

	public GetKeyMappingsForAttributeValuesCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTaxonomyTableId(int taxonomyTableId) {
		this.taxonomyTableId = taxonomyTableId;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	public void setTextValueIds(int[] textValueIds) {
		// Keeps the caller's array without copying.
		this.textValueIds = textValueIds;
	}

	public ObjectKeys[] getObjectKeyValues() {
		// Null until serializeOutput has run. Values without keys get no entry, so with 3 ids sent
		// and 2 having keys the array holds 2; do not match entries to textValueIds by position.
		return this.objectKeyValues;
	}

	/**
	 * Taxonomy table id, then attribute id, as in UpdateKeyMappingsForAttributeValues; the two
	 * ints cannot be told apart on the wire.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.taxonomyTableId);
		writer.StoreInt(this.attributeId);
		writer.StoreIntArray(this.textValueIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// Only the ObjectKeys array is read; nothing follows it.
		this.objectKeyValues = (ObjectKeys[]) reader.LoadArray(objectKeysClass == null
				? (objectKeysClass = loadClass("com.sap.mdm.internal.protocol.keymapping.ObjectKeys")) : objectKeysClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Builds one request for the remote key mappings of records in one table and keeps the reply.
 * Callers set the table id and record ids, and serializeInput writes the int, then the array.
 * serializeOutput reads an ObjectKeys array into objectKeyValues for getObjectKeyValues.
 * ObjectKeys' class is resolved by name once and held in a static field that every instance
 * shares.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads the remote key mappings of records of one table; the reply holds one ObjectKeys entry per
 * record that has keys.
 */
public class GetKeyMappingsForRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetKeyMappingsForRecords";

	private static final short COMMAND_ID = 43;

	private int tableId;

	private int[] recordIds;

	private ObjectKeys[] objectKeyValues;

	/**
	 * Lazily filled and shared by all instances; it stays null until the first reply is read.
	 */
	static Class objectKeysClass;

	public GetKeyMappingsForRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	/**
	 * Null before serializeOutput runs.
	 */
	public ObjectKeys[] getObjectKeyValues() {
		return this.objectKeyValues;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The table id goes first and the id array right after it; no count or marker is written
		// between them.
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cast is needed because LoadArray is given the element class only at run time; the
		// conditional fills the cache on first use.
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

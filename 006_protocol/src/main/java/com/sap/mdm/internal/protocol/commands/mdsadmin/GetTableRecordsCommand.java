/*
 * Fetches the records of one table within a repository session. The caller sets a table id that
 * serializeInput writes, and serializeOutput reads two arrays in turn: display records, then
 * parent-id pairs for the hierarchy.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.net.Connection;

public class GetTableRecordsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTableRecords";
	private static final short COMMAND_ID = 147;
	/**
	 * Sent as-is by serializeInput; it is 0 unless setTableId was called.
	 */
	private int tableId;
	private DisplayRecord[] displayRecords;
	/**
	 * Null until serializeOutput has read the second array.
	 */
	private ParentIdMap[] hierarchy;

	public GetTableRecordsCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public DisplayRecord[] getDisplayRecords() {
		return displayRecords;
	}

	public ParentIdMap[] getHierarchy() {
		return hierarchy;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
	}

	/**
	 * Two LoadArray calls run in sequence, each with its own element class and its own cache
	 * field. displayRecords must be read before hierarchy to match the order of the reply.
	 */
	public void serializeOutput(ArchiveReader reader) {
		displayRecords = (DisplayRecord[]) reader.LoadArray(displayRecordClass == null ? 
				(displayRecordClass = loadClass("com.sap.mdm.internal.protocol.schema.DisplayRecord")) : 
					displayRecordClass);
		hierarchy = (ParentIdMap[]) reader.LoadArray(parentIdMapClass == null ? 
				(parentIdMapClass = loadClass("com.sap.mdm.internal.protocol.schema.ParentIdMap")) : 
					parentIdMapClass);
	}

	/**
	 * Each field caches the Class for one array type and is filled on first use by
	 * serializeOutput.
	 */
	static Class displayRecordClass;
	static Class parentIdMapClass;
	/**
	 * A missing class surfaces as NoClassDefFoundError, not as a checked exception.
	 */
	static Class loadClass(String className) {
		try{
		return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

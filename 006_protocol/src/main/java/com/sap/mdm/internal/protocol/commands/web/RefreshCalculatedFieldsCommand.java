/*
 * Sends a table id and an int array of record ids and receives an array of ModifyInfoObjFactory
 * objects. serializeInput writes the table id, then the ids. serializeOutput stores the reply for
 * getModifiedData, which is null until then. The request layout matches the record-protecting
 * command; only the command number differs.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class RefreshCalculatedFieldsCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "RefreshCalculatedFields";
	private static final short COMMAND_ID = 38;

	private int tableId;
	private int[] recordIds;
	private ModifyInfoObjFactory[] modifiedData;

	public RefreshCalculatedFieldsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(final int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(final int[] recordIds) {
		this.recordIds = recordIds;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return modifiedData;
	}

	public void serializeInput(final ArchiveWriter writer) {
		// Table id first, then the id array; this order is the wire layout.
		writer.StoreInt(tableId);
		writer.StoreIntArray(recordIds);
	}

	public void serializeOutput(final ArchiveReader reader) {
		// The element class is loaded by name once and cached statically, so later replies skip
		// the lookup.
		modifiedData = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")
			: modifyInfoObjFactoryClass);
	}

	/**
	 * Converts a missing class into the unchecked NoClassDefFoundError with the same message.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class modifyInfoObjFactoryClass;
}

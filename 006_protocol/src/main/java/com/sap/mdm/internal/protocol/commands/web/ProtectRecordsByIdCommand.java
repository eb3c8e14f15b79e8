/*
 * Sends a table id and an int array of record ids and receives an array of ModifyInfoObjFactory
 * objects. serializeInput writes the two values in that order. serializeOutput stores the reply
 * for getModifiedInfos, which returns null until then.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class ProtectRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "ProtectRecordsById";
	private static final short COMMAND_ID = 110;

	private int tableId;
	private int[] recordIds;
	/**
	 * Named modifiedInfos here, though other commands keep the same element type in a field named
	 * modifiedData.
	 */
	private ModifyInfoObjFactory[] modifiedInfos;

	public ProtectRecordsByIdCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(final int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(final int[] recordIds) {
		this.recordIds = recordIds;
	}

	public ModifyInfoObjFactory[] getModifiedInfos() {
		return modifiedInfos;
	}

	public void serializeInput(final ArchiveWriter writer) {
		// Table id first, then the id array; the reading side expects exactly this order.
		writer.StoreInt(tableId);
		writer.StoreIntArray(recordIds);
	}

	public void serializeOutput(final ArchiveReader reader) {
		// Resolves the element class by name on first use and caches it for later replies.
		modifiedInfos = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")
			: modifyInfoObjFactoryClass);
	}

	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Static cache, null until a reply has been read.
	 */
	static Class modifyInfoObjFactoryClass;
}

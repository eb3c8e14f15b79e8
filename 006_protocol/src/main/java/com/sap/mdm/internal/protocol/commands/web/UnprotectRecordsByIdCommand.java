/*
 * Sends a table id and a list of record ids as an UnprotectRecordsById request, and decodes the
 * reply into an array of ModifyInfoObjFactory entries. The setters must run before serializeInput,
 * which writes the table id and then the id array. serializeOutput then fills the array that
 * getModifiedInfos returns. The element class is looked up by name on the first decode and reused
 * through a static field after that.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class UnprotectRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "UnprotectRecordsById";

	private static final short COMMAND_ID = 111;

	private int tableId;

	private int[] recordIds;

	private ModifyInfoObjFactory[] modifiedInfos;

	static Class cachedModifyInfoObjFactoryClass;

	public UnprotectRecordsByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		// Stores the caller's array itself, not a copy, so changing its entries before
		// serialization changes what is sent.
		this.recordIds = recordIds;
	}

	public ModifyInfoObjFactory[] getModifiedInfos() {
		return this.modifiedInfos;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.modifiedInfos = (ModifyInfoObjFactory[]) reader
				.LoadArray(cachedModifyInfoObjFactoryClass == null
						? (cachedModifyInfoObjFactoryClass = loadClass(
								"com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory"))
						: cachedModifyInfoObjFactoryClass);
	}

	// Resolves an element class by name, turning a missing class into a NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

/**
 * Sliced form of RefreshCalculatedFields: recomputes calculated fields for the given records and
 * reports the records it could not refresh as slice errors.
 */
public class SlicedRefreshCalculatedFieldsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	/**
	 * Handed unchanged to the superclass with the name and id; SlicedRollbackRecordsByIdCommand
	 * passes the same value.
	 */
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SlicedRefreshCalculatedFields";

	private static final short COMMAND_ID = 39;

	private int tableId;

	private int[] recordIds;

	/**
	 * Both reply arrays stay null until serializeOutput has read a reply.
	 */
	private ModifyInfoObjFactory[] modifiedData;

	private SliceError[] sliceErrors;

	static Class modifyInfoObjFactoryClass;

	static Class sliceErrorClass;

	public SlicedRefreshCalculatedFieldsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		// The array is kept by reference, so changes the caller makes before the command is sent
		// are what gets written.
		this.recordIds = recordIds;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return this.modifiedData;
	}

	public SliceError[] getSliceErrors() {
		return this.sliceErrors;
	}

	/**
	 * Same layout as RefreshCalculatedFields: table id followed by the record id array.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
	}

	/**
	 * The slice errors come last, after the outputs the plain command reads; each one names the
	 * records that failed with one return code, and records named in none of them succeeded.
	 */
	public void serializeOutput(ArchiveReader reader) {
		// Modified data must be read before the slice errors; reading them in another order would
		// misplace both arrays in the reply.
		this.modifiedData = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null
				? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass);
		// The class is resolved on the first reply and cached in the static field for later
		// replies.
		this.sliceErrors = (SliceError[]) reader.LoadArray(sliceErrorClass == null
				? (sliceErrorClass = loadClass("com.sap.mdm.internal.protocol.SliceError")) : sliceErrorClass);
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

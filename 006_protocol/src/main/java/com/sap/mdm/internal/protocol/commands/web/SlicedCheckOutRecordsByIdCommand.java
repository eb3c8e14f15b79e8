package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sliced form of CheckOutRecordsById: checks out what it can, with the given users and roles
 * joined to the check-out, and reports the records it could not check out as slice errors.
 */
public class SlicedCheckOutRecordsByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SlicedCheckOutRecordsById";

	private static final short COMMAND_ID = 114;

	private int tableId;

	private int[] recordIds;

	private boolean exclusive;

	private int[] userIds;

	private int[] roleIds;

	private int[] newRecordIds;

	private SliceError[] sliceErrors;

	/**
	 * Resolved on the first reply and reused by every instance afterwards.
	 */
	static Class sliceErrorClass;

	public SlicedCheckOutRecordsByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setExclusive(boolean exclusive) {
		this.exclusive = exclusive;
	}

	public void setUserIds(int[] userIds) {
		this.userIds = userIds;
	}

	public void setRoleIds(int[] roleIds) {
		this.roleIds = roleIds;
	}

	/**
	 * One id per requested record, at the same index; a record that could not be checked out has
	 * an id below 1.
	 */
	public int[] getNewRecordIds() {
		// The array read from the reply is returned itself, not copied, and is null before the
		// reply.
		return this.newRecordIds;
	}

	public SliceError[] getSliceErrors() {
		return this.sliceErrors;
	}

	/**
	 * Table, ids and exclusive flag as in CheckOutRecordsById, then the user ids and the role ids.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		// The flag sits between the record ids and the user ids and is false unless setExclusive
		// was called.
		writer.StoreBoolean(this.exclusive);
		writer.StoreIntArray(this.userIds);
		writer.StoreIntArray(this.roleIds);
	}

	/**
	 * The slice errors come last, after the outputs the plain command reads; each one names the
	 * records that failed with one return code, and records named in none of them succeeded.
	 */
	public void serializeOutput(ArchiveReader reader) {
		// New ids are read before the slice errors; reversing the two reads would misparse the
		// reply.
		this.newRecordIds = reader.LoadIntArray();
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
			// NoClassDefFoundError is an Error, so handlers that catch only Exception do not stop
			// it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

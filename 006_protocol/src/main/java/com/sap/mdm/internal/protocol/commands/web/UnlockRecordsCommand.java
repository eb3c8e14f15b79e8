/*
 * Requests that records in one table be unlocked, and collects one LockRecordsResult array from
 * the reply. Callers set the table id, the record ids and the force flag, and serializeInput then
 * writes them in that order. serializeOutput fills the array that getUnlockResults returns, so the
 * getter gives null until a reply has been decoded. The element class of that array is resolved by
 * name once and kept in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "UnlockRecords";

	private static final short COMMAND_ID = 205;

	private int tableId;

	private int[] recordIds;

	private boolean forceUnlock;

	private LockRecordsResult[] unlockResults;

	static Class cachedLockRecordsResultClass;

	public UnlockRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setForceUnlock(boolean forceUnlock) {
		this.forceUnlock = forceUnlock;
	}

	public LockRecordsResult[] getUnlockResults() {
		return this.unlockResults;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		// The flag is written last, after the id array, so reordering these three calls changes
		// the layout of the request; left unset it goes out as false.
		writer.StoreBoolean(this.forceUnlock);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cached Class is null only before the first decode, so the ternary calls loadClass
		// once and stores the result for every later reply.
		this.unlockResults = (LockRecordsResult[]) reader
				.LoadArray(cachedLockRecordsResultClass == null
						? (cachedLockRecordsResultClass = loadClass("com.sap.mdm.internal.protocol.commontags.LockRecordsResult"))
						: cachedLockRecordsResultClass);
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

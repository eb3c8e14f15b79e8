/*
 * Asks for records in one table to be unlocked while sending only the table id; the record ids
 * come back in the reply instead of being supplied. serializeOutput reads a LockRecordsResult
 * array first and then an int array of record ids. Both getters return null until serializeOutput
 * has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class UnlockRecordsOwnedCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "UnlockRecordsOwned";

	private static final short COMMAND_ID = 206;

	private int tableId;

	private LockRecordsResult[] unlockResults;

	private int[] recordIds;

	static Class cachedLockRecordsResultClass;

	public UnlockRecordsOwnedCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public LockRecordsResult[] getUnlockResults() {
		return this.unlockResults;
	}

	public int[] getRecordIds() {
		return this.recordIds;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.unlockResults = (LockRecordsResult[]) reader
				.LoadArray(cachedLockRecordsResultClass == null
						? (cachedLockRecordsResultClass = loadClass("com.sap.mdm.internal.protocol.commontags.LockRecordsResult"))
						: cachedLockRecordsResultClass);
		// This read comes after the result array because the reply holds the two values in that
		// order; swapping the reads would decode one as the other.
		this.recordIds = reader.LoadIntArray();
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

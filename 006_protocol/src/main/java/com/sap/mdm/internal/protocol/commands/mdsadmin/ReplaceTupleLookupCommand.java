/*
 * Works like the table variant but targets a tuple id. It sends the tuple id, a RegionalString
 * lookup field, a primary display field id and a lock version, and reads one int reply into
 * lockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ReplaceTupleLookupCommand extends
		AbstractRepositorySessionProtocolCommand {

	private int tupleId;
	private RegionalString lookupField;
	/**
	 * An int identifier, written with StoreInt between the lookup field and the lock version.
	 */
	private int primaryDisplayField;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "ReplaceTupleLookup";
	private static final short COMMAND_ID = 156;
	private static final int CRC = 804403859;

	public ReplaceTupleLookupCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTupleId(int tupleId) {
		this.tupleId = tupleId;
	}

	public void setLookupField(RegionalString lookupField) {
		this.lookupField = lookupField;
	}

	public void setPrimaryDisplayField(int primaryDisplayField) {
		this.primaryDisplayField = primaryDisplayField;
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * Order matters: tuple id, lookup field, display field, lock version. Inserting or moving a
	 * value shifts everything after it.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tupleId);
		writer.Store(lookupField);
		writer.StoreInt(primaryDisplayField);
		writer.StoreInt(lockVersionIn);
	}

	/**
	 * Reads only the new lock version; it is 0 before this call.
	 */
	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();
	}
}

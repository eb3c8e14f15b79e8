/*
 * Replaces a table's lookup setup. It sends the table id, a lookup field given as a
 * RegionalString, a primary display field id and the incoming lock version. The server's reply is
 * one int that becomes the new lock version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ReplaceTableLookupCommand extends
		AbstractRepositorySessionProtocolCommand {

	private int tableId;
	private RegionalString lookupField;
	/**
	 * This is an int id, unlike lookupField, which is a RegionalString; the two are written with
	 * different writer calls.
	 */
	private int primaryDisplayField;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "ReplaceTableLookup";
	private static final short COMMAND_ID = 150;
	private static final int CRC = 804403859;

	public ReplaceTableLookupCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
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
	 * The four values go out in a fixed order: table id, lookup field, display field, lock
	 * version. Any int left unset is sent as 0.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.Store(lookupField);
		writer.StoreInt(primaryDisplayField);
		writer.StoreInt(lockVersionIn);
	}

	/**
	 * Reads the single int reply; until then getLockVersionOut yields 0.
	 */
	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();
	}
}

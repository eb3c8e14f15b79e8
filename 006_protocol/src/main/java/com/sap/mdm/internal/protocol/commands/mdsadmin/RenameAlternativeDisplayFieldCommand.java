/*
 * Sends an AlternativeDisplayField object, which carries whatever the rename needs, together with
 * a lock version. It reads back one int as the new lock version. The field object is written with
 * the general Store call rather than a typed primitive writer.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayField;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RenameAlternativeDisplayFieldCommand extends
		AbstractRepositorySessionProtocolCommand {

	private AlternativeDisplayField altField;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "RenameAlternativeDisplayField";
	private static final short COMMAND_ID = 184;
	private static final int CRC = 804403859;

	public RenameAlternativeDisplayFieldCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAltField(AlternativeDisplayField altField) {
		this.altField = altField;
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * altField is stored before the lock version; reversing these calls alters the request layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(altField);
		writer.StoreInt(lockVersionIn);
	}

	/**
	 * lockVersionOut stays 0 until this reads the reply's int.
	 */
	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();
	}
}

/*
 * Removes a user by int id under a lock version. The request holds the id and lock version in that
 * order, and the reply is a single int kept for getLockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveUserCommand extends AbstractRepositorySessionProtocolCommand {

	private int id;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "RemoveUser";
	private static final short COMMAND_ID = 113;
	private static final int CRC = 804403859;

	public RemoveUserCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;
	}

	/**
	 * Returns 0 until serializeOutput has run.
	 */
	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * The id is written first and the lock version second; callers that never set them send zeros.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(id);
		writer.StoreInt(lockVersionIn);
	}

	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();
	}
}

/*
 * Requests removal of a tuple member field, described by a CMFieldInfo, under a given lock
 * version. The field info and lock version are written in that order. The reply is one int, stored
 * for getLockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class RemoveTupleMemberFieldCommand extends
		AbstractRepositorySessionProtocolCommand {

	private CMFieldInfo info;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "RemoveTupleMemberField";
	private static final short COMMAND_ID = 168;
	private static final int CRC = 804403859;

	public RemoveTupleMemberFieldCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setInfo(CMFieldInfo info) {
		this.info = info;
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * The field info must come before the lock version; swapping them changes the wire layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}

	/**
	 * Reads exactly one int; until then lockVersionOut is 0.
	 */
	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();
	}
}

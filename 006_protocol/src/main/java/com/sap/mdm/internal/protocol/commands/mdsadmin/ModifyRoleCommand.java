/*
 * Sends a RoleInfo object together with a lock version and reads back the new lock version. Inputs
 * must be set before the request is written, and the output getter only reflects the reply after
 * serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.net.Connection;

public class ModifyRoleCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyRole";
	private static final short COMMAND_ID = (short) 0x68;
	private RoleInfo info; // serialized
	private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
	
	public ModifyRoleCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setInfo(RoleInfo info) {
	    this.info = info;
	} 

	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	} 
	
	public int getLockVersionOut() {
	    return this.lockVersionOut;
	}

	/**
	 * The role object goes out before the lock version. Reordering these calls changes the request
	 * layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * Only the new lock version is returned, so this one read consumes the whole reply.
	 */
	public void serializeOutput(ArchiveReader reader) {
	    this.lockVersionOut = reader.LoadInt();
	}

}

/*
 * Sends a CMTableInfo object and a lock version, then reads back the new lock version. Neither
 * lock version field is marked serialized, yet serializeInput writes one and serializeOutput reads
 * the other.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class ModifyTableCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyTable";
	private static final short COMMAND_ID = 149;
	private CMTableInfo info; // serialized
	private int lockVersionIn;
	private int lockVersionOut;
    
	public ModifyTableCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setInfo(CMTableInfo info) {
	    this.info = info;
	} 

	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	} 
	
	public int getLockVersionOut() {
	    return this.lockVersionOut;
	}

	/**
	 * The table info is written first and the lock version second. This order fixes the request
	 * layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * Reads the one integer in the reply. Until then getLockVersionOut returns zero.
	 */
	public void serializeOutput(ArchiveReader reader) {
	    this.lockVersionOut = reader.LoadInt();
	}

}

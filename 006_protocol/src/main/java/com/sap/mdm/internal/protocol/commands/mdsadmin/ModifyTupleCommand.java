/*
 * Sends a CMTableInfo stored in tupleInfo, followed by a lock version, and reads back the new lock
 * version. The wire layout is the same as in ModifyTableCommand; only the command name, id and
 * setter name differ. The getter returns zero until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class ModifyTupleCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyTuple";
	private static final short COMMAND_ID = 154;
	private CMTableInfo tupleInfo; // serialized
    private int lockVersionIn;
	private int lockVersionOut;
    
	public ModifyTupleCommand(Connection connection) {
	    
		super(connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setTupleInfo(CMTableInfo tupleInfo) {
	    this.tupleInfo = tupleInfo;
	} 
    
    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    } 
    
    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
	/**
	 * tupleInfo is written before the lock version. Swapping the calls changes what the receiver
	 * reads first.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(tupleInfo);
        writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * The reply carries only the new lock version.
	 */
	public void serializeOutput(ArchiveReader reader) {
	    this.lockVersionOut = reader.LoadInt();
	}
}

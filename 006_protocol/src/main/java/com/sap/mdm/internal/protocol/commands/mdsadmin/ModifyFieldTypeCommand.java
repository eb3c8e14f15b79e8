/*
 * Has the same request and response layout as ModifyFieldCommand, a CMFieldInfo followed by a lock
 * version out and the new lock version back, and differs only in command name and id. Unlike info,
 * neither lock version field is marked serialized, though both travel on the wire.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class ModifyFieldTypeCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyFieldType";
	private static final short COMMAND_ID = 162;
	private CMFieldInfo info; // serialized
	private int lockVersionIn;
	private int lockVersionOut;
    
	public ModifyFieldTypeCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setInfo(CMFieldInfo info) {
	    this.info = info;
	} 

	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	} 
	
	public int getLockVersionOut() {
	    return this.lockVersionOut;
	}

	/**
	 * Writes the info object, then the lock version. The order is part of the request layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * Reads the one integer in the response. Until this runs, getLockVersionOut returns zero.
	 */
	public void serializeOutput(ArchiveReader reader) {
	    this.lockVersionOut = reader.LoadInt();
	}
}

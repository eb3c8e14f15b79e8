/*
 * Sends a CMFieldInfo object and a lock version, then reads back the new lock version. Only the
 * info field carries the serialized marker, but both lock version fields are also sent or read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class ModifyFieldCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyField";
	private static final short COMMAND_ID = 161;
	private CMFieldInfo info; // serialized
	/**
	 * Written to the request in serializeInput, right after info.
	 */
	private int lockVersionIn;
	/**
	 * Filled from the response in serializeOutput; it stays zero until then.
	 */
	private int lockVersionOut;
	
	public ModifyFieldCommand(Connection connection) {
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
	 * The info object comes first and the lock version second. Reversing them changes the request
	 * layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}
	
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }
}

/*
 * Sends a RelationshipInfo object and a lock version, and reads back the new lock version. Callers
 * set the inputs, serializeInput writes them in order, and serializeOutput records the reply for
 * getLockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.net.Connection;

public class ModifyRelationshipCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyRelationship";
	private static final short COMMAND_ID = (short) 0x75;
	private RelationshipInfo info; // serialized
	private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
	
	public ModifyRelationshipCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setInfo(RelationshipInfo info) {
	    this.info = info;
	} 

	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	} 
	
	public int getLockVersionOut() {
	    return this.lockVersionOut;
	}

	/**
	 * The object is written first and the integer last. This order must match the request layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(info);
		writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * The single integer read here replaces the default zero held before any response.
	 */
	public void serializeOutput(ArchiveReader reader) {
	    this.lockVersionOut = reader.LoadInt();
	}
}

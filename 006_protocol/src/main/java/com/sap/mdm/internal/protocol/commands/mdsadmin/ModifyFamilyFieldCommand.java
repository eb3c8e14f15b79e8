/*
 * Sends a FamilyField object and a lock version, and reads back the new lock version. The setters
 * must run before serializeInput writes the request, and getLockVersionOut only reflects the
 * server's answer after serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ModifyFamilyFieldCommand
    extends AbstractRepositorySessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyFamilyField";
	private static final short COMMAND_ID = 180;
	private FamilyField familyField; // serialized
	private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
	
    public ModifyFamilyFieldCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

	public void setFamilyField(FamilyField familyField) {
	    this.familyField = familyField;
	} 
	
	public void setLockVersionIn(int lockVersionIn) {
	    this.lockVersionIn = lockVersionIn;
	} 
	
	public int getLockVersionOut() {
	    return this.lockVersionOut;
	}
	
	/**
	 * The object is written before the integer. Keeping this order keeps the request layout
	 * intact.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(familyField);
		writer.StoreInt(lockVersionIn);
	}
	
	/**
	 * The response carries one integer, which replaces the default zero.
	 */
	public void serializeOutput(ArchiveReader reader) {
		this.lockVersionOut = reader.LoadInt();
	}

}

/*
 * Loads the family field definitions of a repository session. The request is empty, and the reply
 * holds a FamilyField array followed by a lock version integer.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetFamilyFieldsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetFamilyFields";
	private static final short COMMAND_ID = 176;
	private FamilyField[] fields;
	private int lockVersion;

	public GetFamilyFieldsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public FamilyField[] getFields() {
		return fields;
	}

	public int getLockVersion() {
		return lockVersion;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		// The array is read first and the lock version second, matching the reply order. getFields
		// returns null and getLockVersion returns 0 until both have been read.
		this.fields = (FamilyField[]) dstream.LoadArray(FamilyField.class);
		this.lockVersion = dstream.LoadInt();
	}
}

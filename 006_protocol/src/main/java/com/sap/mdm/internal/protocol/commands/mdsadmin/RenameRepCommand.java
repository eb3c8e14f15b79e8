/*
 * Renames the repository of the current session to a RegionalString. It is the only command in
 * this document that sends no lock version and reads nothing back.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RenameRepCommand extends AbstractRepositorySessionProtocolCommand {

	private RegionalString newName;
	private static final String COMMAND_NAME = "RenameRep";
	private static final short COMMAND_ID = 37;
	private static final int CRC = 804403859;
	
	public RenameRepCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setNewName(RegionalString newName) {
		this.newName = newName;
	}

	/**
	 * The request carries only the new name; setNewName must be called first, or the unset field
	 * is what gets stored.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(newName);
	}

	/**
	 * Intentionally reads nothing: the reply has no payload this command uses.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

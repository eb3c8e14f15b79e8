package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.net.Connection;

/**
 * Reads the language inheritance entries of a repository session; the counterpart of
 * SetRegionsInheritance, it sends no body and reads back the array that command sends.
 */
public class GetRegionsInheritanceCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetRegionsInheritance";
	/**
	 * The web DeleteDataGroupItem command also uses id 60, under that package's own Protocol
	 * class. An id only identifies a command together with its Protocol.ID.
	 */
	private static final short COMMAND_ID = 60;
	private LanguageInheritance[] languages;

	public GetRegionsInheritanceCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns the array itself, in server order; null until a reply has been read.
	 */
	public LanguageInheritance[] getLanguages() {
		return this.languages;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cast relies on LoadArray creating an array of the element class passed in. Each
		// reply replaces the earlier array.
		this.languages = (LanguageInheritance[]) reader.LoadArray(LanguageInheritance.class);
	}
}

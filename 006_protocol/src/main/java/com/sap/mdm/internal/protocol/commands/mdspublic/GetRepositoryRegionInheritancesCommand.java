/*
 * Asks under command ID 10 for the LanguageInheritance entries of one repository. setRepTag
 * supplies the repository, serializeInput writes that tag as the only input, and serializeOutput
 * stores the returned array for getRegionInheritances. The getter returns the field itself, so a
 * caller that changes the array's elements changes what any later caller of this object sees.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.internal.protocol.regions.LanguageInheritance;
import com.sap.mdm.net.Connection;

public class GetRepositoryRegionInheritancesCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetRepositoryRegionInheritances";
	private static final short COMMAND_ID = 10;

	// Input
	private RepositoryTag repTag;

	// Output
	private LanguageInheritance[] regionInheritances;

	public GetRepositoryRegionInheritancesCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTag(final RepositoryTag repTag) {
		this.repTag = repTag;
	}

	public LanguageInheritance[] getRegionInheritances() {
		return regionInheritances;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		writer.Store(repTag);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// The class passed to LoadArray and the array type in the cast have to name the same
		// element type, or the cast throws ClassCastException.
		regionInheritances = (LanguageInheritance[]) reader.LoadArray(LanguageInheritance.class);

	}
}

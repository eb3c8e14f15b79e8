/*
 * Takes the same single RepositoryTag input as the region-inheritance command, but command ID 9
 * reads back RegionDefinition entries for the tagged repository. setRepTag must come before input
 * serialization, because serializeInput writes the current field value. serializeOutput replaces
 * regionsDefined with the array read, and getRegionsDefined returns null until then.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.internal.protocol.regions.RegionDefinition;
import com.sap.mdm.net.Connection;

public class GetRepositoryRegionsCommand extends
		AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetRepositoryRegions";
	private static final short COMMAND_ID = 9;

	// Input
	private RepositoryTag repTag;

	// Output
	private RegionDefinition[] regionsDefined;

	public GetRepositoryRegionsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTag(final RepositoryTag repTag) {
		this.repTag = repTag;
	}

	public RegionDefinition[] getRegionsDefined() {
		return regionsDefined;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
		writer.Store(repTag);
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		// The cast only succeeds if LoadArray builds an array of the class it is given.
		regionsDefined = (RegionDefinition[]) reader.LoadArray(RegionDefinition.class);

	}
}

/*
 * Fetches the record ids that belong to one presentation node of a publication through the command
 * GetRecordIdsForPresentationNode. serializeInput writes the publication id and then the node id
 * as ints. serializeOutput keeps the int array the reader loads, which getRecordIds returns
 * directly and which is null until then.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetRecordIdsForPresentationNodeCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetRecordIdsForPresentationNode";
	private static final short COMMAND_ID = 45;
	private int publicationId;
	private int nodeId;
	private int[] recordIds;

	public GetRecordIdsForPresentationNodeCommand( Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId) {
		this.nodeId = nodeId;
	}
	
	public int[] getRecordIds() {
		return this.recordIds;
	}

	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(this.publicationId);
		archiveWriter.StoreInt(this.nodeId);
	}

	public void serializeOutput(ArchiveReader archiveReader) {
    	// An int array needs no element class, so this file has no class lookup helper.
    	this.recordIds = archiveReader.LoadIntArray();
	}
}

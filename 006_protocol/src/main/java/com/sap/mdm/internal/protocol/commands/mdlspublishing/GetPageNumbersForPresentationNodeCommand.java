/*
 * Requests the page numbers of one presentation node in a publication through the command
 * GetPageNumbersForPresentationNode. serializeInput writes the publication id and then the node id
 * as two ints. serializeOutput stores the int array read back, and getPageNumbers returns it as
 * is; before that call it returns null.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetPageNumbersForPresentationNodeCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetPageNumbersForPresentationNode";
	private static final short COMMAND_ID = 6;
	private int publicationId;
	private int presentationNodeId;
	private int[] pageNumbers;

	public GetPageNumbersForPresentationNodeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID,CRC);
	}

	public void setPublicationId(int publicationId) {
		this.publicationId = publicationId;
	}

	public void setPresentationNodeId(int presentationNodeId) {
		this.presentationNodeId = presentationNodeId;
	}

	public int[] getPageNumbers() {
		return pageNumbers;
	}

	@Override
	public void serializeInput(ArchiveWriter archiveWriter) {
		archiveWriter.StoreInt(publicationId);
		archiveWriter.StoreInt(presentationNodeId);
	}

	@Override
	public void serializeOutput(ArchiveReader archiveReader) {
		// No class lookup is needed here because the reader has its own int array loader.
		pageNumbers = archiveReader.LoadIntArray();
	}
}

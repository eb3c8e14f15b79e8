/*
 * Cancels syndication addressed by code names rather than ids. The client system code name, port
 * code name and file prefix, all RegionalString, are written in that order, and no reply data is
 * read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CancelSyndicationCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CancelSyndication";

	private static final short COMMAND_ID = 157;

	private RegionalString clientSystemCodeName;

	private RegionalString portCodeName;

	private RegionalString filePrefix;

	public CancelSyndicationCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setClientSystemCodeName(RegionalString clientSystemCodeName) {
		this.clientSystemCodeName = clientSystemCodeName;
	}

	public void setPortCodeName(RegionalString portCodeName) {
		this.portCodeName = portCodeName;
	}

	public void setFilePrefix(RegionalString filePrefix) {
		this.filePrefix = filePrefix;
	}

	/**
	 * The three Store calls take the same type, so swapping two of them would still compile but
	 * send the values in each other's slots.
	 */
	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.Store(this.clientSystemCodeName);
		cmdWriter.Store(this.portCodeName);
		cmdWriter.Store(this.filePrefix);
	}

	/**
	 * No result is kept, so the class offers no getters.
	 */
	public void serializeOutput(ArchiveReader cmdReader)
	{
	}
}

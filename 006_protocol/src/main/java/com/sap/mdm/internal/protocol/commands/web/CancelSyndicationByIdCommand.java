/*
 * Cancels syndication addressed by numeric ids. A remote system id, a port id and a file prefix
 * are written in that order, and no reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class CancelSyndicationByIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CancelSyndicationById";

	private static final short COMMAND_ID = 158;

	private int remoteSystemId;

	private int portId;

	private RegionalString filePrefix;

	public CancelSyndicationByIdCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRemoteSystemId(int remoteSystemId) {
		this.remoteSystemId = remoteSystemId;
	}

	public void setPortId(int portId) {
		this.portId = portId;
	}

	public void setFilePrefix(RegionalString filePrefix) {
		this.filePrefix = filePrefix;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.remoteSystemId);
		cmdWriter.StoreInt(this.portId);
		// Store handles the RegionalString object, unlike the two StoreInt calls before it. If
		// setFilePrefix was never called, null is passed.
		cmdWriter.Store(this.filePrefix);
	}

	/**
	 * Nothing is read back, so this command exposes no getters.
	 */
	public void serializeOutput(ArchiveReader cmdReader)
	{
	}
}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Fetches every distribution port of the repository; the request has no body and the reply is one
 * DistributionPortInfo array.
 */
public class GetPortsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetPorts";
	private static final short COMMAND_ID = 123;
	/**
	 * Holds the array exactly as LoadArray built it. The getter hands out this same reference.
	 */
	private DistributionPortInfo[] infos;

	public GetPortsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns the array itself, in server order; null until a reply has been read.
	 */
	public DistributionPortInfo[] getInfos() {
		return this.infos;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cast to DistributionPortInfo[] relies on LoadArray creating an array of the element
		// class it is given.
		this.infos = (DistributionPortInfo[]) reader.LoadArray(DistributionPortInfo.class);
	}
}

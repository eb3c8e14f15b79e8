/*
 * Reads three values under command ID 3 with no input: two RegionalString values and then a short.
 * serializeOutput loads them one after another from the same reader, so the order SID,
 * listenerMode, listeningPortSSL fixes which value lands in which field. Swapping two lines would
 * pair values with the wrong fields. Before a reply is read the strings are null and the short is
 * 0.
 */
package com.sap.mdm.internal.protocol.commands.mdspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetSAPSystemInfoCommand extends AbstractSessionlessProtocolCommand {
	private static final int CRC = Protocol.CRC;
	private static final String COMMAND_NAME = "GetSAPSystemInfo";
	private static final short COMMAND_ID = 3;

	// Output
	private RegionalString SID;
	private RegionalString listenerMode;
	/**
	 * A Java short is signed, so any stored value above 32767 shows up negative here. For example,
	 * 40000 reads as -25536, and (listeningPortSSL & 0xFFFF) gives back 40000.
	 */
	private short listeningPortSSL;

	public GetSAPSystemInfoCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RegionalString getSID() {
		return SID;
	}

	public RegionalString getListenerMode() {
		return listenerMode;
	}

	public short getListeningPortSSL() {
		return listeningPortSSL;
	}

	@Override
	public void serializeInput(final ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(final ArchiveReader reader) {
		SID = (RegionalString) reader.Load(RegionalString.class);
		listenerMode = (RegionalString) reader.Load(RegionalString.class);
		listeningPortSSL = reader.LoadShort();
	}
}

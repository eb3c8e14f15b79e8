package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads whether performance tracing is on for a server session; the request has no body and the
 * reply is a single boolean, the counterpart of SetPerformanceTraceSetting.
 */
public class GetPerformanceTraceSettingCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetPerformanceTraceSetting";
	/**
	 * The id only has meaning together with the Protocol.ID passed beside it. It must stay
	 * distinct from SetPerformanceTraceSetting's id within this protocol.
	 */
	private static final short COMMAND_ID = 47;
	private boolean isTracingEnabled;

	public GetPerformanceTraceSettingCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * False until a reply has been read.
	 */
	public boolean getIsTracingEnabled() {
		return this.isTracingEnabled;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// If the read throws, the flag keeps its earlier value, so the getter can still return
		// true from a previous run.
		this.isTracingEnabled = reader.LoadBoolean();
	}
}

package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Client side of the sessionless GetPerformanceTraceSetting command; it sends no input and reads
 * back a single boolean.
 */
public class GetPerformanceTraceSettingCommand extends AbstractSessionlessProtocolCommand {
	
	/**
	 * Same value as Protocol.CRC; every command in this protocol passes it so both sides can check
	 * they agree on the protocol.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "GetPerformanceTraceSetting";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 11;

	/// Outputs
	private boolean isTracingEnabled;
	
	
	
	/**
	 * Creates a new command that can be used to execute the GetPerformanceTraceSetting command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public GetPerformanceTraceSettingCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Returns the value of the IsTracingEnabled output parameter.
	 */
	public boolean getIsTracingEnabled() {
		
		// Stays false until serializeOutput has read the server reply.
		return isTracingEnabled;
	}
	
	
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
		// The reply holds exactly one boolean, read in wire order.
		isTracingEnabled = argArchiveReader.LoadBoolean();
	}
}

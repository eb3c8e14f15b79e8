package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that sends one boolean and reads nothing back.
 */
public class SetPerformanceTraceSettingCommand extends AbstractSessionlessProtocolCommand {
	
	/**
	 * Must equal Protocol.CRC, shared by all commands in this protocol.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "SetPerformanceTraceSetting";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 12;
	
	/// Inputs
	private boolean enableTracing;
	
	
	
	/**
	 * Creates a new command that can be used to execute the SetPerformanceTraceSetting command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public SetPerformanceTraceSettingCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Sets the value to pass to the EnableTracing input parameter.
	 */
	public void setEnableTracing(boolean enableTracing) {
		
		// If this setter is never called, false is sent.
		this.enableTracing = enableTracing;
	}
	
	
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
		// The boolean is the only field in the request body.
		argArchiveWriter.StoreBoolean(enableTracing);
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
	}
}

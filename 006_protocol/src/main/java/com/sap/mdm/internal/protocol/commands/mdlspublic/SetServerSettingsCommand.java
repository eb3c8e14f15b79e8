package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSetting;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that sends a ServerSetting array and expects no output.
 */
public class SetServerSettingsCommand extends AbstractSessionlessProtocolCommand
{
	
	/**
	 * Must equal Protocol.CRC.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "SetServerSettings";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 4;

	/// Inputs
    
    private ServerSetting[] settings;
	
	
	
	/**
	 * Creates a new command that can be used to execute the SetServerSettings command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public SetServerSettingsCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Sets the value to pass to the Settings input parameter.
	 *
	 */
    
	public void setSettings(ServerSetting[] settings) {
		
		// Keeps the caller's array reference without copying it.
		this.settings = settings;
	}
	
	
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
		// The array is the sole input, written in one StoreArray call.
		argArchiveWriter.StoreArray(settings);
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
	}
}

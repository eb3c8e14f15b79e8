package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LoggingFilterSetting;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that sends one LoggingFilterSetting and expects no output.
 */
public class SetLoggingFilterSettingCommand extends AbstractSessionlessProtocolCommand {
	
	/**
	 * Must equal Protocol.CRC; a mismatch means client and server disagree on the protocol.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "SetLoggingFilterSetting";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 10;
    
    /// Inputs
    private LoggingFilterSetting loggingFilterSetting;
	
	
	/**
	 * Creates a new command that can be used to execute the SetLoggingFilterSetting command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public SetLoggingFilterSettingCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	/**
	 * Sets the value to pass to the LoggingFilterSetting input parameter.
	 */
	public void setLoggingFilterSetting(LoggingFilterSetting setting) {
		
		// No value is set by default, so the field stays null if this setter is never called
		// before serializeInput.
		this.loggingFilterSetting = setting;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
		// Writes the setting as the only input, passing through whatever value was stored,
		// including null.
		argArchiveWriter.Store(loggingFilterSetting);
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
	}
}

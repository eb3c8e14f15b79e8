package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSettingRepository;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sessionless command that sends a ServerSettingRepository array and expects no output.
 */
public class SetServerSettingRepositoriesCommand extends AbstractSessionlessProtocolCommand
{
	
	/**
	 * Must equal Protocol.CRC.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "SetServerSettingRepositories";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 6;

	/// Inputs
    
    private ServerSettingRepository[] settingReps;
	
	
	
	/**
	 * Creates a new command that can be used to execute the SetServerSettingRepositories command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public SetServerSettingRepositoriesCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Sets the value to pass to the SettingReps input parameter.
	 *
	 */
    
	public void setSettingReps(ServerSettingRepository[] settingReps) {
		
		// The caller's array is stored by reference, so changes made before execution are what
		// gets sent.
		this.settingReps = settingReps;
	}
	
	
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
		// Writes the whole array as the only input; the field is null if the setter was never
		// called.
		argArchiveWriter.StoreArray(settingReps);
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
	}
}

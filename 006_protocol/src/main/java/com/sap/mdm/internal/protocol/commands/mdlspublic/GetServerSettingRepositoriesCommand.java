package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSettingRepository;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Client side of the sessionless GetServerSettingRepositories command; there is no input, and the
 * output is a ServerSettingRepository array.
 */
public class GetServerSettingRepositoriesCommand extends AbstractSessionlessProtocolCommand
{
    // Arrays
    static Class serverSettingRepositoryClass = null;
    
	/**
	 * Must match Protocol.CRC; the command ID alone does not identify the protocol version.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "GetServerSettingRepositories";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 5;

	/// Outputs
    
    private ServerSettingRepository[] settingReps;
	
	
	
	/**
	 * Creates a new command that can be used to execute the GetServerSettingRepositories command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public GetServerSettingRepositoriesCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Returns the value of the SettingReps output parameter.
	 */
	public ServerSettingRepository[] getSettingReps() {
		
		// Null until serializeOutput runs, and the array is returned as-is with no copy, so
		// changes made to it are visible to other holders.
		return settingReps;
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
		
		// The element class is resolved on first use and cached in the static field. LoadArray
		// needs it to build a typed array for the cast.
		settingReps = (ServerSettingRepository[]) argArchiveReader.LoadArray(serverSettingRepositoryClass == null? serverSettingRepositoryClass = loadClass("com.sap.mdm.internal.protocol.commontags.ServerSettingRepository"):serverSettingRepositoryClass);
	}
	
	// Resolves a class by name, failing with NoClassDefFoundError if it is missing
	static Class loadClass(java.lang.String s)
	{
        // ClassNotFoundException is rethrown as NoClassDefFoundError, so the checked exception
        // does not reach serializeOutput.
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

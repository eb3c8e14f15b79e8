package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSetting;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Client side of the sessionless GetServerSettings command; there is no input, and the output is a
 * ServerSetting array.
 */
public class GetServerSettingsCommand extends AbstractSessionlessProtocolCommand
{
    // Arrays
    static Class serverSettingClass = null;
    
	/**
	 * Must match Protocol.CRC; all commands in this package share one value.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "GetServerSettings";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 3;

	/// Outputs
    
    private ServerSetting[] settings;
	
	
	
	/**
	 * Creates a new command that can be used to execute the GetServerSettings command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public GetServerSettingsCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Returns the value of the Settings output parameter.
	 */
	public ServerSetting[] getSettings() {
		
		// Null until serializeOutput has read the reply; the array is not copied.
		return settings;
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
		
		// The class is cached after the first lookup, and the typed element class lets LoadArray
		// return a ServerSetting[] for the cast.
		settings = (ServerSetting[]) argArchiveReader.LoadArray(serverSettingClass == null? serverSettingClass = loadClass("com.sap.mdm.internal.protocol.commontags.ServerSetting"):serverSettingClass);
	}
	
	// Resolves a class by name, failing with NoClassDefFoundError if it is missing
	static Class loadClass(java.lang.String s)
	{
        // Turns a missing class into an unchecked Error, so the signature of serializeOutput stays
        // free of checked exceptions.
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

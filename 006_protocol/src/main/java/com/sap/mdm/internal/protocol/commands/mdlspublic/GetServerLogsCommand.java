package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerLogTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Client side of the sessionless GetServerLogs command; it sends nothing and reads back an array
 * of ServerLogTag.
 */
public class GetServerLogsCommand extends AbstractSessionlessProtocolCommand
{
	// Arrays
	static Class serverLogTagClass = null;
	
	/**
	 * Must match Protocol.CRC, like every command in this protocol.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "GetServerLogs";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 1;

	/// Outputs
	private ServerLogTag[] serverLogTags;
	
	
	
	/**
	 * Creates a new command that can be used to execute the GetServerLogs command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public GetServerLogsCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Returns the value of the ServerLogTags output parameter.
	 */
	public ServerLogTag[] getServerLogTags() {
		
		// Null until serializeOutput has run; the array comes from the reader and is handed back
		// without a copy.
		return serverLogTags;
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
		
		// LoadArray takes the element class so it can build a ServerLogTag[]; the cast only holds
		// if it returns that exact array type.
		serverLogTags = (ServerLogTag[]) argArchiveReader.LoadArray( serverLogTagClass  == null ?  serverLogTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.ServerLogTag") :  serverLogTagClass );
	}
	
	// Resolves a class by name, failing with NoClassDefFoundError if it is missing
	static Class loadClass(java.lang.String s)
	{
        // A missing class is turned into an Error, so callers see no checked exception.
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

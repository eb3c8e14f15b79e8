package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Client side of the sessionless GetServerVersion command, ID 0; it sends nothing and reads back
 * one RegionalString.
 */
public class GetServerVersionCommand extends AbstractSessionlessProtocolCommand
{
    // Cached class of the output value
    static Class regionalStringClass = null;
    
	/**
	 * Must match Protocol.CRC, which the server compares during validation.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "GetServerVersion";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 0;

	/// Outputs
    
    private RegionalString version;
	
	
	
	/**
	 * Creates a new command that can be used to execute the GetServerVersion command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public GetServerVersionCommand(final Connection connection) {
		
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Returns the value of the Version output parameter.
	 */
	public RegionalString getVersion() {
		
		// Null until serializeOutput has read the server reply.
		return version;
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
		
		// A single object is read with Load, not LoadArray; the class is cached after the first
		// lookup.
		version = (RegionalString)argArchiveReader.Load(regionalStringClass == null? regionalStringClass = loadClass("com.sap.mdm.data.RegionalString"):regionalStringClass);
	}
	
	// Resolves a class by name, failing with NoClassDefFoundError if it is missing
	static Class loadClass(java.lang.String s)
	{
        // A missing RegionalString class surfaces as NoClassDefFoundError rather than a checked
        // exception.
        try { return Class.forName(s); }
        catch (ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

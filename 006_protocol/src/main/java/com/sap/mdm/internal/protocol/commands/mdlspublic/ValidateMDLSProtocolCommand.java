package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sends a protocol ID and CRC so the server can check that it supports them; the command expects
 * no output.
 */
public class ValidateMDLSProtocolCommand extends AbstractSessionlessProtocolCommand
{
	
	/**
	 * This is the CRC of this protocol itself. The values being validated are set separately
	 * through the two setters.
	 */
	private static final int CRC = 328340961;
	
	/** The name of this command as known by the MDlS Client/Server protocol. */
	private static final String COMMAND_NAME = "ValidateMDLSProtocol";
	
	/** The ID of this command as known by the MDlS Client/Server protocol. */
	private static final short COMMAND_ID = 8;

	/// Inputs
    
    private short protocolId;
    
    /**
     * The value is 0 when the setter is not called.
     */
    private int protocolCRC;
	
	
	
	/**
	 * Creates a new command that can be used to execute the ValidateMDLSProtocol command against the MDlS server.
	 * The connection must have already been established.
	 *
	 * @param connection This connection is an already established connection to the MDlS Server
	 */
	public ValidateMDLSProtocolCommand(final Connection connection) {
		
		// The command itself always runs under Protocol.ID, whatever protocol ID is being checked.
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	
	
	/**
	 * Sets the value to pass to the ProtocolId input parameter.
	 *
	 */
    
	public void setProtocolId(short protocolId) {
		
		// This is the ID of the protocol to validate, which is not necessarily Protocol.ID.
		this.protocolId = protocolId;
	}
    
    
	/**
	 * Sets the value to pass to the ProtocolCRC input parameter.
	 *
	 */
    
	public void setProtocolCRC(int protocolCRC) {
		
		this.protocolCRC = protocolCRC;
	}
	
	
	
	
	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeInput(com.sap.mdm.internal.io.ArchiveWriter)
	 */
	public void serializeInput(final ArchiveWriter argArchiveWriter) {
		
		// The ID is written as a short first and the CRC second; the server reads them in that
		// order, so the order must not change.
		argArchiveWriter.StoreShort(protocolId);
		
		argArchiveWriter.StoreInt(protocolCRC);
	}

	

	
	/* (non-Javadoc)
	 * @see com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand#serializeOutput(com.sap.mdm.internal.io.ArchiveReader)
	 */
	public void serializeOutput(final ArchiveReader argArchiveReader) {
		
	}
}

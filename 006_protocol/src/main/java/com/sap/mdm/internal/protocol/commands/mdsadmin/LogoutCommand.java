/*
 * Builds a request with no payload and expects no payload back, so both serialization hooks are
 * empty. Unlike the other commands here, it extends the server-session base class rather than the
 * repository-session one.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LogoutCommand
				extends AbstractServerSessionProtocolCommand
{
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "Logout";
	private static final short COMMAND_ID = 15;

	public LogoutCommand(Connection connection) {
	    
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void serializeInput(ArchiveWriter writer) {
	    
	    // no input
	}
	
	public void serializeOutput(ArchiveReader reader) {

	    // no output
	}
}

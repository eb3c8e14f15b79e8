/*
 * Carries one session id to the server: the caller sets it, serializeInput writes it as a long,
 * and serializeOutput reads nothing.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class CloseSessionCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "CloseSession";
    /**
     * Differs between the commands in this package, unlike the CRC, which every command shown here
     * shares.
     */
    private static final short COMMAND_ID = 16;
    
    /**
     * Stays 0 if setSessionId is never called, and 0 is then what serializeInput writes.
     */
    private long sessionId;
    
    /**
     * The name, Protocol.ID, the id and the CRC are handed to the base class unchanged.
     */
    public CloseSessionCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }
    
    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void serializeInput(ArchiveWriter ar) {
        ar.StoreLong(sessionId);       
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        // closeSession returns void
        
    }

}

/*
 * Issues command 18, named DeregisterFromGlobalNotifications, with no arguments and no result.
 * Both serialize methods are empty, so the name, id, Protocol.ID and CRC passed to the base class
 * are all this class supplies.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromGlobalNotificationsCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "DeregisterFromGlobalNotifications";
    private static final short COMMAND_ID = 18;
    
    
    
    public DeregisterFromGlobalNotificationsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }

    /**
     * Nothing to write, as the class has no fields or setters.
     */
    @Override
    public void serializeInput(ArchiveWriter ar) {
        
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        
    }

    
    
    
}

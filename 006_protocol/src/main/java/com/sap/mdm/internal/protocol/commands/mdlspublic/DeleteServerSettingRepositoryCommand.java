/*
 * Sends one ServerSettingRepository to the server under command id 7 and takes nothing from the
 * reply, so serializeOutput reads nothing.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSettingRepository;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeleteServerSettingRepositoryCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "DeleteServerSettingRepository";
    private static final short COMMAND_ID = 7;
    
    /**
     * Null until setSettingRep is called; serializeInput passes whatever it holds to Store.
     */
    private ServerSettingRepository settingRep;

    public DeleteServerSettingRepositoryCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }
    
    public void setSettingRep(ServerSettingRepository settingRep) {
        this.settingRep = settingRep;
    }

    @Override
    public void serializeInput(ArchiveWriter ar) {
        ar.Store(settingRep);       
    }

    /**
     * Empty because this command takes no result from the reply.
     */
    @Override
    public void serializeOutput(ArchiveReader ar) {
        
        
    }

}

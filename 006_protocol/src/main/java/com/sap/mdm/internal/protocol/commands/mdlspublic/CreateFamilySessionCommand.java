/*
 * Requests a new family session. It writes the same seven inputs, in the same order, as the
 * access-session commands, then one more int for max rows in family generation. It reads one long
 * session id from the reply. That trailing int is the only layout difference from
 * CreateFamilyAccessSessionCommand.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class CreateFamilySessionCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "CreateFamilySession";
    private static final short COMMAND_ID = 13;

    
    private RegionalString mdsServer;
    private RepositoryTag repTag;
    private RegionalString mdsUser;
    private RegionalString mdsPassword;
    private Region interfaceLangId;
    private RegionalString dataLanguageCode;
    private RegionalString dataRegionCode;
    /**
     * Left at 0 when setMaxRowsInFamilyGeneration is not called, and then written as 0.
     */
    private int maxRowsInFamilyGeneration;
    
    /**
     * Stays 0 until serializeOutput reads the reply, so read it only after the command has run.
     */
    private long createdSessionId;
    
    /**
     * Passes this command's name, id 13, Protocol.ID and the shared CRC to the base class.
     */
    public CreateFamilySessionCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID,
                COMMAND_ID, CRC);
    }
    
    public void setMdsServer(RegionalString mdsServer) {
        this.mdsServer = mdsServer;
    }

    public void setRepTag(RepositoryTag repTag) {
        this.repTag = repTag;
    }

    public void setMdsUser(RegionalString mdsUser) {
        this.mdsUser = mdsUser;
    }

    public void setMdsPassword(RegionalString mdsPassword) {
        this.mdsPassword = mdsPassword;
    }

    public void setInterfaceLangId(Region interfaceLangId) {
        this.interfaceLangId = interfaceLangId;
    }

    public void setDataLanguageCode(RegionalString dataLanguageCode) {
        this.dataLanguageCode = dataLanguageCode;
    }

    public void setDataRegionCode(RegionalString dataRegionCode) {
        this.dataRegionCode = dataRegionCode;
    }

    public void setMaxRowsInFamilyGeneration(int maxRowsInFamilyGeneration) {
        this.maxRowsInFamilyGeneration = maxRowsInFamilyGeneration;
    }

    public long getCreatedSessionId() {
        return createdSessionId;
    }

    /**
     * Order matters: server, repository tag, user, password, interface region, language code,
     * region code, max rows. Store handles the objects, StoreRegion the Region and StoreInt the
     * count.
     */
    @Override
    public void serializeInput(ArchiveWriter ar) {
        ar.Store(mdsServer);
        ar.Store(repTag);
        ar.Store(mdsUser);
        ar.Store(mdsPassword);
        ar.StoreRegion(interfaceLangId);
        ar.Store(dataLanguageCode);
        ar.Store(dataRegionCode);
        ar.StoreInt(maxRowsInFamilyGeneration);
        
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        // createFamilySession returns CreatedSessionId
        createdSessionId = ar.LoadLong();
        
    }

  
}

/*
 * Requests a new PubIndex access session. The seven setter-filled inputs go out in a fixed order
 * through serializeInput, and the single long in the reply is kept for getCreatedSessionId. Its
 * wire layout matches CreateFamilyAccessSessionCommand field for field.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublic;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class CreatePubIndexAccessSessionCommand extends AbstractSessionlessProtocolCommand
{
    private static final int CRC = 0x139215E1;
    private static final String COMMAND_NAME = "CreatePubIndexAccessSession";
    /**
     * Apart from the name, this is the only value that separates this command from
     * CreateFamilyAccessSessionCommand.
     */
    private static final short COMMAND_ID = 15;

    
    private RegionalString mdsServer;
    private RepositoryTag repTag;
    private RegionalString mdsUser;
    private RegionalString mdsPassword;
    private Region interfaceLangId;
    private RegionalString dataLanguageCode;
    private RegionalString dataRegionCode;

    /**
     * Stays 0 until serializeOutput has loaded the reply.
     */
    private long createdSessionId;
    
    public CreatePubIndexAccessSessionCommand(Connection connection) {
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

    public long getCreatedSessionId() {
        return createdSessionId;
    }

    /**
     * Unset inputs stay null and are passed to the archive as null; the order here must match what
     * the other side reads.
     */
    @Override
    public void serializeInput(ArchiveWriter ar) {
        ar.Store(mdsServer);
        ar.Store(repTag);
        ar.Store(mdsUser);
        ar.Store(mdsPassword);
        // The interface language goes out through StoreRegion because it is a Region, not a
        // RegionalString.
        ar.StoreRegion(interfaceLangId);
        ar.Store(dataLanguageCode);
        ar.Store(dataRegionCode);
        
    }

    @Override
    public void serializeOutput(ArchiveReader ar) {
        createdSessionId = ar.LoadLong();
        
    }

    
    
}

/*
 * Sends a publication id and a regional-string XML property bag, with no node id, as command id
 * 23. Set both inputs before serializeInput runs; serializeOutput takes nothing from the reply.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetTagWorkspacePropertiesCommand
    extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = 86220032;

    private static final String COMMAND_NAME = "SetTagWorkspaceProperties";

    private static final short COMMAND_ID = 23;

    private int publicationId;

    private RegionalString xmlPropertyBag;

    public SetTagWorkspacePropertiesCommand(final Connection con) {
        super(
            con,
            SetTagWorkspacePropertiesCommand.COMMAND_NAME,
            Protocol.ID,
            SetTagWorkspacePropertiesCommand.COMMAND_ID,
            CRC);
    }

    public void setPublicationId(final int publicationId) {
        this.publicationId = publicationId;
    }

    public void setXmlPropertyBag(final RegionalString xmlPropertyBag) {
        this.xmlPropertyBag = xmlPropertyBag;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // The int comes before the bag. An unset publicationId goes out as 0, and an unset bag is
        // still null when it is handed to Store.
        archive.StoreInt(this.publicationId);
        archive.Store(this.xmlPropertyBag);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
    }
}

/*
 * Carries a publication id, a node id and a regional-string XML property bag to the other side as
 * one request under command id 47. The three setters must run before serializeInput, and the reply
 * is not parsed.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetTablePropertiesNodePropertiesCommand
    extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = 86220032;

    private static final String COMMAND_NAME = "SetTablePropertiesNodeProperties";

    private static final short COMMAND_ID = 47;

    private int publicationId;

    private int nodeId;

    private RegionalString xmlPropertyBag;

    public SetTablePropertiesNodePropertiesCommand(final Connection con) {
        super(
            con,
            SetTablePropertiesNodePropertiesCommand.COMMAND_NAME,
            Protocol.ID,
            SetTablePropertiesNodePropertiesCommand.COMMAND_ID,
            CRC);
    }

    public void setPublicationId(final int publicationId) {
        this.publicationId = publicationId;
    }

    public void setNodeId(final int nodeId) {
        this.nodeId = nodeId;
    }

    public void setXmlPropertyBag(final RegionalString xmlPropertyBag) {
        this.xmlPropertyBag = xmlPropertyBag;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // Both ints come before the bag, so publicationId 3 and nodeId 9 are written as 3, then 9,
        // then the bag. An unset id goes out as 0.
        archive.StoreInt(this.publicationId);
        archive.StoreInt(this.nodeId);
        archive.Store(this.xmlPropertyBag);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
    }
}

/*
 * Sends a publication id, a node id and a regional-string XML property bag as one request on the
 * given connection, then takes nothing back from the reply. Callers fill all three inputs through
 * the setters before serializeInput runs.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetTableLayoutNodePropertiesCommand
    extends AbstractRunningRepositorySessionProtocolCommand {
    private static final int CRC = 86220032;

    private static final String COMMAND_NAME = "SetTableLayoutNodeProperties";

    private static final short COMMAND_ID = 40;

    private int publicationId;

    private int nodeId;

    private RegionalString xmlPropertyBag;

    /**
     * Hands the name, Protocol.ID, command id 40 and the CRC constant to the superclass. The same
     * CRC value appears on every command shown in this package.
     */
    public SetTableLayoutNodePropertiesCommand(final Connection con) {
        super(
            con,
            SetTableLayoutNodePropertiesCommand.COMMAND_NAME,
            Protocol.ID,
            SetTableLayoutNodePropertiesCommand.COMMAND_ID,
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
        // Writes in a fixed order, so publicationId 5 and nodeId 12 go out as 5, then 12, then the
        // property bag. A setter never called leaves 0 or null in its place.
        archive.StoreInt(this.publicationId);
        archive.StoreInt(this.nodeId);
        archive.Store(this.xmlPropertyBag);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
    }
}

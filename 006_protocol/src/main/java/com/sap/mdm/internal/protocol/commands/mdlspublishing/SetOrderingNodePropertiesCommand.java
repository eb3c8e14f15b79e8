package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>SetOrderingNodeProperties</a> command Set's the xml property bag of an
 * ordering node.
 */
public class SetOrderingNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "SetOrderingNodeProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 43;

    /** Unique ID of the publication. */
    private int publicationId;

    /** ID of the node within the publication. */
    private int nodeId;

    /** New xml property bag. */
    private RegionalString xmlPropertyBag;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public SetOrderingNodePropertiesCommand(Connection connection) {
        // Uses command ID 43 within the mdlspublishing protocol. The local CRC duplicates
        // Protocol.CRC and must be kept equal to it.
        super(connection, COMMAND_NAME, com.sap.mdm.internal.protocol.commands.mdlspublishing.Protocol.ID, COMMAND_ID,
                CRC);
    }

    /**
     * Unique ID of the publication.
     * 
     * @param value the publication ID.
     */
    public void setPublicationId(int value) {
        publicationId = value;
    }

    /**
     * ID of the node within the publication.
     * 
     * @param value the node ID.
     */
    public void setNodeId(int value) {
        nodeId = value;
    }

    /**
     * New xml property bag.
     * 
     * @param value the XML property bag.
     */
    public void setXmlPropertyBag(RegionalString value) {
        xmlPropertyBag = value;
    }

    public void serializeInput(ArchiveWriter out) {
        // The request is the publication ID, then the node ID, then the property bag. Changing
        // this order changes the request layout.
        out.StoreInt(publicationId);
        out.StoreInt(nodeId);
        // If setXmlPropertyBag was never called, the field is null when it is passed to Store.
        // Unset IDs are sent as 0.
        out.Store(xmlPropertyBag);
    }

    public void serializeOutput(ArchiveReader in) {
    }
}

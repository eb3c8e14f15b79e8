package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>RecalculateNodePresentationObjects</a> command Rebuilds a node
 * publication's presentation objects.
 */
public class RecalculateNodePresentationObjectsCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "RecalculateNodePresentationObjects";

    /** Command ID. **/
    private static final short COMMAND_ID = 50;

    /** Unique ID of the publication. */
    private int publicationId;

    /** ID of the node within the publication. */
    private int nodeId;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public RecalculateNodePresentationObjectsCommand(Connection connection) {
        // Uses command ID 50 within the mdlspublishing protocol. The local CRC mirrors
        // Protocol.CRC.
        super(connection, COMMAND_NAME, com.sap.mdm.internal.protocol.commands.mdlspublishing.Protocol.ID, COMMAND_ID,
                CRC);
    }

    /**
     * Unique ID of the publication.
     * 
     * @param value the publication ID.
     */
    public void setPublicationId(int value) {
        // Any int is accepted without a check. If this setter is never called, 0 is sent.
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

    public void serializeInput(ArchiveWriter out) {
        // The publication ID is written first and the node ID second. Reordering these two writes
        // changes the request layout.
        out.StoreInt(publicationId);
        out.StoreInt(nodeId);
    }

    /**
     * The reply carries no data to read.
     */
    public void serializeOutput(ArchiveReader in) {
    }
}

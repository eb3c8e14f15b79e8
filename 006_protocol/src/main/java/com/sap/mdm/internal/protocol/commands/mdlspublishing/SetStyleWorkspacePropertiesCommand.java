package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>SetStyleWorkspaceProperties</a> command Set's the xml property bag for
 * a style publication.
 */
public class SetStyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "SetStyleWorkspaceProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 17;

    /** Unique ID of the publication. */
    private int publicationId;

    /** New xml property bag. */
    private RegionalString xmlPropertyBag;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public SetStyleWorkspacePropertiesCommand(Connection connection) {
        // Uses command ID 17 within the mdlspublishing protocol. The local CRC must match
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
        publicationId = value;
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
        // The request is the publication ID followed by the property bag. Reordering these writes
        // changes the request layout.
        out.StoreInt(publicationId);
        // If setXmlPropertyBag was never called, the field is null when it is passed to Store.
        out.Store(xmlPropertyBag);
    }

    public void serializeOutput(ArchiveReader in) {
    }
}

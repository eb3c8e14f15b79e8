package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>SetDefaultStyleWorkspaceProperties</a> command Set's the xml property
 * bag for defaults when creating style publications.
 */
public class SetDefaultStyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "SetDefaultStyleWorkspaceProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 14;

    /** New xml property bag. */
    private RegionalString xmlPropertyBag;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public SetDefaultStyleWorkspacePropertiesCommand(Connection connection) {
        // Uses command ID 14 within the mdlspublishing protocol, which happens to equal
        // Protocol.ID. The local CRC must match Protocol.CRC.
        super(connection, COMMAND_NAME, com.sap.mdm.internal.protocol.commands.mdlspublishing.Protocol.ID, COMMAND_ID,
                CRC);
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
        // The property bag is the only argument, and no publication ID is sent. If it was never
        // set, null is passed to Store.
        out.Store(xmlPropertyBag);
    }

    /**
     * The reply carries no data to read.
     */
    public void serializeOutput(ArchiveReader in) {
    }
}

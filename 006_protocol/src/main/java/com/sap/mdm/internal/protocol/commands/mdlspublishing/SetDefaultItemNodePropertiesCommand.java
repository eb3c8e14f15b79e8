package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>SetDefaultItemNodeProperties</a> command Set's the xml property bag
 * for defaults when creating item node publications.
 */
public class SetDefaultItemNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "SetDefaultItemNodeProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 34;

    /** New xml property bag. */
    private RegionalString xmlPropertyBag;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public SetDefaultItemNodePropertiesCommand(Connection connection) {
        // Uses command ID 34 within the mdlspublishing protocol. The local CRC duplicates
        // Protocol.CRC.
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

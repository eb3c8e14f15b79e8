package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>GetXSD_TableLayoutNodeProperties</a> command Get's the xsd schema for
 * a table layout node publication's workspace properties.
 */
public class GetXSD_TableLayoutNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "GetXSD_TableLayoutNodeProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 41;

    /**
     * (Output) The xsd schema used for workspace properties in the
     * publication.
     */
    private RegionalString xsdSchema;

    /** Cached class object for RegionalString, resolved on first use. */
    static Class regionalStringClass;

    /**
     * Constructor.
     * 
     * @param connection the <code>Connection</code> object.
     */
    public GetXSD_TableLayoutNodePropertiesCommand(Connection connection) {
        // Uses command ID 41 within the mdlspublishing protocol. The local CRC copies
        // Protocol.CRC, and the two must stay equal so both sides agree on the layout.
        super(connection, COMMAND_NAME, com.sap.mdm.internal.protocol.commands.mdlspublishing.Protocol.ID, COMMAND_ID,
                CRC);
    }

    /**
     * (Output) The xsd schema used for workspace properties in the
     * publication.
     * 
     * @return The xsd schema used for workspace properties in the publication.
     */
    public RegionalString getXsdSchema() {
        return xsdSchema;
    }

    /**
     * No arguments are sent for this request beyond what the base command writes.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    public void serializeOutput(ArchiveReader in) {
        // Looks up the RegionalString class once and caches it in the static field. Concurrent
        // first calls may both resolve it, which is harmless because the same class is stored. The
        // reader decodes the reply as that type, matching the cast.
        xsdSchema = (RegionalString) in.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            // Wraps the checked lookup failure in NoClassDefFoundError so serializeOutput needs no
            // throws clause. A missing RegionalString class then fails as an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>GetXSD_TagWorkspaceProperties</a> command Get's the xsd schema for a
 * tag publication's workspace properties.
 */
public class GetXSD_TagWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "GetXSD_TagWorkspaceProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 24;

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
    public GetXSD_TagWorkspacePropertiesCommand(Connection connection) {
        // Uses command ID 24 within the mdlspublishing protocol. The local CRC must stay equal to
        // Protocol.CRC to keep the layout consistent.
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
     * No request arguments are sent for this command.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    public void serializeOutput(ArchiveReader in) {
        // Resolves the RegionalString class once and caches it in the static field. Racing first
        // calls both store the same class, so no harm results. The reader decodes the reply as
        // that type for the cast.
        xsdSchema = (RegionalString) in.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            // Converts the checked lookup failure to NoClassDefFoundError so serializeOutput needs
            // no throws clause. A missing RegionalString class then fails as an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

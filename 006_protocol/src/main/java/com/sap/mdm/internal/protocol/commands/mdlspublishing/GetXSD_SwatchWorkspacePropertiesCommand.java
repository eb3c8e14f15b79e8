package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>GetXSD_SwatchWorkspaceProperties</a> command Get's the xsd schema for
 * a swatch publication's workspace properties.
 */
public class GetXSD_SwatchWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "GetXSD_SwatchWorkspaceProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 27;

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
    public GetXSD_SwatchWorkspacePropertiesCommand(Connection connection) {
        // Uses command ID 27 within the mdlspublishing protocol. The local CRC duplicates
        // Protocol.CRC and must change together with it to keep the command layout consistent.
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
     * The request has no arguments; only what the base command sends goes out.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    public void serializeOutput(ArchiveReader in) {
        // Resolves the RegionalString class on first use and caches it in the static field.
        // Unsynchronized first calls may resolve it twice, but both store the same class. The
        // reader decodes the reply as that type, which the cast then relies on.
        xsdSchema = (RegionalString) in.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into NoClassDefFoundError, so serializeOutput
            // declares no exceptions. A missing RegionalString class fails as an Error rather than
            // a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>GetXSD_TablePropertiesNodeProperties</a> command Get's the xsd schema
 * for a table properties node publication's workspace properties.
 */
public class GetXSD_TablePropertiesNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "GetXSD_TablePropertiesNodeProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 48;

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
    public GetXSD_TablePropertiesNodePropertiesCommand(Connection connection) {
        // Uses command ID 48 within the mdlspublishing protocol. The local CRC duplicates
        // Protocol.CRC and has to be kept equal to it so the command layout stays in step.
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
     * This request sends no arguments, only what the base command writes.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    public void serializeOutput(ArchiveReader in) {
        // Resolves the RegionalString class on first use and caches it in the unsynchronized
        // static field. Racing first calls store the same class, so the race is harmless. The
        // reader decodes the reply as that type, which the cast assumes.
        xsdSchema = (RegionalString) in.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            // Turns ClassNotFoundException into NoClassDefFoundError so serializeOutput declares
            // no checked exceptions. A missing RegionalString class surfaces as an Error.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * The <a>GetXSD_StyleWorkspaceProperties</a> command Get's the xsd schema for a
 * style publication's workspace properties.
 */
public class GetXSD_StyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /** Protocol CRC. **/
    private static final int CRC = 86220032;

    /** Command Name. **/
    private static final String COMMAND_NAME = "GetXSD_StyleWorkspaceProperties";

    /** Command ID. **/
    private static final short COMMAND_ID = 18;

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
    public GetXSD_StyleWorkspacePropertiesCommand(Connection connection) {
        // Registers this command under the mdlspublishing protocol ID with command ID 18. The
        // local CRC must stay equal to Protocol.CRC, or the two sides may disagree on the command
        // layout.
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
     * This request carries no arguments, so nothing is written after what the base command sends.
     */
    public void serializeInput(ArchiveWriter out) {
    }

    public void serializeOutput(ArchiveReader in) {
        // Resolves the RegionalString class on first use and keeps it in the static field for
        // later calls. The field is not synchronized, so two threads can both resolve it on first
        // use. Both store the same class, so the race does no harm. The archive reader uses this
        // class to decide what type to decode; the cast that follows relies on it.
        xsdSchema = (RegionalString) in.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }

    static Class loadClass(String cls) {
        try {
            return Class.forName(cls);
        }
        catch (ClassNotFoundException e) {
            // Rethrows the checked lookup failure as an Error, so serializeOutput needs no throws
            // clause. A missing RegionalString class then surfaces as NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

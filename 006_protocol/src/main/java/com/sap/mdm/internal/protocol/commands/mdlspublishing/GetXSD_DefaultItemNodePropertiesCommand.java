/*
 * Retrieves the XSD schema for default item node properties as a RegionalString. The command takes
 * no arguments, so serializeInput writes nothing. serializeOutput decodes the schema into
 * xsdSchema, and getXsdSchema returns null before that.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetXSD_DefaultItemNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
    private static final int CRC = 86220032;
    private static final String COMMAND_NAME = "GetXSD_DefaultItemNodeProperties";
    private static final short COMMAND_ID = 35;
    private RegionalString xsdSchema;
    /**
     * Null until the first decode assigns it; shared afterwards by all instances.
     */
    static Class regionalStringClass;

    public GetXSD_DefaultItemNodePropertiesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }


    public RegionalString getXsdSchema()
    {
        return xsdSchema;
    }


    /**
     * Left empty since the request carries no fields of its own; writing anything here would alter
     * the request body.
     */
    public void serializeInput(ArchiveWriter writer)
    {
    }

    public void serializeOutput(ArchiveReader reader)
    {
        // On the first call loadClass resolves and caches the class; on later calls the cached
        // class goes straight to Load.
        xsdSchema = (RegionalString) reader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }


    /**
     * Calls Class.forName and converts a missing class into the unchecked NoClassDefFoundError.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ce)
        {
            throw new NoClassDefFoundError(ce.getMessage());
        }
    }
}

/*
 * Retrieves tuple definitions together with tuple instance path information in one round trip. The
 * request has no arguments. serializeOutput reads a CMTableDefinition array and then a
 * TupleInstancePathInfo array, resolving each element type by name once and caching it in a static
 * field. The getters return those arrays directly, or null before a reply.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableDefinition;
import com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetTupleDefinitionsAndTupleInstances command
 */
public class GetTupleDefinitionsAndTupleInstancesCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetTupleDefinitionsAndTupleInstancesCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public CMTableDefinition[] getTupleDefinitions()
    {
        return tupleDefinitions;
    }

    public TupleInstancePathInfo[] getTupleInstances()
    {
        return tupleInstances;
    }

    /**
     * Writes nothing, because the command has no parameters to send.
     */
    public void serializeInput(ArchiveWriter stream)
    {
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // Definitions are read before instances, and the reply must be consumed in that order.
        tupleDefinitions = ((CMTableDefinition[])stream.LoadArray(
            cmTableDefinitionClass == null ? cmTableDefinitionClass = lookupClass("com.sap.mdm.internal.protocol.schema.CMTableDefinition") : cmTableDefinitionClass));
        tupleInstances = ((TupleInstancePathInfo[])stream.LoadArray(
            tupleInstancePathInfoClass == null ? tupleInstancePathInfoClass = lookupClass("com.sap.mdm.internal.protocol.schema.TupleInstancePathInfo") : tupleInstancePathInfoClass));
    }

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, so serializeOutput declares no
     * checked exception.
     */
    static Class lookupClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final int CRC = 0xc051a397;
    private static final String COMMAND_NAME = "GetTupleDefinitionsAndTupleInstances";
    private static final short COMMAND_ID = 2;
    private CMTableDefinition tupleDefinitions[];
    private TupleInstancePathInfo tupleInstances[];
    static Class cmTableDefinitionClass;
    static Class tupleInstancePathInfoClass;

}

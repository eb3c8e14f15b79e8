/*
 * Lists tables. The request carries no arguments, and serializeOutput reads a single CMTableInfo
 * array that getTables returns; the result is null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetTables command
 */
public class GetTablesCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetTablesCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public CMTableInfo[] getTables()
    {
        return tables;
    }

    /**
     * Writes nothing, because the command takes no parameters.
     */
    public void serializeInput(ArchiveWriter stream)
    {
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // The element class is resolved by name on first use and kept in the static
        // cmTableInfoClass for later replies.
        tables = ((CMTableInfo[])stream.LoadArray(
            cmTableInfoClass == null ? cmTableInfoClass = lookupClass("com.sap.mdm.internal.protocol.schema.CMTableInfo") : cmTableInfoClass));
    }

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
    private static final String COMMAND_NAME = "GetTables";
    private static final short COMMAND_ID = 1;
    private CMTableInfo tables[];
    static Class cmTableInfoClass;

}

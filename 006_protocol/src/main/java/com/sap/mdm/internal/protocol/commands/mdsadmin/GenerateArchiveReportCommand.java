/*
 * Encodes a server-session request with no input whose reply is a single RegionalString, read by
 * serializeOutput and then available from getReportContents, which returns null before that. The
 * Class passed to the reader is looked up by name once through classForName and kept in the static
 * regionalStringClass, so later replies reuse it.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GenerateArchiveReportCommand extends AbstractServerSessionProtocolCommand
{

    public GenerateArchiveReportCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public RegionalString getReportContents()
    {
        return reportContents;
    }

    public void serializeInput(ArchiveWriter out)
    {
    }

    public void serializeOutput(ArchiveReader in)
    {
        Class loadClass;
        // On the first reply the cached field is null, so the class is looked up and stored; later
        // replies take the else branch.
        if(regionalStringClass == null)
            loadClass = regionalStringClass = classForName("com.sap.mdm.data.RegionalString");
        else
            loadClass = regionalStringClass;
        reportContents = (RegionalString)in.Load(loadClass);
    }

    private RegionalString reportContents;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "GenerateArchiveReport";
    private static final short COMMAND_ID = 29;
    /**
     * Package-private cache for the Class handed to in.Load; it stays null until the first
     * serializeOutput call.
     */
    static Class regionalStringClass;

    // Resolves a class by name, rethrowing a lookup failure as NoClassDefFoundError.
    static Class classForName(String className)
    {
        String inputToEval = className;
        try
        {
            return Class.forName(inputToEval);
        }
        catch(ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}

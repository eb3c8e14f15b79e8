/*
 * Encodes a repository-session request with no input whose reply is an array of AgencyInfo, read
 * by serializeOutput and returned by getInfos. The element class handed to LoadArray is resolved
 * by name through classForName on the first reply and kept in the static agencyInfoClass for later
 * ones. getInfos returns null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAgenciesCommand extends AbstractRepositorySessionProtocolCommand
{

    public GetAgenciesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public AgencyInfo[] getInfos()
    {
        return infos;
    }

    public void serializeInput(ArchiveWriter out)
    {
    }

    public void serializeOutput(ArchiveReader in)
    {
        Class loadClass;
        if(agencyInfoClass == null)
            loadClass = agencyInfoClass = classForName("com.sap.mdm.internal.protocol.keymapping.AgencyInfo");
        else
            loadClass = agencyInfoClass;
        // LoadArray is given the element class and its result is cast to AgencyInfo[]; getInfos
        // hands out this same array, not a copy.
        infos = (AgencyInfo[])in.LoadArray(loadClass);
    }

    private AgencyInfo infos[];
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "GetAgencies";
    private static final short COMMAND_ID = 119;
    static Class agencyInfoClass;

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

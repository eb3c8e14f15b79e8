/*
 * Encodes a repository-session request with no input whose reply holds an
 * AlternativeDisplayFieldCache followed by an int lock version, exposed through getAltFields and
 * getLockVersion. serializeOutput resolves the cache's Class by name once, keeps it in the static
 * alternativeDisplayFieldCacheClass, and passes it to in.Load before reading the int.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAlternativeDisplayFieldsCommand extends AbstractRepositorySessionProtocolCommand
{

    public GetAlternativeDisplayFieldsCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public AlternativeDisplayFieldCache getAltFields()
    {
        return altFields;
    }

    public int getLockVersion()
    {
        return lockVersion;
    }

    public void serializeInput(ArchiveWriter out)
    {
    }

    public void serializeOutput(ArchiveReader in)
    {
        Class loadClass;
        // The field is null only before the first reply; later calls reuse the stored Class and
        // skip the lookup.
        if(alternativeDisplayFieldCacheClass == null)
            loadClass = alternativeDisplayFieldCacheClass = classForName("com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache");
        else
            loadClass = alternativeDisplayFieldCacheClass;
        altFields = (AlternativeDisplayFieldCache)in.Load(loadClass);
        // The lock version follows the cache in the reply, so it has to be read second; before any
        // reply, getLockVersion returns 0.
        lockVersion = in.LoadInt();
    }

    private AlternativeDisplayFieldCache altFields;
    private int lockVersion;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "GetAlternativeDisplayFields";
    private static final short COMMAND_ID = 182;
    static Class alternativeDisplayFieldCacheClass;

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
            // Turning the checked exception into an error lets serializeOutput, which declares no
            // checked exceptions, call this method.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}

/*
 * Requests the style workspace property bag of one publication. serializeInput sends only the
 * publication ID as an int. serializeOutput decodes a single RegionalString into xmlPropertyBag,
 * and the getter returns null before that. The RegionalString class is resolved by name on first
 * decode and kept in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetStyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
    private static final int CRC = 86220032;
    private static final String COMMAND_NAME = "GetStyleWorkspaceProperties";
    private static final short COMMAND_ID = 16;
    private int publicationId;
    private RegionalString xmlPropertyBag;
    /**
     * Null until the first serializeOutput call assigns it, and shared by every instance of this
     * command afterwards.
     */
    static Class regionalStringClass;

    public GetStyleWorkspacePropertiesCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }


    public void setPublicationId(int publicationId)
    {
        this.publicationId = publicationId;
    }

    public RegionalString getXmlPropertyBag()
    {
        return xmlPropertyBag;
    }


    public void serializeInput(ArchiveWriter writer)
    {
        writer.StoreInt(publicationId);
    }

    public void serializeOutput(ArchiveReader reader)
    {
        // If the cached class is still null, loadClass resolves it and the assignment stores it;
        // otherwise the cached value goes straight to Load.
        xmlPropertyBag = (RegionalString) reader.Load(regionalStringClass == null ? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
    }


    /**
     * Resolves a class with Class.forName and turns a missing class into the unchecked
     * NoClassDefFoundError.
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

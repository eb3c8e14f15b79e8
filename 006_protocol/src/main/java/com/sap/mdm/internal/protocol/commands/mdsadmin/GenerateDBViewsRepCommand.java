/*
 * Encodes a repository-session request made of a RegionalString array and two single
 * RegionalString values, with no reply fields. serializeInput writes the array first through
 * StoreArray, then the delimiter, then the path separator. setLangList keeps the caller's array
 * reference, so any change to that array made before serialization is what gets sent.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GenerateDBViewsRepCommand extends AbstractRepositorySessionProtocolCommand
{

    public GenerateDBViewsRepCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setLangList(RegionalString langList[])
    {
        this.langList = langList;
    }

    public void setDelimiter(RegionalString delimiter)
    {
        this.delimiter = delimiter;
    }

    public void setPathSeparator(RegionalString pathSeparator)
    {
        this.pathSeparator = pathSeparator;
    }

    public void serializeInput(ArchiveWriter out)
    {
        out.StoreArray(langList);
        // The delimiter and the path separator share a type, so only this order tells them apart
        // on the wire.
        out.Store(delimiter);
        out.Store(pathSeparator);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private RegionalString langList[];
    private RegionalString delimiter;
    private RegionalString pathSeparator;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "GenerateDBViewsRep";
    private static final short COMMAND_ID = 211;
}

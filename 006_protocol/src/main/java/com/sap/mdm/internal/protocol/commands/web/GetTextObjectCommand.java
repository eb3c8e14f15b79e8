/*
 * Reads one text object. The request sends the data table id and then the data id. The reply holds
 * the text as a RegionalString followed by an int change stamp, and both results stay null or 0
 * until serializeOutput fills them.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetTextObject command
 */
public class GetTextObjectCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetTextObjectCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setDataTableId(int dataTableId)
    {
        this.dataTableId = ((dataTableId));
    }

    public void setDataId(int dataId)
    {
        this.dataId = ((dataId));
    }

    public RegionalString getText()
    {
        return text;
    }

    public int getChangeStamp()
    {
        return changeStamp;
    }

    public void serializeInput(ArchiveWriter stream)
    {
        // The table id goes before the data id, and the two must stay in that order for the
        // receiver.
        stream.StoreInt(dataTableId);
        stream.StoreInt(dataId);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        // The RegionalString is loaded before the change stamp, so this order must match the reply
        // layout.
        text = ((RegionalString)stream.Load(
            regionalStringClass == null ? regionalStringClass = lookupClass("com.sap.mdm.data.RegionalString") : regionalStringClass));
        changeStamp = stream.LoadInt();
    }

    /**
     * A failed lookup is raised as NoClassDefFoundError rather than as a checked exception.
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
    private static final String COMMAND_NAME = "GetTextObject";
    private static final short COMMAND_ID = 65;
    private int dataTableId;
    private int dataId;
    private RegionalString text;
    private int changeStamp;
    static Class regionalStringClass;

}

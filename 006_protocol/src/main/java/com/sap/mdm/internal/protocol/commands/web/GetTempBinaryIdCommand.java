/*
 * Requests a temporary binary id for a data table. serializeInput writes the table id and
 * serializeOutput reads one int back. Because only ints cross the stream, no class lookup is
 * needed.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Class defines GetTempBinaryId command
 */
public class GetTempBinaryIdCommand extends AbstractRunningRepositorySessionProtocolCommand
{

    public GetTempBinaryIdCommand(Connection connection)
    {
        // Protocol.ID and CRC are shared across the commands in this package.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setDataTableId(int dataTableId)
    {
        this.dataTableId = ((dataTableId));
    }

    /**
     * Returns 0 until serializeOutput has run.
     */
    public int getTempBinaryId()
    {
        return tempBinaryId;
    }

    public void serializeInput(ArchiveWriter stream)
    {
        stream.StoreInt(dataTableId);
    }

    public void serializeOutput(ArchiveReader stream)
    {
        tempBinaryId = stream.LoadInt();
    }

    private static final int CRC = 0xc051a397;
    private static final String COMMAND_NAME = "GetTempBinaryId";
    private static final short COMMAND_ID = 57;
    private int dataTableId;
    private int tempBinaryId;

}

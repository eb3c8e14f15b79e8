/*
 * Encodes a delete-file request sent within a server session: the constructor gives the base class
 * this command's name, id and checksum, the two setters fill the request, and serializeInput
 * writes it. The reply has no body, so serializeOutput reads nothing.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeleteFileCommand extends AbstractServerSessionProtocolCommand
{

    public DeleteFileCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setFileType(int fileType)
    {
        this.fileType = fileType;
    }

    public void setFileName(RegionalString fileName)
    {
        this.fileName = fileName;
    }

    public void serializeInput(ArchiveWriter out)
    {
        // The int type goes out before the name, and this order is the wire layout of the request.
        out.StoreInt(fileType);
        out.Store(fileName);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private int fileType;
    private RegionalString fileName;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "DeleteFile";
    private static final short COMMAND_ID = 32;
}

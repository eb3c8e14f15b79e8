/*
 * Encodes a delete-repository request in a server session whose only payload is the repository tag
 * set through setRepTag. The tag must be set before serializeInput runs, because that method
 * writes whatever the field holds at that moment; the empty serializeOutput means no reply fields
 * are read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeleteRepCommand extends AbstractServerSessionProtocolCommand
{

    public DeleteRepCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setRepTag(RepositoryTag repTag)
    {
        this.repTag = repTag;
    }

    public void serializeInput(ArchiveWriter out)
    {
        out.Store(repTag);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private RepositoryTag repTag;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "DeleteRep";
    private static final short COMMAND_ID = 42;
}

/*
 * Defines a sessionless command with no payload: serializeInput writes nothing and serializeOutput
 * reads nothing. The only values it supplies are the command name, id and checksum that the
 * constructor hands to the base class with Protocol.ID.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromSessionNotificationsCommand extends AbstractSessionlessProtocolCommand
{

    public DeregisterFromSessionNotificationsCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void serializeInput(ArchiveWriter out)
    {
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "DeregisterFromSessionNotifications";
    private static final short COMMAND_ID = 14;
}

/*
 * Defines a sessionless command that carries no data either way: both serialize methods are empty,
 * so the command is made up only of what the base class builds from the name, id and checksum
 * passed to its constructor.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromGlobalNotificationsCommand extends AbstractSessionlessProtocolCommand
{

    public DeregisterFromGlobalNotificationsCommand(Connection connection)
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
    private static final String COMMAND_NAME = "DeregisterFromGlobalNotifications";
    private static final short COMMAND_ID = 9;
}

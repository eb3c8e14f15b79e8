/*
 * Defines a repository-session command that sends and receives no fields of its own. Because
 * serializeInput and serializeOutput are empty, everything this class contributes lies in the
 * constructor call, which passes the connection, command name, id and checksum to the base.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromRepositoryNotificationsCommand extends AbstractRepositorySessionProtocolCommand
{

    public DeregisterFromRepositoryNotificationsCommand(Connection connection)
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
    private static final String COMMAND_NAME = "DeregisterFromRepositoryNotifications";
    private static final short COMMAND_ID = 10;
}

/*
 * Defines a repository-session command that carries no data in either direction, since both
 * serialize methods are empty. It is set apart from the other empty commands only by the
 * superclass it extends and by the name, id and checksum given in the constructor call.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromSyndicationDataSourceNotificationsCommand extends AbstractRepositorySessionProtocolCommand
{

    public DeregisterFromSyndicationDataSourceNotificationsCommand(Connection connection)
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
    private static final String COMMAND_NAME = "DeregisterFromSyndicationDataSourceNotifications";
    private static final short COMMAND_ID = 13;
}

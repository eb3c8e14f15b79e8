/*
 * Defines a sessionless command with no request or reply fields: both serialize methods are empty,
 * so this class supplies only the command name, id and checksum that its constructor passes to the
 * base class along with Protocol.ID.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class DeregisterFromImportPortFileNotificationsCommand extends AbstractSessionlessProtocolCommand
{

    public DeregisterFromImportPortFileNotificationsCommand(Connection connection)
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
    private static final String COMMAND_NAME = "DeregisterFromImportPortFileNotifications";
    private static final short COMMAND_ID = 11;
}

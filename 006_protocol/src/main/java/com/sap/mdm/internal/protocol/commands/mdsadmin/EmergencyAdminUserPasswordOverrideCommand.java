/*
 * Encodes a server-session request that names a repository by tag and carries two Credentials
 * objects, one set through setDba and one through setUserToMod. serializeInput writes the tag,
 * then the dba credentials, then the user's, so the two Credentials values are told apart only by
 * their position. The reply has no body.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class EmergencyAdminUserPasswordOverrideCommand extends AbstractServerSessionProtocolCommand
{

    public EmergencyAdminUserPasswordOverrideCommand(Connection connection)
    {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    public void setRepTag(RepositoryTag repTag)
    {
        this.repTag = repTag;
    }

    public void setDba(Credentials dba)
    {
        this.dba = dba;
    }

    public void setUserToMod(Credentials userToMod)
    {
        this.userToMod = userToMod;
    }

    public void serializeInput(ArchiveWriter out)
    {
        out.Store(repTag);
        // dba comes before userToMod, so swapping these two lines swaps the roles of the two
        // credentials.
        out.Store(dba);
        out.Store(userToMod);
    }

    public void serializeOutput(ArchiveReader in)
    {
    }

    private RepositoryTag repTag;
    private Credentials dba;
    private Credentials userToMod;
    private static final int CRC = 0x2ff23a93;
    private static final String COMMAND_NAME = "EmergencyAdminUserPasswordOverride";
    private static final short COMMAND_ID = 71;
}

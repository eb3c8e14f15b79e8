/*
 * Sends a RoleInfo with a lock version under command id 103, then reads back a new id and an
 * updated lock version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.net.Connection;

public class AddRoleCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddRole";

    private static final short COMMAND_ID = 103;

    private RoleInfo info;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddRoleCommand(final Connection con) {
        super(con, AddRoleCommand.COMMAND_NAME, Protocol.ID,
            AddRoleCommand.COMMAND_ID, CRC);
    }

    public void setInfo(final RoleInfo info) {
        this.info = info;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getNewId() {
        return this.newId;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // The info object goes first, then lockVersionIn. An unset lock version is written as 0,
        // and an unset info is still null when it is handed to Store.
        archive.Store(this.info);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // newId is read before lockVersionOut, so both getters return 0 until serializeOutput
        // runs.
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

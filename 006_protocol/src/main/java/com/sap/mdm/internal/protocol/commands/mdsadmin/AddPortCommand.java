/*
 * Sends a DistributionPortInfo with a lock version, then reads back an id for the new entry and an
 * updated lock version. Set info and lockVersionIn first; the getters reflect the reply only after
 * serializeOutput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddPortCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddPort";

    private static final short COMMAND_ID = 124;

    private DistributionPortInfo info;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddPortCommand(final Connection con) {
        // Follows the same pattern of name, Protocol.ID, command id and CRC as the other commands,
        // here with id 124.
        super(con, AddPortCommand.COMMAND_NAME, Protocol.ID,
            AddPortCommand.COMMAND_ID, CRC);
    }

    public void setInfo(final DistributionPortInfo info) {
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
        archive.Store(this.info);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // The order fixes the meaning: a reply of 15 then 3 yields newId 15 and lockVersionOut 3,
        // and swapping these two lines would swap the values.
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

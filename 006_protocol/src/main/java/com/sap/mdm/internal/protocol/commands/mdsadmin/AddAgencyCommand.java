/*
 * Sends an AgencyInfo plus the caller's lock version and reads back a new id and an updated lock
 * version. Callers set info and lockVersionIn, serializeInput writes them, and the getters hold
 * reply values only once serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddAgencyCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddAgency";

    private static final short COMMAND_ID = 120;

    private AgencyInfo info;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddAgencyCommand(final Connection con) {
        super(
            con,
            AddAgencyCommand.COMMAND_NAME,
            Protocol.ID,
            AddAgencyCommand.COMMAND_ID,
            CRC);
    }

    public void setInfo(final AgencyInfo info) {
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
        // Reads two ints in sequence, so the first reply value becomes newId and the second
        // becomes lockVersionOut. Before this runs, both getters return 0.
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

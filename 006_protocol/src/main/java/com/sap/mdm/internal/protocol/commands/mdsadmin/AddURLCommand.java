/*
 * Sends a URLInfo and a lock version as command id 130, then reads back a new id and an updated
 * lock version. Call setInfo and setLockVersionIn before serialization; the getters carry reply
 * values only after serializeOutput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.URLInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddURLCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddURL";

    private static final short COMMAND_ID = 130;

    private URLInfo info;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddURLCommand(final Connection con) {
        super(con, AddURLCommand.COMMAND_NAME, Protocol.ID,
            AddURLCommand.COMMAND_ID, CRC);
    }

    public void setInfo(final URLInfo info) {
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
        // The info object comes before the lock version in the request.
        archive.Store(this.info);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // Reads two ints in sequence, newId first and then lockVersionOut. Both stay 0 if this
        // never runs.
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

/*
 * Sends a CMTableInfo and a lock version, then reads back a new id and an updated lock version.
 * AddTupleCommand sends the same CMTableInfo type with the same layout, so only command id 148 and
 * the field names set this one apart.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class AddTableCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddTable";

    private static final short COMMAND_ID = 148;

    private CMTableInfo info;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddTableCommand(final Connection con) {
        super(con, AddTableCommand.COMMAND_NAME, Protocol.ID,
            AddTableCommand.COMMAND_ID, CRC);
    }

    public void setInfo(final CMTableInfo info) {
        this.info = info;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    /**
     * Returns 0 until serializeOutput has run.
     */
    public int getNewId() {
        return this.newId;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // The request holds the info object followed by one int. The reply is read in
        // serializeOutput as newId, then lockVersionOut.
        archive.Store(this.info);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

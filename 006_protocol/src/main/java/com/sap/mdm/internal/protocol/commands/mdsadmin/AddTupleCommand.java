/*
 * Sends a CMTableInfo, passed as tupleInfo, with a lock version, then reads back a new id and an
 * updated lock version. Its wire layout matches AddTableCommand, and only command id 153 tells the
 * two apart.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class AddTupleCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddTuple";

    private static final short COMMAND_ID = 153;

    private CMTableInfo tupleInfo;

    private int lockVersionIn;

    private int newId;

    private int lockVersionOut;

    public AddTupleCommand(final Connection con) {
        super(con, AddTupleCommand.COMMAND_NAME, Protocol.ID,
            AddTupleCommand.COMMAND_ID, CRC);
    }

    public void setTupleInfo(final CMTableInfo tupleInfo) {
        this.tupleInfo = tupleInfo;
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
        // tupleInfo goes through the generic Store and lockVersionIn goes through StoreInt, in
        // that order.
        archive.Store(this.tupleInfo);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // A reply of 30 then 5 sets newId to 30 and lockVersionOut to 5.
        this.newId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

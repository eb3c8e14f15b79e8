/*
 * Sends a RelationshipInfo and a lock version, then reads back three ints: a new id, a position
 * and an updated lock version. It is the only command shown whose reply holds a position, placed
 * between the id and the lock version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.net.Connection;

public class AddRelationshipCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddRelationship";

    private static final short COMMAND_ID = 116;

    private RelationshipInfo info;

    private int lockVersionIn;

    private int newId;

    private int position;

    private int lockVersionOut;

    public AddRelationshipCommand(final Connection con) {
        super(
            con,
            AddRelationshipCommand.COMMAND_NAME,
            Protocol.ID,
            AddRelationshipCommand.COMMAND_ID,
            CRC);
    }

    public void setInfo(final RelationshipInfo info) {
        this.info = info;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getNewId() {
        return this.newId;
    }

    public int getPosition() {
        return this.position;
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
        // Reads three ints in order, so 21, 2, 8 gives newId 21, position 2 and lockVersionOut 8.
        // All three stay 0 until this runs.
        this.newId = archive.LoadInt();
        this.position = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

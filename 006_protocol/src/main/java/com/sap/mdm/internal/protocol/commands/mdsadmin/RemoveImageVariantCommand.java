/*
 * Sends an image variant id, a flag and a lock version, then reads back a new lock version. The
 * caller sets all three values before serialization. serializeInput writes int, boolean, int, and
 * serializeOutput reads one int that getLockVersionOut returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveImageVariantCommand extends AbstractRepositorySessionProtocolCommand {

    private int id;
    /**
     * Defaults to false when setRemoveEvenIfLinked is not called, and false is then what gets
     * sent.
     */
    private boolean removeEvenIfLinked;
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveImageVariantCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setId(int value) {
        id = value;
    }
    public void setRemoveEvenIfLinked(boolean value) {
        removeEvenIfLinked = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        args.StoreInt(id);
        // The flag travels between the id and the lock version; moving it would shift every value
        // after it.
        args.StoreBoolean(removeEvenIfLinked);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveImageVariant";
    private static final short COMMAND_ID = (short) 0x89;
}

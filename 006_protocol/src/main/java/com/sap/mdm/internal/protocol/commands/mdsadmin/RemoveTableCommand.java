/*
 * Sends a table descriptor, a flag and a lock version, and reads back a new lock version. The
 * caller sets all three values before serialization. serializeInput writes the descriptor as one
 * object, then the boolean, then the int. serializeOutput stores the returned int, which
 * getLockVersionOut exposes afterwards.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class RemoveTableCommand extends AbstractRepositorySessionProtocolCommand {

    private CMTableInfo info;
    /**
     * Defaults to false, so true is sent only after setRemoveEvenIfUsedInLookup(true) has been
     * called.
     */
    private boolean removeEvenIfUsedInLookup;
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveTableCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setInfo(CMTableInfo value) {
        info = value;
    }
    public void setRemoveEvenIfUsedInLookup(boolean value) {
        removeEvenIfUsedInLookup = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        // The descriptor comes first, followed by the flag and then the lock version; reordering
        // these writes changes the request layout.
        args.Store(info);
        args.StoreBoolean(removeEvenIfUsedInLookup);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        // The reply holds exactly one int, the updated lock version.
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveTable";
    private static final short COMMAND_ID = (short) 0x98;
}

/*
 * Sends a single field descriptor and a lock version, and gets back a new lock version. setInfo
 * and setLockVersionIn must be called before serializeInput, which writes the descriptor as one
 * object and then the int. serializeOutput reads the new lock version into lockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class RemoveFieldCommand extends AbstractRepositorySessionProtocolCommand {

    /**
     * Written as a single object by Store, unlike the array form used for reordering fields.
     */
    private CMFieldInfo info;
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveFieldCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setInfo(CMFieldInfo value) {
        info = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        // The descriptor must come before the lock version, because that is the order in which the
        // request is laid out.
        args.Store(info);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveField";
    private static final short COMMAND_ID = (short) 0xA3;
}

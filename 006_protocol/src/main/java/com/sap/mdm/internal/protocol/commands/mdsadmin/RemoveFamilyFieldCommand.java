/*
 * Sends a family field id, a cascade flag and a lock version, then reads a new lock version.
 * Callers set all three values before serialization. serializeInput writes int, boolean, int in
 * that order. serializeOutput reads one int into lockVersionOut for getLockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveFamilyFieldCommand extends AbstractRepositorySessionProtocolCommand {

    private int id;
    /**
     * Defaults to false, so a cascade is requested only after setCascadeDelete(true) is called.
     */
    private boolean cascadeDelete;
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveFamilyFieldCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setId(int value) {
        id = value;
    }
    public void setCascadeDelete(boolean value) {
        cascadeDelete = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        args.StoreInt(id);
        // The flag sits between the two ints; for example, with id 5, a true flag and lock version
        // 2, the values are written as 5, true, 2.
        args.StoreBoolean(cascadeDelete);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveFamilyField";
    private static final short COMMAND_ID = (short) 0xB5;
}

/*
 * Sends an id for an alternative display field together with a lock version, and reads back a new
 * lock version. Both setters must be called before serializeInput, which writes the id and then
 * the lock version. serializeOutput fills lockVersionOut from one int in the reply.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveAlternativeDisplayFieldCommand extends AbstractRepositorySessionProtocolCommand {

    private int id;
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveAlternativeDisplayFieldCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setId(int value) {
        id = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    /**
     * Returns 0 until serializeOutput has read the reply.
     */
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        // Two ints are written in a fixed order: first the id, then the incoming lock version.
        args.StoreInt(id);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveAlternativeDisplayField";
    private static final short COMMAND_ID = (short) 0xB9;
}

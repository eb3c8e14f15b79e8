/*
 * Sends a port id and a lock version, and receives a new lock version. Both setters are called
 * before serializeInput, which writes the id and then the lock version. serializeOutput stores the
 * single int from the reply in lockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemovePortCommand extends AbstractRepositorySessionProtocolCommand {

    private int id;
    private int lockVersionIn;
    /**
     * Holds 0 until the reply has been read by serializeOutput.
     */
    private int lockVersionOut;

    public RemovePortCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setId(int value) {
        id = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        // Two ints in a fixed order: first the id, then the lock version supplied by the caller.
        args.StoreInt(id);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemovePort";
    private static final short COMMAND_ID = (short) 0x7F;
}

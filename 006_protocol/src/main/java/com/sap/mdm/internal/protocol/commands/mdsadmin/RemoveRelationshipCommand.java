/*
 * Sends a relationship id and a lock version, and reads back a new lock version. The id and the
 * incoming version are set first. serializeInput writes them in that order as ints, and
 * serializeOutput fills lockVersionOut, which getLockVersionOut then returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RemoveRelationshipCommand extends AbstractRepositorySessionProtocolCommand {

    private int id;
    /**
     * If this is left unset, the default 0 is sent as the lock version.
     */
    private int lockVersionIn;
    private int lockVersionOut;

    public RemoveRelationshipCommand(Connection connection) {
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
        // The order of these two writes defines the request layout: id first, lock version second.
        args.StoreInt(id);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "RemoveRelationship";
    private static final short COMMAND_ID = (short) 0x76;
}

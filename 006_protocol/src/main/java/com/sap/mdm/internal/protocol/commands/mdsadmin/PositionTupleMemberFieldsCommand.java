/*
 * Sends a request to reorder fields and gets back a new lock version. The caller sets the field
 * descriptor array and the incoming lock version first. serializeInput then writes the array
 * followed by the lock version, and serializeOutput reads one int into lockVersionOut.
 * getLockVersionOut is only meaningful after the reply has been read; before that it returns the
 * default 0.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class PositionTupleMemberFieldsCommand extends AbstractRepositorySessionProtocolCommand {

    private CMFieldInfo[] infos;
    /**
     * If setLockVersionIn is never called, 0 is what gets sent.
     */
    private int lockVersionIn;
    private int lockVersionOut;

    public PositionTupleMemberFieldsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, Protocol.CRC);
    }

    public void setInfos(CMFieldInfo[] value) {
        infos = value;
    }
    public void setLockVersionIn(int value) {
        lockVersionIn = value;
    }
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    public void serializeInput(ArchiveWriter args) {
        // The array goes before the int, so swapping these two lines changes the layout of the
        // request.
        args.StoreArray(infos);
        args.StoreInt(lockVersionIn);
    }
    public void serializeOutput(ArchiveReader args) {
        lockVersionOut = args.LoadInt();
    }

    private static final int CRC = Protocol.CRC;
    private static final String COMMAND_NAME = "PositionTupleMemberFields";
    private static final short COMMAND_ID = (short) 0xa9;
}

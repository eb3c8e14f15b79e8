/*
 * Sends a table id, an expression held in a Value, and a lock version, then reads back the new
 * expression's id and a lock version. Set the three inputs before serializeInput, and read the
 * getters only after serializeOutput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class AddExpressionCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddExpression";

    private static final short COMMAND_ID = 189;

    private int tableId;

    /**
     * Written through the generic Store, unlike the two ints, which go through StoreInt.
     */
    private Value expressionBlob;

    private int lockVersionIn;

    private int expressionId;

    private int lockVersionOut;

    public AddExpressionCommand(final Connection con) {
        super(
            con,
            AddExpressionCommand.COMMAND_NAME,
            Protocol.ID,
            AddExpressionCommand.COMMAND_ID,
            CRC);
    }

    public void setTableId(final int tableId) {
        this.tableId = tableId;
    }

    public void setExpressionBlob(final Value expressionBlob) {
        this.expressionBlob = expressionBlob;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getExpressionId() {
        return this.expressionId;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // Written as int, value, int: tableId 4, a blob and lockVersionIn 7 become 4, then the
        // blob, then 7. The reply is then read as expressionId followed by lockVersionOut.
        archive.StoreInt(this.tableId);
        archive.Store(this.expressionBlob);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        this.expressionId = archive.LoadInt();
        this.lockVersionOut = archive.LoadInt();
    }
}

/*
 * Sends an expression id, an expression payload wrapped in a Value, and a lock version, then reads
 * back the new lock version. The three inputs come from the setters and are written by
 * serializeInput. The single reply value is stored by serializeOutput for getLockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class ModifyExpressionCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyExpression";
	private static final short COMMAND_ID = 0xbe;
    private int expressionId; // serialized
    private Value expressionBlob; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public ModifyExpressionCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setExpressionId(int expressionId) {
        this.expressionId = expressionId;
    }
    
    public void setExpressionBlob(Value expressionBlob) {
        this.expressionBlob = expressionBlob;
    }

    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
    /**
     * The order is id, payload, lock version. The Value sits between two integers, so moving any
     * of these calls changes what the receiver reads at each position.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.StoreInt(this.expressionId);
        writer.Store(expressionBlob);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * Only the new lock version comes back, and it stays zero until this method runs.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

/*
 * Fetches one expression from a repository session. The caller sets the expression id and an input
 * lock version, which are written as two ints. The reply supplies the expression as a Value,
 * followed by an output lock version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetExpressionCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetExpression";
	private static final short COMMAND_ID = 188;
	private int expressionId;
	/**
	 * lockVersionIn is sent exactly as set, while lockVersionOut holds whatever the reply carries.
	 * Keeping them in separate fields stops a reply from overwriting the caller's value.
	 */
	private int lockVersionIn;
	private Value expressionBlob;
	private int lockVersionOut;

	public GetExpressionCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setExpressionId(int expressionId) {
		this.expressionId = expressionId;
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;
	}

	public Value getExpressionBlob() {
		return expressionBlob;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * The id is written before the lock version, so setting both before serialization is required;
	 * an unset one goes out as 0.
	 */
	public void serializeInput(ArchiveWriter dstream) {
		dstream.StoreInt(this.expressionId);
		dstream.StoreInt(this.lockVersionIn);
	}

	public void serializeOutput(ArchiveReader dstream) {
		// The Value is read before the int because the reply stream is consumed in order.
		this.expressionBlob = (Value) dstream.Load(Value.class);
		this.lockVersionOut = dstream.LoadInt();
	}
}

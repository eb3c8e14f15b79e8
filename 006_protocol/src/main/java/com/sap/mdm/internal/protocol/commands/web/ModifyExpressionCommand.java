/*
 * Builds one request that replaces an expression's text. It writes the expression id, the text as
 * a RegionalString and an int array of change stamps, in that order. serializeOutput reads
 * nothing, so the command returns no result to the caller.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Replaces the text of one expression, checked against the given change stamps.
 */
public class ModifyExpressionCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ModifyExpression";

	private static final short COMMAND_ID = 175;

	private int expressionId;

	private RegionalString expressionText;

	/**
	 * Sent as a whole array after the text; the code sets no required length.
	 */
	private int[] changeStamps;

	public ModifyExpressionCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setExpressionId(int expressionId) {
		this.expressionId = expressionId;
	}

	public void setExpressionText(RegionalString expressionText) {
		this.expressionText = expressionText;
	}

	public void setChangeStamps(int[] changeStamps) {
		this.changeStamps = changeStamps;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.expressionId);
		writer.Store(this.expressionText);
		// The stamps go last, after the text object.
		writer.StoreIntArray(this.changeStamps);
	}

	/**
	 * Left empty because nothing from the reply is read.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

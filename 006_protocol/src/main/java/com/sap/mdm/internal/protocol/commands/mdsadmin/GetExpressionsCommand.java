/*
 * Retrieves a repository session's expressions with an empty request. The reply carries three
 * arrays in turn: display records, a parent-id hierarchy and expression records. Each getter
 * returns its array without copying, or null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.DisplayRecord;
import com.sap.mdm.internal.protocol.schema.ParentIdMap;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetExpressionsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetExpressions";
	private static final short COMMAND_ID = 187;
	private DisplayRecord[] displayRecords;
	private ParentIdMap[] hierarchy;
	private Value[][] expressionRecords;

	public GetExpressionsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public DisplayRecord[] getDisplayRecords() {
		return displayRecords;
	}

	public ParentIdMap[] getHierarchy() {
		return hierarchy;
	}

	public Value[][] getExpressionRecords() {
		return expressionRecords;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		// The three loads run in this fixed order, and moving one would make it read another
		// array's data.
		this.displayRecords = (DisplayRecord[]) dstream.LoadArray(DisplayRecord.class);
		this.hierarchy = (ParentIdMap[]) dstream.LoadArray(ParentIdMap.class);
		// Because the element class passed is Value[].class, the cast result is an array whose
		// elements are themselves Value arrays.
		this.expressionRecords = (Value[][]) dstream.LoadArray(Value[].class);
	}
}

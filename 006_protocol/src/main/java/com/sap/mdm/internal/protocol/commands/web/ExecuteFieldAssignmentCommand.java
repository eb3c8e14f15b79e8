/*
 * Applies one expression to a set of records in a table, with an option to commit despite
 * validation warnings. serializeInput writes the table id, record ids, expression id and flag, and
 * serializeOutput reads a BVFacade of reassigned record ids, the failed and warned expression ids,
 * validation details and table descriptions. Results stay null until serializeOutput runs, and
 * every read must keep its position.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.util.BVFacade;
import com.sap.mdm.net.Connection;

public class ExecuteFieldAssignmentCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;
	private static final short COMMAND_ID = 24;
	private static final String COMMAND_NAME = "ExecuteFieldAssignment";
	private int tableId;
	private int[] recordIds;
	private int expressionId;
	private boolean commitOnValidationWarning;
	private BVFacade reassignedRecIdsBV;
	private int[] failedExpressionIds;
	private int[] warnedExpressionIds;
	private ValidationInfo[] validationInfos;
	private CMTableInfo[] tables;
	static Class class$com$sap$mdm$internal$util$BVFacade;
	static Class class$com$sap$mdm$internal$protocol$dimension$ValidationInfo;
	static Class class$com$sap$mdm$internal$protocol$schema$CMTableInfo;

	public ExecuteFieldAssignmentCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	/**
	 * The array reference is stored as given, so the values it holds when serializeInput runs are
	 * the ones sent.
	 */
	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setExpressionId(int expressionId) {
		this.expressionId = expressionId;
	}

	public void setCommitOnValidationWarning(boolean commitOnValidationWarning) {
		this.commitOnValidationWarning = commitOnValidationWarning;
	}

	public BVFacade getReassignedRecIdsBV() {
		return reassignedRecIdsBV;
	}

	public int[] getFailedExpressionIds() {
		return failedExpressionIds;
	}

	public int[] getWarnedExpressionIds() {
		return warnedExpressionIds;
	}

	public ValidationInfo[] getValidationInfos() {
		return validationInfos;
	}

	public CMTableInfo[] getTables() {
		return tables;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
		// The record ids go between the table id and the expression id as a single int array.
		writer.StoreIntArray(recordIds);
		writer.StoreInt(expressionId);
		writer.StoreBoolean(commitOnValidationWarning);
	}

	public void serializeOutput(ArchiveReader reader) {
		// Unlike the other arrays, the reassigned ids arrive as one BVFacade object read with
		// Load, and it must be read first.
		reassignedRecIdsBV = (BVFacade) reader
				.Load(class$com$sap$mdm$internal$util$BVFacade == null ? (class$com$sap$mdm$internal$util$BVFacade = class$("com.sap.mdm.internal.util.BVFacade"))
						: class$com$sap$mdm$internal$util$BVFacade);
		// Failed ids come before warned ids; swapping these two reads would mix the lists.
		failedExpressionIds = reader.LoadIntArray();
		warnedExpressionIds = reader.LoadIntArray();
		validationInfos = (ValidationInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$dimension$ValidationInfo == null ? (class$com$sap$mdm$internal$protocol$dimension$ValidationInfo = class$("com.sap.mdm.internal.protocol.dimension.ValidationInfo"))
						: class$com$sap$mdm$internal$protocol$dimension$ValidationInfo);
		// The table descriptions are the last reply value.
		tables = (CMTableInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$schema$CMTableInfo == null ? (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo"))
						: class$com$sap$mdm$internal$protocol$schema$CMTableInfo);
	}

	/**
	 * Resolves a class by name for the caches and rethrows a failure as NoClassDefFoundError with
	 * the same message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Copies one record identified by table id and record id, optionally letting the server commit
 * despite validation warnings. serializeInput writes the two ids and the flag, and serializeOutput
 * reads the new record id, the failed and warned expression ids, validation details and table
 * descriptions. Results stay zero or null until serializeOutput runs, and getters return the
 * stored arrays.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class DuplicateRecordCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;
	private static final short COMMAND_ID = 36;
	private static final String COMMAND_NAME = "DuplicateRecord";
	private int tableId;
	private int recordId;
	/**
	 * Sent as the last request value; false when its setter is never called.
	 */
	private boolean commitOnValidationWarning;
	private int newRecordId;
	private int[] failedExpressionIds;
	private int[] warnedExpressionIds;
	private ValidationInfo[] validationInfos;
	private CMTableInfo[] tables;
	static Class class$com$sap$mdm$internal$protocol$dimension$ValidationInfo;
	static Class class$com$sap$mdm$internal$protocol$schema$CMTableInfo;

	public DuplicateRecordCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordId(int recordId) {
		this.recordId = recordId;
	}

	public void setCommitOnValidationWarning(boolean commitOnValidationWarning) {
		this.commitOnValidationWarning = commitOnValidationWarning;
	}

	public int getNewRecordId() {
		return newRecordId;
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
		writer.StoreInt(recordId);
		writer.StoreBoolean(commitOnValidationWarning);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The new record id comes first in the reply, before any validation data.
		newRecordId = reader.LoadInt();
		// Two int arrays are read back to back, failed ids first and warned ids second; swapping
		// them would mix the two lists.
		failedExpressionIds = reader.LoadIntArray();
		warnedExpressionIds = reader.LoadIntArray();
		// The ValidationInfo and CMTableInfo arrays use the lazily resolved Class caches, each
		// filled by class$ on first use.
		validationInfos = (ValidationInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$dimension$ValidationInfo == null ? (class$com$sap$mdm$internal$protocol$dimension$ValidationInfo = class$("com.sap.mdm.internal.protocol.dimension.ValidationInfo"))
						: class$com$sap$mdm$internal$protocol$dimension$ValidationInfo);
		tables = (CMTableInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$schema$CMTableInfo == null ? (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = class$("com.sap.mdm.internal.protocol.schema.CMTableInfo"))
						: class$com$sap$mdm$internal$protocol$schema$CMTableInfo);
	}

	/**
	 * Resolves a class by name and rethrows a failure as NoClassDefFoundError with the same
	 * message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

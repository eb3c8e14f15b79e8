/*
 * Validates a record that is described entirely by the values sent: field values, attribute
 * values, qualified links and tuples for one table, plus the ids of the expressions to run. No
 * record id is part of the request. serializeInput writes the table id, two arrays, the link map,
 * the tuple array and the expression ids, in that order. serializeOutput reads two int arrays,
 * failed expression ids and then warned ones, and both getters return null until it has run. No
 * element class is loaded by name, because both results are plain int arrays.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToAddedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class ValidateExternalRecordCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ValidateExternalRecord";

	private static final short COMMAND_ID = 23;

	private int tableId;

	private ModifiedField[] fieldValues;

	private CatAttrData[] attrValues;

	private QualifiedFieldIdToAddedLinksMap qualifiedValues;

	private ModifiedTupleField[] modifiedTuples;

	private int[] expressionIdsToRun;

	private int[] failedExpressionIds;

	private int[] warnedExpressionIds;

	public ValidateExternalRecordCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setFieldValues(ModifiedField[] fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setAttrValues(CatAttrData[] attrValues) {
		this.attrValues = attrValues;
	}

	public void setQualifiedValues(QualifiedFieldIdToAddedLinksMap qualifiedValues) {
		this.qualifiedValues = qualifiedValues;
	}

	public void setModifiedTuples(ModifiedTupleField[] modifiedTuples) {
		this.modifiedTuples = modifiedTuples;
	}

	public void setExpressionIdsToRun(int[] expressionIdsToRun) {
		this.expressionIdsToRun = expressionIdsToRun;
	}

	public int[] getFailedExpressionIds() {
		return this.failedExpressionIds;
	}

	public int[] getWarnedExpressionIds() {
		return this.warnedExpressionIds;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreArray(this.fieldValues);
		writer.StoreArray(this.attrValues);
		// The qualified values go out as one object through Store, between the attribute array and
		// the tuple array.
		writer.Store(this.qualifiedValues);
		writer.StoreArray(this.modifiedTuples);
		writer.StoreIntArray(this.expressionIdsToRun);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.failedExpressionIds = reader.LoadIntArray();
		// Warned ids follow failed ids in the reply; reading them in the other order would swap
		// the results of the two getters.
		this.warnedExpressionIds = reader.LoadIntArray();
	}
}

/*
 * Runs validation against records of one table, sending the record ids together with pending
 * field, attribute, qualified-link and tuple modifications and the ids of the expressions to run.
 * serializeInput writes seven values in a fixed order, from the table id to the expression id
 * list. serializeOutput reads back, in order, a two-dimensional array of failed record ids, a
 * count of failed expressions and an array of ValidationInfo entries. Two element classes, int[]
 * and ValidationInfo, are resolved by name on the first decode and cached in static fields. The
 * outputs keep their defaults until a reply is decoded.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class ValidateByIdsCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "ValidateByIds";

	private static final short COMMAND_ID = 21;

	private int tableId;

	private int[] recordIds;

	private ModifiedField[] modifiedFields;

	private CatAttrData[] modifiedAttrValues;

	private QualifiedFieldIdToModifiedLinksMap modQualLinks;

	private ModifiedTupleField[] modifiedTuples;

	private int[] expressionIdsToRun;

	private int[][] failedRecordIds;

	private int numExpressionsFailed;

	private ValidationInfo[] validationInfos;

	static Class cachedIntArrayClass;

	static Class cachedValidationInfoClass;

	public ValidateByIdsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public void setModifiedFields(ModifiedField[] modifiedFields) {
		this.modifiedFields = modifiedFields;
	}

	public void setModifiedAttrValues(CatAttrData[] modifiedAttrValues) {
		this.modifiedAttrValues = modifiedAttrValues;
	}

	public void setModQualLinks(QualifiedFieldIdToModifiedLinksMap modQualLinks) {
		this.modQualLinks = modQualLinks;
	}

	public void setModifiedTuples(ModifiedTupleField[] modifiedTuples) {
		this.modifiedTuples = modifiedTuples;
	}

	public void setExpressionIdsToRun(int[] expressionIdsToRun) {
		this.expressionIdsToRun = expressionIdsToRun;
	}

	public int[][] getFailedRecordIds() {
		return this.failedRecordIds;
	}

	public int getNumExpressionsFailed() {
		return this.numExpressionsFailed;
	}

	public ValidationInfo[] getValidationInfos() {
		return this.validationInfos;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		writer.StoreIntArray(this.recordIds);
		writer.StoreArray(this.modifiedFields);
		writer.StoreArray(this.modifiedAttrValues);
		// The qualified-link map goes out through Store, not StoreArray, as a single object placed
		// between the two arrays.
		writer.Store(this.modQualLinks);
		writer.StoreArray(this.modifiedTuples);
		writer.StoreIntArray(this.expressionIdsToRun);
	}

	public void serializeOutput(ArchiveReader reader) {
		// "[I" is the JVM's binary name for int[], so Class.forName yields int[].class as the
		// element class for this two-dimensional result.
		this.failedRecordIds = (int[][]) reader.LoadArray(cachedIntArrayClass == null
				? (cachedIntArrayClass = loadClass("[I")) : cachedIntArrayClass);
		// The count sits between the two arrays in the reply, so it has to be read second; reading
		// it elsewhere would misalign every value after it.
		this.numExpressionsFailed = reader.LoadInt();
		this.validationInfos = (ValidationInfo[]) reader
				.LoadArray(cachedValidationInfoClass == null
						? (cachedValidationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo"))
						: cachedValidationInfoClass);
	}

	// Resolves an element class by name, turning a missing class into a NoClassDefFoundError
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

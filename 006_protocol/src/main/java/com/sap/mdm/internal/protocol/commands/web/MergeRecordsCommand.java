package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

/**
 * Merges source records of one table into a new record built from the given field, attribute,
 * qualified lookup and tuple values, and reads back the new record id with the validation outcome.
 */
public class MergeRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "MergeRecords";

	private static final short COMMAND_ID = 37;

	private int tableId;

	private int[] sourceRecordIds;

	private ModifiedField[] fieldValues;

	private CatAttrData[] attributeValues;

	private QualifiedLookupFieldValue[] qualifiedLookupFieldValues;

	private ModifiedTupleField[] tupleValues;

	private boolean autoLinkUsedAttributes;

	private boolean commitOnValidationWarning;

	/**
	 * Stays 0 until serializeOutput has run.
	 */
	private int newRecordId;

	/**
	 * Ids of the validations that failed; the warned ids are read separately after these.
	 */
	private int[] failedExpressionIds;

	private int[] warnedExpressionIds;

	private ValidationInfo[] validationInfos;

	/**
	 * Cached on the first reply; concurrent first calls may each resolve it, storing the same
	 * Class.
	 */
	static Class validationInfoClass;

	public MergeRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setSourceRecordIds(int[] sourceRecordIds) {
		// Keeps the caller's array without copying, as do the other array setters here.
		this.sourceRecordIds = sourceRecordIds;
	}

	public void setFieldValues(ModifiedField[] fieldValues) {
		this.fieldValues = fieldValues;
	}

	public void setAttributeValues(CatAttrData[] attributeValues) {
		this.attributeValues = attributeValues;
	}

	public void setQualifiedLookupFieldValues(QualifiedLookupFieldValue[] qualifiedLookupFieldValues) {
		this.qualifiedLookupFieldValues = qualifiedLookupFieldValues;
	}

	public void setTupleValues(ModifiedTupleField[] tupleValues) {
		this.tupleValues = tupleValues;
	}

	public void setAutoLinkUsedAttributes(boolean autoLinkUsedAttributes) {
		this.autoLinkUsedAttributes = autoLinkUsedAttributes;
	}

	public void setCommitOnValidationWarning(boolean commitOnValidationWarning) {
		// Written last of all input fields.
		this.commitOnValidationWarning = commitOnValidationWarning;
	}

	public int getNewRecordId() {
		return this.newRecordId;
	}

	public int[] getFailedExpressionIds() {
		return this.failedExpressionIds;
	}

	public int[] getWarnedExpressionIds() {
		return this.warnedExpressionIds;
	}

	public ValidationInfo[] getValidationInfos() {
		return this.validationInfos;
	}

	/**
	 * Table id and source ids first, then the four value lists, then the two flags with the commit
	 * flag last, as in AddRecord.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.tableId);
		// The source ids follow the table id directly, before any value lists.
		writer.StoreIntArray(this.sourceRecordIds);
		// The four value lists are all plain arrays; their order is the only thing that tells them
		// apart on the wire.
		writer.StoreArray(this.fieldValues);
		writer.StoreArray(this.attributeValues);
		writer.StoreArray(this.qualifiedLookupFieldValues);
		writer.StoreArray(this.tupleValues);
		// The auto-link flag goes before the commit flag; both are bare booleans, so swapping them
		// still sends a well-formed request.
		writer.StoreBoolean(this.autoLinkUsedAttributes);
		writer.StoreBoolean(this.commitOnValidationWarning);
	}

	/**
	 * The new record id comes first, then failed and warned expression ids and the validation
	 * infos, in the order AddRecord reads them.
	 */
	public void serializeOutput(ArchiveReader reader) {
		// The single int comes first; reading an array before it would shift every later field.
		this.newRecordId = reader.LoadInt();
		this.failedExpressionIds = reader.LoadIntArray();
		this.warnedExpressionIds = reader.LoadIntArray();
		this.validationInfos = (ValidationInfo[]) reader.LoadArray(validationInfoClass == null
				? (validationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo")) : validationInfoClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

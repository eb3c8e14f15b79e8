/*
 * Carries one request and its reply for a single-record command. Callers set the table id, record
 * id, changed field, tuple and attribute values, link changes, an incoming change stamp and a
 * warning flag. serializeInput then writes them in a fixed order. serializeOutput reads back a new
 * change stamp, failed and warned expression ids, validation infos and table infos. Setters must
 * be called before serializeInput for their values to be sent. Getters return field defaults (null
 * or 0) until serializeOutput has filled them.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class ModifyRecordCommand extends AbstractRunningRepositorySessionProtocolCommand {
	
	/**
	 * Passed to the superclass with the name and ids; every command class here and Protocol.CRC
	 * use this same value.
	 */
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "ModifyRecord";
	/**
	 * Command number passed to the superclass beside Protocol.ID; each command class here uses a
	 * different number.
	 */
	private static final short COMMAND_ID = 26;
	
	private int tableId;
	private int recordId;
	private ModifiedField[] modifiedFields;
	private ModifiedTupleField[] modifiedTuples;
	private CatAttrData[] modifiedAttrValues;
	private QualifiedFieldIdToModifiedLinksMap modQualLinks;
	/**
	 * Written unchanged by serializeInput, so it stays 0 on the wire if setInChangeStamp is never
	 * called.
	 */
	private int inChangeStamp;
	private boolean commitOnValidationWarning;
	/**
	 * Filled only by serializeOutput; reads as 0 before a reply has been read.
	 */
	private int outChangeStamp;
	private int[] failedExpressionIds;
	private int[] warnedExpressionIds;
	private ValidationInfo[] validationInfos;
	private CMTableInfo[] tables;
	
	public ModifyRecordCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public void setTableId(final int tableId) {
		this.tableId = tableId;
	}
	
	public void setRecordId(final int recordId) {
		this.recordId = recordId;
	}
	
	public void setModifiedFields(final ModifiedField[] modifiedFields) {
		this.modifiedFields = modifiedFields;
	}
	
	public void setModifiedTuples(final ModifiedTupleField[] modifiedTuples) {
		this.modifiedTuples = modifiedTuples;
	}
	
	public void setModifiedAttrValues(final CatAttrData[] modifiedAttrValues) {
		this.modifiedAttrValues = modifiedAttrValues;
	}
	
	public void setModQualLinks(final QualifiedFieldIdToModifiedLinksMap modQualLinks) {
		this.modQualLinks = modQualLinks;
	}
	
	public void setInChangeStamp(final int inChangeStamp) {
		this.inChangeStamp = inChangeStamp;
	}
	
	public void setCommitOnValidationWarning(final boolean commitOnValidationWarning) {
		this.commitOnValidationWarning = commitOnValidationWarning;
	}
	
	public int getOutChangeStamp() {
		return outChangeStamp;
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
	
	/**
	 * Write order is the wire layout: two ints, three object arrays, the link map, an int and a
	 * boolean. Moving or adding a write shifts every value after it for the reading side.
	 */
	public void serializeInput(final ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.StoreInt(recordId);
		writer.StoreArray(modifiedFields);
		writer.StoreArray(modifiedTuples);
		writer.StoreArray(modifiedAttrValues);
		writer.Store(modQualLinks);
		writer.StoreInt(inChangeStamp);
		writer.StoreBoolean(commitOnValidationWarning);
	}
	
	/**
	 * Reads the stamp, two int arrays, then two object arrays; each read consumes the next part of
	 * the stream, so this order must match the reply exactly.
	 */
	public void serializeOutput(final ArchiveReader reader) {
		outChangeStamp = reader.LoadInt();
		failedExpressionIds = reader.LoadIntArray();
		warnedExpressionIds = reader.LoadIntArray();
		// The element class is looked up by name on first use and cached in the static field, so
		// later replies on any instance skip Class.forName.
		validationInfos = (ValidationInfo[]) reader.LoadArray(validationInfoClass == null ?
			validationInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.ValidationInfo") : validationInfoClass);
		tables = (CMTableInfo[]) reader.LoadArray(cmTableInfoClass == null ?
			cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo") : cmTableInfoClass);
	}
	
	/**
	 * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError with the same
	 * message, so serializeOutput needs no throws clause.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Static caches shared by all instances; each stays null until the first reply needs that
	 * class.
	 */
	static Class cmTableInfoClass;
	static Class validationInfoClass;
}

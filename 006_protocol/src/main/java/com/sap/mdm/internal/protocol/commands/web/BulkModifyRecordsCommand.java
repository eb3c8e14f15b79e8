/*
 * Carries a BulkModifyRecords request: a table, ImportRecord rows, tuple field schemas and several
 * link, key-reassignment and check-out options. It reads back four result arrays. Callers set the
 * inputs, and serializeInput writes them in one fixed order. serializeOutput then reads the
 * category-attribute links, imported records, failed records and modification info in that order,
 * each returned by its own getter. Element classes for the result arrays are resolved by name once
 * and cached in static fields shared by every instance.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.bulkimport.ImportFieldSchema;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecord;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed;
import com.sap.mdm.internal.protocol.bulkimport.ImportedRecord;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMapField;
import com.sap.mdm.net.Connection;

public class BulkModifyRecordsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "BulkModifyRecords";

	private static final short COMMAND_ID = 12;

	private int agencyId;

	private int tableId;

	private ImportRecord[] importRecords;

	private boolean autoLinkUsedAttributes;

	private ImportFieldSchema[] tupleFieldSchemas;

	/**
	 * These option ints are sent raw, with no range check here, so any value a caller sets passes
	 * through unchanged.
	 */
	private int nonMatchingQualifiedLinkOption;

	private int matchingQualifiedLinkOption;

	private int keyReassignmentConfig;

	private boolean importCheckOutRecord;

	private boolean autoJoinChkOutOption;

	private int duplicateLinkCheckOption;

	private CategoryAttributeMapField[] catAttrFieldLinks;

	private ImportedRecord[] importedRecords;

	private ImportRecordFailed[] failedRecords;

	private ModifyInfoObjFactory[] modifiedData;

	public BulkModifyRecordsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public void setImportRecords(ImportRecord[] importRecords) {
		this.importRecords = importRecords;
	}

	public void setAutoLinkUsedAttributes(boolean autoLinkUsedAttributes) {
		this.autoLinkUsedAttributes = autoLinkUsedAttributes;
	}

	public void setTupleFieldSchemas(ImportFieldSchema[] tupleFieldSchemas) {
		this.tupleFieldSchemas = tupleFieldSchemas;
	}

	public void setNonMatchingQualifiedLinkOption(int nonMatchingQualifiedLinkOption) {
		this.nonMatchingQualifiedLinkOption = nonMatchingQualifiedLinkOption;
	}

	public void setMatchingQualifiedLinkOption(int matchingQualifiedLinkOption) {
		this.matchingQualifiedLinkOption = matchingQualifiedLinkOption;
	}

	public void setKeyReassignmentConfig(int keyReassignmentConfig) {
		this.keyReassignmentConfig = keyReassignmentConfig;
	}

	public void setImportCheckOutRecord(boolean importCheckOutRecord) {
		this.importCheckOutRecord = importCheckOutRecord;
	}

	public void setAutoJoinChkOutOption(boolean autoJoinChkOutOption) {
		this.autoJoinChkOutOption = autoJoinChkOutOption;
	}

	public void setDuplicateLinkCheckOption(int duplicateLinkCheckOption) {
		this.duplicateLinkCheckOption = duplicateLinkCheckOption;
	}

	public CategoryAttributeMapField[] getCatAttrFieldLinks() {
		return this.catAttrFieldLinks;
	}

	public ImportedRecord[] getImportedRecords() {
		return this.importedRecords;
	}

	public ImportRecordFailed[] getFailedRecords() {
		return this.failedRecords;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return this.modifiedData;
	}

	/**
	 * Eleven values go out in a fixed order. Ints, booleans and object arrays are interleaved, so
	 * moving one call shifts every later value. Unset fields are written as 0, false or null.
	 */
	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.agencyId);
		cmdWriter.StoreInt(this.tableId);
		// The object arrays go through StoreArray, while the scalar options use StoreInt and
		// StoreBoolean.
		cmdWriter.StoreArray(this.importRecords);
		cmdWriter.StoreBoolean(this.autoLinkUsedAttributes);
		cmdWriter.StoreArray(this.tupleFieldSchemas);
		cmdWriter.StoreInt(this.nonMatchingQualifiedLinkOption);
		cmdWriter.StoreInt(this.matchingQualifiedLinkOption);
		cmdWriter.StoreInt(this.keyReassignmentConfig);
		cmdWriter.StoreBoolean(this.importCheckOutRecord);
		cmdWriter.StoreBoolean(this.autoJoinChkOutOption);
		cmdWriter.StoreInt(this.duplicateLinkCheckOption);
	}

	/**
	 * Four arrays come back in this order. Reading them in any other order would give each getter
	 * another array's data.
	 */
	public void serializeOutput(ArchiveReader cmdReader) {
		// Each line follows the same pattern. If the static Class field is null, loadClass
		// resolves the name, and the assignment inside the conditional both caches and returns it.
		this.catAttrFieldLinks = ((CategoryAttributeMapField[])cmdReader.LoadArray(categoryAttributeMapFieldClass == null ? categoryAttributeMapFieldClass = loadClass("com.sap.mdm.internal.protocol.taxonomy.CategoryAttributeMapField") : categoryAttributeMapFieldClass));

		this.importedRecords = ((ImportedRecord[])cmdReader.LoadArray(importedRecordClass == null ? importedRecordClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportedRecord") : importedRecordClass));

		this.failedRecords = ((ImportRecordFailed[])cmdReader.LoadArray(importRecordFailedClass == null ? importRecordFailedClass = loadClass("com.sap.mdm.internal.protocol.bulkimport.ImportRecordFailed") : importRecordFailedClass));

		this.modifiedData = ((ModifyInfoObjFactory[])cmdReader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass));
	}

	/**
	 * If any of the four lookups fails, serializeOutput stops with NoClassDefFoundError. Result
	 * fields after the failing one keep their earlier value, which is null on a first run.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This static cache stays null until serializeOutput first needs it.
	 */
	static Class categoryAttributeMapFieldClass;

	static Class importedRecordClass;

	static Class importRecordFailedClass;

	static Class modifyInfoObjFactoryClass;
}

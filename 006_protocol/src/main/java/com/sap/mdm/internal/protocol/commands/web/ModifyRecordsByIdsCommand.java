/*
 * Carries a batch record modification and its reply. The request holds a table id, an int array of
 * record ids, changed fields, tuples and attribute values, link changes, an int array of change
 * stamps and a warning flag. serializeInput writes these in a fixed order. serializeOutput reads
 * back an array of ModifyInfoObjFactory objects, then failed and warned expression ids. The
 * getters return null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.modification.ModifiedTupleField;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.objects.QualifiedFieldIdToModifiedLinksMap;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.net.Connection;

public class ModifyRecordsByIdsCommand extends AbstractRunningRepositorySessionProtocolCommand {
	
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "ModifyRecordsByIds";
	/**
	 * Distinct command number; the other constructor arguments match every command class here.
	 */
	private static final short COMMAND_ID = 27;
	
	private int tableId;
	private int[] recordIds;
	private ModifiedField[] modifiedFields;
	private ModifiedTupleField[] modifiedTuples;
	private CatAttrData[] modifiedAttrValues;
	private QualifiedFieldIdToModifiedLinksMap modQualLinks;
	/**
	 * Sent as an int array, unlike the single stamp of the one-record command; nothing here checks
	 * that its length matches recordIds.
	 */
	private int[] inChangeStamps;
	private boolean commitOnValidationWarning;
	private ModifyInfoObjFactory[] modifiedData;
	private int[] failedExpressionIds;
	private int[] warnedExpressionIds;
	
	public ModifyRecordsByIdsCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public void setTableId(final int tableId) {
		this.tableId = tableId;
	}
	
	public void setRecordIds(final int[] recordIds) {
		this.recordIds = recordIds;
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
	
	public void setInChangeStamps(final int[] inChangeStamps) {
		this.inChangeStamps = inChangeStamps;
	}
	
	public void setCommitOnValidationWarning(final boolean commitOnValidationWarning) {
		this.commitOnValidationWarning = commitOnValidationWarning;
	}
	
	public ModifyInfoObjFactory[] getModifiedData() {
		return modifiedData;
	}
    
    public int[] getFailedExpressionIds() {
        return failedExpressionIds;
    }

    public int[] getWarnedExpressionIds() {
        return warnedExpressionIds;
    }	
	
	/**
	 * Same layout as the single-record command except that record ids and change stamps go out as
	 * int arrays.
	 */
	public void serializeInput(final ArchiveWriter writer) {
		writer.StoreInt(tableId);
		writer.StoreIntArray(recordIds);
		writer.StoreArray(modifiedFields);
		writer.StoreArray(modifiedTuples);
		writer.StoreArray(modifiedAttrValues);
		writer.Store(modQualLinks);
		writer.StoreIntArray(inChangeStamps);
		writer.StoreBoolean(commitOnValidationWarning);
	}
	
	/**
	 * Here the object array comes first and the two int arrays follow; reading them in another
	 * order would misparse the stream.
	 */
	public void serializeOutput(final ArchiveReader reader) {
		modifiedData = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null ?
			modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass);
        failedExpressionIds = reader.LoadIntArray();
        warnedExpressionIds = reader.LoadIntArray();
	}
	
	/**
	 * Each command class keeps its own copy of this helper and its own cache field, so caching is
	 * per class, not shared across commands.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Static cache, null until the first serializeOutput call on any instance loads it.
	 */
	static Class modifyInfoObjFactoryClass;
}

/*
 * Collects the arguments of an AddToRelationship request through setters and writes them in one
 * fixed order in serializeInput. After the reply, it reads an array of ModifyInfoObjFactory that
 * getModifiedData returns. The setters may be called in any order; only serializeInput fixes the
 * order in which the values are sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class AddToRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "AddToRelationship";

	private static final short COMMAND_ID = 133;

	private int relationshipId;

	private int recordToAddTableId;

	private int[] recordIdsToAdd;

	private int anchorTableId;

	private int anchorRecordId;

	private boolean addAsChild;

	private int quantity;

	private boolean required;

	private int insertPosition;

	private ModifyInfoObjFactory[] modifiedData;

	public AddToRelationshipCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRelationshipId(int relationshipId) {
		this.relationshipId = relationshipId;
	}

	public void setRecordToAddTableId(int recordToAddTableId) {
		this.recordToAddTableId = recordToAddTableId;
	}

	public void setRecordIdsToAdd(int[] recordIdsToAdd) {
		this.recordIdsToAdd = recordIdsToAdd;
	}

	public void setAnchorTableId(int anchorTableId) {
		this.anchorTableId = anchorTableId;
	}

	public void setAnchorRecordId(int anchorRecordId) {
		this.anchorRecordId = anchorRecordId;
	}

	public void setAddAsChild(boolean addAsChild) {
		this.addAsChild = addAsChild;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public void setRequired(boolean required) {
		this.required = required;
	}

	public void setInsertPosition(int insertPosition) {
		this.insertPosition = insertPosition;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return this.modifiedData;
	}

	/**
	 * Nine values in this exact order form the request. A setter that is never called leaves its
	 * int as 0, its boolean as false and the id array as null, and nothing here checks for that.
	 */
	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.relationshipId);
		cmdWriter.StoreInt(this.recordToAddTableId);
		cmdWriter.StoreIntArray(this.recordIdsToAdd);
		cmdWriter.StoreInt(this.anchorTableId);
		cmdWriter.StoreInt(this.anchorRecordId);
		// Booleans sit between ints, so inserting or moving one call shifts every later value the
		// receiver reads.
		cmdWriter.StoreBoolean(this.addAsChild);
		cmdWriter.StoreInt(this.quantity);
		cmdWriter.StoreBoolean(this.required);
		cmdWriter.StoreInt(this.insertPosition);
	}

	public void serializeOutput(ArchiveReader cmdReader) {
		// The first call resolves ModifyInfoObjFactory by name and caches it in the static field;
		// later calls reuse it. Before this runs, getModifiedData returns null.
		this.modifiedData = ((ModifyInfoObjFactory[])cmdReader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass));
	}

	/**
	 * Rethrows ClassNotFoundException as NoClassDefFoundError, keeping only its message, so the
	 * failure surfaces as an unchecked Error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class modifyInfoObjFactoryClass;
}

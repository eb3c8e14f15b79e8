/*
 * Sends a relationship id, the table id and record ids to change, an anchor table and record id,
 * and two flags. It then receives one array of ModifyInfoObjFactory objects. serializeInput writes
 * the seven values in declaration order. serializeOutput fills modifiedData, which getModifiedData
 * returns. It is null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class ModifyRequiredInRelationshipCommand extends AbstractRunningRepositorySessionProtocolCommand {
	
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "ModifyRequiredInRelationship";
	/**
	 * Distinct command number passed to the superclass with the shared protocol id and CRC.
	 */
	private static final short COMMAND_ID = 137;
	
	private int relationshipId;
	private int recordToModifyTableId;
	private int[] recordIdsToModify;
	private int anchorTableId;
	private int anchorRecordId;
	/**
	 * Written just before required; both are booleans, so swapping the two writes would silently
	 * exchange their meanings rather than fail.
	 */
	private boolean modifyAsChild;
	private boolean required;
	private ModifyInfoObjFactory[] modifiedData;
	
	public ModifyRequiredInRelationshipCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public void setRelationshipId(final int relationshipId) {
		this.relationshipId = relationshipId;
	}
	
	public void setRecordToModifyTableId(final int recordToModifyTableId) {
		this.recordToModifyTableId = recordToModifyTableId;
	}
	
	public void setRecordIdsToModify(final int[] recordIdsToModify) {
		this.recordIdsToModify = recordIdsToModify;
	}
	
	public void setAnchorTableId(final int anchorTableId) {
		this.anchorTableId = anchorTableId;
	}
	
	public void setAnchorRecordId(final int anchorRecordId) {
		this.anchorRecordId = anchorRecordId;
	}
	
	public void setModifyAsChild(final boolean modifyAsChild) {
		this.modifyAsChild = modifyAsChild;
	}
	
	public void setRequired(final boolean required) {
		this.required = required;
	}
	
	public ModifyInfoObjFactory[] getModifiedData() {
		return modifiedData;
	}
	
	/**
	 * Order is the wire layout: relationship id, target table, target ids, anchor table, anchor
	 * record, then the two flags.
	 */
	public void serializeInput(final ArchiveWriter writer) {
		writer.StoreInt(relationshipId);
		writer.StoreInt(recordToModifyTableId);
		writer.StoreIntArray(recordIdsToModify);
		writer.StoreInt(anchorTableId);
		writer.StoreInt(anchorRecordId);
		writer.StoreBoolean(modifyAsChild);
		writer.StoreBoolean(required);
	}
	
	public void serializeOutput(final ArchiveReader reader) {
		// Loads the element class by name on first use and caches it statically for later replies.
		modifiedData = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null ?
			modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass);
	}
	
	/**
	 * Converts a missing class into NoClassDefFoundError so serializeOutput declares no checked
	 * exception.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	static Class modifyInfoObjFactoryClass;
}

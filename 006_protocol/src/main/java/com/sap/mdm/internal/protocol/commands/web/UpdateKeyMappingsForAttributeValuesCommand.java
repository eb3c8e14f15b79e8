/*
 * Sends key-mapping changes for the values of one attribute in a taxonomy table, and decodes the
 * reply into ModifyInfoObjFactory entries. The request is laid out as table id, attribute id,
 * added ObjectKeys, a replace flag and deleted ObjectKeys. serializeInput writes these in that
 * order from the values the setters stored. serializeOutput fills modifiedData, which is read
 * through getModifiedData. The element class for that array is loaded by name once and then kept
 * in a static field.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.ObjectKeys;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class UpdateKeyMappingsForAttributeValuesCommand extends AbstractRunningRepositorySessionProtocolCommand {
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "UpdateKeyMappingsForAttributeValues";

	private static final short COMMAND_ID = 41;

	private int taxonomyTableId;

	private int attributeId;

	private ObjectKeys[] newObjectKeyValues;

	private boolean replaceAllKeysForObjects;

	private ObjectKeys[] deletedObjectKeyValues;

	private ModifyInfoObjFactory[] modifiedData;

	static Class cachedModifyInfoObjFactoryClass;

	public UpdateKeyMappingsForAttributeValuesCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTaxonomyTableId(int taxonomyTableId) {
		this.taxonomyTableId = taxonomyTableId;
	}

	public void setAttributeId(int attributeId) {
		this.attributeId = attributeId;
	}

	/**
	 * Keeps the caller's array reference; its entries are read only when serializeInput runs.
	 */
	public void setNewObjectKeyValues(ObjectKeys[] newObjectKeyValues) {
		this.newObjectKeyValues = newObjectKeyValues;
	}

	public void setReplaceAllKeysForObjects(boolean replaceAllKeysForObjects) {
		this.replaceAllKeysForObjects = replaceAllKeysForObjects;
	}

	public void setDeletedObjectKeyValues(ObjectKeys[] deletedObjectKeyValues) {
		this.deletedObjectKeyValues = deletedObjectKeyValues;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return this.modifiedData;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.taxonomyTableId);
		// The attribute id follows the table id directly, and both are plain ints, so swapping
		// these two writes would still encode but would send each id in the other's place.
		writer.StoreInt(this.attributeId);
		writer.StoreArray(this.newObjectKeyValues);
		writer.StoreBoolean(this.replaceAllKeysForObjects);
		writer.StoreArray(this.deletedObjectKeyValues);
	}

	public void serializeOutput(ArchiveReader reader) {
		// If Class.forName cannot find the class, the failure surfaces here as a
		// NoClassDefFoundError thrown by loadClass rather than as a checked exception.
		this.modifiedData = (ModifyInfoObjFactory[]) reader
				.LoadArray(cachedModifyInfoObjFactoryClass == null
						? (cachedModifyInfoObjFactoryClass = loadClass(
								"com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory"))
						: cachedModifyInfoObjFactoryClass);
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

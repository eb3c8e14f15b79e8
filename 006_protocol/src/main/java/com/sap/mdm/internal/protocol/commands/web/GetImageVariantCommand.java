/*
 * Builds one request that fetches the data of a single image variant and keeps the reply. Callers
 * set three ints: the table, the image record and the variant. serializeInput writes all three,
 * and serializeOutput reads the reply as one Value into imageMemory. Value's class is resolved by
 * name once and cached in a static field that every instance shares.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

/**
 * Reads the data of one variant of an image record.
 */
public class GetImageVariantCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetImageVariant";

	private static final short COMMAND_ID = 68;

	private int dataTableId;

	private int imageId;

	private int variantId;

	private Value imageMemory;

	/**
	 * Lazily filled cache of Value's class, null until the first reply is read in any instance.
	 */
	static Class valueClass;

	public GetImageVariantCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDataTableId(int dataTableId) {
		this.dataTableId = dataTableId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public void setVariantId(int variantId) {
		this.variantId = variantId;
	}

	/**
	 * Returns null until serializeOutput has run.
	 */
	public Value getImageMemory() {
		return this.imageMemory;
	}

	/**
	 * Table, image record, then variant, as GetBlobObject sends table, record and variant.
	 */
	public void serializeInput(ArchiveWriter writer) {
		// The three ints carry no markers, so if two setters are mixed up the request is still
		// written without any error.
		writer.StoreInt(this.dataTableId);
		writer.StoreInt(this.imageId);
		writer.StoreInt(this.variantId);
	}

	public void serializeOutput(ArchiveReader reader) {
		// On the first call the conditional assigns the loaded class and returns it, and later
		// calls take the cached branch.
		this.imageMemory = (Value) reader.Load(valueClass == null
				? (valueClass = loadClass("com.sap.mdm.internal.util.Value")) : valueClass);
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

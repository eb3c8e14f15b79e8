/*
 * Builds one request that fetches the data of a single ext blob record and keeps the reply.
 * Callers set the table id and the record id, and serializeInput writes them as two plain ints in
 * that order. serializeOutput reads one Value into blobMemory, which getBlobMemory returns.
 * Value's class is looked up by name on first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

/**
 * Reads the data of one record of an external blob table.
 */
public class GetExtBlobObjectCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetExtBlobObject";

	private static final short COMMAND_ID = 71;

	private int dataTableId;

	private int dataId;

	private Value blobMemory;

	/**
	 * Shared by all instances and filled lazily; it stays null until some instance first reads a
	 * reply.
	 */
	static Class valueClass;

	public GetExtBlobObjectCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDataTableId(int dataTableId) {
		this.dataTableId = dataTableId;
	}

	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	/**
	 * Null before serializeOutput runs.
	 */
	public Value getBlobMemory() {
		return this.blobMemory;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.dataTableId);
		writer.StoreInt(this.dataId);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The assignment inside the conditional both fills the cache and yields the class, so only
		// the first call anywhere goes through loadClass.
		this.blobMemory = (Value) reader.Load(valueClass == null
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

/*
 * Builds one request for the ext blob infos of several records and keeps the reply for later
 * reading. Callers set the table id and the record ids, then serializeInput writes the table id
 * followed by the id array. serializeOutput reads the reply as an array of ExtBlobInfo into
 * blobInfos, which getBlobInfos returns. The element class is resolved by name once and held in a
 * static field that every instance shares.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.ExtBlobInfo;
import com.sap.mdm.net.Connection;

/**
 * Reads the infos of records of an external blob table, one per requested id.
 */
public class GetExtBlobInfosCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetExtBlobInfos";

	private static final short COMMAND_ID = 73;

	private int dataTableId;

	private int[] dataIds;

	private ExtBlobInfo[] blobInfos;

	/**
	 * Null until the first serializeOutput call fills it through loadClass; after that every
	 * instance reuses the same Class.
	 */
	static Class extBlobInfoClass;

	public GetExtBlobInfosCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDataTableId(int dataTableId) {
		this.dataTableId = dataTableId;
	}

	public void setDataIds(int[] dataIds) {
		this.dataIds = dataIds;
	}

	/**
	 * Returns null until serializeOutput has run, because the field starts unset.
	 */
	public ExtBlobInfo[] getBlobInfos() {
		return this.blobInfos;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The table id goes first and the id array right after it, so swapping the two calls
		// changes what each position in the request carries.
		writer.StoreInt(this.dataTableId);
		writer.StoreIntArray(this.dataIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.blobInfos = (ExtBlobInfo[]) reader.LoadArray(extBlobInfoClass == null
				? (extBlobInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.ExtBlobInfo")) : extBlobInfoClass);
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

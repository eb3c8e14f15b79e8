/*
 * Builds one request for the image infos of several records of an image table and keeps the reply.
 * Callers set a table id and an id array, and serializeInput writes the int and then the array.
 * serializeOutput reads an ImageInfo array into imageInfos, which getImageInfos returns. The
 * element class is resolved by name once and kept in a static field shared across instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.ImageInfo;
import com.sap.mdm.net.Connection;

/**
 * Reads the image infos of records of an image table, one per requested id.
 */
public class GetImageInfosCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetImageInfos";

	private static final short COMMAND_ID = 69;

	private int dataTableId;

	private int[] dataIds;

	private ImageInfo[] imageInfos;

	/**
	 * Null until the first reply is read; loadClass fills it then, and every later call skips the
	 * lookup.
	 */
	static Class imageInfoClass;

	public GetImageInfosCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDataTableId(int dataTableId) {
		this.dataTableId = dataTableId;
	}

	public void setDataIds(int[] dataIds) {
		// Keeps the caller's array itself, not a copy, so changes made to it before serializeInput
		// run still reach the request.
		this.dataIds = dataIds;
	}

	/**
	 * Null until serializeOutput has filled it.
	 */
	public ImageInfo[] getImageInfos() {
		return this.imageInfos;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.dataTableId);
		writer.StoreIntArray(this.dataIds);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cast is required because LoadArray receives the element class only at run time.
		this.imageInfos = (ImageInfo[]) reader.LoadArray(imageInfoClass == null
				? (imageInfoClass = loadClass("com.sap.mdm.internal.protocol.objects.ImageInfo")) : imageInfoClass);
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

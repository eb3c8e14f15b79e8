package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

/**
 * Reads the ids of the records of a large-object table, as a bit vector with one bit set per
 * record id.
 */
public class GetLargeObjectRecordIdsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetLargeObjectRecordIds";

	private static final short COMMAND_ID = 74;

	private int lobTableId;

	private BitVector recordIds;

	/**
	 * Cached on the first reply; concurrent first calls may each resolve it, storing the same
	 * Class.
	 */
	static Class bitVectorClass;

	public GetLargeObjectRecordIdsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setLobTableId(int lobTableId) {
		this.lobTableId = lobTableId;
	}

	public BitVector getRecordIds() {
		// Null until serializeOutput has run. A table holding records 2 and 5 gives a vector with
		// only bits 2 and 5 set.
		return this.recordIds;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The table id is the whole request.
		writer.StoreInt(this.lobTableId);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.recordIds = (BitVector) reader.Load(bitVectorClass == null
				? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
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

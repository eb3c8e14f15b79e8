/*
 * Sends two ints, a block size and a block type, and reads back a single Value object. getMemBlock
 * returns that Value, or null before a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class PingServerCommand extends AbstractRunningRepositorySessionProtocolCommand {
	
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "PingServer";
	private static final short COMMAND_ID = 152;
	
	private int blockSize;
	private int blockType;
	private Value memBlock;
	
	public PingServerCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}
	
	public void setBlockSize(final int blockSize) {
		this.blockSize = blockSize;
	}
	
	public void setBlockType(final int blockType) {
		this.blockType = blockType;
	}
	
	public Value getMemBlock() {
		return memBlock;
	}
	
	public void serializeInput(final ArchiveWriter writer) {
		// Size is written before type; the reading side takes them in this order.
		writer.StoreInt(blockSize);
		writer.StoreInt(blockType);
	}
	
	public void serializeOutput(final ArchiveReader reader) {
		// Uses Load for one object, not LoadArray, so the result is a single Value cast from what
		// Load returns; the class is looked up once and cached.
		memBlock = (Value) reader.Load(valueClass == null ? valueClass = loadClass("com.sap.mdm.internal.util.Value") : valueClass);
	}
	
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Static cache, null until the first reply is read.
	 */
	static Class valueClass;
}

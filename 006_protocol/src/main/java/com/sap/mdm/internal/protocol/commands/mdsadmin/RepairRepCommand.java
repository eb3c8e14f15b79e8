/*
 * Asks the repository to verify and repair itself. The verify and fix levels are sent as ints and
 * the two flags as booleans. The reply carries two int arrays and a RegionalString path, read in
 * that order. The path's Class object is resolved lazily by name and cached in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class RepairRepCommand extends AbstractRepositorySessionProtocolCommand {

	private int verifyLevel;
	private int fixLevel;
	private boolean leaveUserObjects;
	private boolean wait;
	private int[] errorsFound;
	private int[] errorsCorrected;
	private RegionalString logFilePath;
	private static final String COMMAND_NAME = "RepairRep";
	private static final short COMMAND_ID = 91;
	private static final int CRC = 804403859;
	/**
	 * Cached Class object for RegionalString; it starts null, is filled on the first
	 * serializeOutput, and is shared by every instance.
	 */
	static Class regionalStringClass;
	
	public RepairRepCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setVerifyLevel(int verifyLevel) {
		this.verifyLevel = verifyLevel;
	}
	
	public void setFixLevel(int fixLevel) {
		this.fixLevel = fixLevel;
	}

	public void setLeaveUserObjects(boolean leaveUserObjects) {
		this.leaveUserObjects = leaveUserObjects;
	}

	public void setWait(boolean wait) {
		this.wait = wait;
	}

	/**
	 * Returns the array produced by the reader itself, not a copy, and null before any reply has
	 * been read.
	 */
	public int[] getErrorsFound() {
		return errorsFound;
	}

	public int[] getErrorsCorrected() {
		return errorsCorrected;
	}

	public RegionalString getLogFilePath() {
		return logFilePath;
	}

	/**
	 * Write order is verifyLevel, fixLevel, leaveUserObjects, wait; the reader on the other side
	 * depends on this sequence.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(verifyLevel);
		writer.StoreInt(fixLevel);
		writer.StoreBoolean(leaveUserObjects);
		writer.StoreBoolean(wait);
	}

	/**
	 * The two arrays must be read before the path because that is their order in the reply stream.
	 */
	public void serializeOutput(ArchiveReader reader) {
		errorsFound = reader.LoadIntArray();
		errorsCorrected = reader.LoadIntArray();
		// On the first call the cache is null, so classForName resolves the class and assigns it
		// in the same expression; later calls reuse the cached value.
		logFilePath = (RegionalString) reader.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}
	
	/**
	 * Converts a checked ClassNotFoundException into an unchecked NoClassDefFoundError, so a
	 * missing class fails at the point of reading.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

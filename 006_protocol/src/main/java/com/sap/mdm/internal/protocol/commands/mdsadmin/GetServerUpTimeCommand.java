/*
 * Asks the server for its start time and current time. It extends the sessionless base, unlike the
 * session-bound commands beside it. Nothing is sent, and the reply holds two RegionalString values
 * read in a fixed order.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractSessionlessProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerUpTimeCommand extends AbstractSessionlessProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetServerUpTime";
	private static final short COMMAND_ID = 19;
	/**
	 * Both time fields stay null until serializeOutput runs.
	 */
	private RegionalString startedTimeGMT;
	private RegionalString currentTimeGMT;

	public GetServerUpTimeCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RegionalString getStartedTimeGMT() {
		return startedTimeGMT;
	}

	public RegionalString getCurrentTimeGMT() {
		return currentTimeGMT;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * The start time is read first and the current time second; swapping these lines would mix up
	 * the two values. The first read fills regionalStringClass, so the second read reuses it.
	 */
	public void serializeOutput(ArchiveReader reader) {
		startedTimeGMT = (RegionalString) reader.Load(regionalStringClass == null ? 
				(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : 
					regionalStringClass);
		currentTimeGMT = (RegionalString) reader.Load(regionalStringClass == null ? 
				(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : 
					regionalStringClass);
	}

	static Class regionalStringClass;
	/**
	 * Throws NoClassDefFoundError when the name cannot be resolved, keeping serializeOutput free
	 * of checked exceptions.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

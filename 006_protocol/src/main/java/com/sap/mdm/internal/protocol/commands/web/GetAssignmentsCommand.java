/*
 * Sends a single table id and receives an array of AssignmentInfo. serializeInput writes only that
 * int, and serializeOutput decodes the reply into assignments. getAssignments returns it; it stays
 * null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.AssignmentInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAssignmentsCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAssignments";
	private static final short COMMAND_ID = 177;

	// input
	private int tableId;

	// output
	private AssignmentInfo[] assignments;

	public GetAssignmentsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * If this is never called, the request carries table id 0.
	 */
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public AssignmentInfo[] getAssignments() {
		return assignments;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// The element class is looked up by name through loadClass on first use and reused from
		// assignmentInfoClass afterwards.
		assignments = (AssignmentInfo[]) reader
				.LoadArray(assignmentInfoClass == null ? (assignmentInfoClass = loadClass("com.sap.mdm.internal.protocol.dimension.AssignmentInfo"))
						: assignmentInfoClass);
	}

	// element class for LoadArray, resolved on first use
	static Class assignmentInfoClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A class that cannot be found surfaces as an Error rather than a checked exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

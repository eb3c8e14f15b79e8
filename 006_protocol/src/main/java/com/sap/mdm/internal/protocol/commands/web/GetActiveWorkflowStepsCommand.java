/*
 * Sends a table id and a shape type, and receives an array of WorkflowBoxData. serializeInput
 * writes the two ints in a fixed order, and serializeOutput fills steps from the reply for
 * getSteps to return. Until serializeOutput has run, getSteps returns null.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.WorkflowBoxData;
import com.sap.mdm.net.Connection;

public class GetActiveWorkflowStepsCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetActiveWorkflowSteps";
	private static final short COMMAND_ID = 102;

	// input
	private int useInTableId;
	/**
	 * Both inputs default to 0 and are written as 0 if their setters are never called.
	 */
	private int shapeType;

	// output
	private WorkflowBoxData[] steps;

	public GetActiveWorkflowStepsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setUseInTableId(int useInTableId) {
		this.useInTableId = useInTableId;
	}

	public void setShapeType(int shapeType) {
		this.shapeType = shapeType;
	}

	public WorkflowBoxData[] getSteps() {
		return steps;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(useInTableId);
		writer.StoreInt(shapeType);
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// On the first call, loadClass resolves the element class and the result is kept in the
		// static field, so later reads skip the lookup.
		steps = (WorkflowBoxData[]) reader
				.LoadArray(workflowBoxDataClass == null ? (workflowBoxDataClass = loadClass("com.sap.mdm.internal.protocol.workflow.WorkflowBoxData"))
						: workflowBoxDataClass);
	}

	// element class for LoadArray, resolved on first use
	static Class workflowBoxDataClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is rethrown as an Error with the same message, so serializeOutput
			// needs no checked exception in its signature.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

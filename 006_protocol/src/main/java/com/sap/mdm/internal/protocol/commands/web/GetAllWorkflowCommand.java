/*
 * Sends a request without arguments and receives an array of WorkflowAddOnData. serializeInput
 * writes nothing, and serializeOutput stores the decoded array in workflows. getWorkflows returns
 * it, or null before any reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData;
import com.sap.mdm.net.Connection;

public class GetAllWorkflowCommand extends
		AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetAllWorkflow";
	private static final short COMMAND_ID = 91;

	// output
	private WorkflowAddOnData[] workflows;

	public GetAllWorkflowCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public WorkflowAddOnData[] getWorkflows() {
		return workflows;
	}

	@Override
	public void serializeInput(ArchiveWriter writer) {
	}

	@Override
	public void serializeOutput(ArchiveReader reader) {
		// loadClass runs only while workflowAddOnDataClass is null; after that, the cached class
		// is passed to LoadArray directly.
		workflows = (WorkflowAddOnData[]) reader
				.LoadArray(workflowAddOnDataClass == null ? (workflowAddOnDataClass = loadClass("com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData"))
						: workflowAddOnDataClass);
	}

	// element class for LoadArray, resolved on first use
	static Class workflowAddOnDataClass;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// The checked ClassNotFoundException is turned into an Error with the same message, so
			// serializeOutput declares no checked exception.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

}

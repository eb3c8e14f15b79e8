/*
 * Loads the definition of one workflow by id: setWorkflowId stores the int, serializeInput writes
 * it, and serializeOutput decodes a single WorkflowAddOnData for getWorkflow. An unset id is sent
 * as 0, and the result is null until a reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData;
import com.sap.mdm.net.Connection;

public class GetWorkflowCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetWorkflow";
	private static final short COMMAND_ID = 92;
	private int workflowId;
	private WorkflowAddOnData workflow;
	/**
	 * Caches the WorkflowAddOnData class after the first lookup, so repeated decodes skip
	 * Class.forName.
	 */
	static Class workflowAddOnDataClass;

	@SuppressWarnings("javadoc")
	public GetWorkflowCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setWorkflowId(int workflowId)
	{
		this.workflowId = workflowId;
	}

	@SuppressWarnings("javadoc")
	public WorkflowAddOnData getWorkflow()
	{
		return workflow;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.StoreInt(workflowId);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		workflow = (WorkflowAddOnData) archivereader.Load(workflowAddOnDataClass == null ? (workflowAddOnDataClass = classForName("com.sap.mdm.internal.protocol.workflow.WorkflowAddOnData")) : workflowAddOnDataClass);
	}

	/**
	 * A failed lookup becomes NoClassDefFoundError with the original message; because it is an
	 * Error, serializeOutput needs no throws clause for it.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}

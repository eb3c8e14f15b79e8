/*
 * Requests the workflows for a table and an action type. The two ints go out table id first, and
 * the reply is read as an int array through LoadIntArray followed by a RegionalString array. Both
 * results stay null until serializeOutput runs, and unset parameters are sent as 0.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetWorkflowInfoCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetWorkflowInfo";
	private static final short COMMAND_ID = 89;
	private int tableId;
	private int actionType;
	private int workflowIds[];
	private RegionalString workflows[];
	/**
	 * Class token for RegionalString, filled once on first use; the int array needs no such token.
	 */
	static Class regionalStringClass;

	@SuppressWarnings("javadoc")
	public GetWorkflowInfoCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	@SuppressWarnings("javadoc")
	public void setActionType(int actionType)
	{
		this.actionType = actionType;
	}

	@SuppressWarnings("javadoc")
	public int[] getWorkflowIds()
	{
		return workflowIds;
	}

	@SuppressWarnings("javadoc")
	public RegionalString[] getWorkflows()
	{
		return workflows;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.StoreInt(tableId);
		archivewriter.StoreInt(actionType);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// The id array is read first and needs no class token; reading the RegionalString array
		// before it would misalign the stream.
		workflowIds = archivereader.LoadIntArray();
		workflows = (RegionalString[]) archivereader.LoadArray(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}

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

/*
 * Requests workflow details for a set of records in one table. The request is the table id, the id
 * array and a LanguageRequest, written in that order, and the reply is a WorkflowInfo array
 * followed by an int array of change stamps. setDataIds and setLangRequest keep the references
 * passed in, so edits the caller makes before serialization are what gets sent. Results are null
 * until serializeOutput runs.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.objects.LanguageRequest;
import com.sap.mdm.internal.protocol.objects.WorkflowInfo;
import com.sap.mdm.net.Connection;

public class GetWorkflowInfosCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetWorkflowInfos";
	private static final short COMMAND_ID = 75;
	private int dataTableId;
	private int dataIds[];
	private LanguageRequest langRequest;
	private WorkflowInfo workflowInfos[];
	private int changeStamps[];
	static Class workflowInfoClass;

	@SuppressWarnings("javadoc")
	public GetWorkflowInfosCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setDataTableId(int dataTableId)
	{
		this.dataTableId = dataTableId;
	}

	@SuppressWarnings("javadoc")
	public void setDataIds(int dataIds[])
	{
		this.dataIds = dataIds;
	}

	@SuppressWarnings("javadoc")
	public void setLangRequest(LanguageRequest langRequest)
	{
		this.langRequest = langRequest;
	}

	@SuppressWarnings("javadoc")
	public WorkflowInfo[] getWorkflowInfos()
	{
		return workflowInfos;
	}

	@SuppressWarnings("javadoc")
	public int[] getChangeStamps()
	{
		return changeStamps;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.StoreInt(dataTableId);
		// The array goes through StoreIntArray and the language request through the generic Store;
		// changing the order of these three writes changes the request layout.
		archivewriter.StoreIntArray(dataIds);
		archivewriter.Store(langRequest);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		workflowInfos = (WorkflowInfo[]) archivereader.LoadArray(workflowInfoClass == null ? (workflowInfoClass = classForName("com.sap.mdm.internal.protocol.objects.WorkflowInfo")) : workflowInfoClass);
		// Change stamps are read after the WorkflowInfo array, and both getters return these same
		// array objects.
		changeStamps = archivereader.LoadIntArray();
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

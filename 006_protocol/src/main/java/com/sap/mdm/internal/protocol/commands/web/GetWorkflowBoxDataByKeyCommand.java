/*
 * Retrieves one workflow box record identified by a JobKey. serializeInput writes the whole key
 * object through Store, and serializeOutput decodes a single WorkflowBoxData for getData. The key
 * reference is held as passed, so changes the caller makes to it before serialization are what
 * gets written.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.protocol.workflow.WorkflowBoxData;
import com.sap.mdm.net.Connection;

public class GetWorkflowBoxDataByKeyCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetWorkflowBoxDataByKey";
	private static final short COMMAND_ID = 77;
	private JobKey jobKey;
	private WorkflowBoxData data;
	/**
	 * Lazily resolved Class token for the reply type, shared by every instance of this command.
	 */
	static Class workflowBoxDataClass;

	@SuppressWarnings("javadoc")
	public GetWorkflowBoxDataByKeyCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setJobKey(JobKey jobKey)
	{
		this.jobKey = jobKey;
	}

	@SuppressWarnings("javadoc")
	public WorkflowBoxData getData()
	{
		return data;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.Store(jobKey);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// GetWorkflowBoxDataCommand loads an array, but this reads one WorkflowBoxData object;
		// data stays null until this runs.
		data = (WorkflowBoxData) archivereader.Load(workflowBoxDataClass == null ? (workflowBoxDataClass = classForName("com.sap.mdm.internal.protocol.workflow.WorkflowBoxData")) : workflowBoxDataClass);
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

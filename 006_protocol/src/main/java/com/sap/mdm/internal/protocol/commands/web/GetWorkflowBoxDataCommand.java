/*
 * Lists workflow box records for a table and a box type: setUseInTableId and setBoxType fill two
 * ints that are sent in that order, and the reply becomes a WorkflowBoxData array. Each
 * serializeOutput call replaces the array, and getData returns that same array object, or null
 * before any reply.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.WorkflowBoxData;
import com.sap.mdm.net.Connection;

public class GetWorkflowBoxDataCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetWorkflowBoxData";
	private static final short COMMAND_ID = 76;
	private int useInTableId;
	private int boxType;
	private WorkflowBoxData data[];
	/**
	 * Static and shared across instances; the first reply decoded by any instance fills it through
	 * classForName.
	 */
	static Class workflowBoxDataClass;

	@SuppressWarnings("javadoc")
	public GetWorkflowBoxDataCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setUseInTableId(int useInTableId)
	{
		this.useInTableId = useInTableId;
	}

	@SuppressWarnings("javadoc")
	public void setBoxType(int boxType)
	{
		this.boxType = boxType;
	}

	@SuppressWarnings("javadoc")
	public WorkflowBoxData[] getData()
	{
		return data;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		// Table id first, then box type; both are ints, so a swap still compiles but puts each
		// value in the other's position.
		archivewriter.StoreInt(useInTableId);
		archivewriter.StoreInt(boxType);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		data = (WorkflowBoxData[]) archivereader.LoadArray(workflowBoxDataClass == null ? (workflowBoxDataClass = classForName("com.sap.mdm.internal.protocol.workflow.WorkflowBoxData")) : workflowBoxDataClass);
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

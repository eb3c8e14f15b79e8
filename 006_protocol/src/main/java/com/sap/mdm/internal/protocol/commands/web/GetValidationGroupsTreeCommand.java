/*
 * Fetches a validation-groups tree for a given node: the caller sets nodeId, serializeInput sends
 * it as a single int, and serializeOutput decodes the reply into one A2iNonVirtualTreeItem read
 * back by getTree. If setNodeId is never called, 0 is sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.net.Connection;

public class GetValidationGroupsTreeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetValidationGroupsTree";
	private static final short COMMAND_ID = 176;
	private int nodeId;
	private A2iNonVirtualTreeItem tree;
	/**
	 * Lazily cached Class token for the tree type, null until the first reply is decoded.
	 */
	static Class a2iNonVirtualTreeItemClass;

	@SuppressWarnings("javadoc")
	public GetValidationGroupsTreeCommand(Connection connection)
	{
		// COMMAND_NAME and COMMAND_ID pair the request with the server handler.
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setNodeId(int nodeId)
	{
		this.nodeId = nodeId;
	}

	@SuppressWarnings("javadoc")
	public A2iNonVirtualTreeItem getTree()
	{
		return tree;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.StoreInt(nodeId);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// The ternary resolves the class only while the cache is empty and reuses it afterwards;
		// if the lookup fails, classForName throws before Load runs, so tree keeps its previous
		// value.
		tree = (A2iNonVirtualTreeItem) (Object) archivereader.Load(a2iNonVirtualTreeItemClass == null ? (a2iNonVirtualTreeItemClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeItem")) : a2iNonVirtualTreeItemClass);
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

/*
 * Requests the validations defined for one table together with the tree that groups them. tableId
 * and includeTupleValidations are written as an int and then a boolean, and the reply is read as a
 * ValidationInfo array followed by one A2iNonVirtualTreeItem. Both results are null until
 * serializeOutput runs, and unset parameters go out as 0 and false.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.net.Connection;

public class GetValidationsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetValidations";
	private static final short COMMAND_ID = 173;
	private int tableId;
	private boolean includeTupleValidations;
	/**
	 * Filled by serializeOutput; getValidations hands out this same array, so changes a caller
	 * makes to it show up in later calls on this command.
	 */
	private ValidationInfo validations[];
	private A2iNonVirtualTreeItem tree;
	static Class validationInfoClass;
	static Class a2iNonVirtualTreeItemClass;

	@SuppressWarnings("javadoc")
	public GetValidationsCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	@SuppressWarnings("javadoc")
	public void setIncludeTupleValidations(boolean includeTupleValidations)
	{
		this.includeTupleValidations = includeTupleValidations;
	}

	@SuppressWarnings("javadoc")
	public ValidationInfo[] getValidations()
	{
		return validations;
	}

	@SuppressWarnings("javadoc")
	public A2iNonVirtualTreeItem getTree()
	{
		return tree;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		// Write order sets the request layout: the int must come before the boolean.
		archivewriter.StoreInt(tableId);
		archivewriter.StoreBoolean(includeTupleValidations);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// The array is read before the tree, following their order in the reply stream; swapping
		// the two reads would misread the stream.
		validations = (ValidationInfo[]) archivereader.LoadArray(validationInfoClass == null ? (validationInfoClass = classForName("com.sap.mdm.internal.protocol.dimension.ValidationInfo")) : validationInfoClass);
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

/*
 * Builds the AddRecordSetPublication request. Callers fill the publication name, hierarchy field
 * id, mask ids and dynamic-update flag through the setters, and serializeInput then writes them in
 * a fixed order. The reply carries nothing this class reads.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddRecordSetPublicationCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "AddRecordSetPublication";
	private static final short COMMAND_ID = 49;
	private RegionalString publicationName;
	private int recordSetHierarchyFieldId;
	/**
	 * Holds the caller's array by reference with no copy, and stays null unless setMaskIds is
	 * called.
	 */
	private int[] maskIds;
	private boolean isDynamicMaskUpdate;

	public AddRecordSetPublicationCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationName(RegionalString publicationName)
	{
		this.publicationName = publicationName;
	}

	public void setRecordSetHierarchyFieldId(int recordSetHierarchyFieldId)
	{
		this.recordSetHierarchyFieldId = recordSetHierarchyFieldId;
	}

	public void setMaskIds(int[] maskIds)
	{
		this.maskIds = maskIds;
	}

	public void setIsDynamicMaskUpdate(boolean isDynamicMaskUpdate) {
		this.isDynamicMaskUpdate = isDynamicMaskUpdate;
	}

	/**
	 * The writes go name, field id, mask ids, flag, and that order is the request layout, so
	 * reordering these calls changes what is sent. A value whose setter was never called is
	 * written as its Java default: null, 0 or false.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(this.publicationName);
		writer.StoreInt(this.recordSetHierarchyFieldId);
		writer.StoreIntArray(this.maskIds);
		writer.StoreBoolean(this.isDynamicMaskUpdate);
	}

	/**
	 * Left empty because this command takes no values from the reply.
	 */
	public void serializeOutput(ArchiveReader reader)
	{
	}
}

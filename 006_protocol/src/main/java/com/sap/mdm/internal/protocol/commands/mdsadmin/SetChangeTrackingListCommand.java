/*
 * Sends the repository a full array of AuditInfo entries as the change-tracking list, with no
 * reply data.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.AuditInfo;
import com.sap.mdm.net.Connection;

public class SetChangeTrackingListCommand extends
		AbstractRepositorySessionProtocolCommand {

	private AuditInfo[] infos;
	private static final String COMMAND_NAME = "SetChangeTrackingList";
	private static final short COMMAND_ID = 100;
	private static final int CRC = 804403859;

	public SetChangeTrackingListCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setInfos(AuditInfo[] infos) {
		this.infos = infos;
	}

	/**
	 * The whole array is written with StoreArray; setInfos must be called first, since the field
	 * starts null.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreArray(infos);
	}

	/**
	 * No response fields are read.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

/*
 * Resets a user's password history, looked up by name. The request carries a Credentials object,
 * the user name as a RegionalString and an int size, in that order. No reply data is read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class ResetUserPassHistoryByNameCommand extends
		AbstractRepositorySessionProtocolCommand {

	private Credentials dba;
	private RegionalString name;
	/**
	 * Sent as a plain int; when unset it defaults to 0.
	 */
	private int size;
	private static final String COMMAND_NAME = "ResetUserPassHistoryByName";
	private static final short COMMAND_ID = 112;
	private static final int CRC = 804403859;

	public ResetUserPassHistoryByNameCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDba(Credentials dba) {
		this.dba = dba;
	}

	public void setName(RegionalString name) {
		this.name = name;
	}

	public void setSize(int size) {
		this.size = size;
	}

	/**
	 * The credentials go first, then the name, then the size; the layout depends on this order.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(dba);
		writer.Store(name);
		writer.StoreInt(size);
	}

	/**
	 * The reply carries nothing this command keeps.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

/*
 * Sends DBMS login credentials and reads back a single int partition count. setDbmsLogin must be
 * called before serializeInput, because the field starts null and is written unchanged.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class GetRepPartitionCountCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepPartitionCount";

	private static final short COMMAND_ID = 68;

	private static final int CRC = 804403859;

	private Credentials dbmsLogin;

	private int numPartitions;

	public GetRepPartitionCountCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setDbmsLogin(Credentials dbmsLogin) {
		this.dbmsLogin = dbmsLogin;
	}

	/**
	 * Returns 0 until serializeOutput has read the reply, so a 0 here may mean no reply has been
	 * read yet.
	 */
	public int getNumPartitions() {
		return this.numPartitions;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.Store(this.dbmsLogin);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.numPartitions = reader.LoadInt();
	}
}

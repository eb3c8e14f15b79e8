/*
 * Lists the DBMS entries known to the server session. The request is empty and the reply is
 * decoded into a DbmsTag array.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetDbmsListCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetDbmsList";
	private static final short COMMAND_ID = 33;
	private DbmsTag[] dbmsTags;

	public GetDbmsListCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns the stored array without copying, or null before serializeOutput has run. Each
	 * element has the type that setDbmsTag accepts in GetAvailableRepsCommand and
	 * GetDbmsSettingsCommand.
	 */
	public DbmsTag[] getDbmsTags() {
		return dbmsTags;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		this.dbmsTags = (DbmsTag[]) dstream.LoadArray(DbmsTag.class);
	}
}

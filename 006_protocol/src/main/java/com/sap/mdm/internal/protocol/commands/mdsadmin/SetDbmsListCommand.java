/*
 * Sends an array of DbmsTag values over a server session, not a repository session, and expects no
 * reply payload.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class SetDbmsListCommand extends AbstractServerSessionProtocolCommand {

	private DbmsTag[] dbmsTags;
	private static final String COMMAND_NAME = "SetDbmsList";
	private static final short COMMAND_ID = 34;
	private static final int CRC = 804403859;
	
	public SetDbmsListCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDbmsTags(DbmsTag[] dbmsTags) {
		this.dbmsTags = dbmsTags;	
	}

	/**
	 * dbmsTags is written whole with StoreArray; it stays null unless setDbmsTags has been called.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreArray(dbmsTags);
	}

	/**
	 * The empty body means nothing is read back from the reply.
	 */
	public void serializeOutput(ArchiveReader reader) {
	}
}

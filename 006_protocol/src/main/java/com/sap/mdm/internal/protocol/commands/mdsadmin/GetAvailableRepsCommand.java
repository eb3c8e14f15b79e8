/*
 * Asks a server session which repositories are available on one DBMS. The caller sets a DBMS tag
 * and login credentials, serializeInput writes them, and serializeOutput decodes the reply into a
 * RepositoryInfo array. Both setters should run first, because an unset field still gets written
 * with its null default.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.RepositoryInfo;
import com.sap.mdm.net.Connection;

public class GetAvailableRepsCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetAvailableReps";
	private static final short COMMAND_ID = 56;
	private DbmsTag dbmsTag;
	private Credentials dbmsLogin;
	private RepositoryInfo[] repList;

	public GetAvailableRepsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDbmsTag(DbmsTag dbmsTag) {
		this.dbmsTag = dbmsTag;
	}

	public void setDbmsLogin(Credentials dbmsLogin) {
		this.dbmsLogin = dbmsLogin;
	}

	public RepositoryInfo[] getRepList() {
		return repList;
	}

	/**
	 * The tag is written first and the login second, and both are always written.
	 */
	public void serializeInput(ArchiveWriter dstream) {
		dstream.Store(this.dbmsTag);
		dstream.Store(this.dbmsLogin);
	}

	public void serializeOutput(ArchiveReader dstream) {
		// Stays null until a reply has been read, and getRepList hands back this same array.
		this.repList = (RepositoryInfo[]) dstream.LoadArray(RepositoryInfo.class);
	}
}

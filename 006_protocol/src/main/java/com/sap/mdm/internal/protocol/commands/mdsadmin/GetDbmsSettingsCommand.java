/*
 * Reads the settings of one DBMS over a server session. The caller sets the DBMS tag and login
 * credentials, serializeInput writes them in that order, and serializeOutput decodes the reply
 * into a DbmsSetting array that getSettings returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.DbmsSetting;
import com.sap.mdm.net.Connection;

public class GetDbmsSettingsCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetDbmsSettings";
	private static final short COMMAND_ID = 54;
	private DbmsTag dbmsTag;
	private Credentials dbmsLogin;
	private DbmsSetting[] settings;

	public GetDbmsSettingsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setDbmsTag(DbmsTag dbmsTag) {
		this.dbmsTag = dbmsTag;
	}

	public void setDbmsLogin(Credentials dbmsLogin) {
		this.dbmsLogin = dbmsLogin;
	}

	public DbmsSetting[] getSettings() {
		return settings;
	}

	/**
	 * Uses the same request layout as GetAvailableRepsCommand, with the tag first and the
	 * credentials second.
	 */
	public void serializeInput(ArchiveWriter dstream) {
		dstream.Store(this.dbmsTag);
		dstream.Store(this.dbmsLogin);
	}

	public void serializeOutput(ArchiveReader dstream) {
		// Stays null until a reply has been read, and getSettings returns this same array.
		this.settings = (DbmsSetting[]) dstream.LoadArray(DbmsSetting.class);
	}
}

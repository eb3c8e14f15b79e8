/*
 * Asks for DBMS details with an empty request and decodes three reply values in a fixed order: a
 * DbmsTag, an int port and a Credentials object. The getters only hold data once serializeOutput
 * has run; before that the two objects are null and the port is 0. DbmsTag and Credentials are
 * resolved by class name on first use and cached in static fields.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

public class GetRepDbmsInfoCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepDbmsInfo";

	private static final short COMMAND_ID = 61;

	private static final int CRC = 804403859;

	private DbmsTag dbmsTag;

	private int port;

	private Credentials dba;

	public GetRepDbmsInfoCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public DbmsTag getDbmsTag() {
		return this.dbmsTag;
	}

	public int getPort() {
		return this.port;
	}

	public Credentials getDba() {
		return this.dba;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * The reads run in the order tag, port, credentials. Reordering them would change which part
	 * of the reply each field is taken from.
	 */
	public void serializeOutput(ArchiveReader reader) {
		this.dbmsTag = ((DbmsTag) reader
				.Load(class$com$sap$mdm$internal$protocol$commontags$DbmsTag == null ? (class$com$sap$mdm$internal$protocol$commontags$DbmsTag = class$("com.sap.mdm.internal.protocol.commontags.DbmsTag"))
						: class$com$sap$mdm$internal$protocol$commontags$DbmsTag));
		this.port = reader.LoadInt();
		this.dba = ((Credentials) reader
				.Load(class$com$sap$mdm$internal$protocol$mdsadmin$Credentials == null ? (class$com$sap$mdm$internal$protocol$mdsadmin$Credentials = class$("com.sap.mdm.internal.protocol.mdsadmin.Credentials"))
						: class$com$sap$mdm$internal$protocol$mdsadmin$Credentials));
	}

	/**
	 * Wraps ClassNotFoundException in the unchecked NoClassDefFoundError and keeps the original
	 * message.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$commontags$DbmsTag;

	static Class class$com$sap$mdm$internal$protocol$mdsadmin$Credentials;
}

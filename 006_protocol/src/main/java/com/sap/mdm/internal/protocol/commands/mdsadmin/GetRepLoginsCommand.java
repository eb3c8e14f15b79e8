/*
 * Lists logins for the repository session. Nothing is written to the request, and the reply is
 * decoded as an array of LoginInfo that getLogins returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.server.LoginInfo;
import com.sap.mdm.net.Connection;

public class GetRepLoginsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepLogins";

	private static final short COMMAND_ID = 72;

	private static final int CRC = 804403859;

	private LoginInfo[] logins;

	public GetRepLoginsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Returns the stored array itself, or null if no reply has been read yet.
	 */
	public LoginInfo[] getLogins() {
		return this.logins;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// LoadArray receives the element class so it can build the LoginInfo entries. That Class
		// is resolved once and cached in the static field below.
		this.logins = ((LoginInfo[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$server$LoginInfo == null ? (class$com$sap$mdm$internal$protocol$server$LoginInfo = class$("com.sap.mdm.internal.protocol.server.LoginInfo"))
						: class$com$sap$mdm$internal$protocol$server$LoginInfo));
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so the caller sees an unchecked
	 * error.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$server$LoginInfo;
}

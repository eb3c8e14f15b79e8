package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads the server's password policy on a server session; the request has no body and the reply
 * is one PasswordPolicy.
 */
public class GetPasswordPolicyCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetPasswordPolicy";
	/**
	 * The id only has meaning together with the Protocol.ID passed beside it. Changing it sends a
	 * different command number to the server.
	 */
	private static final short COMMAND_ID = 24;
	private PasswordPolicy policy;

	public GetPasswordPolicyCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Null until a reply has been read.
	 */
	public PasswordPolicy getPolicy() {
		return this.policy;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The cast relies on Load returning an instance of the class it is given. Each reply
		// replaces the earlier policy object.
		this.policy = (PasswordPolicy) reader.Load(PasswordPolicy.class);
	}
}

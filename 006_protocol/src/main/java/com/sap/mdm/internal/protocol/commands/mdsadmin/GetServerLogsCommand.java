/*
 * Asks the server, within a server session rather than a repository session, for its logs. Nothing
 * is written as input, and the reply is decoded as one ServerLogTag array that getServerLogTags
 * returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerLogTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerLogsCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetServerLogs";
	private static final short COMMAND_ID = 26;
	/**
	 * Null until serializeOutput has run.
	 */
	private ServerLogTag[] serverLogTags;

	public GetServerLogsCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public ServerLogTag[] getServerLogTags() {
		return serverLogTags;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * The element class for LoadArray is looked up by name once and then reused from
	 * serverLogTagClass on later calls.
	 */
	public void serializeOutput(ArchiveReader reader) {
		serverLogTags = (ServerLogTag[]) reader.LoadArray(serverLogTagClass == null ? 
			(serverLogTagClass = loadClass("com.sap.mdm.internal.protocol.commontags.ServerLogTag")) : 
				serverLogTagClass);
	}

	static Class serverLogTagClass;
	/**
	 * If the named class cannot be found, this throws NoClassDefFoundError carrying the original
	 * message instead of returning null.
	 */
	static Class loadClass(String className) {
		try{
		return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

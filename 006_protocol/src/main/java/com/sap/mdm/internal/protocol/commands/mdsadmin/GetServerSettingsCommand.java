/*
 * Retrieves all server settings within a server session. No arguments are written, and the reply
 * is read as one ServerSetting array exposed by getSettings.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ServerSetting;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerSettingsCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetServerSettings";
	private static final short COMMAND_ID = 22;
	/**
	 * Remains null until serializeOutput reads the reply.
	 */
	private ServerSetting[] settings;

	public GetServerSettingsCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public ServerSetting[] getSettings() {
		return settings;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// LoadArray receives the ServerSetting class, looked up by name the first time and reused
		// from the static field afterwards.
		settings = (ServerSetting[]) reader.LoadArray(serverSettingClass == null ? 
				(serverSettingClass = loadClass("com.sap.mdm.internal.protocol.commontags.ServerSetting")) : 
					serverSettingClass);
	}

	static Class serverSettingClass;
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError so the lookup needs no
	 * checked-exception handling at the call site.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

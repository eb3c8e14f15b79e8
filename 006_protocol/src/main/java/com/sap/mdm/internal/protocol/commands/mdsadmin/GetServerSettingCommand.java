/*
 * Reads one server setting by name within a server session. The caller sets the name before the
 * command is serialized, serializeInput sends it, and serializeOutput reads back a RegionalString
 * value for getValue.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetServerSettingCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetServerSetting";
	private static final short COMMAND_ID = 21;
	private RegionalString name;
	private RegionalString value;

	public GetServerSettingCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Must be called before serializeInput; otherwise the null default is what gets passed to
	 * Store.
	 */
	public void setName(RegionalString name) {
		this.name = name;
	}

	public RegionalString getValue() {
		return value;
	}

	/**
	 * The name is the request's only argument.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(name);
	}

	/**
	 * The reply holds exactly one RegionalString. Its class is resolved on the first call and
	 * cached in regionalStringClass.
	 */
	public void serializeOutput(ArchiveReader reader) {
		value = (RegionalString) reader.Load(regionalStringClass == null ? 
				(regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : 
					regionalStringClass);
	}

	static Class regionalStringClass;
	/**
	 * Wraps a missing class in NoClassDefFoundError so callers never receive a null Class.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Lists tables within a repository session. The caller chooses, through setIsDataTable, the
 * boolean that serializeInput sends. The reply is read as a CMTableInfo array and then an int lock
 * version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class GetTablesCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTables";
	private static final short COMMAND_ID = 146;
	/**
	 * Sent as false unless setIsDataTable was called first.
	 */
	private boolean isDataTable;
	private CMTableInfo[] infos;
	private int lockVersion;

	public GetTablesCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setIsDataTable(boolean isDataTable) {
		this.isDataTable = isDataTable;
	}

	public CMTableInfo[] getInfos() {
		return infos;
	}

	public int getLockVersion() {
		return lockVersion;
	}

	/**
	 * The boolean flag is the request's only argument.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreBoolean(isDataTable);
	}

	/**
	 * The array is read first and the int after it, matching the reply's order. The CMTableInfo
	 * class is resolved once and cached.
	 */
	public void serializeOutput(ArchiveReader reader) {
		infos = (CMTableInfo[]) reader.LoadArray(cmTableInfoClass == null ? 
				(cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : 
					cmTableInfoClass);
		lockVersion = reader.LoadInt();
	}

	static Class cmTableInfoClass;
	/**
	 * Throws NoClassDefFoundError with the original message when the name does not resolve.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

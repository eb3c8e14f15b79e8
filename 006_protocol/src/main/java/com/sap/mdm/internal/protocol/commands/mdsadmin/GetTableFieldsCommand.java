/*
 * Lists the field definitions of one table within a repository session. setTableId must be called
 * before serialization, because serializeInput writes that id. serializeOutput then reads a
 * CMFieldInfo array followed by an int lock version.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

public class GetTableFieldsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTableFields";
	private static final short COMMAND_ID = 159;
	/**
	 * Defaults to 0 if setTableId is never called, and 0 is then what gets sent.
	 */
	private int tableId;
	private CMFieldInfo[] infos;
	private int lockVersion;

	public GetTableFieldsCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public CMFieldInfo[] getInfos() {
		return infos;
	}

	public int getLockVersion() {
		return lockVersion;
	}

	/**
	 * The table id is the only argument written.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(tableId);
	}

	/**
	 * The field array comes first and the int after it. Reading them in the other order would
	 * misalign the reply.
	 */
	public void serializeOutput(ArchiveReader reader) {
		infos = (CMFieldInfo[]) reader.LoadArray(cmFieldInfoClass == null ? 
			(cmFieldInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")) : 
				cmFieldInfoClass);
		lockVersion = reader.LoadInt();
	}

	static Class cmFieldInfoClass;
	/**
	 * Resolves a class by name and reports a missing one as NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Fetches tuple definitions within a repository session. It sends no arguments and reads back a
 * CMTableInfo array followed by an int lock version, the same element type and field order
 * GetTablesCommand reads.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class GetTupleDefinitionsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTupleDefinitions";
	private static final short COMMAND_ID = 157;
	/**
	 * Null, and lockVersion 0, until serializeOutput has run.
	 */
	private CMTableInfo[] infos;
	private int lockVersion;

	public GetTupleDefinitionsCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public CMTableInfo[] getInfos() {
		return infos;
	}

	public int getLockVersion() {
		return lockVersion;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * The array is read before the int; the CMTableInfo class is resolved once and kept in this
	 * class's own static cache.
	 */
	public void serializeOutput(ArchiveReader reader) {
		infos = (CMTableInfo[]) reader.LoadArray( cmTableInfoClass == null ? 
				(cmTableInfoClass = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : 
					cmTableInfoClass);
		lockVersion = reader.LoadInt();
	}

	static Class cmTableInfoClass;
	/**
	 * Reports a class that cannot be resolved as NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try{
		return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

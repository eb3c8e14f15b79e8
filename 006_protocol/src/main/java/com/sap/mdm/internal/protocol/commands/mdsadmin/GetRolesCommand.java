/*
 * Fetches the repository's role list within a repository session. serializeInput writes no
 * arguments. serializeOutput reads a RoleInfo array and then an int, which getInfos and
 * getLockVersionOut return afterwards.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.net.Connection;

public class GetRolesCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetRoles";
	private static final short COMMAND_ID = 101;
	/**
	 * Stays null, and lockVersionOut stays 0, until serializeOutput has filled them.
	 */
	private RoleInfo[] infos;
	private int lockVersionOut;

	public GetRolesCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RoleInfo[] getInfos() {
		return infos;
	}

	public int getLockVersionOut() {
		return lockVersionOut;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// The array has to be read before the int because the reader takes the reply in sequence.
		// The RoleInfo class is resolved on first use and kept in the static field.
		infos = (RoleInfo[]) reader.LoadArray(roleInfoClass == null ? 
			(roleInfoClass = loadClass("com.sap.mdm.internal.protocol.manual.security.RoleInfo")) : 
				roleInfoClass);
		lockVersionOut = reader.LoadInt();
	}

	static Class roleInfoClass;
	/**
	 * Turns a ClassNotFoundException into an unchecked NoClassDefFoundError, so serializeOutput
	 * can resolve classes without declaring a checked exception.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

/*
 * Requests table counts for a repository but runs within a server session. serializeInput writes a
 * RepositoryTag and then Credentials, both set by the caller beforehand. serializeOutput reads
 * back a TableCount array that getTablesCount returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.TableCount;
import com.sap.mdm.net.Connection;

public class GetTablesCountCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetTablesCount";
	private static final short COMMAND_ID = 70;
	/**
	 * Both request fields stay null unless their setters are called before serialization.
	 */
	private RepositoryTag repTag;
	private Credentials dba;
	private TableCount[] tablesCount;

	public GetTablesCountCommand(Connection conn) {
		super(conn, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTag(RepositoryTag repTag) {
		this.repTag = repTag;
	}

	public void setDba(Credentials dba) {
		this.dba = dba;
	}

	public TableCount[] getTablesCount() {
		return tablesCount;
	}

	/**
	 * The repository tag is written before the credentials. Changing this order would change what
	 * is sent.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(repTag);
		writer.Store(dba);
	}

	/**
	 * The reply holds one array; its TableCount element class is resolved on the first call and
	 * cached in tableCountClass.
	 */
	public void serializeOutput(ArchiveReader reader) {
		tablesCount = (TableCount[]) reader.LoadArray( 
			tableCountClass == null ? 
				(tableCountClass = loadClass("com.sap.mdm.internal.protocol.mdsadmin.TableCount")) : 
				tableCountClass);
	}

	static Class tableCountClass;
	/**
	 * Maps ClassNotFoundException to NoClassDefFoundError so the class lookup needs no checked
	 * handling.
	 */
	static Class loadClass(String className) {
		try{
			return Class.forName(className);
		}catch (ClassNotFoundException e){
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

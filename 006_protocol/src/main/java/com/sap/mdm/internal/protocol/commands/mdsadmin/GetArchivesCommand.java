/*
 * Builds a server-session request for archive listings. The caller sets an optional repository
 * filter and two boolean flags, serializeInput writes them, and serializeOutput decodes the reply
 * into a RepArchiveInfo array that getArcInfos returns. The setters must run before the request is
 * serialized, because any field left unset keeps its Java default of null or false.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.RepArchiveInfo;
import com.sap.mdm.net.Connection;

public class GetArchivesCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetArchives";
	private static final short COMMAND_ID = 28;
	private RepositoryTag repTagFilter;
	private boolean namesOnly;
	private boolean pubModelOnly;
	private RepArchiveInfo[] arcInfos;

	public GetArchivesCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setRepTagFilter(RepositoryTag repTagFilter) {
		this.repTagFilter = repTagFilter;
	}

	public void setNamesOnly(boolean namesOnly) {
		this.namesOnly = namesOnly;
	}

	public void setPubModelOnly(boolean pubModelOnly) {
		this.pubModelOnly = pubModelOnly;
	}

	public RepArchiveInfo[] getArcInfos() {
		return arcInfos;
	}

	/**
	 * Writes the request body in a fixed order: filter, then namesOnly, then pubModelOnly.
	 */
	public void serializeInput(ArchiveWriter dstream) {
		dstream.Store(this.repTagFilter);
		dstream.StoreBoolean(this.namesOnly);
		dstream.StoreBoolean(this.pubModelOnly);
	}

	public void serializeOutput(ArchiveReader dstream) {
		// getArcInfos returns this same array, not a copy, and it stays null until a reply has
		// been read.
		this.arcInfos = (RepArchiveInfo[]) dstream.LoadArray(RepArchiveInfo.class);
	}
}

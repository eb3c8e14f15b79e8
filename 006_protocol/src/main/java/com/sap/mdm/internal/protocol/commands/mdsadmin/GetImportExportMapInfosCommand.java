package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.ImportExportMapInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Lists the import or the export maps of the repository: the request is the map type as one int,
 * the reply one ImportExportMapInfo array.
 */
public class GetImportExportMapInfosCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetImportExportMapInfos";
	private static final short COMMAND_ID = 128;
	/**
	 * Defaults to 0 when setType is never called; serializeInput writes it as it is.
	 */
	private int type;
	private ImportExportMapInfo[] infos;

	public GetImportExportMapInfosCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Returns the array itself, in server order; null until a reply has been read.
	 */
	public ImportExportMapInfo[] getInfos() {
		return this.infos;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.type);
	}

	public void serializeOutput(ArchiveReader reader) {
		// Each read replaces the previous array; getInfos hands out this same array, so callers
		// share it.
		this.infos = (ImportExportMapInfo[]) reader.LoadArray(ImportExportMapInfo.class);
	}
}

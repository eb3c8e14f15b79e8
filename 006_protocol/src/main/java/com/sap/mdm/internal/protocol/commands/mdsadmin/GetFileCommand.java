package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Server-session counterpart of GetRepositoryFile: set both the file type and the name before the
 * command runs; the reply is the file body as one RegionalString.
 */
public class GetFileCommand extends AbstractServerSessionProtocolCommand {
	/**
	 * This is the same CRC value that GetImportExportMapInfosCommand uses.
	 */
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetFile";
	private static final short COMMAND_ID = 30;
	/**
	 * fileType stays 0 and fileName stays null until the setters run; serializeInput writes
	 * whatever is set.
	 */
	private int fileType;
	private RegionalString fileName;
	private RegionalString fileContents;

	public GetFileCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setFileName(RegionalString fileName) {
		this.fileName = fileName;
	}

	/**
	 * Null until a reply has been read.
	 */
	public RegionalString getFileContents() {
		return this.fileContents;
	}

	/**
	 * The int type goes first, then the name, as in GetRepositoryFile.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.fileType);
		writer.Store(this.fileName);
	}

	public void serializeOutput(ArchiveReader reader) {
		// Each read replaces any earlier reply, and the cast expects the archive to hold a
		// RegionalString.
		this.fileContents = (RegionalString) reader.Load(RegionalString.class);
	}
}

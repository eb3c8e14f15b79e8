/*
 * Downloads one repository file. The request carries an int file type and a RegionalString name,
 * and the reply is one RegionalString holding the contents. Both setters must be called before
 * serializeInput; otherwise the type is written as 0 and the name as null.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetRepositoryFileCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepositoryFile";

	private static final short COMMAND_ID = 31;

	private static final int CRC = 804403859;

	private int fileType;

	private RegionalString fileName;

	private RegionalString fileContents;

	public GetRepositoryFileCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setFileName(RegionalString fileName) {
		this.fileName = fileName;
	}

	public RegionalString getFileContents() {
		return this.fileContents;
	}

	/**
	 * The type is written before the name; swapping the two calls would change the request layout.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.fileType);
		writer.Store(this.fileName);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The RegionalString Class is resolved by name once and cached in the static field.
		this.fileContents = ((RegionalString) reader
				.Load(class$com$sap$mdm$data$RegionalString == null ? (class$com$sap$mdm$data$RegionalString = class$("com.sap.mdm.data.RegionalString"))
						: class$com$sap$mdm$data$RegionalString));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$data$RegionalString;
}

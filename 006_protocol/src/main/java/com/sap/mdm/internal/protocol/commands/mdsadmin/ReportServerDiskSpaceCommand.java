/*
 * Queries free disk space on the server. It extends the server-session base instead of the
 * repository-session base, and it sends an empty request. The reply is an array of
 * FileSystemFreeSpace records whose element Class is resolved by name on first use and cached
 * statically.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.FileSystemFreeSpace;
import com.sap.mdm.net.Connection;

public class ReportServerDiskSpaceCommand extends
		AbstractServerSessionProtocolCommand {

	private FileSystemFreeSpace[] freeSpaceVals;
	private static final String COMMAND_NAME = "ReportServerDiskSpace";
	private static final short COMMAND_ID = 25;
	private static final int CRC = 804403859;
	/**
	 * This static cache starts null and is set on the first serializeOutput; all instances share
	 * it.
	 */
	static Class fileSystemFreeSpaceClass;

	public ReportServerDiskSpaceCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public FileSystemFreeSpace[] getFreeSpaceVals() {
		return freeSpaceVals;
	}

	/**
	 * Nothing is written; the command name and id alone form the request.
	 */
	public void serializeInput(ArchiveWriter writer) {
	}

	/**
	 * LoadArray gets the element class so it can build the typed array, which is then cast to
	 * FileSystemFreeSpace[].
	 */
	public void serializeOutput(ArchiveReader reader) {
		freeSpaceVals = (FileSystemFreeSpace[]) reader
				.LoadArray(fileSystemFreeSpaceClass == null ? (fileSystemFreeSpaceClass = classForName("com.sap.mdm.internal.protocol.mdsadmin.FileSystemFreeSpace"))
						: fileSystemFreeSpaceClass);
	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message.
	 */
	static Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

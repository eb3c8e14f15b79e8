/*
 * Lists report logs for the repository session. The request is empty, and the reply is an array of
 * ReportLogTag that getReportLogTags returns as stored.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.ReportLogTag;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetReportLogsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetReportLogs";

	private static final short COMMAND_ID = 27;

	private static final int CRC = 804403859;

	private ReportLogTag[] reportLogTags;

	public GetReportLogsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	/**
	 * Null until serializeOutput has run.
	 */
	public ReportLogTag[] getReportLogTags() {
		return this.reportLogTags;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Unlike the single-object commands, this uses LoadArray. The ReportLogTag Class passed to
		// it is cached after the first lookup.
		this.reportLogTags = ((ReportLogTag[]) reader
				.LoadArray(class$com$sap$mdm$internal$protocol$commontags$ReportLogTag == null ? (class$com$sap$mdm$internal$protocol$commontags$ReportLogTag = class$("com.sap.mdm.internal.protocol.commontags.ReportLogTag"))
						: class$com$sap$mdm$internal$protocol$commontags$ReportLogTag));
	}

	/**
	 * A failure to find the class becomes NoClassDefFoundError with the same message.
	 */
	static Class class$(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException exception) {
			throw new NoClassDefFoundError(exception.getMessage());
		}
	}

	static Class class$com$sap$mdm$internal$protocol$commontags$ReportLogTag;
}

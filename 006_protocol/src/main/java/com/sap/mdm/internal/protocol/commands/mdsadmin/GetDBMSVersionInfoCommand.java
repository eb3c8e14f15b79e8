/*
 * Queries the server session for a DBMS version report. The request is empty and the reply is a
 * single RegionalString.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetDBMSVersionInfoCommand extends AbstractServerSessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetDBMSVersionInfo";
	private static final short COMMAND_ID = 57;
	private RegionalString infoReport;

	public GetDBMSVersionInfoCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RegionalString getInfoReport() {
		return infoReport;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	public void serializeOutput(ArchiveReader dstream) {
		// Load is given the target class and its result is cast. getInfoReport returns null until
		// this has run.
		this.infoReport = (RegionalString) dstream.Load(RegionalString.class);
	}
}

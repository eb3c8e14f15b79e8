/*
 * Sends a boolean array set through setGetList and reads back an int array of counts. setGetList
 * must be called before serializeInput, because the field starts out null and is written
 * unchanged.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetRepCountWorkflowJobsCommand extends
		AbstractRepositorySessionProtocolCommand {
	private static final String COMMAND_NAME = "GetRepCountWorkflowJobs";

	private static final short COMMAND_ID = 75;

	private static final int CRC = 804403859;

	private boolean[] getList;

	private int[] countList;

	public GetRepCountWorkflowJobsCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID,
				COMMAND_ID, CRC);
	}

	public void setGetList(boolean[] getList) {
		this.getList = getList;
	}

	/**
	 * Null until serializeOutput has stored the reply.
	 */
	public int[] getCountList() {
		return this.countList;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreBooleanArray(this.getList);
	}

	public void serializeOutput(ArchiveReader reader) {
		this.countList = reader.LoadIntArray();
	}
}

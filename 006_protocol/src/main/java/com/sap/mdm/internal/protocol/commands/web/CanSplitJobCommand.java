/*
 * Asks whether the jobs given as JobKey values can be split. serializeInput writes the key array,
 * and serializeOutput reads one boolean, which getCanSplit exposes.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

public class CanSplitJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CanSplitJob";

	private static final short COMMAND_ID = 96;

	private JobKey[] jobKeys;

	private boolean canSplit;

	public CanSplitJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKeys(JobKey[] jobKeys) {
		this.jobKeys = jobKeys;
	}

	/**
	 * Returns false until serializeOutput has run, since a boolean field starts false. A false
	 * value alone therefore does not show that a reply was read.
	 */
	public boolean getCanSplit() {
		return this.canSplit;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreArray(this.jobKeys);
	}

	/**
	 * The reply is a single boolean, read in place of any array.
	 */
	public void serializeOutput(ArchiveReader cmdReader) {
		this.canSplit = cmdReader.LoadBoolean();
	}
}

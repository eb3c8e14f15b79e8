/*
 * Sends a repository-session command with an empty request and reads three integers from the
 * reply: the master's latest change id, the slave's latest change id and a millisecond count. Each
 * getter returns 0 until serializeOutput has filled its field.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAndApplyMasterChangeRepCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "GetAndApplyMasterChangeRep";
	private static final short COMMAND_ID = 95;
	private int mastersLatestChangeId;
	private int slavesLatestChangeId;
	private int milliSecsUsed;

	public GetAndApplyMasterChangeRepCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public int getMastersLatestChangeId() {
		return mastersLatestChangeId;
	}

	public int getSlavesLatestChangeId() {
		return slavesLatestChangeId;
	}

	public int getMilliSecsUsed() {
		return milliSecsUsed;
	}

	public void serializeInput(ArchiveWriter dstream) {
	}

	/**
	 * The three values are read in a fixed order: master id, then slave id, then milliseconds. All
	 * three are plain ints, so swapping two reads would silently swap the values.
	 */
	public void serializeOutput(ArchiveReader dstream) {
		this.mastersLatestChangeId = dstream.LoadInt();
		this.slavesLatestChangeId = dstream.LoadInt();
		this.milliSecsUsed = dstream.LoadInt();
	}
}

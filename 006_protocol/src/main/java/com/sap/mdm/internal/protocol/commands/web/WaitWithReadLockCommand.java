/*
 * Builds a protocol command whose request body is a single int, taken from setMilliseconds, and
 * which reads nothing back from the reply. The constructor hands the connection, the command name,
 * the protocol ID, the command ID and the CRC constant to the running-session base class.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class WaitWithReadLockCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "WaitWithReadLock";
	private static final short COMMAND_ID = 162;
	/**
	 * Stays 0 unless setMilliseconds is called before serializeInput writes it.
	 */
	private int milliseconds;

	public WaitWithReadLockCommand(Connection __connection)
	{
		super(__connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setMilliseconds(int __milliseconds)
	{
		milliseconds = __milliseconds;
	}

	public void serializeInput(ArchiveWriter __archive)
	{
		__archive.StoreInt(milliseconds);
	}

	public void serializeOutput(ArchiveReader __archive)
	{
	}
}

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Sends a block of numbers to the server under a write lock, the upload twin of
 * GetNumbersWithWriteLock; used to measure throughput.
 */
public class SendNumbersWithWriteLockCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SendNumbersWithWriteLock";

	private static final short COMMAND_ID = 161;

	private int startingNumber;

	/**
	 * Exclusive bound: with starting number 10 and limit 15, the range is 10 to 14, five numbers.
	 */
	private int upperLimitNonInclusive;

	private int[] numbers;

	public SendNumbersWithWriteLockCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setStartingNumber(int startingNumber) {
		this.startingNumber = startingNumber;
	}

	public void setUpperLimitNonInclusive(int upperLimitNonInclusive) {
		this.upperLimitNonInclusive = upperLimitNonInclusive;
	}

	public void setNumbers(int[] numbers) {
		this.numbers = numbers;
	}

	/**
	 * Starting number and upper limit in the order GetNumbersWithWriteLock sends them, then the
	 * numbers.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.startingNumber);
		writer.StoreInt(this.upperLimitNonInclusive);
		// The array follows both bounds; nothing here checks its length or contents against them.
		writer.StoreIntArray(this.numbers);
	}

	public void serializeOutput(ArchiveReader reader) {
	}
}

/*
 * Builds a request that removes a tuple through a repository session. Callers set the tuple info,
 * the lookup flag and the incoming lock version. serializeInput then writes them in a fixed order,
 * and serializeOutput reads one int back into lockVersionOut.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

public class RemoveTupleCommand extends AbstractRepositorySessionProtocolCommand {

	private CMTableInfo tupleInfo;
	private boolean removeEvenIfUsedInLookup;
	private int lockVersionIn;
	private int lockVersionOut;
	private static final String COMMAND_NAME = "RemoveTuple";
	/**
	 * The name, protocol id, command id and CRC all go to the base constructor; 155 is what tells
	 * this request apart from the other commands here, which share the same CRC value.
	 */
	private static final short COMMAND_ID = 155;
	private static final int CRC = 804403859;
	
	public RemoveTupleCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setTupleInfo(CMTableInfo tupleInfo) {
		this.tupleInfo = tupleInfo;	
	}
	
	public void setRemoveEvenIfUsedInLookup(boolean removeEvenIfUsedInLookup) {
		this.removeEvenIfUsedInLookup = removeEvenIfUsedInLookup;	
	}

	public void setLockVersionIn(int lockVersionIn) {
		this.lockVersionIn = lockVersionIn;	
	}
	
	public int getLockVersionOut() {
		return lockVersionOut;
	}

	/**
	 * The write order (tuple info, flag, lock version) is the message layout, so reordering these
	 * calls breaks parsing by the reader.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.Store(tupleInfo);
		writer.StoreBoolean(removeEvenIfUsedInLookup);
		writer.StoreInt(lockVersionIn);
	}

	/**
	 * lockVersionOut keeps Java's default 0 until this runs, so getLockVersionOut only holds a
	 * reply value after a response has been read.
	 */
	public void serializeOutput(ArchiveReader reader) {
		lockVersionOut = reader.LoadInt();	
	}
}

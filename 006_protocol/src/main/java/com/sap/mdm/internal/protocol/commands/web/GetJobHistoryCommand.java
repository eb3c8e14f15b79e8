/*
 * Builds one request that sends an array of JobKey and reads back a single RegionalString holding
 * the job history. serializeInput writes only the key array. serializeOutput loads the reply using
 * RegionalString's class, which is resolved by name on first use and cached in a static field
 * shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

/**
 * Reads the history of the workflow jobs named by the job keys as one text.
 */
public class GetJobHistoryCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetJobHistory";

	private static final short COMMAND_ID = 93;

	private JobKey[] jobKeys;

	private RegionalString history;

	/**
	 * Null until the first reply is read; loadClass fills it then, and later reads reuse it.
	 */
	static Class regionalStringClass;

	public GetJobHistoryCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKeys(JobKey[] jobKeys) {
		this.jobKeys = jobKeys;
	}

	/**
	 * Returns null until serializeOutput has run.
	 */
	public RegionalString getHistory() {
		return this.history;
	}

	public void serializeInput(ArchiveWriter writer) {
		// The key array is the whole request; no table id or other int is written before it.
		writer.StoreArray(this.jobKeys);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The assignment inside the conditional fills the cache and passes the same class to Load
		// in one step.
		this.history = (RegionalString) reader.Load(regionalStringClass == null
				? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

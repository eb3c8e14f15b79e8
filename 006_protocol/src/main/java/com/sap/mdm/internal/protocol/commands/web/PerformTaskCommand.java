/*
 * Sends a single JobKey and reads back an array of ModifyInfoObjFactory objects. serializeInput
 * writes only the key. serializeOutput stores the returned array for getModifiedData, which is
 * null before that.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.net.Connection;

public class PerformTaskCommand extends AbstractRunningRepositorySessionProtocolCommand {

	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "PerformTask";
	private static final short COMMAND_ID = 95;

	/**
	 * Written with the generic Store call; stays null if setJobKey was never called.
	 */
	private JobKey jobKey;
	private ModifyInfoObjFactory[] modifiedData;

	public PerformTaskCommand(final Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKey(final JobKey jobKey) {
		this.jobKey = jobKey;
	}

	public ModifyInfoObjFactory[] getModifiedData() {
		return modifiedData;
	}

	public void serializeInput(final ArchiveWriter writer) {
		writer.Store(jobKey);
	}

	public void serializeOutput(final ArchiveReader reader) {
		// The element class is resolved by name once and kept in the static field, so later calls
		// reuse it.
		modifiedData = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")
			: modifyInfoObjFactoryClass);
	}

	/**
	 * Turns ClassNotFoundException into the unchecked NoClassDefFoundError, keeping its message.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class modifyInfoObjFactoryClass;
}

/*
 * Checks in the records of one job. Only the job id is sent, and the reply is an array of
 * ModifyInfoObjFactory that getModifyInfos returns once serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class CheckinRecordsInJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "CheckinRecordsInJob";

	private static final short COMMAND_ID = 87;

	private int jobId;

	private ModifyInfoObjFactory[] modifyInfos;

	public CheckinRecordsInJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public ModifyInfoObjFactory[] getModifyInfos() {
		return this.modifyInfos;
	}

	/**
	 * The job id alone forms the request; if it was never set, it is written as 0.
	 */
	public void serializeInput(ArchiveWriter cmdWriter) {
		cmdWriter.StoreInt(this.jobId);
	}

	public void serializeOutput(ArchiveReader cmdReader) {
		// The first call resolves the element class by name and stores it in the static field, and
		// later calls reuse it. Before this runs, getModifyInfos returns null.
		this.modifyInfos = ((ModifyInfoObjFactory[])cmdReader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass));
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so
	 * serializeOutput throws an unchecked Error instead.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This static cache is shared by every instance and stays null until the first
	 * serializeOutput.
	 */
	static Class modifyInfoObjFactoryClass;
}

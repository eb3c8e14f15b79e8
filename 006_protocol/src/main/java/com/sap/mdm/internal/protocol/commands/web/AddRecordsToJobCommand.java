/*
 * Sends a job id and a list of record ids as the AddRecordsToJob request and keeps the reply as an
 * array of ModifyInfoObjFactory objects. A caller sets both inputs. serializeInput writes them,
 * and serializeOutput fills the array that getModifyInfos returns.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

public class AddRecordsToJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "AddRecordsToJob";

	private static final short COMMAND_ID = 83;

	private int jobId;

	private int[] recordIds;

	private ModifyInfoObjFactory[] modifyInfos;

	public AddRecordsToJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public void setRecordIds(int[] recordIds) {
		this.recordIds = recordIds;
	}

	public ModifyInfoObjFactory[] getModifyInfos() {
		return this.modifyInfos;
	}

	public void serializeInput(ArchiveWriter cmdWriter) {
		// The job id goes first, then the id array. This order is the request layout, so swapping
		// the two calls changes what is sent.
		cmdWriter.StoreInt(this.jobId);
		cmdWriter.StoreIntArray(this.recordIds);
	}

	public void serializeOutput(ArchiveReader cmdReader) {
		// On the first call the element class is looked up by name and kept in the static field,
		// so later calls skip Class.forName. Until this runs, getModifyInfos returns null.
		this.modifyInfos = ((ModifyInfoObjFactory[])cmdReader.LoadArray(modifyInfoObjFactoryClass == null ? modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory") : modifyInfoObjFactoryClass));
	}

	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked Error, so serializeOutput
	 * declares no checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * This field is static, so one cached Class is shared by every instance of this command.
	 */
	static Class modifyInfoObjFactoryClass;
}

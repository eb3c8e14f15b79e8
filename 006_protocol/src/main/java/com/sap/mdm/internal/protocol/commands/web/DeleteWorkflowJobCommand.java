/*
 * Sends a job id and a record action code on a running repository session, then reads an array of
 * ModifyInfoObjFactory entries for getModifyInfos. The element class handed to LoadArray is looked
 * up by name once and kept in a static field that all instances share, so later replies reuse it.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory;
import com.sap.mdm.net.Connection;

/**
 * Deletes a workflow job; the record action says what happens to the job's records. Reads back the
 * modify infos.
 */
public class DeleteWorkflowJobCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "DeleteWorkflowJob";

	private static final short COMMAND_ID = 80;

	private int jobId;

	/**
	 * An int code passed on unchanged; no range is checked here.
	 */
	private int recordAction;

	/**
	 * Null until a reply has been read; each reply replaces the array, and the getter returns the
	 * array itself.
	 */
	private ModifyInfoObjFactory[] modifyInfos;

	/**
	 * Cache for loadClass, null until the first reply is read and then reused by every instance.
	 */
	static Class modifyInfoObjFactoryClass;

	public DeleteWorkflowJobCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public void setRecordAction(int recordAction) {
		this.recordAction = recordAction;
	}

	public ModifyInfoObjFactory[] getModifyInfos() {
		return this.modifyInfos;
	}

	public void serializeInput(ArchiveWriter writer) {
		// Order is fixed: the job id, then the record action.
		writer.StoreInt(this.jobId);
		writer.StoreInt(this.recordAction);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The conditional calls loadClass and stores its result in the same expression only while
		// the static field is null.
		this.modifyInfos = (ModifyInfoObjFactory[]) reader.LoadArray(modifyInfoObjFactoryClass == null
				? (modifyInfoObjFactoryClass = loadClass("com.sap.mdm.internal.protocol.notification.ModifyInfoObjFactory")) : modifyInfoObjFactoryClass);
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName uses the class loader of this class, so the named class has to be
			// visible to it.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

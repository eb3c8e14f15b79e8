package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.workflow.JobKey;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.net.Connection;

/**
 * Applies a workflow action (launch, split, next step and others, given by the action type) to the
 * jobs named by the job keys, and reads back the server's message and the ids of any jobs split
 * off.
 */
public class SetWorkflowJobTypeCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "SetWorkflowJobType";

	private static final short COMMAND_ID = 86;

	private JobKey[] jobKeys;

	private int actionType;

	private int nextMenuId;

	private BitVector splitRecords;

	private RegionalString errMsgOut;

	private int[] newJobIds;

	/**
	 * Set on the first reply any instance reads, then shared by every instance of this command.
	 */
	static Class regionalStringClass;

	public SetWorkflowJobTypeCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobKeys(JobKey[] jobKeys) {
		this.jobKeys = jobKeys;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setNextMenuId(int nextMenuId) {
		this.nextMenuId = nextMenuId;
	}

	/**
	 * The bit vector is kept by reference and written with Store after the menu id.
	 */
	public void setSplitRecords(BitVector splitRecords) {
		this.splitRecords = splitRecords;
	}

	public RegionalString getErrMsgOut() {
		return this.errMsgOut;
	}

	public int[] getNewJobIds() {
		return this.newJobIds;
	}

	/**
	 * Job keys, action type, menu id, then the bit vector of records to split out (one bit per
	 * record id).
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreArray(this.jobKeys);
		writer.StoreInt(this.actionType);
		writer.StoreInt(this.nextMenuId);
		writer.Store(this.splitRecords);
	}

	/**
	 * The message comes first, then the ids of the new jobs.
	 */
	public void serializeOutput(ArchiveReader reader) {
		this.errMsgOut = (RegionalString) reader.Load(regionalStringClass == null
				? (regionalStringClass = loadClass("com.sap.mdm.data.RegionalString")) : regionalStringClass);
		// Read after the message; reading in the other order would take the message bytes as ids.
		this.newJobIds = reader.LoadIntArray();
	}

	/**
	 * Resolves a reply class by name; a missing class becomes a NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName here uses the class loader of this class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, so callers that catch only Exception do not stop
			// it.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

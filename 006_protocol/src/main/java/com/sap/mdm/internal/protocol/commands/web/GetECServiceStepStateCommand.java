/*
 * Sends a job id and a step id on a running repository session and stores the single int of the
 * reply as the step state. Both ids are 0 if their setters are not called.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * Reads the state of one step in a job; the counterpart of SetECServiceStepState.
 */
public class GetECServiceStepStateCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;

	private static final String COMMAND_NAME = "GetECServiceStepState";

	private static final short COMMAND_ID = 101;

	private int jobId;

	private int stepId;

	/**
	 * An int code exactly as read from the reply and not interpreted here; 0 until a reply has
	 * been read, and each reply replaces it.
	 */
	private int stepState;

	public GetECServiceStepStateCommand(Connection connection) {
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setJobId(int jobId) {
		this.jobId = jobId;
	}

	public void setStepId(int stepId) {
		this.stepId = stepId;
	}

	public int getStepState() {
		return this.stepState;
	}

	/**
	 * Job id, then step id, as SetECServiceStepState sends them.
	 */
	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.jobId);
		writer.StoreInt(this.stepId);
	}

	public void serializeOutput(ArchiveReader reader) {
		// The state int is the whole reply.
		this.stepState = reader.LoadInt();
	}
}

/*
 * Requests the user's dimension data and keeps the single MeasurementInfoArray decoded from the
 * reply. No request parameters are written, so only the reply is parsed, and getMeasurementInfo
 * returns null until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.MeasurementInfoArray;
import com.sap.mdm.net.Connection;

public class GetUserDimensionsCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetUserDimensions";
	private static final short COMMAND_ID = 128;
	private MeasurementInfoArray measurementInfo;
	/**
	 * Cached Class token for the reply type, filled on first use by serializeOutput through
	 * classForName so later replies skip the lookup.
	 */
	static Class measurementInfoArrayClass;

	@SuppressWarnings("javadoc")
	public GetUserDimensionsCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public MeasurementInfoArray getMeasurementInfo()
	{
		return measurementInfo;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		measurementInfo = (MeasurementInfoArray) archivereader.Load(measurementInfoArrayClass == null ? (measurementInfoArrayClass = classForName("com.sap.mdm.internal.util.MeasurementInfoArray")) : measurementInfoArrayClass);
	}

	/**
	 * Resolves a class by name and turns the checked ClassNotFoundException into an unchecked
	 * NoClassDefFoundError that keeps only the original message.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

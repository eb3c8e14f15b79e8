/*
 * Sends GetDefaultStyleWorkspaceProperties with an empty request and reads back a single
 * RegionalString into xmlPropertyBag. The class object used for that read is resolved once and
 * kept in a static field shared by all instances.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetDefaultStyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetDefaultStyleWorkspaceProperties";
	private static final short COMMAND_ID = 13;
	private RegionalString xmlPropertyBag;
	static Class regionalStringClass;

	public GetDefaultStyleWorkspacePropertiesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns null if called before serializeOutput.
	 */
	public RegionalString getXmlPropertyBag()
	{
		return this.xmlPropertyBag;
	}

	/**
	 * Empty because the command carries no input.
	 */
	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// A null cache triggers resolveClass and stores the result. Later calls skip the lookup
		// and go straight to reader.Load.
		this.xmlPropertyBag = ((RegionalString)reader.Load(regionalStringClass == null ? (regionalStringClass = resolveClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
	}

	// Loads a class by name; a missing class is reported as NoClassDefFoundError.
	static Class resolveClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

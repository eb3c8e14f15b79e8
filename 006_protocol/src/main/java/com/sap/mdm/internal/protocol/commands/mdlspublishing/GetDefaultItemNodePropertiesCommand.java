/*
 * Sends GetDefaultItemNodeProperties with no request fields. The reply is one RegionalString,
 * which serializeOutput loads into xmlPropertyBag. The getter returns null until that has
 * happened.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetDefaultItemNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetDefaultItemNodeProperties";
	private static final short COMMAND_ID = 33;
	private RegionalString xmlPropertyBag;
	/**
	 * Cache for the RegionalString class. It is static, so the first instance to read a reply
	 * fills it for all later ones.
	 */
	static Class regionalStringClass;

	public GetDefaultItemNodePropertiesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public RegionalString getXmlPropertyBag() {
		return this.xmlPropertyBag;
	}

	/**
	 * Empty because this command sends no parameters.
	 */
	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Resolves the class on the first call only, then loads and casts the reply value.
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

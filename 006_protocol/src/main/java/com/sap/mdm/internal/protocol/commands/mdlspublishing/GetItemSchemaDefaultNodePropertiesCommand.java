/*
 * Sends GetItemSchemaDefaultNodeProperties without any request fields and reads back one
 * RegionalString into xmlPropertyBag. The RegionalString class is looked up by name on the first
 * reply and kept in a static field.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetItemSchemaDefaultNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetItemSchemaDefaultNodeProperties";
	private static final short COMMAND_ID = 31;
	private RegionalString xmlPropertyBag;
	/**
	 * Cache shared by all instances and filled the first time serializeOutput runs.
	 */
	static Class regionalStringClass;

	public GetItemSchemaDefaultNodePropertiesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	/**
	 * Returns null before serializeOutput has stored the reply.
	 */
	public RegionalString getXmlPropertyBag() {
		return this.xmlPropertyBag;
	}

	public void serializeInput(ArchiveWriter writer) {
	}

	public void serializeOutput(ArchiveReader reader) {
		// Calls resolveClass only while the cache is null, then passes the class to reader.Load
		// and casts the result.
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

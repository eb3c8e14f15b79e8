/*
 * Builds GetItemNodeProperties from a publication id and a node id, written in that order by
 * serializeInput. The reply is one RegionalString, which serializeOutput loads into xmlPropertyBag
 * through the lazily cached class object. The getter is meaningful only after the reply has been
 * read.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetItemNodePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetItemNodeProperties";
	private static final short COMMAND_ID = 36;
	private int publicationId;
	private int nodeId;
	private RegionalString xmlPropertyBag;
	/**
	 * Static and shared, so the first instance to read a reply resolves the class for all others.
	 */
	static Class regionalStringClass;

	public GetItemNodePropertiesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId)
	{
		this.publicationId = publicationId;
	}

	public void setNodeId(int nodeId)
	{
		this.nodeId = nodeId;
	}

	public RegionalString getXmlPropertyBag()
	{
		// Null until serializeOutput has run.
		return this.xmlPropertyBag;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.publicationId);
		// The node id follows the publication id, and swapping these calls would send each value
		// in the other's place.
		writer.StoreInt(this.nodeId);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// Resolves RegionalString only when the cache is null, then loads and casts the reply
		// value.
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

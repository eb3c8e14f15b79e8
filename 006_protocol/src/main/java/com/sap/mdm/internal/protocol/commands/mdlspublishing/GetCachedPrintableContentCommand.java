/*
 * Builds the GetCachedPrintableContent request from a publication id and an array of node ids,
 * written by serializeInput in that order. serializeOutput reads a single RegionalString from the
 * reply into strXmlLayout, which the getter then returns, so the getter is meaningful only after
 * the reply has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetCachedPrintableContentCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetCachedPrintableContent";
	private static final short COMMAND_ID = 10;
	private int publicationId;
	private int[] nodesArray;
	private RegionalString strXmlLayout;
	/**
	 * Filled lazily by serializeOutput and shared by all instances, so the lookup in resolveClass
	 * runs only while this is still null.
	 */
	static Class regionalStringClass;

	public GetCachedPrintableContentCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId)
	{
		this.publicationId = publicationId;
	}

	public void setNodesArray(int[] nodesArray)
	{
		this.nodesArray = nodesArray;
	}

	/**
	 * Returns null until serializeOutput has stored the reply value.
	 */
	public RegionalString getStrXmlLayout()
	{
		return this.strXmlLayout;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.publicationId);
		writer.StoreIntArray(this.nodesArray);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// On first use the conditional resolves RegionalString and caches it in the static field,
		// then passes it to reader.Load. The cast assumes Load yields that class.
		this.strXmlLayout = ((RegionalString)reader.Load(regionalStringClass == null ? (regionalStringClass = resolveClass("com.sap.mdm.data.RegionalString")) : regionalStringClass));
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

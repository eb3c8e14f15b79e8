/*
 * Builds GetLivePrintableContent from a publication id and an array of node ids, written in that
 * order. serializeOutput reads one RegionalString into strXmlLayout, resolving its class by name
 * once and caching it in a static field, so the getter returns the layout only after the reply is
 * read.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetLivePrintableContentCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetLivePrintableContent";
	private static final short COMMAND_ID = 9;
	private int publicationId;
	/**
	 * Stored by reference, and null if setNodesArray is never called.
	 */
	private int[] nodesArray;
	private RegionalString strXmlLayout;
	/**
	 * Static cache filled by the first serializeOutput call of any instance.
	 */
	static Class regionalStringClass;

	public GetLivePrintableContentCommand(Connection connection)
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

	public RegionalString getStrXmlLayout()
	{
		// Returns null before serializeOutput has run.
		return this.strXmlLayout;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.publicationId);
		writer.StoreIntArray(this.nodesArray);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// A null cache leads to resolveClass and stores the result. The class then goes to
		// reader.Load and the value is cast to RegionalString.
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

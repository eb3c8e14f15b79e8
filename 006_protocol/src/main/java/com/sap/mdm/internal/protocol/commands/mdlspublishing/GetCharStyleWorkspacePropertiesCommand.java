/*
 * Builds the GetCharStyleWorkspaceProperties request. The request carries only a publication id.
 * serializeOutput reads one RegionalString from the reply into xmlPropertyBag for the getter, and
 * caches the RegionalString class in a static field on first use.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetCharStyleWorkspacePropertiesCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetCharStyleWorkspaceProperties";
	private static final short COMMAND_ID = 19;
	private int publicationId;
	private RegionalString xmlPropertyBag;
	/**
	 * Shared by every instance and set on the first serializeOutput call, so the class lookup
	 * happens at most once while it stays non-null.
	 */
	static Class regionalStringClass;

	public GetCharStyleWorkspacePropertiesCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setPublicationId(int publicationId)
	{
		this.publicationId = publicationId;
	}

	/**
	 * Null until serializeOutput has run.
	 */
	public RegionalString getXmlPropertyBag()
	{
		return this.xmlPropertyBag;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.publicationId);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// Resolves the class only when the static field is null, then reads the value through
		// reader.Load and casts it to RegionalString.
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

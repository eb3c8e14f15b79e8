/*
 * Builds GetItemSchemaDefaultNodePropertiesPartial from an array of LIID objects and an array of
 * int property ids. serializeInput writes the LIIDs first with StoreArray, then the ints with
 * StoreIntArray. The reply is one RegionalString, loaded into xmlPropertyBag using a class object
 * cached statically after its first lookup.
 */
package com.sap.mdm.internal.protocol.commands.mdlspublishing;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.manual.support.LIID;
import com.sap.mdm.net.Connection;

public class GetItemSchemaDefaultNodePropertiesPartialCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = 86220032;
	private static final String COMMAND_NAME = "GetItemSchemaDefaultNodePropertiesPartial";
	private static final short COMMAND_ID = 32;
	/**
	 * Held by reference, and null unless setLiids is called.
	 */
	private LIID[] liids;
	/**
	 * Also held by reference without copying. It stays null if its setter is skipped.
	 */
	private int[] liPropertyIds;
	private RegionalString xmlPropertyBag;
	static Class regionalStringClass;

	public GetItemSchemaDefaultNodePropertiesPartialCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	public void setLiids(LIID[] liids)
	{
		this.liids = liids;
	}

	public void setLiPropertyIds(int[] liPropertyIds)
	{
		this.liPropertyIds = liPropertyIds;
	}

	public RegionalString getXmlPropertyBag()
	{
		// Null until the reply has been read.
		return this.xmlPropertyBag;
	}

	public void serializeInput(ArchiveWriter writer) {
		writer.StoreArray(this.liids);
		// The LIID array precedes the int array in the request, so changing the order changes the
		// layout sent.
		writer.StoreIntArray(this.liPropertyIds);
	}

	public void serializeOutput(ArchiveReader reader)
	{
		// Resolves the class only on the first call, then reads and casts the single reply value.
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

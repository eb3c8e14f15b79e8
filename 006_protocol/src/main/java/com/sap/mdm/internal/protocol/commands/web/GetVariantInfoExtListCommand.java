/*
 * Retrieves a list of extended variant records without request parameters: serializeInput writes
 * nothing, and serializeOutput reads a VariantInfoExt array. getVariantInfoExts returns that same
 * array object, or null before a reply is decoded.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetVariantInfoExtListCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetVariantInfoExtList";
	private static final short COMMAND_ID = 105;
	private VariantInfoExt variantInfoExts[];
	static Class variantInfoExtClass;

	@SuppressWarnings("javadoc")
	public GetVariantInfoExtListCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public VariantInfoExt[] getVariantInfoExts()
	{
		return variantInfoExts;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// LoadArray is given the element class, which is resolved once through classForName and
		// cached in variantInfoExtClass for later replies.
		variantInfoExts = (VariantInfoExt[]) archivereader.LoadArray(variantInfoExtClass == null ? (variantInfoExtClass = classForName("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass);
	}

	/**
	 * Wraps Class.forName so a missing class surfaces as an unchecked NoClassDefFoundError,
	 * keeping the message but dropping the cause.
	 */
	static Class classForName(String s)
	{
		try
		{
			return Class.forName(s);
		}
		catch (ClassNotFoundException classnotfoundexception)
		{
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}
}

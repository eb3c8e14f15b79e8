/*
 * Fetches the extended record of one image variant: the id set by setVariantId is sent as one int,
 * and the reply is decoded into a single VariantInfoExt. getVariantInfoExt yields null before
 * serializeOutput runs, and if setVariantId was never called, id 0 is sent.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetVariantsInfoExtCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetVariantsInfoExt";
	private static final short COMMAND_ID = 104;
	private int variantId;
	private VariantInfoExt variantInfoExt;
	/**
	 * Static fields belong to their own class, so this cache is kept apart from the field of the
	 * same name in GetVariantInfoExtListCommand.
	 */
	static Class variantInfoExtClass;

	@SuppressWarnings("javadoc")
	public GetVariantsInfoExtCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setVariantId(int variantId)
	{
		this.variantId = variantId;
	}

	@SuppressWarnings("javadoc")
	public VariantInfoExt getVariantInfoExt()
	{
		return variantInfoExt;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		archivewriter.StoreInt(variantId);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		// Load reads one object here, while the list command calls LoadArray for the same element
		// type.
		variantInfoExt = (VariantInfoExt) archivereader.Load(variantInfoExtClass == null ? (variantInfoExtClass = classForName("com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt")) : variantInfoExtClass);
	}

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

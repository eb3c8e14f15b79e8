/*
 * Looks up the variant records tied to one link: setLinkType and setLinkId fill two ints that
 * serializeInput writes in that order, and serializeOutput decodes the reply into a VariantInfo
 * array. Unset values go out as 0, and getVariantInfos returns null until a reply is read.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetVariantsInfoCommand extends AbstractRunningRepositorySessionProtocolCommand
{
	private static final int CRC = -1068391529;
	private static final String COMMAND_NAME = "GetVariantsInfo";
	private static final short COMMAND_ID = 103;
	private int linkType;
	private int linkId;
	private VariantInfo variantInfos[];
	/**
	 * Cached Class token for VariantInfo, resolved lazily when the first reply is decoded.
	 */
	static Class variantInfoClass;

	@SuppressWarnings("javadoc")
	public GetVariantsInfoCommand(Connection connection)
	{
		super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
	}

	@SuppressWarnings("javadoc")
	public void setLinkType(int linkType)
	{
		this.linkType = linkType;
	}

	@SuppressWarnings("javadoc")
	public void setLinkId(int linkId)
	{
		this.linkId = linkId;
	}

	@SuppressWarnings("javadoc")
	public VariantInfo[] getVariantInfos()
	{
		return variantInfos;
	}

	@SuppressWarnings("javadoc")
	public void serializeInput(ArchiveWriter archivewriter)
	{
		// linkType must go first; because both values are ints, swapping these lines would still
		// compile but send each value in the other's slot.
		archivewriter.StoreInt(linkType);
		archivewriter.StoreInt(linkId);
	}

	@SuppressWarnings("javadoc")
	public void serializeOutput(ArchiveReader archivereader)
	{
		variantInfos = (VariantInfo[]) archivereader.LoadArray(variantInfoClass == null ? (variantInfoClass = classForName("com.sap.mdm.internal.protocol.imagevariant.VariantInfo")) : variantInfoClass);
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

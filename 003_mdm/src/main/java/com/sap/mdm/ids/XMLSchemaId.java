/*
 * Identifier made from one number, or parsed from a string by AbstractId, marked with the "XM"
 * prefix and type code 28.
 */
package com.sap.mdm.ids;

public class XMLSchemaId extends AbstractId
{
	public XMLSchemaId(int nid)
	{
		super(nid);
	}

	public XMLSchemaId(String str) throws IllegalArgumentException
	{
		super(str);
	}

	protected String getPrefix()
	{
		return PREFIX;
	}

	public int getType()
	{
		return 28;
	}
	/**
	 * Set short prefix for better readability.
	 */
	private static final String PREFIX = "XM";
}

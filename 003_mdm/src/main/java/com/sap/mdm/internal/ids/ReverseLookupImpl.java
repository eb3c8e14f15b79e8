/*
 * Identifier for a reverse lookup, made of a table id and a path of field ids. It passes 0 to
 * AbstractId, and its own equality, hashing and string form use only the table and the path. The
 * String constructor drops the first two characters of the first comma-separated part before
 * parsing it as a TableId. It then parses each remaining part, trimmed, as a FieldId.
 */
package com.sap.mdm.internal.ids;

import com.sap.mdm.ids.AbstractId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;

import java.util.Arrays;

public class ReverseLookupImpl extends AbstractId implements ReverseLookupId
{
	
	/** Table Id */
	private TableId tableId;
	
	/** Field Id list. This contains the field path from the parent table to the
	 * field of this id. */
	private FieldId[] fieldPath;
	
	/** Prefix. */
	private static final String PREFIX = "RL";

	/** Constructor taking a table id and a field path (sequence of field ids). */
	public ReverseLookupImpl(TableId table, FieldId[] fields)
	{
		// The inherited number is fixed at 0 and plays no part in equals or hashCode.
		super(0);
		this.tableId = table;
		this.fieldPath = fields;
	}
	
	/** Constructor taking a String. */
	public ReverseLookupImpl(String text)
	{
		super(0);
		String[] parts = text.split(",");
		// split drops trailing empty strings, so only text made entirely of commas gives zero
		// parts.
		if (parts.length < 1)
			throw new IllegalArgumentException();
		this.tableId = new TableId( parts[0].substring(2) /*TABLE Prefix*/ );
		// The path has one entry fewer than there are parts, so text without commas gives an empty
		// path.
		this.fieldPath = new FieldId[ parts.length-1 ];
		for (int i=0; i<this.fieldPath.length; i++)
			this.fieldPath[i] = new FieldId( parts[i+1].trim() );
	}

	public TableId getTableId()
	{
		return tableId;
	}

	public FieldId[] getFieldPath()
	{
		return fieldPath;
	}
	
	public String toString()
	{
		StringBuffer result = new StringBuffer();
		result.append(tableId);
		for (int i=0; i<fieldPath.length; i++)
		{
			result.append(", ");
			result.append(fieldPath[i]);
		}
		return result.toString();
	}
	
	/**
	 * Uses the same formula as Arrays.hashCode, 31 times the running result plus each element's
	 * hash with null counted as 0, which keeps it consistent with the Arrays.equals call in
	 * equals.
	 */
	private static int hashCode(Object[] a) {
		final int prime = 31;
		if (a == null)
			return 0;
		int result = 1;
		for (int i = 0; i < a.length; i++)
			result = prime * result + ((a[i] == null) ? 0 : a[i].hashCode());
		return result;
	}

	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + hashCode(fieldPath);
		result = prime * result + ((tableId == null) ? 0 : tableId.hashCode());
		return result;
	}

	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ReverseLookupImpl other = (ReverseLookupImpl)obj;
		if (!Arrays.equals(fieldPath, other.fieldPath))
			return false;
		if (tableId == null)
		{
			if (other.tableId != null)
				return false;
		}
		else if (!tableId.equals(other.tableId))
			return false;
		return true;
	}

	public String getString()
	{
		StringBuffer buff = new StringBuffer();
		// Puts "RL" directly before the table and path text from toString.
		buff.append(getPrefix());
		buff.append(toString());
		return buff.toString();
	}
	
	public int getType()
	{
		return 26; 
	}
	
	protected String getPrefix()
	{
		return PREFIX;
	}

}

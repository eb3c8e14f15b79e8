package com.sap.mdm.ids;

/**
	<code>ReverseLookupId</code> is the interface for all reverse lookup IDs classes.
 */
public interface ReverseLookupId extends Id
{
	/**
		Returns the ID of the table which is the base (foundation) of the reverse lookup value.
	 */
	TableId getTableId() ;
	
	/**
	 * 	Returns the path of link fields leading back to the base table of this
	 * 	reverse lookup from the link table.
	 */
	FieldId[] getFieldPath() ;
}

package com.sap.mdm.search;

/**
 * A <code>PickList</code>
 * is an interface that encapsulates a pick list for 
 * a single search field.
 */
public interface PickList
{
	/**
	 * Method for getting the search dimension represented by the pick list.
	 * 
	 * @return the search dimension
	 */
	SearchDimension getSearchDimension();
	
	
	/**
	 * Method for getting the list of pick list items contained in the pick list.
	 * 
	 * @return a (possibly empty) array of pick list items
	 */
	PickListItem[] getPickListItems();
}

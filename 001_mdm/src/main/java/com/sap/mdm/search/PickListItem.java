package com.sap.mdm.search;

/**
 * A <code>PickListItem</code>
 * is an interface that represents a single pick list item.
 */
public interface PickListItem
{
	/** 
	 * Constant indicating that a pick list item belongs to record field.
	 * Same value as <code>RECORD_TYPE</code>.
	 */
	static final int RECORD_PICK_LIST_ITEM = 1;
	/** 
	 * Constant indicating that a pick list item belongs to Boolean field.
	 * Same value as <code>BOOLEAN_TYPE</code>.
	 */
	static final int BOOLEAN_PICK_LIST_ITEM = 2;
	/** 
	 * Constant indicating that a pick list item belongs to record field.
	 */
	static final int RECORD_TYPE = 1;
	/**
	 * Constant indicating that a pick list item belongs to Boolean field. 
	 */
	static final int BOOLEAN_TYPE = 2;
	/**
	 * Constant indicating that a pick list item belongs to a text attribute value with multiple values field.
	 */
	static final int TEXT_ATTRIBUTE_VALUE_TYPE = 3;
	/**
	 * Constant indicating that a pick list item belongs to a numeric attribute.
	 */
	static final int NUMERIC_ATTRIBUTE_VALUE_TYPE = 4;
	/**
	 * Constant indicating that a pick list item belongs to a coupled attribute.
	 */
	static final int COUPLED_ATTRIBUTE_VALUE_TYPE = 5;
	
	
	/**
	 * Method for getting the type of the pick list item. This is used to communicate with the MDM Server.
	 * 
	 * @return the pick list item type
	 * @see #BOOLEAN_TYPE
	 * @see #RECORD_TYPE
	 * @see #TEXT_ATTRIBUTE_VALUE_TYPE
	 * @see #NUMERIC_ATTRIBUTE_VALUE_TYPE
	 * @see #COUPLED_ATTRIBUTE_VALUE_TYPE
	 */
	int getType();
	
	
	/**
	 * Method for testing whether this pick list item actually represents a <code>null</code> value.
	 * 
	 * @return <code>true</code> if this pick list item represents a <code>null</code> value; <code>false</code> otherwise
	 */
	boolean isNull();
	
	
	/**
	 * Method for getting the search constraint that will return only the values or items that this pick list item represents.
	 * 
	 * @return the corresponding search constraint; may be <code>null</code>
	 */
	SearchConstraint getSearchConstraint();
	
	
	/**
	 * Method for getting the number of match candidates in the target container that fit this pick list item.
	 * 
	 * @return the number of match candidates
	 */
	int getCount();
}

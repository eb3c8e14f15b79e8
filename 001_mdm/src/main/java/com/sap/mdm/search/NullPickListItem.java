package com.sap.mdm.search;

import com.sap.mdm.ids.Id;
import com.sap.mdm.internal.search.AbstractPickListItemImpl;
import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>NullPickListItem</code> is an implementation of the <code>PickListItem</code> interface that represents a blank
 * pick list item.
 */
public class NullPickListItem extends AbstractPickListItemImpl implements PickListItem
{
	
	static Class nullPickListItemClass;
	
	

	private static final MdmLogger LOG;
	
	
	static
	{
		// Must run before NULL is created below, since static initializers run in textual order.
		LOG =
				MdmLogger.getLogger(nullPickListItemClass == null
						? (nullPickListItemClass = loadClass("com.sap.mdm.search.NullPickListItem"))
						: nullPickListItemClass);
	}
	
	private static final String NULL_STRING = "[Null]";
	/**
	 * Shared blank item; its id and search constraint are always null.
	 */
	public static final NullPickListItem NULL = new NullPickListItem();
	
	
	/**
	 * Method for getting the ID of this <code>NullPickListItem</code> object.
	 * 
	 * @return always <code>null</code>
	 */
	public Id getId()
	{
		if(LOG.bePath())
			LOG.entering("getId");
		if(LOG.bePath())
			LOG.exiting("getId", "null");
		// Callers must handle a null id for this item.
		return null;
	}
	
	
	/**
	 * Method for getting the display value of this <code>NullPickListItem</code> object.
	 * 
	 * @return [Null]
	 */
	public String getDisplayValue()
	{
		if(LOG.bePath())
			LOG.entering("getDisplayValue");
		if(LOG.bePath())
			LOG.exiting("getDisplayValue", "[Null]");
		return "[Null]";
	}
	
	
	/**
	 * Method for indicating whether this is a null pick list item. This will always return <code>true</code>.
	 * 
	 * @return <code>true</code>
	 */
	public boolean isNull()
	{
		if(LOG.bePath())
			LOG.entering("isNull");
		if(LOG.bePath())
			LOG.exiting("isNull", new Boolean(true));
		return true;
	}
	
	
	/**
	 * Method for getting a string representation of this <code>NullPickListItem</code>.
	 * 
	 * @return [Null]
	 */
	public String toString()
	{
		if(LOG.bePath())
			LOG.entering("toString");
		if(LOG.bePath())
			LOG.exiting("toString", "[Null]");
		return "[Null]";
	}
	
	
	/**
	 * Method for getting the search constraint associated with this pick list item.
	 * 
	 * @return always <code>null</code>
	 */
	public SearchConstraint getSearchConstraint()
	{
		if(LOG.bePath())
			LOG.entering("getSearchConstraint");
		if(LOG.bePath())
			LOG.exiting("getSearchConstraint", "null");
		// There is no constraint for the blank item, so callers must check for null before use.
		return null;
	}
	
	
	/**
	 * Method for returning the type of this pick list item. This is for communication with the MDM Server.
	 * 
	 * @return 0
	 */
	public int getType()
	{
		if(LOG.bePath())
			LOG.entering("getType");
		if(LOG.bePath())
			LOG.exiting("getType", new Integer(0));
		// Type 0 is none of the PickListItem type constants 1 to 5.
		return 0;
	}
	
	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError for the static block.
	 */
	static Class loadClass(String s)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}
}

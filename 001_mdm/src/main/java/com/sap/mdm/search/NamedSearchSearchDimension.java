package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>NamedSearchSearchDimension</code> is an implementation of the <code>SearchDimension</code> interface that describes
 * a named search search.
 */
public class NamedSearchSearchDimension extends AbstractSearchDimension
{
	
	static Class namedSearchSearchDimensionClass;
	
	

	private static final MdmLogger LOG;
	
	
	/**
	 * LOG is set before NAMED_SEARCH_SEARCH_DIMENSION is created; moving the instance above this
	 * block would leave LOG null while that instance is built.
	 */
	static
	{
		LOG =
				MdmLogger.getLogger(namedSearchSearchDimensionClass == null
						? (namedSearchSearchDimensionClass = loadClass("com.sap.mdm.search.NamedSearchSearchDimension"))
						: namedSearchSearchDimensionClass);
	}
	
	/**
	 * Shared instance; clone returns it in place of a copy.
	 */
	public static final NamedSearchSearchDimension
			NAMED_SEARCH_SEARCH_DIMENSION = new NamedSearchSearchDimension();
	
	
	/**
	 * Method for computing the hash code of this <code>NamedSearchSearchDimension</code>.
	 * 
	 * @return the computed hash code
	 */
	public int hashCode()
	{
		if(LOG.bePath())
			LOG.entering("hashCode");
		// Hash comes from toString, so all equal, stateless instances hash the same.
		int hashCode = toString().hashCode();
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));
		return hashCode;
	}
	
	
	/**
	 * Method for cloning (creating a copy of) this <code>NamedSearchSearchDimension</code>.
	 * 
	 * @return the shared instance
	 */
	public Object clone()
	{
		if(LOG.bePath())
			LOG.entering("clone");
		if(LOG.bePath())
			LOG.exiting("clone", NAMED_SEARCH_SEARCH_DIMENSION);
		// The result is the shared instance, identical for every caller.
		return NAMED_SEARCH_SEARCH_DIMENSION;
	}
	
	
	/**
	 * Method for comparing this <code>NamedSearchSearchDimension</code> for equality with the indicated test object.
	 * 
	 * @param o
	 *            the test object
	 * @return <code>true</code> if the test object is the same type as this object; <code>false</code> otherwise
	 */
	public boolean equals(Object o)
	{
		if(LOG.bePath())
			LOG.entering("equals", o);
		if(this == o)
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}
		else if(o != null && o instanceof NamedSearchSearchDimension)
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}
		else
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
	}
	
	
	/**
	 * Method for returning a text description of this <code>NamedSearchSearchDimension</code>. This is primarily for
	 * debugging purposes.
	 * 
	 * @return the text description
	 */
	public String toString()
	{
		if(LOG.bePath())
			LOG.entering("toString");
		String s = super.toString();
		if(LOG.bePath())
			LOG.exiting("toString", s);
		return s;
	}
	
	
	/**
	 * Method for returning the type of this search dimension. This is for communication with the MDM Server.
	 * 
	 * @return the type
	 */
	public int getType()
	{
		if(LOG.bePath())
			LOG.entering("getType");
		if(LOG.bePath())
			LOG.exiting("getType", new Integer(6));
		// Type code 6 identifies a named search dimension to the server.
		return 6;
	}
	
	
	/**
	 * Reports a missing class as NoClassDefFoundError so class initialization fails with an Error.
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

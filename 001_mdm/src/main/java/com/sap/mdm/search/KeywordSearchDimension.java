package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>KeywordSearchDimension</code> is an implementation
 * of the <code>SearchDimension</code> interface that describes
 * a word or phrase search.
 */
public class KeywordSearchDimension extends AbstractSearchDimension
{
	
	/**
	 * Cache for this class's Class object; filled lazily by the static block through loadClass.
	 */
	static Class keywordSearchDimensionClass;
	
	

	private static final MdmLogger LOG;
	
	
	static
	{
		// LOG must be assigned before KEYWORD_SEARCH_DIMENSION is built below, because static
		// initializers run in textual order and the methods that instance may call read LOG.
		LOG =
				MdmLogger.getLogger(keywordSearchDimensionClass == null
						? (keywordSearchDimensionClass = loadClass("com.sap.mdm.search.KeywordSearchDimension"))
						: keywordSearchDimensionClass);
	}
	
	/**
	 * Shared instance; clone returns it, and equals treats every instance of this class as equal.
	 */
	public static final KeywordSearchDimension
			KEYWORD_SEARCH_DIMENSION = new KeywordSearchDimension();
	
	
	/**
	 * Method for computing the hash code of this <code>KeywordSearchDimension</code>.
	 * 
	 * @return the computed hash code
	 */
	public int hashCode()
	{
		if(LOG.bePath())
			LOG.entering("hashCode");
		// Derived from toString so that all instances, being equal, also share one hash code.
		int hashCode = toString().hashCode();
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));
		return hashCode;
	}
	
	
	/**
	 * Method for cloning (creating a copy of) this <code>KeywordSearchDimension</code>.
	 * 
	 * @return the shared instance
	 */
	public Object clone()
	{
		if(LOG.bePath())
			LOG.entering("clone");
		if(LOG.bePath())
			LOG.exiting("clone", KEYWORD_SEARCH_DIMENSION);
		// Returns the shared instance rather than a copy, so the result is identical to any other
		// clone.
		return KEYWORD_SEARCH_DIMENSION;
	}
	
	
	/**
	 * Method for comparing this <code>KeywordSearchDimension</code> for equality with the indicated test object.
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
		else if(o != null && o instanceof KeywordSearchDimension)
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
	 * Method for returning a text description of this <code>KeywordSearchDimension</code>. This is primarily for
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
			LOG.exiting("getType", new Integer(3));
		// Type code 3 is what identifies a keyword dimension to the server; changing it changes
		// what the server receives.
		return 3;
	}
	
	
	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so the static block needs no
	 * checked-exception handling.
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

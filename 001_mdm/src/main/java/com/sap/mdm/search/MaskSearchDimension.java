package com.sap.mdm.search;

import com.sap.mdm.logging.MdmLogger;

/**
 * A <code>MaskSearchDimension</code> is an implementation
 * of the <code>SearchDimension</code> interface that describes
 * a mask search.
 */
public class MaskSearchDimension extends AbstractSearchDimension
{
	
	static Class maskSearchDimensionClass;
	
	

	private static final MdmLogger LOG;
	
	
	static
	{
		// Runs before MASK_SEARCH_DIMENSION is created so LOG is set when that instance is used;
		// static initializers run top to bottom.
		LOG =
				MdmLogger.getLogger(maskSearchDimensionClass == null
						? (maskSearchDimensionClass = loadClass("com.sap.mdm.search.MaskSearchDimension"))
						: maskSearchDimensionClass);
	}
	
	/**
	 * Shared instance handed out by clone; every instance compares equal to it.
	 */
	public static final MaskSearchDimension
			MASK_SEARCH_DIMENSION = new MaskSearchDimension();
	
	
	/**
	 * Method for computing the hash code of this <code>MaskSearchDimension</code>.
	 * 
	 * @return the computed hash code
	 */
	public int hashCode()
	{
		if(LOG.bePath())
			LOG.entering("hashCode");
		// Hash comes from toString, so equal instances of this stateless class hash alike.
		int hashCode = toString().hashCode();
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));
		return hashCode;
	}
	
	
	/**
	 * Method for cloning (creating a copy of) this <code>MaskSearchDimension</code>.
	 * 
	 * @return the shared instance
	 */
	public Object clone()
	{
		if(LOG.bePath())
			LOG.entering("clone");
		if(LOG.bePath())
			LOG.exiting("clone", MASK_SEARCH_DIMENSION);
		return MASK_SEARCH_DIMENSION;
	}
	
	
	/**
	 * Method for comparing this <code>MaskSearchDimension</code> for equality with the indicated test object.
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
		else if(o != null && o instanceof MaskSearchDimension)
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
	 * Method for returning a text description of this <code>MaskSearchDimension</code>. This is primarily for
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
			LOG.exiting("getType", new Integer(4));
		// Type code 4 identifies a mask dimension to the server.
		return 4;
	}
	
	
	/**
	 * A missing class surfaces as NoClassDefFoundError, so the static block needs no try/catch.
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

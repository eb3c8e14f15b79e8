/*
 * Static predicates over attribute type codes and rating bit masks. Type 0 is a text feature, a
 * nonzero type up to 31 is a numeric characteristic whose bits are ratings, and 32768 is a coupled
 * numeric. Each predicate logs its argument and result only when path logging is on.
 */
package com.sap.mdm.internal.schema;

import com.sap.mdm.logging.MdmLogger;

public class AttributeUtils 
{
	private static final MdmLogger LOG;
	
    /**
     * With all five rating bits set (1+2+4+8+16), the type code reaches this maximum.
     */
    public static final int MAX_NUMERIC_ATTRIBUTE_TYPE = 31;
    public static final int COUPLED_ATTRIBUTE_TYPE = 32768;	
    /**
     * The five single-bit rating masks in ascending order; they are the bits tested by the
     * has*Rating methods.
     */
    public static final byte RATING_ARRAY[] = {
        1, 2, 4, 8, 16
    };	
	
	private AttributeUtils()
	{
	}
	
    public static boolean isFeature(int type)
    {
    	if (LOG.bePath())
    		LOG.entering("isFeature", new Integer(type));
        boolean result = type == 0;
    	if (LOG.bePath())
    		LOG.exiting("isFeature", new Boolean(result));
    	return result;
    }

    public static boolean isCharacteristic(int type)
    {
    	if (LOG.bePath())
    		LOG.entering("isCharacteristic", new Integer(type));
        // Only the upper bound is checked, so a negative code such as -5 also counts as a
        // characteristic.
        boolean result = type != 0 && type <= MAX_NUMERIC_ATTRIBUTE_TYPE;
    	if (LOG.bePath())
    		LOG.exiting("isCharacteristic", new Boolean(result));
    	return result;
    }

    public static boolean isCoupledNumeric(int type)
    {
    	if (LOG.bePath())
    		LOG.entering("isCoupledNumeric", new Integer(type));
        boolean result = type == COUPLED_ATTRIBUTE_TYPE;
    	if (LOG.bePath())
    		LOG.exiting("isCoupledNumeric", new Boolean(result));
    	return result;
    }
	
    /**
     * Each has*Rating method tests one bit. For example, ratings 18 (16+2) has the average and
     * maximum ratings, and none of the others.
     */
    public static boolean hasAverageRating(int ratings)
    {
    	if (LOG.bePath())
    		LOG.entering("hasAverageRating", new Integer(ratings));        
        boolean result = (ratings & 16) != 0;
    	if (LOG.bePath())
    		LOG.exiting("hasAverageRating", new Boolean(result));
    	return result;    	
    }

    public static boolean hasMaximumRating(int ratings)
    {
    	if (LOG.bePath())
    		LOG.entering("hasMaximumRating", new Integer(ratings));        
        boolean result = (ratings & 2) != 0;
    	if (LOG.bePath())
    		LOG.exiting("hasMaximumRating", new Boolean(result));
    	return result;    	
    }

    public static boolean hasMinimumRating(int ratings)
    {
    	if (LOG.bePath())
    		LOG.entering("hasMinimumRating", new Integer(ratings));        
        boolean result = (ratings & 1) != 0;
    	if (LOG.bePath())
    		LOG.exiting("hasMinimumRating", new Boolean(result));
    	return result;    	
    }

    public static boolean hasNominalRating(int ratings)
    {
    	if (LOG.bePath())
    		LOG.entering("hasNominalRating", new Integer(ratings));        
        boolean result = (ratings & 8) != 0;
    	if (LOG.bePath())
    		LOG.exiting("hasNominalRating", new Boolean(result));
    	return result;    	        
    }

    public static boolean hasTypicalRating(int ratings)
    {
    	if (LOG.bePath())
    		LOG.entering("hasTypicalRating", new Integer(ratings));        
        boolean result = (ratings & 4) != 0;
    	if (LOG.bePath())
    		LOG.exiting("hasTypicalRating", new Boolean(result));
    	return result;
    }
    
	/**
	 * Resolves the class by name once, caches it, and gets the logger for it.
	 */
	static 
	{
		LOG = MdmLogger.getLogger((AttributeUtils.class$com$sap$mdm$internal$schema$AttributeUtils == null ? (AttributeUtils.class$com$sap$mdm$internal$schema$AttributeUtils = class$("com.sap.mdm.internal.schema.AttributeUtils")) : AttributeUtils.class$com$sap$mdm$internal$schema$AttributeUtils));
	}
	
	static Class class$com$sap$mdm$internal$schema$AttributeUtils;
	  
	static Class class$(String s)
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

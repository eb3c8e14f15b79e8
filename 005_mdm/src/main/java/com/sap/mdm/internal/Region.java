package com.sap.mdm.internal;

import com.sap.mdm.logging.MdmLogger;

/**
 * Represents a region identified by a region code.
 */
public class Region
{
    
    private static final MdmLogger LOG = MdmLogger.getLogger(Region.class);        /***************************** Region(String RegionCode) ****************************/

    /**
     * Constructor. Creates a new Region object that corresponds to the specified
     * region code.
     * 
     * @param RegionCode : region code
     */
    public Region( String RegionCode )
    {
        if( LOG.bePath() )
            LOG.entering("Region", RegionCode);
        regionCode = RegionCode;
        if( LOG.bePath() )
            LOG.exiting("Region");
    }
    
   /**
    * The interface-language codes end in "__0", while the data-language non-lingual code is six
    * characters without underscores, so the two NON_LINGUAL constants never compare equal.
    */
   public static class InterfaceLanguage
   {
       public static final Region NON_LINGUAL = new Region("000__0");
       public static final Region INVALID = new Region("---__0");
       public static final Region MIXED = new Region("mul__0");
       public static final Region ENGLISH = new Region("eng__0");
       /**
        * CODING is an alias for the same instance as ENGLISH, so a reference comparison between
        * them is true.
        */
       public static final Region CODING = InterfaceLanguage.ENGLISH;
   }
   
   public static class DataLanguage
   {
       public static final Region NON_LINGUAL = new  Region("000000");
   }
   



    /*********************************getRegionCode()**********************************/
    /**
     * Returns the region code associated with this Region object.
     * 
     * @return region code
     */
    public String getRegionCode()
    {
        if( LOG.bePath() )
            LOG.entering("getRegionCode");
        
        if( LOG.bePath() )
            LOG.exiting("getRegionCode", regionCode );
        return regionCode;
    }




    /************************************equals(Object obj), hashCode(), equals(String), toString()**********************************/
    /**
     * Tests whether this region code matches the region code of the Region
     * object supplied in the argument.
     * 
     * @param obj : Region object (may be null)
     * @return True, if the region associated with obj and the region associated with the Region
     * object have the same region code; false otherwise.
     */
    public boolean equals( Object obj )
    {
        if( LOG.bePath() )
            LOG.entering("equals", obj );
        
        // Object.equals is reference identity, so this is a fast path for the same instance; for
        // null it is false and the instanceof test then returns false.
        if (super.equals(obj))
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(true));
            return true;
        }

        if (!(obj instanceof Region))
        {
            if( LOG.bePath() )
                LOG.exiting("equals", new Boolean(false));
            return false;
        }

        Region other = (Region) obj;
        // The constructor accepts null, so a Region built with a null code throws here; hashCode
        // handles that case by mapping null to 0.
        boolean isEqual = regionCode.equals(other.regionCode);
        
        if( LOG.bePath() )
            LOG.exiting("equals", new Boolean( isEqual ));
        return isEqual;
    }

    /**
     * Returns a hash code for this Region.
     * 
     * @return hashCode
     */
    public int hashCode()
    {
        if( LOG.bePath() )
            LOG.entering("hashCode");
        
        final int prime = 31;
        int result = 1;
        // Uses the usual 31-based form; for a non-null code the result is 31 plus the code's hash.
        result = prime * result + ((regionCode == null) ? 0 : regionCode.hashCode());
        
        if( LOG.bePath() )
            LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    /**
     * Tests if this region matches a region code. Test whether this region code
     * matches the region code supplied in the argument.
     * 
     * @param RegionCode region code
     * @return True if the object represent the same region; otherwise false.
     */
    public boolean equals( String RegionCode )
    {
        if( LOG.bePath() )
            LOG.entering("equals", RegionCode);
        
        // Compares only against a raw code string; passing a Region object picks the Object
        // overload instead.
        boolean isEqual = regionCode.equals(RegionCode);
        
        if( LOG.bePath() )
            LOG.exiting("equals", new Boolean( isEqual ));
        return isEqual;
    }

    /**
     * Returns a string representation of this region.
     * 
     * @return region code
     */
    public String toString()
    {
        if( LOG.bePath() )
            LOG.entering("toString");
        
        if( LOG.bePath() )
            LOG.exiting("toString", regionCode );
        return regionCode;
    }

    
    
    
    /************************************ Members **********************************/
    /**
     * region code
     */
    private final String regionCode;

}

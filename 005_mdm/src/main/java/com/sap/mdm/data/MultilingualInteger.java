package com.sap.mdm.data;

import com.sap.mdm.logging.MdmLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *	The MultilingualInteger class holds Integer values keyed by region code.
 */
 public class MultilingualInteger
             {
                // class logger instance
                private static final MdmLogger LOG = MdmLogger.getLogger(MultilingualInteger.multilingualIntegerClass == null ? (MultilingualInteger.multilingualIntegerClass = classForName("com.sap.mdm.data.MultilingualInteger")) : MultilingualInteger.multilingualIntegerClass);
    
                // the region code is the (String) key for this Map.
                private Map m_list;
                 
    /**
     * Constructs a new empty MultilingualInteger container.
    */
     public MultilingualInteger()
    {
        if(LOG.bePath())
            LOG.entering("MultilingualInteger");

        m_list = new LinkedHashMap();
        
        if(LOG.bePath())
            LOG.exiting("MultilingualInteger");
    }
    
    
/**
     * Returns the value for the provided region code. If there is no match, it returns null.
     * @param spRegionCode The region code for which the value is sought.
     * @return The Integer value for the provided region.
    */  
     public Integer get(final String spRegionCode)
    {
        if(LOG.bePath())
            LOG.entering("get", spRegionCode);
        
        // The map holds MLInteger wrappers, so the lookup result is cast and then unwrapped.
        final MLInteger mlInteger = (MLInteger)m_list.get(spRegionCode);
        
        if (mlInteger == null)
        {
            if(LOG.bePath())
                LOG.exiting("get", "null");
            
            // Null also results when null was stored for the region code, which is
            // indistinguishable from an absent code.
            return null;
        }
        else
        {
            if(LOG.bePath())
                LOG.exiting("get", (Integer)mlInteger.getValue());
            
            return (Integer) mlInteger.getValue();
        }
        
    }

    
    /**
     * Method that sets the value for the provided region; an existing value
     * for that region is overwritten.
     * @param spRegionCode The region code for the new value,
     * @param iValue      The new value.
     *  
    */
      public void set(final String spRegionCode, final Integer iValue)
    {
        if(LOG.bePath())
            LOG.entering("set", new Object[] {spRegionCode, iValue});

        final MLInteger temp = new MLInteger(spRegionCode, iValue); 
        // Put replaces any earlier wrapper for the same region code, keeping the key's original
        // iteration position.
        m_list.put(spRegionCode, temp);   
        
        if(LOG.bePath())
            LOG.exiting("set");
        
    }

      //Helper Class MLInteger object 
     /**
     * The MLInteger class holds a region code and its value, with equality
     * and hash code based on both.
     */
     private class MLInteger
    {
        Integer    m_value;
        String  m_regionCode;
        
         /**
          * Unlike the Boolean variant, the trace here logs the value without unboxing, so a null
          * value is stored without error.
          */
         MLInteger(String regionCode, Integer value)
        {
             if(LOG.bePath())
                 LOG.entering("MLInteger", new Object[] {regionCode, value});
            
            m_regionCode = regionCode;
            m_value = value;
            
            if(LOG.bePath())
                LOG.exiting("MLInteger");
        }
        
      
        /**
         * Returns the value of this MLInteger object.
         */
         public Object getValue()
        {
            if(LOG.bePath())
                 LOG.entering("getValue");
            
            if(LOG.bePath())
                LOG.exiting("getValue", m_value);
            
            return m_value;
         }
         
        /**
         * Returns the region code of this MLInteger object.
         */
         public String getRegionCode()
        {
            if(LOG.bePath())
                LOG.entering("getRegionCode");
            
            if(LOG.bePath())
                LOG.exiting("getRegionCode", m_regionCode);
            
            return m_regionCode;
        }
    
      // The hash code covers the region code and the value, matching equals.
         public int hashCode()
        {
            if(LOG.bePath())
                LOG.entering("hashCode");
            
            final int prime = 31;
            int result = 1;
            
            result = prime * result + ((m_regionCode == null) ? 0 : m_regionCode.hashCode());
            // For example, a null region code with value 5 gives 31 * (31 * 1 + 0) + 5 = 966,
            // since Integer.hashCode() is the int value.
            result = prime * result + ((m_value == null) ? 0 : m_value.hashCode());
            
            if(LOG.bePath())
                LOG.exiting("hashCode", new Integer(result));
            
            return result;
        }

        
         public boolean equals(final Object obj)
        {
            if(LOG.bePath())
                LOG.entering("equals", obj);
            
            if (this == obj)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", true);
                return true;
            }
            if (obj == null)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", false);
    
                return false;
            }
            if (getClass() != obj.getClass())
            {
                if(LOG.bePath())
                    LOG.exiting("equals", false);
                return false;
            }
            
            final MLInteger other = (MLInteger) obj;
            
            if (m_regionCode == null)
            {
                if (other.m_regionCode != null)
                {
                    if(LOG.bePath())
                        LOG.exiting("equals", false);
                    
                    return false;
                }
            }
            else if (!m_regionCode.equals(other.m_regionCode))
            {
                if(LOG.bePath())
                    LOG.exiting("equals", false);
    
                return false;
            }
            
            // Null values compare equal only to null, in line with hashCode() using 0 for a null
            // value.
            if (m_value == null)
            {
                if (other.m_value != null)
                {
                    if(LOG.bePath())
                        LOG.exiting("equals", false);
                    
                    return false;
                }
            }
            else if (!m_value.equals(other.m_value))
            {
                if(LOG.bePath())
                    LOG.exiting("equals", false);
                return false;
            }
            
            if(LOG.bePath())
                LOG.exiting("equals", true);
            return true;
        }
         
     }    
     
    
    /**
     * Return an iterator object over the region codes in the container.
     * @return An iterator object.
    */
     public Iterator keys()
    {
        if(LOG.bePath())
            LOG.entering("keys");
        
        // The iterator is a live view of the key set, in insertion order; its remove() deletes
        // entries from this container.
        final Iterator iterator = m_list.keySet().iterator();
       
        if(LOG.bePath())
            LOG.exiting("keys", iterator);
          
        return iterator;
        
    }


     /**
     * Returns the hashCode for this object.
     */
    public int hashCode()
    {
        if(LOG.bePath())
            LOG.entering("hashCode");
            
        final int prime = 31;
        int result = 1;
        
        // m_list is set in the only constructor, so the null branch never applies to instances
        // made through it.
        result = prime * result + ((m_list == null) ? 0 : m_list.hashCode());
        
        if(LOG.bePath())
            LOG.exiting("hashCode", new Integer(result));
    
        return result;
    }


     /**
     * Checks this object for equality with the provided object.
     */
     public boolean equals(final Object obj)
    {
         if(LOG.bePath())
             LOG.entering("equals", obj);
        
         if (this == obj)
         {
             if(LOG.bePath())
                 LOG.exiting("equals", true);
             return true;
         }
         
        if (obj == null)
        {
            if(LOG.bePath())
                LOG.exiting("equals", false);
        	return false;
        }
        
        if (getClass() != obj.getClass())
        {
            if(LOG.bePath())
                LOG.exiting("equals", false);
        	return false;
        }
        
        final MultilingualInteger other = (MultilingualInteger) obj;
        
        if (m_list == null)
        {
            if (other.m_list != null)
            {
                if(LOG.bePath())
                    LOG.exiting("equals", false);
    
                return false;
            }
        }
        else if (!m_list.equals(other.m_list))
        {
            if(LOG.bePath())
                LOG.exiting("equals", false);
    
            return false;
        }

        if(LOG.bePath())
            LOG.exiting("equals", true);

        return true;
    }
    
    // loads the class used for the logger instance
    static Class classForName(String theClass)
    {
        Class outClass;

        try {
            outClass = Class.forName(theClass);
        } catch (ClassNotFoundException cnfe) {
            // Turns the checked exception into an Error so it can be raised from the static logger
            // initializer.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
        return (outClass);
    }
    
  // cached class object used for the logger
static Class multilingualIntegerClass;

}

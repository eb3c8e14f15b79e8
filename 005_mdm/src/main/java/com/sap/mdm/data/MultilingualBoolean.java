package com.sap.mdm.data;

import com.sap.mdm.logging.MdmLogger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The MultilingualBoolean class holds Boolean values keyed by region code.
 */
             public class MultilingualBoolean
             {
                // class logger instance
                private static final MdmLogger LOG = MdmLogger.getLogger(MultilingualBoolean.multilingualBooleanClass == null ? (MultilingualBoolean.multilingualBooleanClass = classForName("com.sap.mdm.data.MultilingualBoolean")) :  MultilingualBoolean.multilingualBooleanClass);

    // the region code is the (String) key for this Map.
    private Map m_list;
    
    
    /**
     * Constructs a new empty MultilingualBoolean container.
    */   
     public MultilingualBoolean()
    {
        if(LOG.bePath())
        LOG.entering("MultilingualBoolean");
        
        // A LinkedHashMap keeps region codes in the order of their first insertion, which is the
        // order keys() returns; overwriting a region code keeps its original position.
        m_list = new LinkedHashMap();
        
        if(LOG.bePath())
        LOG.exiting("MultilingualBoolean");
    }
    

    /**
     * Returns the value for the provided region code. If there is no match, it returns null.
     * @param spRegionCode The region code for which the value is sought.
     * @return The Boolean value.
    */    
     public Boolean get(String spRegionCode)
    {
        
        if(LOG.bePath())
            LOG.entering("get", spRegionCode);

        // The map holds MLBoolean wrappers, not Boolean values, so every read must cast and then
        // unwrap.
        MLBoolean mlBoolean = (MLBoolean)m_list.get(spRegionCode);
        
        if (mlBoolean == null)
        {
            if(LOG.bePath())
                LOG.exiting("get", "null");
    
            return null;
        }
        else
        {
            if(LOG.bePath())
                LOG.exiting("get", mlBoolean.getValue());
            
            // A null return means either that the region code is absent or that null was stored
            // for it; callers cannot tell the two apart.
            return (Boolean) mlBoolean.getValue();
        }                                                       
    }
    
    
     /**
     * Sets the value for the provided region code; an existing value
     * for that region code is overwritten.
     * @param spRegionCode The region code for the new value.
     * @param bValue       The new value.
     */
     public void set(String spRegionCode, Boolean bValue)
    {
        if(LOG.bePath())
            LOG.entering("set", new Object[] {spRegionCode, bValue});

    	MLBoolean temp = new MLBoolean(spRegionCode, bValue); 
        // The region code is kept both as the map key and inside the wrapper, and set() is the
        // only writer, so the two always match.
        m_list.put(spRegionCode, temp);                               
        
        if(LOG.bePath())
            LOG.exiting("set");
    }
    
    
    
    
    // MultilingualBoolean Helper Class   
    /**
     * The MLBoolean class holds a region code and its value, with equality
     * and hash code based on both.
     */
    private class MLBoolean
    { 
        Boolean m_value;
        String  m_regionCode;
        
        
         MLBoolean(String regionCode, Boolean value)
        {
            if(LOG.bePath())
                LOG.entering("MLBoolean", new Object[] {regionCode, value});
            
            m_regionCode = regionCode;
            m_value = value;
            
            if(LOG.bePath())
                LOG.exiting("MLBoolean");
        }
        
        
         /**
         * Returns the value of this MLBoolean object.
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
         * Returns the region code of this MLBoolean object.
         */
         public String getRegionCode()
        {
            if(LOG.bePath())
                LOG.entering("getRegionCode");

            if(LOG.bePath())
                LOG.exiting("getRegionCode", m_regionCode);

            return m_regionCode;
        }

        
         /**
          * Mixes region code and value using 31 as multiplier; for example, a null code and a null
          * value give 31 * (31 * 1 + 0) + 0 = 961.
          */
         public int hashCode()
        {
            if(LOG.bePath())
                LOG.entering("hashCode");

            final int prime = 31;
            int result = 1;
            result = prime * result + ((m_regionCode == null) ? 0 : m_regionCode.hashCode());
            result = prime * result + ((m_value == null) ? 0 : m_value.hashCode());
            
            if(LOG.bePath())
                LOG.exiting("hashCode", new Integer(result));
            
            return result;
        }
        
        
         /**
          * Two wrappers are equal only when both the region code and the value match, with null
          * equal only to null; map equality in the outer equals depends on this.
          */
         public boolean equals(Object obj)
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
            
            // Comparing runtime classes rather than using instanceof keeps the check symmetric.
            if (getClass() != obj.getClass())
            { 
                if(LOG.bePath())
                    LOG.exiting("equals", false);
            	return false;
            }
            
            final MLBoolean other = (MLBoolean) obj;
            if (m_regionCode == null)
            {
                if (other.m_regionCode != null )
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
     * @return an Iterator object.
    */    
     public Iterator keys()
    {
        if(LOG.bePath())
            LOG.entering("keys");
        
        // The iterator is taken straight from the live key set, so its remove() deletes the entry
        // from this container, and changing the container while iterating fails fast.
        Iterator iterator = m_list.keySet().iterator();
        
        if(LOG.bePath())
            LOG.exiting("keys", iterator);
        
        return iterator;                               
    }

    
    
    /**
     * Returns the hashCode for this object.
     *
     * @return The hash code for this object.
    */
     public int hashCode()
    {
        if(LOG.bePath())
            LOG.entering("hashCode");
        
        final int prime = 31;
        int result = 1;
        
        // The map's hash code is built from the wrappers' hash codes, so two containers holding
        // the same region codes and values hash alike whatever their insertion order.
        result = prime * result + ((m_list == null) ? 0 : m_list.hashCode());
        
        if(LOG.bePath())
            LOG.exiting("hashCode", new Integer(result));
        
        return result;
    }
    
    
    
    /**
     * Checks this object for equality with the provided object.
     */
     public boolean equals(Object obj)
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
        
         MultilingualBoolean other = (MultilingualBoolean) obj;
        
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
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
            return (outClass);
     }
    
       // cached class object used for the logger
    static Class multilingualBooleanClass;
}

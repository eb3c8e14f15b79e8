/*
 * Hands out increasing int ids from one counter per instance, starting at 0 by default or at a
 * chosen value. nextId is synchronized, so threads sharing one instance each get a distinct value
 * until the counter wraps.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

/**
 * 
 * SequentialIdentifier class hands out sequential integer ids
 * 
 */
public class SequentialIdentifier
{
    private static final MdmLogger LOG;
    static Class sequentialIdentifierClass;
    
            static
    {
        LOG = MdmLogger.getLogger(sequentialIdentifierClass == null ? (sequentialIdentifierClass = classForName("com.sap.mdm.internal.util.SequentialIdentifier")) : sequentialIdentifierClass);
    }
    
    private static int DEFAULT_FIRST_ID;
    private int nextId;
    
    /**
     * Runs after the LOG initializer above, in textual order. Both finish before any constructor
     * can read DEFAULT_FIRST_ID.
     */
    static 
    {
        DEFAULT_FIRST_ID = 0;
    }
    
    /**
     * Create a new instance of the SequentialIdentifier
     */
    public SequentialIdentifier()
    {
        // Delegates first, so the inner constructor's trace records appear before this one's.
        this(DEFAULT_FIRST_ID);
        if(LOG.bePath())
        {
            LOG.entering("SequentialIdentifier");
        }
        if(LOG.bePath())
        {
            LOG.exiting("SequentialIdentifier");
        }
    }
    
    /**
     * Create a new instance of the SequentialIdentifier *
     */
    public SequentialIdentifier(int id)
    {
        if(LOG.bePath())
        {
            LOG.entering("SequentialIdentifier", new Integer(id));
        }
        nextId = id;
        if(LOG.bePath())
        {
            LOG.exiting("SequentialIdentifier");
        }
    }
    
    /**
     * Gets the next id
     */
    public synchronized int nextId()
    {
        if(LOG.bePath())
        {
            LOG.entering("nextId");
        }
        // Post-increment returns the current value and then advances the counter. After
        // Integer.MAX_VALUE, the next id wraps to Integer.MIN_VALUE.
        int id = nextId++;
        if(LOG.bePath())
        {
            LOG.exiting("nextId", new Integer(id));
        }
        return id;
    }

	static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}

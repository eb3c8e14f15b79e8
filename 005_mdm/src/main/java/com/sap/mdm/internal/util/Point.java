/*
 * Archivable point type with no fields of its own. Creating one only writes optional entry and
 * exit trace records, and whatever it does beyond that is inherited from AbstractArchivable.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.AbstractArchivable;
import com.sap.mdm.logging.MdmLogger;

public class Point extends AbstractArchivable
{
    private static final MdmLogger LOG;
    static Class pointClass;
    
                static
    {
        LOG = MdmLogger.getLogger(pointClass == null ? (pointClass = classForName("com.sap.mdm.internal.util.Point")) : pointClass);
    }
    
    /**
     * Create a new instance of the Point
     */
    public Point()
    {
        if(LOG.bePath())
        {
            LOG.entering("Point");
        }
        if(LOG.bePath())
        {
            LOG.exiting("Point");
        }
    }

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
	 * initialization instead of needing a checked handler.
	 */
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

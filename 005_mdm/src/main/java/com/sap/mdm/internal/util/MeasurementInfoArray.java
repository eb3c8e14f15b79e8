/*
 * Typed array of MeasurementInfo elements built on A2iArray. CreateArrayObject supplies a new
 * empty MeasurementInfo, and GetMeasurementInfoAt casts the base GetAt result back to
 * MeasurementInfo. Trace records are written only when LOG.bePath() is true.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

/**
 * A2iArray of MeasurementInfo objects
 * 
 * 
 */

public class MeasurementInfoArray extends A2iArray implements Serializable
{
    private static final MdmLogger LOG;
    static Class measurementInfoArrayClass;
    
            static
    {
        LOG = MdmLogger.getLogger(measurementInfoArrayClass == null ? (measurementInfoArrayClass = classForName("com.sap.mdm.internal.util.MeasurementInfoArray")) : measurementInfoArrayClass);
    }
    
    /**
     * Create a new instance of the MeasurementInfo Abstract Archivable object
     */
    public Archivable CreateArrayObject()
    {
        if(LOG.bePath())
        {
            LOG.entering("CreateArrayObject");
        }
        if(LOG.bePath())
        {
            // When tracing is on, the logged exit value is a different instance from the one
            // returned.
            LOG.exiting("CreateArrayObject", new MeasurementInfo());
        }
        return new MeasurementInfo();
    }
    
    public MeasurementInfo GetMeasurementInfoAt(int measurementInfoAt)
    {
        if(LOG.bePath())
        {
            LOG.entering("GetMeasurementInfoAt", new Integer(measurementInfoAt));
        }
        if(LOG.bePath())
        {
            // With tracing on, GetAt runs twice per lookup. An element that is not a
            // MeasurementInfo fails the cast with ClassCastException.
            LOG.exiting("GetMeasurementInfoAt", (MeasurementInfo)super.GetAt(measurementInfoAt));
        }
        return (MeasurementInfo)super.GetAt(measurementInfoAt);
    }

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static initializer
	 * can call it without a handler.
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

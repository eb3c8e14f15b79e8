/*
 * Mutable holder of options for turning a measurement value into text: the value, the measurement
 * and unit ids, and formatting choices such as decimal places, separators, E notation and suffix.
 * It has no behavior of its own, and callers read and write the public fields directly.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

public class MeasurementToStringInfo
{
    private static final MdmLogger LOG;
    static Class measurementToStringInfoClass;
    
            static
    {
        LOG = MdmLogger.getLogger(measurementToStringInfoClass == null ? (measurementToStringInfoClass = classForName("com.sap.mdm.internal.util.MeasurementToStringInfo")) : measurementToStringInfoClass);
    }
    
    public double m_value = 0.0;
    public int m_measurementId = 0;
    public int m_originalUnitsId = 0;
    public int m_convertToUnitsId = 0;
    public boolean m_allowFractions = true;
    public int m_decimalPlaces = -1;
    public String m_thousandsSeparator = "";
    public char m_decimalSymbol = '.';
    public boolean m_allowENotation = false;
    public boolean m_stripTrailingZeros = false;
    public int m_addSuffix = 1;

	/**
	 * Wraps ClassNotFoundException in an Error so the static initializer needs no try block.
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

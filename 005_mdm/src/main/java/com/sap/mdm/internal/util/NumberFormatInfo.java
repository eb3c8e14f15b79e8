/*
 * Mutable set of number formatting options held in public fields, such as decimal places,
 * separators, currency symbol and E notation. The constructor fills in defaults, and Copy
 * overwrites this instance's options with another's, so one object can be reused for different
 * formats.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.logging.MdmLogger;

public class NumberFormatInfo
{
    private static final MdmLogger LOG;
    static Class numberFormatInfoClass;
    
                static
    {
        LOG = MdmLogger.getLogger(numberFormatInfoClass == null ? (numberFormatInfoClass = classForName("com.sap.mdm.internal.util.NumberFormatInfo")) : numberFormatInfoClass);
    }
    
    public int m_decimalPlaces;
    public boolean m_useCurrencySymbol;
    public boolean m_stripTrailingZeros;
    public boolean m_allowFractions;
    public boolean m_treatAsDouble;
    public boolean m_allowENotation;
    public char m_decimalPoint;
    public RegionalString m_thousandsSeparator;
    public RegionalString m_currencySymbol;
    public int m_fractionType;
    public boolean m_enableNAValues;
    
    public NumberFormatInfo()
    {
        if(LOG.bePath())
        {
            LOG.entering("NumberFormatInfo");
        }
        // Defaults: -1 decimal places, fractions and E notation allowed, trailing zeros stripped,
        // '.' as the decimal point, no currency symbol, and m_enableNAValues on. m_fractionType
        // keeps the Java default of 0.
        m_decimalPlaces = -1;
        m_useCurrencySymbol = false;
        m_stripTrailingZeros = true;
        m_allowFractions = true;
        m_treatAsDouble = false;
        m_allowENotation = true;
        m_decimalPoint = '.';
        m_thousandsSeparator = new RegionalString();
        m_currencySymbol = new RegionalString();
        m_enableNAValues = true;
        if(LOG.bePath())
        {
            LOG.exiting("NumberFormatInfo");
        }
    }
    
    /**
     * Other must be non-null, or the first field read throws NullPointerException.
     */
    public void Copy(NumberFormatInfo other)
    {
        if(LOG.bePath())
        {
            LOG.entering("Copy", other);
        }
        m_decimalPlaces = other.m_decimalPlaces;
        m_useCurrencySymbol = other.m_useCurrencySymbol;
        m_stripTrailingZeros = other.m_stripTrailingZeros;
        m_allowFractions = other.m_allowFractions;
        m_treatAsDouble = other.m_treatAsDouble;
        m_allowENotation = other.m_allowENotation;
        m_decimalPoint = other.m_decimalPoint;
        // The two RegionalString fields are updated through copy rather than reassigned, so the
        // references this instance holds are the same objects after the call.
        m_thousandsSeparator.copy(other.m_thousandsSeparator);
        m_currencySymbol.copy(other.m_currencySymbol);
        m_enableNAValues = other.m_enableNAValues;
        if(LOG.bePath())
        {
            LOG.exiting("Copy");
        }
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

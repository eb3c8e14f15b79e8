package com.sap.mdm.valuetypes.format;

import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/**
 * Contains the format information for a currency attribute.
 */
public class MdmCurrencyFormatInfo extends MdmNumberFormatInfo
{
    /**
     * The Class object for the logger is cached in mdmCurrencyFormatInfoClass on first use and
     * reused afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(
            (MdmCurrencyFormatInfo.mdmCurrencyFormatInfoClass == null) ?
            MdmCurrencyFormatInfo.mdmCurrencyFormatInfoClass = loadClass("com.sap.mdm.valuetypes.format.MdmCurrencyFormatInfo") :
            MdmCurrencyFormatInfo.mdmCurrencyFormatInfoClass);
    /** Currency symbol to be displayed */
    private String _currencySymbol = "";
    /** Determines if the currency adornment is to be placed to 
     * the left or to the right of the number */
    private boolean _placeAsSuffix = true;

    /**
     * Creates an instance of MdmCurrencyFormatInfo.
     */
    public MdmCurrencyFormatInfo()
    {
        // The base class is initialised first, before the entry trace is written.
        super();
        if (LOG.bePath()) LOG.entering("MdmCurrencyFormatInfo");
    	if (LOG.bePath()) LOG.exiting("MdmCurrencyFormatInfo");
    }
    
    /**
     * Creates an instance of MdmCurrencyFormatInfo.
     * @param loc the locale to be used for the object 
     */
    public MdmCurrencyFormatInfo(Locale loc)
    {
        super(loc);
        if (LOG.bePath()) LOG.entering("MdmCurrencyFormatInfo", loc);
    	if (LOG.bePath()) LOG.exiting("MdmCurrencyFormatInfo");
    }
    
    /**
     * Creates an instance of MdmCurrencyFormatInfo by copying contents from the supplied
     * object.
     * @param source the source object to copy values from.
     */
    public MdmCurrencyFormatInfo(MdmNumberFormatInfo source)
    {
        super(source);
        if (LOG.bePath()) LOG.entering("MdmCurrencyFormatInfo", source);
         
        // The currency fields are copied only when the source is itself a currency format. Any
        // other number format keeps the defaults here, and only the base-class settings are
        // copied.
        if (source instanceof MdmCurrencyFormatInfo)
        {
            MdmCurrencyFormatInfo temp = (MdmCurrencyFormatInfo)source;
            this._currencySymbol = temp._currencySymbol;
            this._placeAsSuffix = temp._placeAsSuffix;
        }
    	if (LOG.bePath()) LOG.exiting("MdmCurrencyFormatInfo");
     }

     /**
     * Gets the type of this format information. 
     * @return {@link MdmFormatInfo#CURRANCY_FORMAT_TYPE}
     */
    public int getType()
    {
        if (LOG.bePath()) LOG.entering("getType");
    	if (LOG.bePath()) LOG.exiting("getType", new Integer(MdmFormatInfo.CURRANCY_FORMAT_TYPE));
        return MdmFormatInfo.CURRANCY_FORMAT_TYPE;
    }
    /**
     * Get the currency symbol
     * @return the currency symbol
     */
    public String getCurrencySymbol()
    {
        if (LOG.bePath()) LOG.entering("getCurrencySymbol");
    	if (LOG.bePath()) LOG.exiting("getCurrencySymbol", this._currencySymbol);
        return this._currencySymbol;
    }
    /**
     * Set the currency symbol
     * @param aStr the currency symbol to be set
     */
    public void setCurrencySymbol(String aStr)
    {
        if (LOG.bePath()) LOG.entering("setCurrencySymbol", aStr);
        // Any string is accepted, including null, and it is stored without validation.
        this._currencySymbol = aStr;
    	if (LOG.bePath()) LOG.exiting("setCurrencySymbol");
    }
    /**
     * Check if the currency symbol is a suffix
     * @return <code>true</code> if currency should be placed after the number.     
     */
    public boolean isPlaceAsSuffix()
    {
        if (LOG.bePath()) LOG.entering("isPlaceAsSuffix");
    	if (LOG.bePath()) LOG.exiting("isPlaceAsSuffix", new Boolean(this._placeAsSuffix));
        return this._placeAsSuffix;
    }

    /**
     * Set if the currency symbol is a suffix
     * @param val the value to set
     */
    public void setPlaceAsSuffix(boolean val)
    {
        if (LOG.bePath()) LOG.entering("setPlaceAsSuffix", new Boolean(val));
        this._placeAsSuffix = val;
    	if (LOG.bePath()) LOG.exiting("setPlaceAsSuffix");
    }

    /************************************************************************
     * Helper method to load a class by name.
     * Throws a runtime error if it fails.
     ************************************************************************/
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class mdmCurrencyFormatInfoClass;
}


// End-of-file

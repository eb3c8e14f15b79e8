package com.sap.mdm.valuetypes.format;

/**
 * Encloses data for number, mesaurement, currency, and date time formatting. 
 * This interface holds the numeric constants describing the 
 * different pre-defined formats that a number can have.<p>
 *
 * The user can choose between two different format styles:<p>
 * <ul>
 * <li>predefined - typically formatting a number like MDM Desktop;</li>
 * <li>arbitrary - using one of the formats allowed by this class.</li>
 * </ul>
 * @see com.sap.mdm.valuetypes.format.MdmNumberFormatInfo
 * @see com.sap.mdm.valuetypes.format.MdmMeasurementFormatInfo
 * @see com.sap.mdm.valuetypes.format.MdmCurrencyFormatInfo
 * @see com.sap.mdm.valuetypes.format.MdmDateTimeFormatInfo
 */
public interface MdmFormatInfo 
{
    /**
     * Type constant for number format.     
     */
    public static final int NUMBER_FORMAT_TYPE = 1;

    /**
     * Type constant for measurement format.     
     */
    public static final int MEASUREMENT_FORMAT_TYPE = 2;

    /**
     * Type constant for currency format.     
     */
    public static final int CURRANCY_FORMAT_TYPE = 3;

    /**
     * Type constant for date time format.     
     */
    public static final int DATE_TIME_FORMAT_TYPE = 4;

    /**
     * Get the type of format information being enclosed. This will be one
     * of the format type constants in the interface.
     * @return the format type of the object 
     * @see com.sap.mdm.valuetypes.format.MdmFormatInfo#NUMBER_FORMAT_TYPE
     * @see com.sap.mdm.valuetypes.format.MdmFormatInfo#MEASUREMENT_FORMAT_TYPE
     * @see com.sap.mdm.valuetypes.format.MdmFormatInfo#CURRANCY_FORMAT_TYPE
     * @see com.sap.mdm.valuetypes.format.MdmFormatInfo#DATE_TIME_FORMAT_TYPE
     */    
    public int getType();
}
// End-of-file

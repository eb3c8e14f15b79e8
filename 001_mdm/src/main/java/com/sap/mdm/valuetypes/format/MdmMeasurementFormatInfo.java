package com.sap.mdm.valuetypes.format;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;

import java.util.Locale;

/**
 * Contains the format information for a measurement attribute.
 */
public class MdmMeasurementFormatInfo extends MdmNumberFormatInfo
{
    /**
     * The Class object for the logger is cached in mdmMeasurementFormatInfoClass on first use and
     * reused afterwards.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(
        (MdmMeasurementFormatInfo.mdmMeasurementFormatInfoClass == null) ?
        MdmMeasurementFormatInfo.mdmMeasurementFormatInfoClass = loadClass("com.sap.mdm.valuetypes.format.MdmMeasurementFormatInfo") :
        MdmMeasurementFormatInfo.mdmMeasurementFormatInfoClass);
    /** Dimension id */
    private DimensionId _dimensionId = DimensionId.NONE;
    /** In unit if any */
    private UnitId _unitIdFrom = UnitId.NONE;
    /** Out unit if any */
    private UnitId _unitIdTo = UnitId.NONE;
    /**
     * Should be the UOM symbol of the unit of measurement or the name of
     * the selected unit of measurement be appended to the number? 
     */
    private boolean _useUomSuffix = true;

    /**
     * Creates an instance of MdmMeasurementFormatInfo.
     */
    public MdmMeasurementFormatInfo()
    {
        super();
        if (LOG.bePath()) LOG.entering("MdmMeasurementFormatInfo");
    	if (LOG.bePath()) LOG.exiting("MdmMeasurementFormatInfo");
    }
    /**
     * Creates an instance of MdmMeasurementFormatInfo.
     * @param locale the locale to be used
     */
    public MdmMeasurementFormatInfo(Locale locale)
    {
        super(locale);
        if (LOG.bePath()) LOG.entering("MdmMeasurementFormatInfo", locale);
    	if (LOG.bePath()) LOG.exiting("MdmMeasurementFormatInfo");
    }

    /**
     * Creates an instance of MdmMeasurementFormatInfo.
     * @param source the source object to import values from.
     */
    public MdmMeasurementFormatInfo(MdmNumberFormatInfo source)
    {
        // The base-class number settings are copied first; the measurement fields below are copied
        // only when the source is itself a measurement format.
        super(source);
        if (LOG.bePath()) LOG.entering("MdmMeasurementFormatInfo", source);
        
        if (source instanceof MdmMeasurementFormatInfo)
        {
            MdmMeasurementFormatInfo temp = (MdmMeasurementFormatInfo)source;
            // Ids are copied by reference. Any other kind of source leaves the NONE defaults and
            // suffix display turned on.
            _dimensionId = temp._dimensionId;
            _unitIdFrom = temp._unitIdFrom;
            _unitIdTo = temp._unitIdTo;
            _useUomSuffix = temp._useUomSuffix;
        }
    	if (LOG.bePath()) LOG.exiting("MdmMeasurementFormatInfo");
    }

    /**
     * Gets the type of this format information. 
     * @return {@link MdmFormatInfo#MEASUREMENT_FORMAT_TYPE}
     */
    public int getType()
    {
        if (LOG.bePath()) LOG.entering("getType");
    	if (LOG.bePath()) LOG.exiting("getType", new Integer(MdmFormatInfo.MEASUREMENT_FORMAT_TYPE));
        return MdmFormatInfo.MEASUREMENT_FORMAT_TYPE;
    }
    /**
     * Is measurement unit of measure suffix should be displayed.
     * @return <code>true</code> if it should be displayed.
     */
    public boolean isUseUomSuffix()
    {
        if (LOG.bePath()) LOG.entering("isUseUomSuffix");
    	if (LOG.bePath()) LOG.exiting("isUseUomSuffix", new Boolean(_useUomSuffix));
        return _useUomSuffix;
    }

    /**
     * Should measurement unit or symbol be appended to the value.
     * @param anUseUomSuffix if <code>true</code> should be displayed.
     */
    public void setUseUomSuffix(boolean anUseUomSuffix)
    {
        if (LOG.bePath()) LOG.entering("setUseUomSuffix", new Boolean(anUseUomSuffix));
        _useUomSuffix = anUseUomSuffix;
    	if (LOG.bePath()) LOG.exiting("setUseUomSuffix");
    }

    /**
     * Retrurns selected dimension id.
     * @return selected dimension id
     */
    public DimensionId getDimensionId()
    {
        if (LOG.bePath()) LOG.entering("getDimensionId");
    	if (LOG.bePath()) LOG.exiting("getDimensionId", this._dimensionId);
        return _dimensionId;
    }

    /**
     * Sets a new value for a dimension id.
     * @param val the new value of the dimension id
     */
    public void setDimensionId(DimensionId val)
    {
        if (LOG.bePath()) LOG.entering("setDimensionId", val);
        // Null is accepted here and replaces the NONE default, so callers of the getter cannot
        // assume a non-null result after this setter is used.
        this._dimensionId = val;
    	if (LOG.bePath()) LOG.exiting("setDimensionId");
    }

    /**
     * Returns input unit of measure id.
     * @return input unit of measure id
     */
    public UnitId getUnitIdFrom()
    {
        if (LOG.bePath()) LOG.entering("getUnitIdFrom");
    	if (LOG.bePath()) LOG.exiting("getUnitIdFrom", this._unitIdFrom);
        return _unitIdFrom;
    }

    /**
     * Sets a new value for input unit of measure id.
     * @param val the new value of input unit of measure id
     */
    public void setUnitIdFrom(UnitId val)
    {
        if (LOG.bePath()) LOG.entering("setUnitIdFrom", val);
        // The input unit is stored without checking that it belongs to the selected dimension.
        this._unitIdFrom = val;
    	if (LOG.bePath()) LOG.exiting("setUnitIdFrom");
    }

    /**
     * Returns output unit of measure id.
     * @return output unit of measure id
     */
    public UnitId getUnitIdTo()
    {
        if (LOG.bePath()) LOG.entering("getUnitIdTo");
    	if (LOG.bePath()) LOG.exiting("getUnitIdTo", this._unitIdTo);
        return _unitIdTo;
    }

    /**
     * Sets a new value for output unit of measure id.
     * @param val the new value of output unit of measure id
     */
    public void setUnitIdTo(UnitId val)
    {
        if (LOG.bePath()) LOG.entering("setUnitIdTo", val);
        // The output unit is stored without checking it against the dimension or against the input
        // unit.
        this._unitIdTo = val;
    	if (LOG.bePath()) LOG.exiting("setUnitIdTo");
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

    static Class mdmMeasurementFormatInfoClass;
}

// End-of-file

/*
 * Holds an attribute's measurement settings: dimension id, default unit id, decimal places and a
 * fraction display flag. The constructor sets them, and no shown method changes them afterwards.
 * The getters hand the values out, the dimension id as a fresh clone, and equals and hashCode
 * compare instances by these fields. Every method wraps its work in entering/exiting trace calls
 * guarded by LOG.bePath(), and the logger is built from a Class object that loadClass fetches once
 * and caches.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;

/**
 * The properties for measurement.
 */
public final class MeasurementProperties
{
    /**
     * Trace/Logging Facility.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(MeasurementProperties.measurementPropertiesClass == null ? (MeasurementProperties.measurementPropertiesClass = loadClass("com.sap.mdm.schema.MeasurementProperties"))
                    : MeasurementProperties.measurementPropertiesClass);

    /**
     * The dimension id.
     */
    private DimensionId dimensionId;

    /**
     * The default unit id.
     */
    private UnitId defaultUnitId;

    /**
     * The decimal places.
     */
    private byte decimalPlaces;

    /**
     * True if displayed as fraction.
     */
    private boolean displayedAsFraction;

    /**
     * Creates an instance of <code>MeasurementProperties</code>.
     * 
     * @param id the dimension id.
     * @param unitId the default unit id.
     * @param decimalPlaces the decimal places.
     * @param displayedAsFraction True if displayed as fraction.
     */
    public MeasurementProperties(final DimensionId id, final UnitId unitId, final byte decimalPlaces, final boolean displayedAsFraction)
    {
        // The guard means the argument array and the Byte and Boolean wrappers are only allocated
        // when path tracing is on.
        if (LOG.bePath())
        {
            LOG.entering("MeasurementProperties", new Object[]
            { id, unitId, new Byte(decimalPlaces), new Boolean(displayedAsFraction) });
        }

        // Ids are stored without checks, so null is accepted here. equals and hashCode cope with
        // null ids, but getDimensionId and toString need a non-null dimension id.
        this.dimensionId = id;
        this.defaultUnitId = unitId;
        this.decimalPlaces = decimalPlaces;
        this.displayedAsFraction = displayedAsFraction;

        if (LOG.bePath()) LOG.exiting("MeasurementProperties");
    }

    /**
     * Gets the dimension id.
     * 
     * @return the dimension id.
     */
    public DimensionId getDimensionId()
    {
        if (LOG.bePath()) LOG.entering("getDimensionId");

        // Each call clones separately, so the traced object and the returned one are distinct
        // copies, and callers never receive the stored DimensionId itself.
        if (LOG.bePath()) LOG.exiting("getDimensionId", (DimensionId) dimensionId.clone());
        return (DimensionId) dimensionId.clone();
    }

    /**
     * Gets the default unit id.
     * 
     * @return the default unit id.
     */
    public UnitId getDefaultUnitId()
    {
        if (LOG.bePath()) LOG.entering("getDefaultUnitId");

        if (LOG.bePath()) LOG.exiting("getDefaultUnitId", defaultUnitId);
        return defaultUnitId;
    }

    /**
     * Gets the decimal places.
     * 
     * @return the decimal places.
     */
    public byte getDecimalPlaces()
    {
        if (LOG.bePath()) LOG.entering("getDecimalPlaces");

        if (LOG.bePath()) LOG.exiting("getDecimalPlaces", new Byte(decimalPlaces));
        return decimalPlaces;
    }

    /**
     * Tests whether the attribute should be displayed as fraction.
     * 
     * @return True if displayed as fraction.
     */
    public boolean isDisplayedAsFraction()
    {
        if (LOG.bePath()) LOG.entering("isDisplayedAsFraction");

        if (LOG.bePath()) LOG.exiting("isDisplayedAsFraction", new Boolean(displayedAsFraction));
        return displayedAsFraction;
    }

    /**
     * Gets a hash code for the instance
     * 
     * @return hash code.
     */
    public int hashCode()
    {
        if (LOG.bePath()) LOG.entering("hashCode");

        // Standard 31-based combination; 1231 and 1237 are the values Boolean.hashCode uses for
        // true and false. decimalPlaces is left out, which still keeps the hash contract because
        // equals compares a superset of these fields.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((defaultUnitId == null) ? 0 : defaultUnitId.hashCode());
        result = prime * result + ((dimensionId == null) ? 0 : dimensionId.hashCode());
        result = prime * result + ((displayedAsFraction) ? 1231 : 1237);

        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }

    public boolean equals(Object obj)
    {
        if (LOG.bePath()) LOG.entering("equals", obj);

        if (this == obj)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }
        if (obj == null)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // Requires an exact class match; since the class is final, this only rejects objects of
        // other types.
        if (getClass() != obj.getClass())
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final MeasurementProperties other = (MeasurementProperties) obj;
        // Fields are compared in order: byte, then the null-safe unit and dimension ids, then the
        // flag. The first mismatch returns false.
        if (decimalPlaces != other.decimalPlaces)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (defaultUnitId == null)
        {
            if (other.defaultUnitId != null)
            {
                if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if (!defaultUnitId.equals(other.defaultUnitId))
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (dimensionId == null)
        {
            if (other.dimensionId != null)
            {
                if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if (!dimensionId.equals(other.dimensionId))
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (displayedAsFraction != other.displayedAsFraction)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }

    public String toString()
    {
        if (LOG.bePath()) LOG.entering("toString");

        // The text is only the dimension id's text, so instances that differ only in unit,
        // decimals or fraction flag print the same.
        String str = getDimensionId().toString();

        if (LOG.bePath()) LOG.exiting("toString", str);
        return str;
    }

    /**
     * Has no initializer, so it is still null when the earlier LOG initializer stores the loaded
     * Class here. An initializer would reset that cached value.
     */
    static Class measurementPropertiesClass;

    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so the
     * static initializer needs no checked-exception handling.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Carries a numeric attribute's schema properties on top of AbstractAttributeProperties: a ratings
 * bitmask and a MeasurementProperties object. New instances start with ratings 8 and an all-zero
 * measurement placeholder, while the copy constructor takes both values from another instance.
 * supportsRating tests the bitmask, and getCode extends the inherited code with a rating suffix.
 * equals, hashCode and clone build on the superclass versions. getType reports 1, where
 * TextAttributeProperties reports 0.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;

/**
 * The properties for numeric attribute.
 */
public class NumericAttributeProperties extends AbstractAttributeProperties
{
    /**
     * Trace/Logging Facility.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(NumericAttributeProperties.numericAttributePropertiesClass == null ? (NumericAttributeProperties.numericAttributePropertiesClass = loadClass("com.sap.mdm.schema.NumericAttributeProperties"))
                    : NumericAttributeProperties.numericAttributePropertiesClass);

    /*
     * Supported ratings
     */
    private byte m_supportedRatings;

    /**
     * The measurement properties.
     */
    private MeasurementProperties m_measurement;

    /**
     * Creates an instance of <code>NumericAttributeProperties</code> (empty). The id of this is set to -1
     */
    public NumericAttributeProperties()
    {
        // The delegated call runs first, so the id constructor's trace entries are written before
        // this constructor's own entering/exiting pair.
        this(new AttributeId(-1));

        if (LOG.bePath()) LOG.entering("NumericAttributeProperties");
        if (LOG.bePath()) LOG.exiting("NumericAttributeProperties");
    }

    /**
     * Creates an instance of <code>NumericAttributeProperties</code>.
     * 
     * @param id the id.
     */
    public NumericAttributeProperties(AttributeId id)
    {
        super(id);

        if (LOG.bePath()) LOG.entering("NumericAttributeProperties", id);

        // Default mask 8: with only this bit set, supportsRating(8) is true and supportsRating(4)
        // is false.
        m_supportedRatings = 8;        
        // Placeholder with dimension 0, unit 0, no decimals and no fraction display, so
        // getMeasurement returns non-null until setMeasurement stores null.
        m_measurement = new MeasurementProperties(new DimensionId(0), new UnitId(0), (byte) 0, false); // empty measurement object
        
        if (LOG.bePath()) LOG.exiting("NumericAttributeProperties");
    }

    /**
     * Creates an instance of <code>NumericAttributeProperties</code>.
     * 
     * @param other the other properties.
     */
    public NumericAttributeProperties(NumericAttributeProperties other)
    {
        super(other);

        if (LOG.bePath()) LOG.entering("NumericAttributeProperties", other);

        // The MeasurementProperties reference is shared rather than copied. This works because
        // that class offers no setters.
        m_supportedRatings = other.getSupportedRatings();
        m_measurement = other.getMeasurement();

        if (LOG.bePath()) LOG.exiting("NumericAttributeProperties");
    }

    /**
     * Gets the attribute type.
     * 
     * @return the attribute type.
     */
    public int getType()
    {
        if (LOG.bePath()) LOG.entering("getType");

        if (LOG.bePath()) LOG.exiting("getType", new Integer(1));
        // Fixed type code for numeric attributes; TextAttributeProperties returns 0 instead.
        return 1;
    }

    /**
     * Gets the supported ratings.
     * 
     * @return the supported ratings.
     */
    public byte getSupportedRatings()
    {
        if (LOG.bePath()) LOG.entering("getSupportedRatings");

        if (LOG.bePath()) LOG.exiting("getSupportedRatings", new Byte(m_supportedRatings));
        return m_supportedRatings;
    }

    /**
     * Sets the supported ratings.
     * 
     * @param ratings the supported ratings.
     */
    public void setSupportedRatings(byte ratings)
    {
        if (LOG.bePath()) LOG.entering("setSupportedRatings", new Byte(ratings));

        // Any byte is accepted; with 0, only supportsRating(0) stays true.
        m_supportedRatings = ratings;

        if (LOG.bePath()) LOG.exiting("setSupportedRatings");
    }

    /**
     * Tests if attribute value supports the specified rating. The rating is supported if the supported ratings property contain the specified
     * rating.
     * 
     * @param rating the rating
     * @return True if supported, false otherwise.
     */
    public boolean supportsRating(byte rating)
    {
        if (LOG.bePath()) LOG.entering("supportsRating", new Byte(rating));

        if (LOG.bePath()) LOG.exiting("supportsRating", new Boolean((m_supportedRatings & rating) == rating));
        // True when every bit of rating is set in the mask. With mask 8: rating 8 gives 8&8=8,
        // true; rating 4 gives 0, false; rating 12 gives 8, not 12, false; rating 0 is always
        // true.
        return ((m_supportedRatings & rating) == rating);

    }

    /**
     * Gets the measurement properties.
     * 
     * @return the measurement properties.
     */
    public MeasurementProperties getMeasurement()
    {
        if (LOG.bePath()) LOG.entering("getMeasurement");

        if (LOG.bePath()) LOG.exiting("getMeasurement", m_measurement);
        return m_measurement;
    }

    /**
     * Sets the measurement properties.
     * 
     * @param measurement the measurement properties.
     */
    public void setMeasurement(MeasurementProperties measurement)
    {
        if (LOG.bePath()) LOG.entering("setMeasurement", measurement);

        // Null is accepted, and hashCode and equals handle it as a distinct value.
        m_measurement = measurement;

        if (LOG.bePath()) LOG.exiting("setMeasurement");
    }

    /**
     * Gets the attribute code.
     *
     * @return the attribute code.
     */
    public String getCode()
    {
        if (LOG.bePath()) LOG.entering("getCode");

        String code = super.getCode();

        final AttributeId attributeId = getId();

        // A rating of -1 leaves the inherited code unchanged. Any other rating appends the id's
        // separator and rating text to it.
        if (attributeId.getRating() != -1)
        {
            code = code + attributeId.getRatingSeparator() + attributeId.getRatingString();
        }

        if (LOG.bePath()) LOG.exiting("getCode", code);
        return code;
    }
    
    public int hashCode()
    {
        if (LOG.bePath()) LOG.entering("hashCode");

        final int prime = 31;
        // m_supportedRatings is not hashed although equals compares it. That stays consistent,
        // since equal instances agree on every hashed field.
        int result = super.hashCode();
        result = prime * result + ((m_measurement == null) ? 0 : m_measurement.hashCode());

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
        // Superclass equality is tested before the class check, so any rejection by
        // AbstractAttributeProperties ends the comparison first.
        if (!super.equals(obj))
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // An exact class match keeps subclass instances from comparing equal to instances of this
        // class.
        if (getClass() != obj.getClass())
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final NumericAttributeProperties other = (NumericAttributeProperties) obj;
        if (m_measurement == null)
        {
            if (other.m_measurement != null)
            {
                if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if (!m_measurement.equals(other.m_measurement))
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        // Ratings are compared last, after the measurement, and any difference in the mask makes
        // the instances unequal.
        if (m_supportedRatings != other.m_supportedRatings)
        {
            if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }
    
    public Object clone()
    {
        if (LOG.bePath()) LOG.entering("clone");

        // Adds no handling of its own for m_measurement or m_supportedRatings. The result holds
        // whatever AbstractAttributeProperties.clone produces for them.
        final NumericAttributeProperties clone = (NumericAttributeProperties)super.clone();

        if (LOG.bePath()) LOG.exiting("clone", clone);
        return clone;
    }

    /**
     * Filled by the LOG initializer; it has no initializer of its own, so that value is not reset.
     */
    static Class numericAttributePropertiesClass;

    /**
     * Works like MeasurementProperties.loadClass: a ClassNotFoundException becomes
     * NoClassDefFoundError with the same message.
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

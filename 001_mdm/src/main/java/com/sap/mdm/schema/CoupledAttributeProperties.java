package com.sap.mdm.schema;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.DimensionId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.logging.MdmLogger;

/**
 * The {@code CoupledAttributeProperties} class represents the properties of a coupled Attribute.
 */
public class CoupledAttributeProperties extends AbstractAttributeProperties
{
	/**
	 * Own logger so trace output names this subclass rather than the base class.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(CoupledAttributeProperties.class);
    /**
     * The initial value set for the {@code coupledDelimiter} property of newly allocated {@code CoupledAttributeProperties} objects.
     */
    private static final String DEFAULT_DELIMITER = " @ ";

    /**
     * Left null by the constructors; getCode throws NullPointerException until setCoupledName is
     * called.
     */
    private MultilingualString m_coupledName;
    private String m_coupledDelimiter;
    private boolean m_coupledSymmetricSearch;
    private MeasurementProperties m_measurement;
    private MeasurementProperties m_coupledMeasurement;


    /**
     * Create a new {@link CoupledAttributeProperties} object with an invalid id.
     */
    public CoupledAttributeProperties()
    {
        // An id of -1 marks an unassigned attribute, as in the base class default constructor.
        this(new AttributeId(-1));
        if(LOG.bePath()) LOG.entering("CoupledAttributeProperties");
        if(LOG.bePath()) LOG.exiting("CoupledAttributeProperties");
    }


    /**
     * Create a new {@link CoupledAttributeProperties} object with the specified id.
     * @param id the new {@link AttributeId}
     */
    public CoupledAttributeProperties(final AttributeId id)
    {
        // The base constructor must run first because it fixes the final id and the default alias,
        // definition and image id.
        super(id);
        if(LOG.bePath()) LOG.entering("CoupledAttributeProperties", id);
        // Both measurements start with dimension 0, unit 0, a zero byte and false, so they are
        // never null on a new object; the two are separate instances, not one shared object.
        this.m_measurement = new MeasurementProperties(new DimensionId(0), new UnitId(0), (byte)0, false);
        this.m_coupledMeasurement = new MeasurementProperties(new DimensionId(0), new UnitId(0), (byte)0, false);
        // The default delimiter " @ " joins the two names in getCode, for example "Length" and
        // "Width" give "Length @ Width".
        this.m_coupledDelimiter = DEFAULT_DELIMITER;
        if(LOG.bePath()) LOG.exiting("CoupledAttributeProperties");
    }


    /**
     * Copy constructor; the name properties are cloned, the measurement properties are shared.
     * @param properties the {@link CoupledAttributeProperties} to copy
     */
    public CoupledAttributeProperties(final CoupledAttributeProperties properties)
    {
        super(properties);
        if(LOG.bePath()) LOG.entering("CoupledAttributeProperties", properties);
        // Only the coupled name is cloned; the delimiter is an immutable String and the two
        // measurement objects are shared with the source, so changing one through either object
        // affects both.
        this.m_coupledName = properties.getCoupledName() == null ? null :
            (MultilingualString)properties.getCoupledName().clone();

        this.m_coupledDelimiter = properties.getCoupledDelimiter();
        this.m_coupledSymmetricSearch = properties.isSymmetric();
        this.m_measurement = properties.getMeasurement();
        this.m_coupledMeasurement = properties.getCoupledMeasurement();
        if(LOG.bePath()) LOG.exiting("CoupledAttributeProperties");
    }

    /*
     *   (non-Javadoc)
     * @see com.sap.mdm.schema.AttributeProperties#getType()
     */
    public int getType()
    {
        if(LOG.bePath()) LOG.entering("getType");
        if(LOG.bePath()) LOG.exiting("getType", new Integer(AttributeProperties.COUPLED_TYPE));
        // Fixed type; this class never reports TEXT_TYPE or NUMERIC_TYPE.
        return AttributeProperties.COUPLED_TYPE;
    }

    /*
     *   (non-Javadoc)
     * @see com.sap.mdm.schema.AttributeProperties#isMultiValued()
     */
    public boolean isMultiValued()
    {
        if(LOG.bePath()) LOG.entering("isMultiValued");
        if(LOG.bePath()) LOG.exiting("isMultiValued", new Boolean(true));
        // A coupled attribute is always multi-valued whatever setMultiValued stored; the stored
        // field still takes part in the base equals and hashCode, so two objects both reporting
        // true can differ there.
        return true;
    }

    /*
     *   (non-Javadoc)
     * @see com.sap.mdm.schema.AbstractAttributeProperties#getCode()
     */
    public String getCode()
    {
        if(LOG.bePath()) LOG.entering("getCode");
        // Logging recomputes the code, so with tracing on the concatenation runs twice and a null
        // name or coupled name throws before the return line.
        if(LOG.bePath()) LOG.exiting("getCode", super.getCode() + m_coupledDelimiter + m_coupledName.get());
        // Combines the base code from the name with the coupled name, for example "Height" + " @ "
        // + "Depth" gives "Height @ Depth"; a null delimiter appears as the text "null".
        return super.getCode() + m_coupledDelimiter + m_coupledName.get();
    }


    /**
     * Return the coupled name properties of this {@link CoupledAttributeProperties}.
     * @return the coupled name properties of this {@link CoupledAttributeProperties}
     */
    public MultilingualString getCoupledName()
    {
        if(LOG.bePath()) LOG.entering("getCoupledName");
        if(LOG.bePath()) LOG.exiting("getCoupledName", this.m_coupledName);
        return this.m_coupledName;
    }


    /**
     * Set the coupled name properties of this {@link CoupledAttributeProperties}
     * to the specified {@code coupledName} object.
     * @param coupledName the new coupled name properties
     */
    public void setCoupledName(MultilingualString coupledName)
    {
        if(LOG.bePath()) LOG.entering("setCoupledName", coupledName);
        this.m_coupledName = coupledName;
        if(LOG.bePath()) LOG.exiting("setCoupledName");
    }


    /**
     * Return the coupled delimiter for this {@link CoupledAttributeProperties}.
     * @return the coupled delimiter for this {@link CoupledAttributeProperties}
     */
    public String getCoupledDelimiter()
    {
        if(LOG.bePath()) LOG.entering("getCoupledDelimiter");
        if(LOG.bePath()) LOG.exiting("getCoupledDelimiter", this.m_coupledDelimiter);
        return this.m_coupledDelimiter;
    }


    /**
     * Set the coupled delimiter for this {@link CoupledAttributeProperties}
     * to the specified {@code coupledDelimiter} value.
     * @param coupledDelimiter the new coupled delimiter
     */
    public void setCoupledDelimiter(String coupledDelimiter)
    {
        if(LOG.bePath()) LOG.entering("setCoupledDelimiter", coupledDelimiter);
        this.m_coupledDelimiter = coupledDelimiter;
        if(LOG.bePath()) LOG.exiting("setCoupledDelimiter");
    }


    /**
     * Return the {@code symmetricSearch} property for this {@link CoupledAttributeProperties}.
     * @return {@code true} if this {@link CoupledAttributeProperties} is symmetric;
     * {@code false} otherwise.
     */
    public boolean isSymmetric()
    {
        if(LOG.bePath()) LOG.entering("isSymmetric");
        if(LOG.bePath()) LOG.exiting("isSymmetric", new Boolean(this.m_coupledSymmetricSearch));
        return this.m_coupledSymmetricSearch;
    }


    /**
     * Set the {@code symmetricSearch} property for this {@link CoupledAttributeProperties} to the
     * specified {@code isSymmetric} value.
     * @param isSymmetric the new {@code symmetricSearch} value
     */
    public void setSymmetric(boolean isSymmetric)
    {
        if(LOG.bePath()) LOG.entering("setSymmetric", new Boolean(isSymmetric));
        this.m_coupledSymmetricSearch = isSymmetric;
        if(LOG.bePath()) LOG.exiting("setSymmetric");
    }


    /**
     * Return the measurement properties for this {@link CoupledAttributeProperties}.
     * @return the measurement properties for this {@link CoupledAttributeProperties}
     */
    public MeasurementProperties getMeasurement()
    {
        if(LOG.bePath()) LOG.entering("getMeasurement");
        if(LOG.bePath()) LOG.exiting("getMeasurement", this.m_measurement);
        return this.m_measurement;
    }


    /**
     * Set the measurement properties for this {@link CoupledAttributeProperties} to the
     * specified {@code measurement} value.
     * @param measurement the new measurement properties
     */
    public void setMeasurement(MeasurementProperties measurement)
    {
        if(LOG.bePath()) LOG.entering("setMeasurement", measurement);
        this.m_measurement = measurement;
        if(LOG.bePath()) LOG.exiting("setMeasurement");
    }


    /**
     * Return the measurement properties of the coupled Attribute for this {@link CoupledAttributeProperties}.
     * @return the measurement properties of the coupled Attribute for this {@link CoupledAttributeProperties}
     */
    public MeasurementProperties getCoupledMeasurement()
    {
        if(LOG.bePath()) LOG.entering("getCoupledMeasurement");
        if(LOG.bePath()) LOG.exiting("getCoupledMeasurement", this.m_coupledMeasurement);
        return this.m_coupledMeasurement;
    }


    /**
     * Set the measurement properties of the coupled Attribute for this {@link CoupledAttributeProperties}
     * to the specified {@code coupledMeasurement} value.
     * @param coupledMeasurement the new measurement properties for the coupled Attribute
     */
    public void setCoupledMeasurement(MeasurementProperties coupledMeasurement)
    {
        if(LOG.bePath()) LOG.entering("setCoupledMeasurement", coupledMeasurement);
        this.m_coupledMeasurement = coupledMeasurement;
        if(LOG.bePath()) LOG.exiting("setCoupledMeasurement");
    }


    /**
     * Return the hash code value for this {@link CoupledAttributeProperties} object.
     */
    public int hashCode()
    {
        if(LOG.bePath()) LOG.entering("hashCode");
        final int prime = 31;
        // Starts from the base hash so the base fields, change stamp included, remain part of the
        // result; the fields added here must match those compared in equals.
        int result = super.hashCode();
        result = prime * result + ((m_coupledDelimiter == null) ? 0 : m_coupledDelimiter.hashCode());
        result = prime * result + ((m_coupledMeasurement == null) ? 0 : m_coupledMeasurement.hashCode());
        result = prime * result + ((m_coupledName == null) ? 0 : m_coupledName.hashCode());
        result = prime * result + (m_coupledSymmetricSearch ? 1231 : 1237);
        result = prime * result + ((m_measurement == null) ? 0 : m_measurement.hashCode());
        if(LOG.bePath()) LOG.exiting("hashCode", new Integer(result));
        return result;
    }


    /**
     * Return whether this {@link CoupledAttributeProperties} object is the same as the specified {@code obj}.
     * Two {@link CoupledAttributeProperties} objects are equal iff all the corresponding fields have an equal value.
     * @param obj the {@link Object} with which this {@link CoupledAttributeProperties} object is compared
     * @return {@code true} if this {@link CoupledAttributeProperties} objects is equal to the specified one;
     * {@code false} otherwise.
     */
    public boolean equals(Object obj)
    {
        if(LOG.bePath()) LOG.entering("equals", obj);
        if(this == obj) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
            return true;
        }
        // The base equals already checks identity, null and exact class, so the class check below
        // never fails once this passes; it guards the cast if the base check changes.
        if(!super.equals(obj)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(getClass() != obj.getClass()) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        final CoupledAttributeProperties other = (CoupledAttributeProperties)obj;
        if(m_coupledDelimiter == null) {
            if(other.m_coupledDelimiter != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!m_coupledDelimiter.equals(other.m_coupledDelimiter)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_coupledMeasurement == null) {
            if(other.m_coupledMeasurement != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!m_coupledMeasurement.equals(other.m_coupledMeasurement)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_coupledName == null) {
            if(other.m_coupledName != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!m_coupledName.equals(other.m_coupledName)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_coupledSymmetricSearch != other.m_coupledSymmetricSearch) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(m_measurement == null) {
            if(other.m_measurement != null) {
                if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
                return false;
            }
        }
        else if(!m_measurement.equals(other.m_measurement)) {
            if(LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;
        }
        if(LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        return true;
    }


    /**
     * Create and return a copy of this {@link CoupledAttributeProperties} object; the name properties are cloned.
     * @return a copy of this {@link CoupledAttributeProperties} object
     */
    public Object clone()
    {
        if(LOG.bePath()) LOG.entering("clone");
        // The base clone already deep-copies name, alias and definition; measurements stay shared
        // with the original, matching the copy constructor.
        final CoupledAttributeProperties result = (CoupledAttributeProperties)super.clone();
        // The coupled name is the only field added here that is cloned; a null coupled name stays
        // null.
        result.m_coupledName = m_coupledName == null ? null : (MultilingualString)m_coupledName.clone();
        if(LOG.bePath()) LOG.exiting("clone", result);
        return result;
    }
}

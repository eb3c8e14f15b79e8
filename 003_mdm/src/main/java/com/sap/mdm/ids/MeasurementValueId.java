package com.sap.mdm.ids;

import com.sap.mdm.MdmNullPointerException;

/**
 * <code>MeasurementValueId</code> is an ID class that identifies a value for a measurement attribute.
 */
public class MeasurementValueId implements Id
{
	/**
	 * Defines the ID type of the <code>MeasurementValueId</code> class.
	 */
	public static final int MEASUREMENT_ATTRIBUTE_ID = 100;

	/**
	 * Constructs an instance by its magnitude and unit ID.
	 * @param magnitude  the magnitude of this value.
	 * @param unitId  the unit ID of this value.
	 */
	public MeasurementValueId(double magnitude, UnitId unitId)
	{
		// The unit is required because equals, hashCode and toString use it without a null check.
		if( unitId == null )
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "unitId"); //$NON-NLS-1$
		}
		m_value = magnitude;
		m_unitId = unitId;
	}

	/**
	 * Returns the integer ID value, which is always -1 for a measurement value.
	 * @return int  -1
	 */
	public int getIdValue()
	{
		// Measurement values have no integer id. Their identity is the magnitude together with the
		// unit.
		return -1;
	}

	/**
	 * Gets the ID type of this ID.
	 * @see Id.Type
	 * @return int The ID type value of this ID.
	 */
	public int getType()
	{
		return MEASUREMENT_ATTRIBUTE_ID;
	}

	/**
	 * @see com.sap.mdm.ids.Id#getString()
	 */
	public String getString()
	{
		return toString();
	}

	/**
	 * Gets the magnitude of this value.
	 * @return double  the magnitude of this value.
	 */
	public double getMagnitude()
	{
		return m_value;
	}

	/**
	 * Gets the unit ID of this value.
	 * @return UnitId  the unit ID of this value.
	 */
	public UnitId getUnitId()
	{
		return m_unitId;
	}
	
	/**
	 * Compares the given object to this instance for equality.
	 * @param otherObject  the object to compare to this instance.
	 * @return boolean  <code>true</code> if the given object is equal to
	 * this instance; else <code>false</code>.
	 */
	public boolean equals(Object otherObject)
	{
		if( super.equals(otherObject) )
		{
			return true;
		}
		
		if( !(otherObject instanceof MeasurementValueId) )
		{
			return false;
		}
		
		MeasurementValueId otherValue = (MeasurementValueId)otherObject;
		// The == comparison on doubles means NaN never equals itself, and 0.0 equals -0.0 even
		// though the two hash differently.
		return m_value == otherValue.m_value && m_unitId.equals(otherValue.m_unitId);
	}

	/**
	 * Gets the hash code for this instance.
	 * @return int  the hash code for this instance.
	 */
	public int hashCode()
	{
		// Adding the two hashes makes equal values hash alike, with the exception of 0.0 and -0.0
		// noted above.
		return (new Double(m_value).hashCode() + m_unitId.hashCode());
	}

	/**
	 * Gets the string representation of this instance.
	 * @return String  the string representation of this instance.
	 */
	public String toString()
	{
		StringBuffer strId = new StringBuffer();
		strId.append(Double.toString(m_value));
		strId.append(':');
		strId.append(m_unitId);
		// The output has the form "magnitude:unit". For example, 2.5 with unit U3 gives "2.5:U3".
		return strId.toString();
	}
	
	private final double m_value;
	private final UnitId m_unitId;
}

package com.sap.mdm.ids;

import com.sap.mdm.MdmNullPointerException;

/**
 * <code>CoupledValueId</code> is an ID class that identifies a value for a coupled attribute.
 */
public class CoupledValueId implements Id
{
	/**
	 * Defines the ID type of the <code>CoupledValueId</code> class.
	 */
	public static final int COUPLED_ATTRIBUTE_ID = 101;

	/**
	 * Constructs an instance by its primary and secondary components.
	 * @param primaryValue  the primary component of this value.
	 * @param secondaryValue  the secondary component of this value.
	 */
	public CoupledValueId(MeasurementValueId primaryValue, MeasurementValueId secondaryValue)
	{
		// Both parts are required because equals, hashCode and toString dereference them without
		// null checks.
		if( primaryValue == null )
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "primaryValue"); //$NON-NLS-1$
		}
		if( secondaryValue == null )
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "secondaryValue"); //$NON-NLS-1$
		}
		m_primaryValue = primaryValue;
		m_secondaryValue = secondaryValue;
	}

	/**
	 * Returns the integer ID value, which is always -1 for a coupled value.
	 * @return int  -1
	 */
	public int getIdValue()
	{
		// Coupled values have no integer id. Their identity is the pair of measurement values.
		return -1;
	}

	/**
	 * Gets the ID type of this ID.
	 * @see Id.Type
	 * @return int The ID type value of this ID.
	 */
	public int getType()
	{
		// 101 lies outside the Id.Type range, so this type cannot clash with the table-based id
		// kinds.
		return COUPLED_ATTRIBUTE_ID;
	}

	/**
	 * @see com.sap.mdm.ids.Id#getString()
	 */
	public String getString()
	{
		return toString();
	}

	/**
	 * Gets the primary coupled value component.
	 * @return MeasurementValueId  the primary component of this instance.
	 */
	public MeasurementValueId getPrimaryValue()
	{
		return m_primaryValue;
	}

	/**
	 * Gets the secondary coupled value component.
	 * @return MeasurementValueId  the secondary component of this instance.
	 */
	public MeasurementValueId getSecondaryValue()
	{
		return m_secondaryValue;
	}

	/**
	 * Compares the given object to this instance for equality.
	 * @param otherObject  the object to compare to this instance.
	 * @return boolean  <code>true</code> if the given object is equal to
	 * this instance; else <code>false</code>.
	 */
	public boolean equals(Object otherObject)
	{
		// Object.equals here is only the identity shortcut.
		if( super.equals(otherObject) )
		{
			return true;
		}

		// instanceof is used instead of a class comparison, so a subclass instance can equal a
		// CoupledValueId.
		if( !(otherObject instanceof CoupledValueId) )
		{
			return false;
		}

		CoupledValueId otherValue = (CoupledValueId)otherObject;
		// The order matters: a pair (x, y) is not equal to (y, x).
		return m_primaryValue.equals(otherValue.m_primaryValue) && m_secondaryValue.equals(otherValue.m_secondaryValue);
	}

	/**
	 * Gets the hash code for this instance.
	 * @return int  the hash code for this instance.
	 */
	public int hashCode()
	{
		// The sum is symmetric, so swapped pairs hash alike, but they still differ in equals.
		return (m_primaryValue.hashCode() + m_secondaryValue.hashCode());
	}

	/**
	 * Gets the string representation of this instance.
	 * @return String  the string representation of this instance.
	 */
	public String toString()
	{
		StringBuffer strId = new StringBuffer();
		strId.append(m_primaryValue.toString());
		strId.append(" @ "); //$NON-NLS-1$
		strId.append(m_secondaryValue.toString());
		// The output has the form "primary @ secondary". For example, "1.5:U3 @ 2.0:U4", where
		// each side comes from MeasurementValueId.toString.
		return strId.toString();
	}

	private final MeasurementValueId m_primaryValue;
	private final MeasurementValueId m_secondaryValue;
}

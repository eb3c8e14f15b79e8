package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * This class provides an interface that encapsulates the concepts of coupled measurement type value
 * objects. Coupled measurements are such values that contains 2 measurement values. This class is
 * immutable.
 * 
 * @see MdmValue
 * @see DoubleValue
 * @see LongValue
 * @see StringValue
 * @see MeasurementValue
 * @see DateTimeValue
 * @see BooleanValue
 * @see TextValue
 */
public class CoupledMeasurementValue extends AbstractImmutableMdmValue
{
	// logger
    private static final MdmLogger		LOG				   = MdmLogger.getLogger(CoupledMeasurementValue.class);

	/**
	 * N/A CoupledMeasurementValue instance.
	 */
	public static final CoupledMeasurementValue NA_VALUE = 
		new CoupledMeasurementValue(MeasurementValue.NA_VALUE, MeasurementValue.NA_VALUE);

	/**
	 * Both fields are final and never null after construction, so the methods below dereference
	 * them without checks.
	 */
	private final MeasurementValue _primaryValue;

	private final MeasurementValue _secondaryValue;

	/**
	 * Initializes the new instance with the specified <code>primaryValue</code> and
	 * <code>secondaryvalue</code> objects.
	 * 
	 * @param primaryValue The first <code>MeasurementValue</code> object.
	 * @param secondaryValue The second <code>MeasurementValue</code> object.
	 * 
	 * @throws NullPointerException if the specified value was null.
	 */
	public CoupledMeasurementValue(MeasurementValue primaryValue, MeasurementValue secondaryValue)
	{
		if (LOG.bePath()) LOG.entering("CoupledMeasurementValue", new Object []{primaryValue, secondaryValue});
		// Either argument being null rejects the whole pair; no instance is ever built with only
		// one side set.
		if (primaryValue != null && secondaryValue != null)
		{
			_primaryValue   = primaryValue;
			_secondaryValue = secondaryValue;
			if (LOG.bePath()) LOG.exiting("CoupledMeasurementValue");
		}
		else
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "primaryValue and secondaryValue");
		}
	}

	/**
	 * Retrieves the type of the current item. It is used to determine the inherited type of the
	 * implementing class.
	 * 
	 * @return The type code of coupled measurement values.
	 * 
	 * @see MdmValue
	 */
	public int getType()
	{
		if (LOG.bePath()) LOG.entering("getType");
		if (LOG.bePath()) LOG.exiting("getType", new Integer(9));
		// Fixed type code for coupled measurement values, checked against 0 by compareTo.
		return 9;
	}

	/**
	 * Retrieves the first <code>MeasurementValue</code> object for this instance
	 * 
	 * @return The first MeasurementValue object.
	 */
	public MeasurementValue getPrimaryValue()
	{
		if (LOG.bePath()) LOG.entering("getPrimaryValue");
		if (LOG.bePath()) LOG.exiting("getPrimaryValue", _primaryValue);
		return _primaryValue;
	}

	/**
	 * Retrieves the second <code>MeasurementValue</code> object for this instance
	 * 
	 * @return The second MeasurementValue object.
	 */
	public MeasurementValue getSecondaryValue()
	{
		if (LOG.bePath()) LOG.entering("getSecondaryValue");
		if (LOG.bePath()) LOG.exiting("getSecondaryValue", _secondaryValue);
		return _secondaryValue;
	}

	/**
	 * Checks whether the specified object is the same as this object.
	 * 
	 * @param obj The object to be compared to this MdmValue object.
	 * 
	 * @return
	 *   <p><b>true</b> if the specified object is the same as this object.</p>
	 *   <p><b>false</b> if the specified object is not the same as this object.</p>
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath()) LOG.entering("equals", obj);
		if (super.equals(obj))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}
		else
        {
			if (!(obj instanceof CoupledMeasurementValue))
            {
				if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
				return false;
			}
			
			// Two pairs are equal only when both primary and secondary parts are equal in the same
			// positions.
			CoupledMeasurementValue v = (CoupledMeasurementValue) obj;
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(_primaryValue.equals(v._primaryValue) && _secondaryValue.equals(v._secondaryValue)));
			return (_primaryValue.equals(v._primaryValue) && _secondaryValue.equals(v._secondaryValue));
		}
	}

	/**
	 * Calculates the value that will be returned for this object, when it is used as a key in hash
	 * tables. The hashcode is the sum of the hash codes of both <code>MeasurementValue</code>
	 * objects.
	 * 
	 * @return The hash value for the MdmValue object.
	 * 
	 * @see MeasurementValue
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer(_primaryValue.hashCode() + _secondaryValue.hashCode()));
		// Summing the part hashes keeps equal pairs hashing equally; a pair and its swapped pair
		// also get the same hash, which is allowed because they are not equal.
		return _primaryValue.hashCode() + _secondaryValue.hashCode();
	}

	/**
	 * Returns a <code>String</code> object representing this MdmValue, built from the string
	 * representations of both <code>MeasurementValue</code> objects.
	 * 
	 * @return A <code>String</code> representation for this value.
	 * 
	 * @see MeasurementValue
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		if (LOG.bePath()) LOG.exiting("toString", _primaryValue.toString() + " @ " + _secondaryValue.toString());
		// Joins the two parts with " @ ", e.g. primary "5 kg" and secondary "2 m" give "5 kg @ 2
		// m".
		return _primaryValue.toString() + " @ " + _secondaryValue.toString();
	}

	/**
	 * This method compares the existing object with the specified <code>MdmValue</code> object of
	 * same <code>MdmValue</code> subclass. It is used for items sorting or comparison in simple
	 * search queries.
	 * 
	 * @param mdmValue MdmValue type object to compare this object with.
	 * 
	 * @return 
	 * <p>-1 if the object is less than the specified <code>MdmValue</code> object. </p>
	 * <p>0 if the object is equal to the specified <code>MdmValue</code> object.</p>
	 * <p>1 if the object is greater than the specified <code>MdmValue</code> object.</p>
	 * 
	 * @throws NullPointerException if the specified <code>MdmValue</code> parameter was
	 *             <code>null</code>.
	 * @throws MdmIllegalArgumentException if the specified object's type prevents it from being
	 *             compared to this object.
	 * 
	 * @see com.sap.mdm.valuetypes.util.MdmValueComparator
	 */
	public int compareTo(MdmValue mdmValue)
	{
		// This method has no explicit null check; a null argument makes the getType call below
		// throw a NullPointerException.
		if (LOG.bePath()) LOG.entering("compareTo", mdmValue);
		// type 0 is the empty value
		if (mdmValue.getType() == 0)
        {
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
			return 1;
        }
		else if (!(mdmValue instanceof CoupledMeasurementValue))
		{
			String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp",
			new Object[] {
			getClass(),
			mdmValue.getClass() });
			// A value of another type raises MdmIllegalArgumentException here, unlike the
			// ClassCastException used by the other value classes shown.
			throw new MdmIllegalArgumentException(exceptionMessage);
		}
		else
		{
			CoupledMeasurementValue typedValue = (CoupledMeasurementValue) mdmValue;
			// The order is lexicographic: the primary parts decide, and the secondary parts are
			// compared only when the primary parts are equal.
			int resultPrimary = _primaryValue.compareTo(typedValue._primaryValue);
			if (resultPrimary != 0)
			{
				if (LOG.bePath()) LOG.exiting("compareTo", new Integer(resultPrimary));
				return resultPrimary;
			}
			else
			{
				int resultSecValue = _secondaryValue.compareTo(typedValue._secondaryValue);
				if (LOG.bePath()) LOG.exiting("compareTo", new Integer(resultSecValue));
				return resultSecValue;
			}
		}
	}
}

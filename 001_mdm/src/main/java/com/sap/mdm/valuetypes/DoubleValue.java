package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * The DoubleValue class provides a float/numeric object of value Double. The
 * DoubleValue object is an immutable object and may be shared.
 * 
 * @see MdmValue
 * @see LongValue
 * @see TableValue
 * @see BooleanValue
 * @see StringValue
 * @see DateTimeValue
 * @see TextValue
 * @see CoupledMeasurementValue
 */
public class DoubleValue extends AbstractImmutableMdmValue
{
    // logger
    private static final MdmLogger LOG = MdmLogger.getLogger(DoubleValue.class);

	/**
	 * NA DoubleValue instance.
	 */
	public static DoubleValue NA_VALUE = new DoubleValue(3.0E-37);

	/**
	 * The only state; because it is final and set once, instances can be shared.
	 */
	private final double _value;

	/**
	 * Creates a double value MdmValue object.
	 * 
	 * @param value The double value to init the object with.
	 */
	public DoubleValue(double value)
	{
		if (LOG.bePath()) LOG.entering("DoubleValue", new Double(value));
		_value = value;
		if (LOG.bePath()) LOG.exiting("DoubleValue");
	}

	/**
	 * Retrieves the type of the instance.
	 * 
	 * @return The type code which corresponds to double type.
	 */
	public int getType()
	{
		if (LOG.bePath()) LOG.entering("getType");
		if (LOG.bePath()) LOG.exiting("getType", new Integer(3));
		// Fixed type code for double values, checked against 0 by compareTo.
		return 3;
	}

	/**
	 * Retrieves the double value for the current value object.
	 * 
	 * @return The double value for the current value object.
	 */
	public double getDouble()
	{
		if (LOG.bePath()) LOG.entering("getDouble");
		if (LOG.bePath()) LOG.exiting("getDouble", new Double(_value));
		return _value;
	}

	/**
	 * Compares this DoubleValue to the specified object. The result is true
	 * if and only if the argument is not <code>null</code> is a
	 * DoubleValue object that represents the same double value as this
	 * object.
	 * 
	 * @param obj The object to compare this DoubleValue against. 
	 * @return 
     *   <p><b>true</b> if the DoubleValue is equal to the object argument.</p>
     *   <p><b>false</b> otherwise.</p>
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath()) LOG.entering("equals", obj);
		if (super.equals(obj))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if (!(obj instanceof DoubleValue))
        {
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
			return false;
		}
		DoubleValue s = (DoubleValue) obj;
		if (LOG.bePath()) LOG.exiting("equals", new Boolean(_value == s._value));
		// This uses primitive ==, so NaN is never equal to NaN, and 0.0 equals -0.0.
		return (_value == s._value);
	}

	/**
	 * Returns a hash code for this DoubleValue object. Basically, it just
	 * returns a hash code for the "wrapped" double.
	 * 
	 * @return The hash code value for the current object.
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		// Delegates to Double's hash of the wrapped value.
		int ret = new Double(_value).hashCode();
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer(ret));
		return ret;
	}

	/**
	 * Returns a <code>String</code> object representing this
	 * <code>DoubleValue</code> object.
	 * 
	 * @return The string representation for the double value.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		// Uses Double.toString, so 1 prints as "1.0" and very small or large values print in
		// exponent form.
		String ret = Double.toString(_value);
		if (LOG.bePath()) LOG.exiting("toString", ret);
		return ret;
	}

	/**
	 * This method compares the existing object with the specified
	 * <code>MdmValue</code> object of same <code>MdmValue</code>
	 * subclass. It is used for items sorting or comparison in simple search queries.
	 * 
	 * @param value MdmValue type object to compare this object with.
	 * 
	 * @return 
	 *   <p>-1 if the object is less than the specified <code>MdmValue</code> object.</p>
	 *   <p>0 if the object is equal to the specified <code>MdmValue</code> object.</p>
	 *   <p>1 if the object is greater than the specified <code>MdmValue</code> object.</p>
	 * 
	 * @throws NullPointerException if the specified <code>MdmValue</code> parameter was <code>null</code>.
	 * 
	 * @throws ClassCastException if the specified object's type prevents it from being compared to this object.
	 * 
	 * @see com.sap.mdm.valuetypes.util.MdmValueComparator
	 */
	public int compareTo(MdmValue value)
	{
		if (LOG.bePath()) LOG.entering("compareTo", value);
		// Null is rejected before getType is called on the argument.
		if (value == null)
		{
			throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");
		}
		// type 0 is the empty value
		else if (value.getType() == 0)
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
			return 1;
		}
		else if (!(value instanceof DoubleValue))
		{
			String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", 
			new Object[] {
			getClass(),
			value.getClass() });
			throw new ClassCastException(exceptionMessage);
		}

		DoubleValue d = (DoubleValue) value;

		// With primitive comparisons, a NaN on either side fails both this test and the
		// greater-than test, so it falls through and returns -1.
		if (_value == d._value)
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));
			return 0;
		}
		else if (_value > d._value)
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
			return 1;
		}
		else
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(-1));
			return -1;
		}
	}

}

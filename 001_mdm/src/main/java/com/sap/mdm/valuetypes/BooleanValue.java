package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * The BooleanValue class provides a Boolean object of value MdmValue.
 * 
 * The BooleanValue object is an immutable object and may be shared.
 * 
 * @see MdmValue
 * @see DoubleValue
 * @see TableValue
 * @see LongValue
 * @see StringValue
 * @see DateTimeValue
 * @see TextValue
 * @see CoupledMeasurementValue
 */
public class BooleanValue extends AbstractImmutableMdmValue
{
    // logger
    private static final MdmLogger LOG                 = MdmLogger.getLogger(BooleanValue.class);

	/**
	 * Boolean value of FALSE.
	 */
	public static final BooleanValue FALSE = new BooleanValue(false);

	/**
	 * Boolean value of TRUE.
	 */
	public static final BooleanValue TRUE = new BooleanValue(true);
	
	private final boolean _value;

	/**
	 * Creates a boolean value object with the specified value.
	 * 
	 * @param value The boolean with which to init the value object.
	 */
	public BooleanValue(boolean value)
	{
		// Every trace call is guarded by bePath so the boxed argument is only built when path
		// tracing is on; the same pattern is used throughout these classes.
		if (LOG.bePath()) LOG.entering("BooleanValue", new Boolean(value));
		// The only state; because it is final and set once here, instances can be shared freely,
		// including the TRUE and FALSE constants.
		_value = value;
		if (LOG.bePath()) LOG.exiting("BooleanValue");
	}

	/**
	 * Returns boolean value for the specified value.
	 * 
	 * @param value A simple boolean parameter.
	 * @return One of the two available final static values depending on the value that was passed.
	 */
	public static BooleanValue valueOf(boolean value)
	{
		// Returns one of the two shared constants instead of allocating, so repeated calls for the
		// same boolean give the same instance.
		if (LOG.bePath()) LOG.entering("valueOf", new Boolean(value));
		if (LOG.bePath()) LOG.exiting("valueOf", (value) ? TRUE : FALSE);
		return (value) ? TRUE : FALSE;
	}
	/**
	 * Retrieves the type of the current value.
	 * 
	 * @return The type code which corresponds to boolean type.
	 */
	public int getType()
	{
		if (LOG.bePath()) LOG.entering("getType");
		if (LOG.bePath()) LOG.exiting("getType", new Integer(4));
		// Fixed type code for boolean values; compareTo in these classes checks the argument's
		// code against 0 before checking its class.
		return 4;
	}

	/**
	 * Retrieves the boolean value for the current value.
	 * 
	 * @return The boolean value for the value object.
	 */
	public boolean getBoolean()
	{
		if (LOG.bePath()) LOG.entering("getBoolean");
		if (LOG.bePath()) LOG.exiting("getBoolean", new Boolean(_value));
		return _value;
	}

	/**
	 * Compares this object to the specified object. The result is <code>true</code> if and only if
	 * the argument is not <code>null</code> and is a <code>BooleanValue</code> object that
	 * represents the same boolean as this object.
	 * 
	 * @param obj The object to compare this <code>BooleanValue</code> object against.
	 * @return <code>true</code> if boolean values are equal, otherwise false.
	 */
	public boolean equals(Object obj)
	{
		if (LOG.bePath()) LOG.entering("equals", obj);
		// The superclass check runs first and can short-circuit to true; otherwise equality falls
		// through to comparing the wrapped booleans.
		if (super.equals(obj))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if (!(obj instanceof BooleanValue))
		{
			if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
			return false;
		}
		// Comparing by field, not by identity, matters because the public constructor can create
		// instances other than TRUE and FALSE.
		BooleanValue s = (BooleanValue) obj;
		if (LOG.bePath()) LOG.exiting("equals", new Boolean(_value == s._value));
		return _value == s._value;
	}

	/**
	 * Returns a hash code for the current object. Basically, it just returns a hash code for the
	 * "wrapped" boolean.
	 * 
	 * @return The hash code representing the wrapped boolean value.
	 */
	public int hashCode()
	{
		if (LOG.bePath()) LOG.entering("hashCode");
		//simply call the hash code of the wrapped boolean value...
		int ret = Boolean.valueOf(_value).hashCode();
		if (LOG.bePath()) LOG.exiting("hashCode", new Integer(ret));
		return ret;
	}

	/**
	 * Returns a <code>String</code> object representing this <code>Boolean</code>'s value. If
	 * this object represents the boolean value <code>true</code>, a string equal to "true" is
	 * returned. Otherwise, a string equal to "false" is returned.
	 * 
	 * @return The string representation for current object.
	 */
	public String toString()
	{
		if (LOG.bePath()) LOG.entering("toString");
		String ret = Boolean.toString(_value);
		if (LOG.bePath()) LOG.exiting("toString", ret);
		return ret;
	}

	/**
	 * This method compares the existing object with the specified <code>MdmValue</code> object of same
	 * <code>MdmValue</code> subclass. It is used for items sorting or comparison in simple search queries.
	 * 
	 * @param value MdmValue type object to compare this object with.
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
		// A null argument is rejected before getType is called on it, so the caller gets the
		// library's own null exception.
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
		else if (!(value instanceof BooleanValue))
		{
			String exceptionMessage = MessageResolver.getExceptionMessage("APII_MSG_CannotCompareDiffTyp", 
			new Object[] {
			getClass(),
			value.getClass() });
			throw new ClassCastException(exceptionMessage);
		}

		// The class check above ensures this cast succeeds.
		BooleanValue temp = (BooleanValue) value;

		if (_value == temp._value)
		{
			if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));
			return 0;
		}
		else if (_value == true)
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

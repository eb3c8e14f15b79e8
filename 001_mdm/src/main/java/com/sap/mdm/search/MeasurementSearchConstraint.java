package com.sap.mdm.search;

import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MeasurementValue;

import java.util.ListIterator;

/**
 * A <code>MeasurementSearchConstraint</code>
 * is an implementation of the <code>SearchConstraint</code>
 * interface that represents a
 * search constraint on a measurement attribute value.
 * This search constraint can be combined with other search constraints to create complex search constraints.
 */
public class MeasurementSearchConstraint extends AbstractSearchConstraint
{
	
	static Class measurementSearchConstraintClass;
	
	

	private static final MdmLogger LOG;
	/**
	 * Matches the literal prefix written by toString.
	 */
	private static final String PREFIX = "MC";
	/**
	 * Comparison operator constant indicating that a measurement attribute value should equal a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int EQUALS = 4;
	/**
	 * Comparison operator constant indicating that a measurement attribute value should be less than a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int LESS_THAN = 6;
	/**
	 * Comparison operator constant indicating that a measurement attribute value should be less than or equal to a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int LESS_THAN_OR_EQUAL_TO = 7;
	/**
	 * Comparison operator constant indicating that a measurement attribute value should be greater than a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int GREATER_THAN = 8;
	/**
	 * Comparison operator constant indicating that a measurement attribute value should be greater than or equal to a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int GREATER_THAN_OR_EQUAL_TO = 9;
	/**
	 * Comparison operator constant indicating that a measurement attribute value should not equal a specified measurement.
	 * This comparison operator is valid for all measurement attributes.
	 */
	public static final int NOT_EQUAL = 5;
	/**
	 * Matches the literal separator written by toString between value and operator.
	 */
	private static final String VALUE_DELIMITER = ";";
	private MeasurementValue value;
	private int comparisonOperator;
	
	
	/**
	 * Method for cloning (creating a copy of) this <code>MeasurementSearchConstraint</code>.
	 * 
	 * @return the copy
	 */
	public Object clone()
	{
		if(LOG.bePath())
			LOG.entering("clone");
		if(LOG.bePath())
			LOG.exiting("clone", new MeasurementSearchConstraint(getValue(), getComparisonOperator()));
		// The copy shares the same MeasurementValue reference as this constraint.
		return new MeasurementSearchConstraint(getValue(), getComparisonOperator());
	}
	
	
	/**
	 * Method for comparing this <code>MeasurementSearchConstraint</code> for equality with the indicated test object. Two <code>MeasurementSearchConstraint</code> objects are deemed
	 * the same if they have the same value and comparison operator.
	 * 
	 * @param o
	 *            the test object
	 * @return <code>true</code> if the test object is equal to this object; <code>false</code> otherwise
	 */
	public boolean equals(Object o)
	{
		if(LOG.bePath())
			LOG.entering("equals", o);
		if(o == null)
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if(this == o)
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(true));
			return true;
		}
		if(!(o instanceof MeasurementSearchConstraint))
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		MeasurementSearchConstraint constraint = (MeasurementSearchConstraint)o;
		// Throws NullPointerException if the other constraint was built with a null value.
		if(!constraint.getValue().equals(getValue()))
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if(constraint.getComparisonOperator() != getComparisonOperator())
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		if(LOG.bePath())
			LOG.exiting("equals", new Boolean(true));
		return true;
	}
	
	
	/**
	 * Method for computing the hash code of this <code>MeasurementSearchConstraint</code>.
	 * 
	 * @return the computed hash code
	 */
	public int hashCode()
	{
		if(LOG.bePath())
			LOG.entering("hashCode");
		// Hash comes from toString, which holds both value and operator, so objects that are equal
		// by value and operator hash alike.
		int hashCode = toString().hashCode();
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));
		return hashCode;
	}
	
	
	/**
	 * Method for returning a text description of this <code>MeasurementSearchConstraint</code>. This is primarily for
	 * debugging purposes.
	 * 
	 * @return the description
	 */
	public String toString()
	{
		if(LOG.bePath())
			LOG.entering("toString");
		StringBuffer buffer = new StringBuffer();
		buffer.append("MC");
		// Appends "null" when value is null, so toString and hashCode do not fail on a null value.
		buffer.append(getValue());
		buffer.append(";");
		buffer.append(getComparisonOperator());
		String s = buffer.toString();
		if(LOG.bePath())
			LOG.exiting("toString", s);
		return s;
	}
	
	
	/**
	 * Package-private no-argument form leaves value null and operator 0 until deserialize fills
	 * them.
	 */
	MeasurementSearchConstraint()
	{
		
	}
	
	
	/**
	 * Constructor for <code>MeasurementSearchConstraint</code>.
	 * 
	 * @param value
	 *            a valid MeasurementValue; must not be <code>null</code>
	 * @param comparisonOperator
	 *            the comparison operator; must be one of <code>EQUALS</code>, <code>NOT_EQUAL</code>,
	 *            <code>LESS_THAN</code>, <code>LESS_THAN_OR_EQUAL_TO</code>,<code>GREATER_THAN</code> or <code>GREATER_THAN_OR_EQUAL_TO</code>.
	 */
	public MeasurementSearchConstraint(MeasurementValue value, int comparisonOperator)
	{
		if(LOG.bePath())
			LOG.entering("MeasurementSearchConstraint", new Object[] { value, new Integer(comparisonOperator) });
		// Neither argument is checked; a null value or an operator outside 4 to 9 is stored as
		// given.
		this.value = value;
		this.comparisonOperator = comparisonOperator;
		if(LOG.bePath())
			LOG.exiting("MeasurementSearchConstraint");
	}
	
	
	/**
	 * Method for getting the measurement value in this search constraint.
	 * 
	 * @return the measurement value
	 */
	public MeasurementValue getValue()
	{
		if(LOG.bePath())
			LOG.entering("getValue");
		if(LOG.bePath())
			LOG.exiting("getValue", value);
		return value;
	}
	
	
	/**
	 * Method for getting the comparison operator used in this search constraint.
	 * 
	 * @return the comparison operator
	 */
	public int getComparisonOperator()
	{
		if(LOG.bePath())
			LOG.entering("getComparisonOperator");
		if(LOG.bePath())
			LOG.exiting("getComparisonOperator", new Integer(comparisonOperator));
		return comparisonOperator;
	}
	
	
	/**
	 * Method for returning the type of this search constraint. This is for communication with the MDM Server.
	 * 
	 * @return the type
	 */
	public int getType()
	{
		if(LOG.bePath())
			LOG.entering("getType");
		if(LOG.bePath())
			LOG.exiting("getType", new Integer(4));
		// Type code 4 identifies a measurement constraint to the server; NumericSearchConstraint
		// uses 6.
		return 4;
	}
	
	
	void serialize(ListIterator iterator)
	{
		if(LOG.bePath())
			LOG.entering("serialize", iterator);
		// Order is operator, magnitude, unit id string; deserialize must read in exactly the same
		// order.
		SearchHelper.put(comparisonOperator, iterator);
		SearchHelper.put(value.getMagnitude(), iterator);
		// Throws NullPointerException if value or its unit id is null.
		SearchHelper.put(value.getUnitId().toString(), iterator);
		if(LOG.bePath())
			LOG.exiting("serialize");
	}
	
	
	void deserialize(ListIterator iterator)
	{
		if(LOG.bePath())
			LOG.entering("deserialize", iterator);
		comparisonOperator = SearchHelper.getInt(iterator);
		double d = SearchHelper.getDouble(iterator);
		// The unit id is rebuilt from the string form that serialize wrote.
		UnitId id = new UnitId(SearchHelper.getString(iterator));
		value = new MeasurementValue(d, id);
		if(LOG.bePath())
			LOG.exiting("deserialize");
	}
	
	
	static
	{
		// This block comes after the field declarations, but LOG is still set during class
		// initialization before any constructor can run.
		LOG = MdmLogger.getLogger(measurementSearchConstraintClass == null ? (measurementSearchConstraintClass = loadClass("com.sap.mdm.search.MeasurementSearchConstraint")) : measurementSearchConstraintClass);
	}
	
	
	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError for use inside the static block.
	 */
	static Class loadClass(String s)
	{
		Class loadedClass;
		try
		{
			loadedClass = Class.forName(s);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		return loadedClass;
	}
}

package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * A <code>NumericSearchConstraint</code>
 * is an implementation of the <code>SearchConstraint</code>
 * interface that represents a
 * search constraint on a numeric  attribute value.
 * This search constraint can be combined with other search
 * constraints to create a complex search constraint.
 */
public class NumericSearchConstraint extends AbstractSearchConstraint
{
	
	static Class numericSearchConstraintClass;
	
	

	private static final MdmLogger LOG;
	/**
	 * Matches the literal prefix written by toString.
	 */
	private static final String PREFIX = "NUMC";
	/**
	 * Comparison operator constant indicating that a numeric attribute value should equal a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int EQUALS = 4;
	/**
	 * Comparison operator constant indicating that a numeric attribute value should be less than a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int LESS_THAN = 6;
	/**
	 * Comparison operator constant indicating that a numeric attribute value should be less than or equal to a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int LESS_THAN_OR_EQUAL_TO = 7;
	/**
	 * Comparison operator constant indicating that a numeric attribute value should be greater than a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int GREATER_THAN = 8;
	/**
	 * Comparison operator constant indicating that a numeric attribute value should be greater than or equal to a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int GREATER_THAN_OR_EQUAL_TO = 9;
	/**
	 * Comparison operator constant indicating that a numeric attribute value should not equal a specified number.
	 * This comparison operator is valid for all numeric attributes.
	 */
	public static final int NOT_EQUAL = 5;
	private static final String VALUE_DELIMITER = ";";
	private double value;
	private int comparisonOperator;
	
	
	/**
	 * Method for cloning (creating a copy of) this <code>NumericSearchConstraint</code>.
	 * 
	 * @return the copy
	 */
	public Object clone()
	{
		if(LOG.bePath())
			LOG.entering("clone");
		if(LOG.bePath())
			LOG.exiting("clone", new NumericSearchConstraint(getValue(), getComparisonOperator()));
		return new NumericSearchConstraint(getValue(), getComparisonOperator());
	}
	
	
	/**
	 * Method for comparing this <code>NumericSearchConstraint</code> for equality with the indicated test object. Two <code>NumericSearchConstraint</code> objects are
	 * deemed the same if they have the same value and comparison operator.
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
		if(!(o instanceof NumericSearchConstraint))
		{
			if(LOG.bePath())
				LOG.exiting("equals", new Boolean(false));
			return false;
		}
		NumericSearchConstraint constraint = (NumericSearchConstraint)o;
		// Compares doubles with !=, so NaN is never equal even to itself, while 0.0 and -0.0 count
		// as equal.
		if(constraint.getValue() != getValue())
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
	 * Method for computing the hash code of this <code>NumericSearchConstraint</code>.
	 * 
	 * @return the computed hash code
	 */
	public int hashCode()
	{
		if(LOG.bePath())
			LOG.entering("hashCode");
		// Hash comes from toString text; 0.0 and -0.0 print differently, so equal objects can get
		// different hashes.
		int hashCode = toString().hashCode();
		if(LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));
		return hashCode;
	}
	
	
	/**
	 * Method for returning a text description of this <code>NumericSearchConstraint</code>. This is primarily for
	 * debugging purposes.
	 * 
	 * @return the description
	 */
	public String toString()
	{
		if(LOG.bePath())
			LOG.entering("toString");
		StringBuffer buffer = new StringBuffer();
		buffer.append("NUMC");
		// Appends the double's text form; for example 5 and operator 4 give "NUMC5.0;4".
		buffer.append(getValue());
		buffer.append(";");
		buffer.append(getComparisonOperator());
		String s = buffer.toString();
		if(LOG.bePath())
			LOG.exiting("toString", s);
		return s;
	}
	
	
	/**
	 * Package-private form leaves value 0.0 and operator 0 until deserialize sets them.
	 */
	NumericSearchConstraint()
	{
		
	}
	
	
	/**
	 * Constructor for <code>NumericSearchConstraint</code>. This constructor will make the integer value in the search constraint a double.
	 * 
	 * @param i
	 *            a valid integer
	 * @param j
	 *            the comparison operator; must be one of <code>EQUALS</code>, <code>NOT_EQUAL</code>,
	 *            <code>LESS_THAN</code>, <code>LESS_THAN_OR_EQUAL_TO</code>,<code>GREATER_THAN</code> or <code>GREATER_THAN_OR_EQUAL_TO</code>.
	 */
	public NumericSearchConstraint(int i, int j)
	{
		// Delegates to the double constructor, so int input is stored exactly; 7 becomes 7.0.
		this((double)i, j);
		if(LOG.bePath())
			LOG.entering("NumericSearchConstraint", new Object[] { new Integer(i), new Integer(j)});
		if(LOG.bePath())
			LOG.exiting("NumericSearchConstraint");
	}
	
	
	/**
	 * Constructor for <code>NumericSearchConstraint</code>.
	 * 
	 * @param d
	 *            a valid double
	 * @param i
	 *            the comparison operator; must be one of <code>EQUALS</code>, <code>NOT_EQUAL</code>,
	 *            <code>LESS_THAN</code>, <code>LESS_THAN_OR_EQUAL_TO</code>,<code>GREATER_THAN</code> or <code>GREATER_THAN_OR_EQUAL_TO</code>.
	 */
	public NumericSearchConstraint(double d, int i)
	{
		if(LOG.bePath())
			LOG.entering("NumericSearchConstraint", new Object[] { new Double(d), new Integer(i)});
		value = d;
		// The operator is not checked against the constants 4 to 9.
		comparisonOperator = i;
		if(LOG.bePath())
			LOG.exiting("NumericSearchConstraint");
	}
	
	
	/**
	 * Method for getting the double in this search constraint.
	 * 
	 * @return the double
	 */
	public double getValue()
	{
		if(LOG.bePath())
			LOG.entering("getValue");
		if(LOG.bePath())
			LOG.exiting("getValue", new Double(value));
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
			LOG.exiting("getType", new Integer(6));
		// Type code 6 identifies a numeric constraint to the server.
		return 6;
	}
	
	
	void serialize(ListIterator iterator)
	{
		if(LOG.bePath())
			LOG.entering("serialize", iterator);
		// Writes operator then value; deserialize reads the same two fields in the same order.
		SearchHelper.put(comparisonOperator, iterator);
		SearchHelper.put(value, iterator);
		if(LOG.bePath())
			LOG.exiting("serialize");
	}
	
	
	void deserialize(ListIterator iterator)
	{
		if(LOG.bePath())
			LOG.entering("deserialize", iterator);
		comparisonOperator = SearchHelper.getInt(iterator);
		value = SearchHelper.getDouble(iterator);
		if(LOG.bePath())
			LOG.exiting("deserialize");
	}
	
	
	static
	{
		// LOG is set during class initialization, before any constructor can run.
		LOG = MdmLogger.getLogger(numericSearchConstraintClass == null ? (numericSearchConstraintClass = loadClass("com.sap.mdm.search.NumericSearchConstraint")) : numericSearchConstraintClass);
	}
	
	
	/**
	 * Rethrows a missing class as NoClassDefFoundError so the static block needs no checked
	 * handling.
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

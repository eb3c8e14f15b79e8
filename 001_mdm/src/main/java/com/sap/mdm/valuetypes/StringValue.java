package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * An immutable Java String type wrapper. This class exists solely to make 
 * the strings passed in and out of MDM APIs compatible with null value handling
 * in the API.
 */
public class StringValue extends AbstractImmutableMdmValue
{
    /**
     * The logger's class is resolved once and cached in stringValueClass; the static field is
     * assigned inside the conditional, so later evaluations reuse the cached Class instead of
     * loading it again.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(
            (StringValue.stringValueClass == null) ?
            StringValue.stringValueClass = loadClass("com.sap.mdm.valuetypes.StringValue") :
            StringValue.stringValueClass);
    /**
     * Internal string storage 
     */
    private final String _value;
    /**
     * Crate a new MdmValue which encapsulates the supplied
     * string. 
     * @param value the supplied string 
     * @exception MdmNullPointerException value can't be null.
     */
    public StringValue(String value)
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("StringValue", value);
    	}
        if (value == null)
        {            
            // A null string is rejected here because null content is represented by a separate
            // value of type 0, not by a StringValue holding null; every other method relies on
            // _value being non-null.
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull",
                    "String value");
        }
        this._value = value;
        if (LOG.bePath())
        {
        	LOG.exiting("StringValue");
        }
    }
    /**
     * Gets the type of this MDM value. 
     * @return the string value type code (6)
     */
    public int getType()
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("getType");
    	}
    	if (LOG.bePath()) LOG.exiting("getType", new Integer(6));
        return 6;
    }
    /**
     * Gets the java String representation of the 
     * value encapsulated by this class.
     * @return the <code>String</code> representation of the string value 
     */
    public String getString()
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("getString");
    		LOG.exiting("getString", this._value);
    	}
        return this._value;
    }
    
    /**
     * Returns true is this value is equivalent to another.
     * @param o the other value to compare to  
     * @return <code>true</code> if equivalent
     */
    public boolean equals (Object o)
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("equals", o);
    	}
        // The superclass check comes first so that its notion of equality short-circuits before
        // the type and content test below.
        if (super.equals(o))
        {
        	if (LOG.bePath())
        	{
        		LOG.exiting("equals", new Boolean(true));
        	}
        	return true;
        }
        if (!(o instanceof StringValue))
        {
        	if (LOG.bePath())
        	{
        		LOG.exiting("equals", new Boolean(false));
        	}
        	return false;        
        }
        
        StringValue s = (StringValue) o;
        if (LOG.bePath())
        {
        	// The content comparison is computed once for the log and again for the return; both
        	// use String.equals, so the logged and returned results always agree.
        	LOG.exiting("equals", new Boolean(this._value.equals(s._value)));
        }
        return this._value.equals(s._value);
    }
    /**
     * Returns hash code for the value.
     * @return the hash code
     */
    public int hashCode()
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("hashCode");
    	}
        // The hash comes straight from the wrapped string, which keeps it consistent with equals:
        // two values with equal strings hash alike.
        int h = this._value.hashCode();
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(h));
        return h;
    }
    /**
     * Returns string representation of this value.
     * @return a java String
     */
    public String toString()
    {
    	if (LOG.bePath()) LOG.entering("toString");
    	String retValue = this.getString();
    	if (LOG.bePath()) LOG.exiting("toString", retValue);
    	return retValue;
    }
    /**
     * Compares this value with another. Null is considered less than empty string.
     * @param otherValue the value to compare to
     * @return -1 if this value is less, 0 if equal and 1 if greater
     * @throws com.sap.mdm.MdmNullPointerException thrown if otherValue is null 
     * @throws java.lang.ClassCastException -- thrown if otherValue is of 
     *  a different class type
     */
    public int compareTo(MdmValue otherValue)
    {
    	if (LOG.bePath())
    	{
    		LOG.entering("compareTo", otherValue);
    	}
        if (otherValue == null)
        {
            // Comparing with a Java null is an error, unlike comparing with an MDM null value,
            // which is handled just below.
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");            
        }
        // type 0 denotes a null value
        if (otherValue.getType() == 0)
        {
        	if (LOG.bePath())
        	{
        		LOG.exiting("compareTo", new Integer(1));
        	}
            // Any string, even an empty one, sorts after an MDM null value, so this returns 1
            // without looking at _value.
            return 1;
        }
       
        if (!(otherValue instanceof StringValue))
        {
            String em = MessageResolver.getExceptionMessage(
                    "APII_MSG_CannotCompareDiffTyp",
                    new Object[] {getClass(), otherValue.getClass()});
            // Comparing with a different value type fails with a ClassCastException carrying the
            // resolved message, in keeping with the Comparable convention.
            throw new ClassCastException(em);
        }
        
        StringValue otherStrValue = (StringValue) otherValue;
        // String.compareTo can return any negative or positive number, for example "a" against "c"
        // gives -2, so callers must test the sign rather than expect exactly -1 or 1.
        int compared = this._value.compareTo(otherStrValue._value);
        if (LOG.bePath()) LOG.exiting("compareTo", new Integer(compared));
        return compared;
     }

    /************************************************************************
     * Helper method to load a class by name.
     * Throws a runtime error if it fails.
     ************************************************************************/
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing class is rethrown as an Error, so a failure here during static
            // initialisation makes the class unusable.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class stringValueClass;
}

// End-of-file

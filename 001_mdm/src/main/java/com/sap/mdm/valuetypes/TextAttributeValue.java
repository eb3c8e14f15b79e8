package com.sap.mdm.valuetypes;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;

/**
 * A reference to an attribute value definition. 
 */
public class TextAttributeValue extends AbstractImmutableMdmValue
{    
    /**
     * The Class object is cached in textAttributeValueClass on first use and reused afterwards,
     * just as in the other value classes.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(
            (TextAttributeValue.textAttributeValueClass == null) ?
            TextAttributeValue.textAttributeValueClass = loadClass("com.sap.mdm.valuetypes.TextAttributeValue") :
            TextAttributeValue.textAttributeValueClass);
    /**
     * Attribute value id 
     */
    private final TextAttributeValueId _id;
    /**
     * Creates a reference based on an id.
     * @param id the supplied id 
     * @exception MdmNullPointerException id cannot be null.
     */
    public TextAttributeValue(TextAttributeValueId id)
    {
        if (LOG.bePath())
    	{
    		LOG.entering("TextAttributeValue", id);
    	}
        if (id == null)
        {
            // A null id is refused, because equals, hashCode, toString and compareTo all
            // dereference _id without a check.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "id");
       }
         this._id = id;
        if (LOG.bePath())
        {
        	LOG.exiting("TextAttributeValue");
        }
    }
    /**
    * Gets the type of this MDM value. 
    * @return the text attribute value type code (13)
    */
    public int getType()
    {
        if (LOG.bePath())
        {
    		LOG.entering("getType");
    	}
    	if (LOG.bePath()) LOG.exiting("getType", new Integer(13));
        return 13;
    }

    /**
     * Returns attribute value id.
     * @return attribute value id.     
     */
    public TextAttributeValueId getId()
    {
        if (LOG.bePath())
        {
    		LOG.entering("getId");
    		LOG.exiting("getId", this._id);
    	}
        return this._id;
    }
    
    /**
     * Compares an object with another for equality.
     * @param o an object to compare with
     * @return <code>true</code> if objects have the same id
     */
    public boolean equals(Object o) 
    {
        if (LOG.bePath()) LOG.entering("equals", o);
        if (super.equals(o))
        {
        	if (LOG.bePath()) LOG.exiting("equals", new Boolean(true));
        	return true;
        }
        if (!(o instanceof TextAttributeValue))
        {
        	if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));
            return false;        
        }

        TextAttributeValue value = (TextAttributeValue)o;
        // Equality is delegated entirely to the id's own equals, so two references to the same
        // attribute value compare equal.
        boolean result = this._id.equals(value._id);
        if (LOG.bePath()) LOG.exiting("equals", new Boolean(result));
        return result;
    }

    /**
     * Returns hash code. The hash code is the hash code of the 
     * embedded TextAttributeValueId.
     * @return a hash value 
     */
    public int hashCode() 
    {
        if (LOG.bePath()) LOG.entering("hashCode");
        // The hash is taken from the id, matching equals, which also compares only the id.
        int h = this._id.hashCode();
        if (LOG.bePath()) LOG.exiting("hashCode", new Integer(h));
        return h;
    }
    
    /**
     * String representation. The string representation is the string representation
     * of the embedded TextAttributeValueId.
     * @return String rep 
     */
    public String toString() 
    {
        if (LOG.bePath()) LOG.entering("toString");
        String retValue = this._id.toString();
        if (LOG.bePath()) LOG.exiting("toString", retValue);
        return retValue;
    }
    
    /**
     * Compares this value with another. Null is considered less than any text attribute value,
     * even an empty one.
     * @param otherValue the value to compare to
     * @return -1 if this value is less, 0 if equal and 1 if greater
     * @throws com.sap.mdm.MdmNullPointerException thrown if otherValue is null 
     * @throws java.lang.ClassCastException -- thrown if otherValue is of 
     *  a different class type
     */
    public int compareTo(MdmValue otherValue)
    {
    	if (LOG.bePath()) LOG.entering("compareTo", otherValue);
        if (otherValue == null)
        {
            throw new MdmNullPointerException("APII_MSG_CannotCompareWithNull");            
        }
        // type 0 denotes a null value
        if (otherValue.getType() == 0)
        {
        	if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
            // Every text attribute value sorts after an MDM null value, whatever its id.
            return 1;
        }
       
        if (!(otherValue instanceof TextAttributeValue))
        {
            String em = MessageResolver.getExceptionMessage(
                    "APII_MSG_CannotCompareDiffTyp",
                    new Object[] {getClass(), otherValue.getClass()});
            throw new ClassCastException(em);
        }
        
        // return -1, 0, 1
        TextAttributeValue otherAttributeValue = (TextAttributeValue)otherValue;
        // Ordering compares the raw id numbers directly instead of subtracting them, so the result
        // is always exactly -1, 0 or 1 and cannot overflow. For example, ids 5 and 9 give -1.
        if (this._id.id == otherAttributeValue._id.id)
        {
        	if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));
        	return 0;
        }
        if (this._id.id > otherAttributeValue._id.id)
        {
        	if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));
        	return 1;
        }
    	if (LOG.bePath()) LOG.exiting("compareTo", new Integer(-1));
        return -1;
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
            // A missing class is turned into an Error, so a failure during static initialisation
            // leaves the class unusable.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    static Class textAttributeValueClass;
}

// End-of-file

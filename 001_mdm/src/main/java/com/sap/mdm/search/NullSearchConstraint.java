package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Constraint to search for values that are null or not null
 */
public class NullSearchConstraint extends AbstractSearchConstraint {
	
    /** Logger */
	private static final MdmLogger LOG = MdmLogger.getLogger(NullSearchConstraint.class);
	
	/**
	 * String for first two characters
	 */
	private static final String PREFIX = "NC";
	
	/**
	 * True if the field is to be null
	 */
	private boolean isNull;

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
	    // Builds a new instance from the flag instead of calling super.clone(), so the superclass
	    // needs no Cloneable support.
	    if ( (LOG.bePath())) { LOG.entering("clone"); }

		// The logged object is a separate instance from the one returned.
		if ( (LOG.bePath())) { LOG.exiting("clone",new NullSearchConstraint(isNull()));}
		return new NullSearchConstraint(isNull());
	}
	
	/**
	 * Returns whether the object passed in can be considered equal to this one
	 * @param object Object to compare against
	 * @return <tt>true</tt> if equal; <tt>false</tt> if not
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(final Object object) {
	    if ( (LOG.bePath())) { LOG.entering("equals",object); }
		if (object == null) { if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(false));} return false; }
		if (this == object) { if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(true));} return true; }
		if (!(object instanceof NullSearchConstraint)) { if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(false));} return false; }
		
		NullSearchConstraint value = (NullSearchConstraint)object;
		
		if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(value.isNull() == isNull())); }
		// Only the flag is compared, so every "is null" constraint equals every other, and
		// likewise for "is not null".
		return value.isNull() == isNull();
	}
	
	 /**
	  * Returns a hash code for this object.
	  * @return hash code for this object
	  * @see java.lang.Object#hashCode()
	  */
	 public int hashCode() {
	     if ( (LOG.bePath())) { LOG.entering("hashCode"); }

	     // The hash comes from toString(), either "NCtrue" or "NCfalse", which matches equals as
	     // long as the text depends only on the flag.
	     int hashCode = toString().hashCode();

		 if ( (LOG.bePath())) { LOG.exiting("hashCode",new Integer(hashCode)); }
		 return hashCode;
	 }
	
	 /**
	  * Returns a properly formatted String for representing this object
	  * @return formatted String
	  * @see java.lang.Object#toString()
	  */
	 public String toString() {
	     if ( (LOG.bePath())) { LOG.entering("toString"); }

	     StringBuffer buf = new StringBuffer();
		 // The prefix keeps this text apart from BooleanSearchConstraint, whose own text can also
		 // end in true or false.
		 buf.append(PREFIX);
		 buf.append(isNull());
		 String result = buf.toString();
		 if ( (LOG.bePath())) { LOG.exiting("toString",result); }
		 return result;
	 }
	 
	/**
	 * Default constructor
	 */
	NullSearchConstraint() {}
	
    /**
	 * Creates a constraint for the <tt>isNull</tt> passed in
	 * @param isNull the parameter for isNull to set
	 */
    public NullSearchConstraint(final boolean isNull) {
        if ( (LOG.bePath())) { LOG.entering("NullSearchConstraint",new Boolean(isNull)); }
    	this.isNull = isNull;
    	if ( (LOG.bePath())) { LOG.exiting("NullSearchConstraint"); }
    }
    
	/**
	 * Value to search for
	 * @return <tt>true</tt> if the value is to be null; <tt>false</tt> if not
	 */
	public boolean isNull() {
	    if ( (LOG.bePath())) { LOG.entering("isNull"); }
		if ( (LOG.bePath())) { LOG.exiting("isNull",new Boolean(isNull)); }
		 return isNull;
	}
	
    /**
     * Base global type of search constraint
     * @return global type of search constraint associated with this object
     */
    public int getType() {
        if ( (LOG.bePath())) { LOG.entering("getType"); }
        if ( (LOG.bePath())) { LOG.exiting("getType",new Integer(5)); }
        // Fixed type code 5 for this class; it must differ from other constraint codes, such as 1
        // for booleans.
        return 5;
    }
    
    void serialize(ListIterator iterator) {
        if ( (LOG.bePath())) { LOG.entering("serialize",iterator); }
        // Writes one boolean at the iterator position; deserialize must read the same single item.
        SearchHelper.put(isNull,iterator);
        if ( (LOG.bePath())) { LOG.exiting("serialize"); }
    }
    
    void deserialize(ListIterator iterator) {
        if ( (LOG.bePath())) { LOG.entering("deserialize",iterator); }
        // Restores the flag written by serialize, replacing the false default left by the
        // package-private constructor.
        isNull = SearchHelper.getBoolean(iterator);
        if ( (LOG.bePath())) { LOG.exiting("deserialize"); }
    }
}

package com.sap.mdm.search;

import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.logging.MdmLogger;

import java.util.ListIterator;

/**
 * Constraint type for <tt>MdmBoolean</tt>
 */
public class BooleanSearchConstraint extends AbstractSearchConstraint {

	/** Logger */
	private static final MdmLogger LOG = MdmLogger.getLogger(BooleanSearchConstraint.class);
	
	/**
	 * String for first two characters
	 */
	private static final String PREFIX = "BC";
	
	/**
	 * boolean value
	 */
	private boolean value;

	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
	    // Builds a new instance from the current value instead of calling super.clone(), so no
	    // Cloneable support is needed in the superclass.
	    if ( (LOG.bePath())) { LOG.entering("clone"); }

		// A second, separate instance is built just for the log; the returned clone is a different
		// object.
		if ( (LOG.bePath())) { LOG.exiting("clone",new BooleanSearchConstraint(getValue()));}
		return new BooleanSearchConstraint(getValue());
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
		if (!(object instanceof BooleanSearchConstraint)) { if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(false));} return false; }
		
		BooleanSearchConstraint value = (BooleanSearchConstraint)object;
		
		if ( (LOG.bePath())) { LOG.exiting("equals",new Boolean(value.getValue() == getValue())); }
		// Any two instances holding the same boolean are equal, so each value has just two
		// equivalence classes.
		return value.getValue() == getValue();
	}
	
	 /**
	  * Returns a hash code for this object.
	  * @return hash code for this object
	  * @see java.lang.Object#hashCode()
	  */
	 public int hashCode() {
	     if ( (LOG.bePath())) { LOG.entering("hashCode"); }

	     // Derives the hash from toString(), so it stays consistent with equals only while
	     // toString() depends solely on value; for example "BCtrue" and "BCfalse" give the only
	     // two hash codes.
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
		 // The prefix keeps this text distinct from other constraints holding a boolean, such as
		 // the "NC" form.
		 buf.append(PREFIX);
		 buf.append(getValue());
		 String result = buf.toString();
		 if ( (LOG.bePath())) { LOG.exiting("toString",result); }
		 return result;
	 }
	 
	/**
	 * Default constructor
	 */
	BooleanSearchConstraint() {}
	
    /**
	 * Creates a constraint for the value passed in
	 * @param value boolean value
	 */
    public BooleanSearchConstraint(final boolean value) {
        if ( (LOG.bePath())) { LOG.entering("BooleanSearchConstraint",new Boolean(value)); }
    	this.value = value;
    	if ( (LOG.bePath())) { LOG.exiting("BooleanSearchConstraint"); }
    }
    
	/**
	 * Value to search for
	 * @return boolean value
	 */
	public boolean getValue() {
	    if ( (LOG.bePath())) { LOG.entering("getValue"); }
		if ( (LOG.bePath())) { LOG.exiting("getValue",new Boolean(value)); }
		 return value;
	}
	
    /**
     * Base global type of search constraint
     * @return global type of search constraint associated with this object
     */
    public int getType() {
        if ( (LOG.bePath())) { LOG.entering("getType"); }
        if ( (LOG.bePath())) { LOG.exiting("getType",new Integer(1)); }
        // Fixed type code 1 for this class; it must not collide with the codes of other constraint
        // classes, such as 5.
        return 1;
    }
    
    void serialize(ListIterator iterator) {
        if ( (LOG.bePath())) { LOG.entering("serialize",iterator); }
        // Writes one boolean at the iterator position; deserialize must read exactly the same item
        // in the same order.
        SearchHelper.put(value,iterator);
        if ( (LOG.bePath())) { LOG.exiting("serialize"); }
    }
    
    void deserialize(ListIterator iterator) {
        if ( (LOG.bePath())) { LOG.entering("deserialize",iterator); }
        // Reads back the single boolean written by serialize, replacing whatever value the
        // package-private default constructor left.
        value = SearchHelper.getBoolean(iterator);
        if ( (LOG.bePath())) { LOG.exiting("deserialize"); }
    }
}

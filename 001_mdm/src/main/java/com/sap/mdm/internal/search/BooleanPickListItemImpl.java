package com.sap.mdm.internal.search;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.AbstractSearchConstraint;
import com.sap.mdm.search.BooleanPickListItem;
import com.sap.mdm.search.BooleanSearchConstraint;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.SearchConstraint;

/**
 * Implementation of a <code>PickListItem</code> for a <code>BooleanValue</code>.
 */
public class BooleanPickListItemImpl extends AbstractPickListItemImpl
                                     implements BooleanPickListItem {
    
    /**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(BooleanPickListItemImpl.class);
    
    /**
     * The raw value.
     */
    private Boolean m_value;

    /**
     * Is this a null or true/false item?
     */
    private boolean m_isNull;
    
    /**
     * Creates a null item (no associated <code>Boolean</code> instance).
     */
    public BooleanPickListItemImpl() {
        super();
        
        if (LOG.bePath()) {
            LOG.entering("BooleanPickListItemImpl");
        }
        
        // Null items leave m_value unset, so getValue() returns null and getSearchConstraint()
        // builds a NullSearchConstraint instead of a boolean one.
        m_isNull = true;
        
        if (LOG.bePath()) {
            LOG.exiting("BooleanPickListItemImpl");
        }
    }
    
    /**
     * Creates a non-null item.
     * 
     * @param value The value wrapped by this pick list item (cannot be null).
     */
    public BooleanPickListItemImpl(Boolean value) {
        super();
        
        if (LOG.bePath()) {
            // The value must be non-null here: unboxing it for the log, and later building a
            // BooleanSearchConstraint, both rely on it.
            LOG.entering("BooleanPickListItemImpl", new Boolean(value.booleanValue()));
        }
        
        // m_isNull is set from the constructor used, not from the value, so a non-null Boolean
        // always yields a non-null item.
        m_isNull = false;
        m_value = value;
        
        if (LOG.bePath()) {
            LOG.exiting("BooleanPickListItemImpl");
        }
    }

	/** 
	 * @see com.sap.mdm.search.PickListItem#getType()
	 */
	public int getType() {
        if (LOG.bePath()) {
            LOG.entering("getType");
        }
        if (LOG.bePath()) {
            LOG.exiting("getType", new Integer(2));
        }
        // Fixed type code for boolean items; callers compare it against the codes returned by the
        // other pick list item classes (1, 4, 5).
        return 2;
	}

	/** 
	 * @see com.sap.mdm.search.PickListItem#getValue()
	 */
	public Boolean getValue() {
        if (LOG.bePath()) {
            LOG.entering("getValue");
        }
        if (LOG.bePath()) {
            LOG.exiting("getValue", m_value);
        }
        return m_value;
	}

	/** 
	 * @see com.sap.mdm.search.PickListItem#getSearchConstraint()
	 */
	public SearchConstraint getSearchConstraint() {
        if (LOG.bePath()) {
            LOG.entering("getSearchConstraint");
        }
        
        AbstractSearchConstraint constraint = null;
        
        // A null item selects records with no value, so it maps to a NullSearchConstraint rather
        // than a value match.
        if (isNull()) {
        	constraint = new NullSearchConstraint(true);
        }
        else {
        	//
        	// It is expected, since the data type for the pick list item is
        	// boolean, to create a boolean search constraint.
        	//
        	constraint = new BooleanSearchConstraint(m_value);
        }
        
        if (LOG.bePath()) {
            LOG.exiting("getSearchConstraint", constraint);
        }
        return constraint;
	}
	
	/**
	 * @see com.sap.mdm.search.BooleanPickListItem#isNull()
	 */
	public boolean isNull() {
        if (LOG.bePath()) {
            LOG.entering("isNull");
        }
        if (LOG.bePath()) {
            LOG.exiting("isNull", new Boolean(m_isNull));
        }
        return m_isNull;
	}
	
}

// end of file

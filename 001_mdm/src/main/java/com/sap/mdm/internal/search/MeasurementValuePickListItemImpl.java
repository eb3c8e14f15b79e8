package com.sap.mdm.internal.search;

import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.AbstractSearchConstraint;
import com.sap.mdm.search.MeasurementValuePickListItem;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;

/**
 * Implementation for the measure value pick list item
 * interface.
 */
public class MeasurementValuePickListItemImpl extends AbstractPickListItemImpl
	                                          implements MeasurementValuePickListItem {
    
    /**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(MeasurementValuePickListItemImpl.class);
    
    /**
     * The measurement value.  Can be a <code>null</code>.
     */
	private MdmValue m_value;
	
	/**
	 * Whether or not this item wraps a <code>null</code>.
	 */
	private boolean m_isNull;

    /**
     * Creates a null instance.
     */
    public MeasurementValuePickListItemImpl() {
        // No explicit super(), but the base constructor still runs and leaves the count at -1.
        if (LOG.bePath()) {
            LOG.entering("MeasurementValuePickListItemImpl");
        }
        m_isNull = true;
        if (LOG.bePath()) {
            LOG.exiting("MeasurementValuePickListItemImpl");
        }
    }	
	
	/**
	 * Constructs a measurement value pick list item with the given
	 * value and count.
	 * 
	 * @param value The value.  Can be a <code>null</code>.
	 * @param count The count.  Can be a <code>null</code>.
	 */
	public MeasurementValuePickListItemImpl(MdmValue value, AttributeValueResultCount count) {
		super();

		if (LOG.bePath()) {
			LOG.entering("MeasurementValuePickListItemImpl", new Object[] { value, count });
		}

		// value must be non-null because isNull() is called on it; null values are stored as a
		// Java null so getValue() returns null for them.
		m_value = value.isNull() ? null : value;
		m_isNull = value.isNull();
		
		// A null count leaves the base default of -1, meaning the count is unknown.
		if (count != null) {
			m_count = count.getCount();
		}

		if (LOG.bePath()) {
			LOG.exiting("MeasurementValuePickListItemImpl");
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
			LOG.exiting("getType", new Integer(4));
		}
		// Fixed type code for measurement items, distinct from the coupled measurement code 5.
		return 4;
	}

	/**
	 * @see com.sap.mdm.search.MeasurementValuePickListItem#getValue()
	 */
	public MeasurementValue getValue() {
        if (LOG.bePath()) {
            LOG.entering("getValue");
        }
        if (LOG.bePath()) {
            LOG.exiting("getValue", (MeasurementValue)m_value);
        }
        // The cast assumes the stored value is a MeasurementValue; a null item returns null.
        return (MeasurementValue)m_value;
	}

	/** 
	 * @see com.sap.mdm.search.MeasurementValuePickListItem#isNull()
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

	/**
	 * @see com.sap.mdm.search.PickListItem#getSearchConstraint()
	 */
	public SearchConstraint getSearchConstraint() {
		if (LOG.bePath()) {
			LOG.entering("getSearchConstraint");
		}
		AbstractSearchConstraint constraint = null;
		if (isNull()) {
			constraint = new NullSearchConstraint(true);
		} else {
			//
			// Not Null means we have a non-null measurement value.
			//
			MdmValue[] mvs = new MdmValue[1];
			// The value is read through getValue(), so a stored value of another type throws
			// ClassCastException here.
			mvs[0] = getValue();
			constraint = new PickListSearchConstraint(mvs);
		}
		if (LOG.bePath()) {
			LOG.exiting("getSearchConstraint", constraint);
		}

		return constraint;
	}

}

// end of file

package com.sap.mdm.internal.search;

import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.AbstractSearchConstraint;
import com.sap.mdm.search.CoupledMeasurementValuePickListItem;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.MdmValue;

/**
 * Implementation of <code>CoupledMeasurementValuePickListItem</code>
 * interface.
 */
public class CoupledMeasurementValuePickListItemImpl extends AbstractPickListItemImpl
	                                                 implements CoupledMeasurementValuePickListItem {
    
    /**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(CoupledMeasurementValuePickListItemImpl.class);
    
    /**
     * The coupled measurement value.  Can be a <code>null</code>.
     */
	private MdmValue m_value;
	
	/**
	 * Whether or not this item wraps a <code>null</code>.
	 */
	private boolean m_isNull;

    /**
     * Creates a null instance.
     */
    public CoupledMeasurementValuePickListItemImpl() {
        // This constructor does not call super() explicitly, but Java still runs the base
        // constructor, so the count stays -1.
        if (LOG.bePath()) {
            LOG.entering("CoupledMeasurementValuePickListItemImpl");
        }
        m_isNull = true;
        if (LOG.bePath()) {
            LOG.exiting("CoupledMeasurementValuePickListItemImpl");
        }
    }	
	
	/**
	 * Constructs a coupled measurement value pick list item with the given
	 * value and count.
	 * 
	 * @param value The value.  Can be a <code>null</code>.
	 * @param count The count.  Can be a <code>null</code>.
	 */
	public CoupledMeasurementValuePickListItemImpl(MdmValue value, AttributeValueResultCount count) {
		super();

		if (LOG.bePath()) {
			LOG.entering("CoupledMeasurementValuePickListItemImpl", new Object[] { value, count });
		}

		// value must be non-null, since isNull() is called on it; a value that reports itself null
		// is stored as a Java null so getValue() returns null for null items.
		m_value = value.isNull() ? null : value;
		m_isNull = value.isNull();
		
		// Without a count object the base default of -1 remains, meaning the count is unknown.
		if (count != null) {
			m_count = count.getCount();
		}

		if (LOG.bePath()) {
			LOG.exiting("CoupledMeasurementValuePickListItemImpl");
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
			LOG.exiting("getType", new Integer(5));
		}
		// Fixed type code for coupled measurement items, distinct from the measurement code 4.
		return 5;
	}

	/** 
	 * @see com.sap.mdm.search.CoupledMeasurementValuePickListItem#isNull()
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
			// getValue() casts to CoupledMeasurementValue, so a non-null value of another type
			// fails here with a ClassCastException.
			mvs[0] = getValue();
			// The single value is wrapped in a one-element pick list constraint that matches
			// exactly this value.
			constraint = new PickListSearchConstraint(mvs);
		}
		if (LOG.bePath()) {
			LOG.exiting("getSearchConstraint", constraint);
		}

		return constraint;
	}

	/**
	 * @see com.sap.mdm.search.CoupledMeasurementValuePickListItem#getValue()
	 */
	public CoupledMeasurementValue getValue() {
        if (LOG.bePath()) {
            LOG.entering("getValue");
        }
        if (LOG.bePath()) {
            LOG.exiting("getValue", (CoupledMeasurementValue)m_value);
        }
        // The cast assumes the constructor was given a CoupledMeasurementValue; a null item
        // returns null without failing.
        return (CoupledMeasurementValue)m_value;
	}

}

// end of file

package com.sap.mdm.internal.search;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.PickListItem;

/**
 * Base class for pick list items, holding the count of matched items.
 */
public abstract class AbstractPickListItemImpl implements PickListItem {
    
    /**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(AbstractPickListItemImpl.class);
    
    /**
     * The count of items matched.
     */
    protected int m_count;
    
    /**
     * Default constructor.  Sets the count member
     * to default state, which is invalid.
     */
    public AbstractPickListItemImpl() {
        super();
        
        // -1 marks the count as unset; subclasses overwrite it only when a count is known, so
        // getCount() returns -1 when no count was supplied.
        m_count = -1;
    }

	/** 
	 * @see com.sap.mdm.search.PickListItem#getCount()
	 */
	public int getCount() {
        if (LOG.bePath()) {
            LOG.entering("getCount");
        }
        if (LOG.bePath()) {
            LOG.exiting("getCount", new Integer(m_count));
        }
        return m_count;
	}

}

// end of file

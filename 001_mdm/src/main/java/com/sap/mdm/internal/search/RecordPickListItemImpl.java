/*
 * Wraps one record, or no record, as a pick list item whose match count is read once at
 * construction from a map of record ids to LookupResultCount entries. getChildren and getParent
 * walk a record hierarchy by building new items around neighbouring HierNode records, handing each
 * the same count map so every item in the tree takes its count from one source.
 * getSearchConstraint turns the item into a one-value PickListSearchConstraint: a LookupValue of
 * the record id, or NullValue.NULL for a null item. An item counts as null when it has no record
 * or its record id value is 0.
 */
package com.sap.mdm.internal.search;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.resultset.LookupResultCount;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.RecordPickListItem;
import com.sap.mdm.search.SearchConstraint;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.NullValue;

import java.util.Map;

/**
 * An implementation of PickListItem.
 */
public class RecordPickListItemImpl extends AbstractPickListItemImpl
								    implements RecordPickListItem {
    
    /**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(RecordPickListItemImpl.class);
    
    /**
     * An empty array.
     */
    private static final RecordPickListItem[] EMPTY_CHILDREN = new RecordPickListItem[0];
    
    /**
     * Used to represent a "null" record id, against which
     * counts can be looked up and retrieved in a non-null fashion.
     */
    private static final RecordId NULL_RECORD_ID = new RecordId(0);
    
    /**
     * The record associated with this instance.  Can be <code>null</code>.
     */
    private Record m_record;
    
    /**
     * Map of counts, keyed off of the record id with the value
     * being a <code>LookupResultCount</code> instance.
     */
    final Map m_countMap;
    
    /**
     * Constructs a pick list item.
     * 
     * @param record Record corresponding to this pick list item.
     * @param countMap Map that can be used to fetch the total count of matched
     * records for this PickListItem.
     */
    public RecordPickListItemImpl(Record record, Map countMap) {
        super();
        
        if (LOG.bePath()) {
            LOG.entering("RecordPickListItemImpl", new Object[] { record, countMap });
        }
        
        m_record = record;
        m_countMap = countMap;
		//
        // Deal cleanly with unset maps.
        //
        int count = -1;
		if (countMap != null) {
	        // A missing record is looked up under NULL_RECORD_ID, so a count stored for id 0 can
	        // be found for the empty item that PickListImpl.convertFrom puts at the front of
	        // hierarchy pick lists.
	        LookupResultCount plCount =  (LookupResultCount)countMap.get(record == null ? NULL_RECORD_ID : record.getId());
	        if (plCount != null) {
                count = plCount.getCount();
    	        }			
		}
        
        // Written once here; later changes to the shared map do not change this item's count.
        m_count = count;
        
        if (LOG.bePath()) {
            LOG.exiting("RecordPickListItemImpl");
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
            LOG.exiting("getType", new Integer(1));
        }
        return 1;			
	}

	/**
	 * @see com.sap.mdm.search.RecordPickListItem#getChildren()
	 */
	public RecordPickListItem[] getChildren() {
        if (LOG.bePath()) {
            LOG.entering("getChildren");
        }
        
        // Checked first because m_record may be null, so a null item never reaches the metadata
        // calls below.
        if (isNull()) {
            if (LOG.bePath()) {
                LOG.exiting("getChildren", ArrayLogFormatter.toString(EMPTY_CHILDREN));
            }
        	return EMPTY_CHILDREN;
        }
        
        // Two failure cases differ: a table without a hierarchy throws NotPartOfHierTable, while a
        // hierarchy table whose record is not a HierNode throws NotConstructHier further down.
        if (!m_record.getMetadata().getTable().hasHierarchy()) {
        	throw new MdmRuntimeException("APII_MSG_NotPartOfHierTable");
        }
        else {
            if (m_record instanceof HierNode) {
                HierNode childNode = (HierNode)m_record;
                if (childNode.isLeaf()) {
                    if (LOG.bePath()) {
                        LOG.exiting("getChildren", ArrayLogFormatter.toString(EMPTY_CHILDREN));
                    }
                    return EMPTY_CHILDREN;
                }
                else {
                    HierNode[] children = childNode.getChildren();
                    // A non-leaf node with a null children array is treated the same as a leaf.
                    if (children == null) {
                        if (LOG.bePath()) {
                            LOG.exiting("getChildren", ArrayLogFormatter.toString(EMPTY_CHILDREN));
                        }
                    	return EMPTY_CHILDREN;
    		        }
                    else {
                        RecordPickListItem[] fetchedChildNodes = new RecordPickListItem[children.length];
                        for (int i = 0; i < children.length; i++) {
                             // Children reuse this item's count map, so a child's count comes from
                             // the same counts, for example a child with id 12 gets the count
                             // stored under id 12.
                             fetchedChildNodes[i] = new RecordPickListItemImpl(children[i], m_countMap);
                        }
                        if (LOG.bePath()) {
                            LOG.exiting("getChildren", ArrayLogFormatter.toString(fetchedChildNodes));
                        }
                        return fetchedChildNodes;
                    }
                }
            }
            else {
                throw new MdmRuntimeException("APII_MSG_NotConstructHier");
            }
        }
	}

	/**
	 * @see com.sap.mdm.search.RecordPickListItem#getParent()
	 */
	public RecordPickListItem getParent() {
        if (LOG.bePath()) {
            LOG.entering("getParent");
        }
        
        // A null item has no parent and no record to inspect.
        if (isNull()) {
            if (LOG.bePath()) {
                LOG.exiting("getParent", "null");
            }
        	return null;
        }
    
        if (!m_record.getMetadata().getTable().hasHierarchy()) {
        	throw new MdmRuntimeException("APII_MSG_NotPartOfHierTable");
        }
        else {
            RecordPickListItemImpl retVal = null;
            // The record is cast directly without an instanceof check, so in a hierarchy table it
            // must be a HierNode here.
            HierNode node = (HierNode)m_record;
            HierNode parentNode = node.getParent();
            // A node directly under the root gets null, so the root itself is never wrapped as a
            // pick list item.
            if (parentNode.isRoot()) {
                if (LOG.bePath()) {
                    LOG.exiting("getParent", "null");
                }
                return null;
            }
            else {
                retVal = new RecordPickListItemImpl(parentNode, m_countMap);
            }
            
            if (LOG.bePath()) {
                LOG.exiting("getParent", retVal);
            }
            return retVal;
        }
	}

	/**
	 * @see com.sap.mdm.search.RecordPickListItem#getRecord()
	 */
	public Record getRecord() {
        if (LOG.bePath()) {
            LOG.entering("getRecord");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRecord", m_record);
        }
        return m_record;
	}

	/**
	 * @see com.sap.mdm.search.PickListItem#getSearchConstraint()
	 */
	public SearchConstraint getSearchConstraint() {
        if (LOG.bePath()) {
            LOG.entering("getSearchConstraint");
        }
        
        AbstractImmutableMdmValue value = null;
        
        // The null item searches for empty values, matching how PickListImpl.convert maps id 0 to
        // NullValue.NULL.
        if (isNull()) {
        	value = NullValue.NULL;
        }
        else {
        	//
        	// It is expected, since the data type for the pick list item is
        	// a lookup, to create a LookupValue
        	//
        	value = new LookupValue(m_record.getId());
        }
        
        // Both cases yield a single-element PickListSearchConstraint, so a null item does not use
        // NullSearchConstraint.
        SearchConstraint constraint = new PickListSearchConstraint(new MdmValue[] { value });
        
        if (LOG.bePath()) {
            LOG.exiting("getSearchConstraint", constraint);
        }
        return constraint;
	}

	/** 
	 * @see com.sap.mdm.search.RecordPickListItem#isNull()
	 */
	public boolean isNull() {
        if (LOG.bePath()) {
            LOG.entering("isNull");
        }
		
		// A missing record short-circuits before getId is called on it.
		if (m_record == null) {
	        if (LOG.bePath()) {
	            LOG.exiting("isNull", new Boolean(true));
	        }
			return true;
		}
		
		if (LOG.bePath()) {
			LOG.exiting("isNull", new Boolean(m_record.getId().getIdValue() == 0));
		}
		// A record whose id value is 0 is also reported as null, so getChildren, getParent and
		// getSearchConstraint treat it like the empty item.
		return m_record.getId().getIdValue() == 0;
	}
	
}
// end of file

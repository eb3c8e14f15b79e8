package com.sap.mdm.internal.search;

import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RecordResultSet;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.protocol.resultset.LookupResultCount;
import com.sap.mdm.internal.util.BitVector;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.search.PickList;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.SearchDimension;
import com.sap.mdm.valuetypes.BooleanValue;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.NullValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pick list of a search dimension together with its pick list items.
 */
public class PickListImpl implements PickList {
	
	/**
     * Logger for class.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(PickListImpl.class);
    
    /**
     * The dimension represented by this pick list.
     */
    private SearchDimension m_searchDimension;
    
    /**
     * The pick list items of this dimension.
     */
    private PickListItem[] m_pickListItems;
    
    /**
     * Constructs a pick list for the given dimension and the given pick list items.
     * 
     * @param searchDimension The dimension represented by this pick list.
     * @param pickListItems The pick list items of this pick list.
     */
    public PickListImpl(SearchDimension searchDimension,
    		            PickListItem[] pickListItems) {
    	super();
    	
        if (LOG.bePath()) {
            LOG.entering("PickListImpl", new Object[] { searchDimension, ArrayLogFormatter.toString(pickListItems) });
        }

        m_searchDimension = searchDimension;
        // The array is stored as given, and getPickListItems() returns this same reference.
        m_pickListItems = pickListItems;

        if (LOG.bePath()) {
            LOG.exiting("PickListImpl");
        }
    }
	

	/**
	 * @see com.sap.mdm.search.PickList#getSearchDimension()
	 */
	public SearchDimension getSearchDimension() {
        if (LOG.bePath()) {
            LOG.entering("getSearchDimension");
        }
        if (LOG.bePath()) {
            LOG.exiting("getSearchDimension", m_searchDimension);
        }
        return m_searchDimension;
	}

	/**
	 * @see com.sap.mdm.search.PickList#getPickListItems()
	 */
	public PickListItem[] getPickListItems() {
        if (LOG.bePath()) {
            LOG.entering("getPickListItems");
        }
        if (LOG.bePath()) {
            LOG.exiting("getPickListItems", ArrayLogFormatter.toString(m_pickListItems));
        }
        return m_pickListItems;
	}

	/**
	 * Returns an array of <code>MdmValue</code>s corresponding to the
	 * given field properties and bitvector.
	 * 
	 * @param fpp Field properties corresponding to the field for which
	 * search results returned the given bitvector.
	 * @param bv Bitvector depicting the MdmValues that are part of search results.
	 * @return An array of <code>MdmValue</code>s part of the bit vector.
	 */
	public static MdmValue[] convert(FieldProperties fpp, BitVector bv) {
            if (LOG.bePath()) {
                LOG.entering("convert", new Object[] { fpp, bv });
            }            
            
            List mdmValues = new ArrayList();
	
            // Type 5 is handled as a boolean field, whose bit vector uses only bits 0 to 2; every
            // other type must be a lookup.
            if (fpp.getType() == 5) {
                //
                // Booleans can return null, false and true.
                //
                if (bv.IsBitSet(0)) {
                    // Bit 0 selects null, bit 1 false and bit 2 true. For example, bits 0 and 2
                    // set give [NULL, true] in that order.
                    mdmValues.add(NullValue.NULL);
                }
                
                if (bv.IsBitSet(1)) {
                    mdmValues.add(BooleanValue.valueOf(false));
                }
                
                if (bv.IsBitSet(2)) {
                    mdmValues.add(BooleanValue.valueOf(true));
                }
            }
            else if (fpp.isLookup()) {
                    // Lookup bit vectors list record ids; id 0 stands for "no record" and becomes
                    // NullValue.NULL.
                    int[] Ids = bv.GetArray();
                    for (int i = 0; i < Ids.length; i++) {
                        if (Ids[i] == 0) {
                            mdmValues.add(NullValue.NULL);
                        }
                        else {
                            mdmValues.add(new LookupValue(new RecordId(Ids[i])));
                        }
                    }
            }
            else {
                    // Only boolean and lookup fields can be converted; any other field type is
                    // rejected with its type name and code.
                    throw new MdmRuntimeException("APII_MSG_UnexFieldTypeForField", 
                                                  new Object[] { fpp.getTypeName(), 
                                                		         fpp.getCode() });
            }
            
            MdmValue[] mdmValueArray = new MdmValue[mdmValues.size()];
            mdmValues.toArray(mdmValueArray);

            if (LOG.bePath()) {
                LOG.exiting("convert", ArrayLogFormatter.toString(mdmValueArray));
            }
            
            return mdmValueArray;
	}	
	
	/**
     * Converts the records of a result set into pick list items.
     * 
     * @param rrs The records to convert.
     * @param canShowEmptyRecords true to add a null item in front when the
     * table has a hierarchy
     * @param matchedAttributes The counts per record.  Can be <tt>null</tt>.
     * @return The pick list items.
     */
    public static PickListItem[] convertFrom(RecordResultSet rrs,
    										 boolean canShowEmptyRecords,
                                             LookupResultCount[] matchedAttributes) {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", new Object[] { rrs, new Boolean(canShowEmptyRecords), ArrayLogFormatter.toString(matchedAttributes) });
        }
                                    	
        // The counts are keyed by RecordId so that RecordPickListItemImpl can look them up by
        // record id. A duplicate id keeps the last tuple, and a null array leaves the map empty.
        Map countMap = new LinkedHashMap();
        if (matchedAttributes != null) {
            for (int i = 0; i < matchedAttributes.length; i++) {
                LookupResultCount tuple = matchedAttributes[i];
                // A tuple with id 0 is the count for the null entry, which is looked up through
                // record id 0.
                countMap.put(new RecordId(tuple.getId()), tuple);
            }
        }
        
        Record[] records = rrs.getRecords();
        
        List pickListEntries = new ArrayList();
        // The leading null item is added only when the table has a hierarchy and the caller allows
        // empty records; it takes its count from the id 0 entry.
        if (rrs.getRecordMetadata().getTable().hasHierarchy() && canShowEmptyRecords) {
            pickListEntries.add(new RecordPickListItemImpl(null, countMap));
        }
        
        for (int i = 0; i < records.length; i++) {
            // Every item shares the same count map, which is also passed on to children and
            // parents created later.
            pickListEntries.add(new RecordPickListItemImpl(records[i], countMap));
        }
        
        PickListItem[] pickListItems = (PickListItem[])pickListEntries.toArray(new PickListItem[0]);
        
        if (LOG.bePath()) {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(pickListItems));
        }
        return pickListItems;
    }
    
    /**
     * Converts a boolean bit vector into pick list items.
     * 
     * @param bv Bits 0, 1 and 2 select the null, false and true items.
     * @return The pick list items.
     */
    public static PickListItem[] convertFrom(BitVector bv) {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", bv);
        }
        
        List items = new ArrayList();
        
        // This matches the bit layout used by convert(): null, then false, then true, so items
        // come out in that order.
        if (bv.IsBitSet(0)) {
            items.add(new BooleanPickListItemImpl());
        }
        
        if (bv.IsBitSet(1)) {
            items.add(new BooleanPickListItemImpl(Boolean.FALSE));
        }
        
        if (bv.IsBitSet(2)) {
            items.add(new BooleanPickListItemImpl(Boolean.TRUE));
        }
        
        PickListItem[] plis = (PickListItem[])items.toArray(new PickListItem[0]);
        
        if (LOG.bePath()) {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(plis));
        }
        return plis;
    }
	
}
// end of file

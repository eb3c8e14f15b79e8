package com.sap.mdm.matchingsets.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.ResultDefinition;
import com.sap.mdm.data.commands.RetrieveRecordsByIdCommand;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.matchingsets.MatchingItem;
import com.sap.mdm.matchingsets.MatchingItemAttribute;
import com.sap.mdm.matchingsets.MatchingItemField;
import com.sap.mdm.matchingsets.MatchingItemPair;
import com.sap.mdm.matchingsets.MatchingSetProperties;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.FieldSearchDimension;
import com.sap.mdm.search.NullSearchConstraint;
import com.sap.mdm.search.PickListSearchConstraint;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.NullValue;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Generates the search definition that uniquely identifies the taxonomy node that corresponds to
 * the taxonomy record matching the indicated record as specified by the matching set definition of
 * the taxonomy.
 */
public class RetrieveMatchingSearchCommand extends AbstractUserSessionCommand {
    /**
     * Holds a Class logger.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(RetrieveMatchingSearchCommand.class);

    
    private TableId m_tableId;
    private FieldId m_taxonomyFieldId;
    private RecordId m_recordId;
    private RecordId m_matchingNodeId;
    private boolean m_isIncludeNull;
    
    private Search m_search;

    /**
     * Creates a command for generating the matching search.
     *
     * @param connectionAccessor The accessor for the connection that will be used to execute this
     *            command.
     */
    public RetrieveMatchingSearchCommand(ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
        if (LOG.bePath()) {
            LOG.entering("RetrieveMatchingSearchCommand", connectionAccessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveMatchingSearchCommand");
        }
    }

    /**
     * Creates a command for generating the matching search.
     *
     * @param sessionContext The current session.
     *
     * @throws SessionException Thrown if the session passed is not valid.
     * @throws ConnectionException Thrown if the connection associated with the session is not valid.
     */
    public RetrieveMatchingSearchCommand(UserSessionContext sessionContext)
            throws ConnectionException, SessionException {
        super(sessionContext);
        if (LOG.bePath()) {
            LOG.entering("RetrieveMatchingSearchCommand", sessionContext);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveMatchingSearchCommand");
        }
    }

    /**
     * @see AbstractUserSessionCommand#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        //validate parameters
        TableId tableId = m_tableId;
        if (tableId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "tableId");
        }
        FieldId taxFieldId = m_taxonomyFieldId;
        if (taxFieldId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxonomyFieldId");
        }
        RecordId recordId = m_recordId;
        if (recordId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "recordId");
        }
        
        //first, retrieve the record (with the tax lookup and attributes)
        ResultDefinition rd = new ResultDefinition(tableId);
        rd.setLoadAttributes(true);
        rd.addSelectField(taxFieldId);
        
        // This command is executed a second time further down, after more select fields are added
        // to rd, so rd and rrc have to stay the same objects.
        RetrieveRecordsByIdCommand rrc = new RetrieveRecordsByIdCommand(getConnection());
        rrc.setSession(getSession());
        rrc.setPassport(getPassport());
        rrc.setResultDefinition(rd);
        // Only one id is requested, so getRecord(0) below is the record the search is built from.
        rrc.addId(recordId);
        rrc.execute();
        
        //get the lookup table id
        FieldProperties fieldProp = rrc.getRecords().getRecordMetadata().getField(taxFieldId);
        // The cast below to LookupFieldProperties needs this check: only a taxonomy lookup field
        // has a lookup table whose matching sets can be retrieved.
        if (!fieldProp.isTaxonomyLookup()) {
            throw new MdmIllegalArgumentException("APII_MSG_FldNotTaxonomyLookup", taxFieldId);
        }
        TableId taxonomyTableId = ((LookupFieldProperties) fieldProp).getLookupTableId();
        
        //get the tax record id
        Record rec = rrc.getRecords().getRecord(0);
        MdmValue val = rec.getFieldValue(taxFieldId);
        // A record with no taxonomy node has no start point for a matching set, so this fails
        // rather than building an empty search.
        if (val.isNull()) {
            throw new MdmIllegalArgumentException("APII_MSG_InputParamMustNtBeNull", "taxonomyFieldId");
        }
        RecordId taxonomyNodeId = ((LookupValue) val).getLookupId();
        // This is the node the caller wants matched, set through setMatchingTaxonomyId; it is not
        // checked here before use.
        RecordId matchingTaxonomyId = getMatchingTaxonomyId();
        
        //second, retrieve the matching sets (remember to get attributes)
        RetrieveMatchingSetsCommand msc = new RetrieveMatchingSetsCommand(getConnection());
        msc.setSession(getSession());
        msc.setPassport(getPassport());
        // Matching sets belong to the taxonomy lookup table, not to the main table given by
        // tableId.
        msc.setTableId(taxonomyTableId);
        msc.execute();
        
        MatchingSetProperties[] sets = msc.getMatchingSets();
        
        //third, find out what matching items to use (i.e. find current node matching set)
        BooleanRef reverseRef = new BooleanRef();
        // Sets reverseRef to tell which side of each pair belongs to the record's current node. A
        // null result means no set links the two nodes in an allowed direction.
        MatchingSetProperties matchingSet = findMatchingItems(sets, taxonomyNodeId, matchingTaxonomyId, reverseRef);
        if (matchingSet == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NoMatchTaxRecForRecId", recordId);
        }
        
        //forth, use the in-memory record to initialize the search using fixed 
        //or attributes values when available (leave empty when not available)
        ResultDefinition rd2 = null;
        Record rec2 = null;
        Search search = new Search(tableId);
        //first constraint for the passed id.
        search.addSearchItem(new FieldSearchDimension(taxFieldId),
            new PickListSearchConstraint(new MdmValue[] { new LookupValue(matchingTaxonomyId)}));
                
        //collect other fields to retrieve
        ArrayList fieldMatches = new ArrayList();
        // Collects the field ids on the side of each pair that is read from rec, where that side
        // is a field item. These must be selected before their values can be read from rec.
        MatchingItemPair[] pairs = matchingSet.getPairs();
        for (int i = 0; i < pairs.length; i++) {
            MatchingItemPair pair = pairs[i];
            MatchingItem matchingItem = reverseRef.m_value ? pair.getItem1() : pair.getItem2();
            // type 1: field item
            if (matchingItem.getType() == 1) {
                FieldId fid = ((MatchingItemField) matchingItem).getFieldId();
                fieldMatches.add(fid);
            }
        }
        
        //do we need to reload the record to get field values?
        boolean mustReload = false;
        Iterator it = fieldMatches.iterator();
        while (it.hasNext()) {
            FieldId fid = (FieldId) it.next();
            rd.addSelectField(fid);
            mustReload = true;
        }
        // Reloads only when at least one field item exists. Attribute values were already loaded
        // by the first retrieval.
        if (mustReload) {
            rrc.execute();
            // rec must be replaced here, because the earlier record was read before the extra
            // fields were selected.
            rec = rrc.getRecords().getRecord(0);
        }

        //building search from either the main or matched items (based on ref-1)
        for (int i = 0; i < pairs.length; i++) {
            MatchingItemPair pair = pairs[i];
            MatchingItem item1 = null, item2 = null;
            // item1 is read from the current record and item2 names the dimension searched in the
            // matching node. With reverseRef true the pair is used as stored (node1 is the current
            // node); otherwise the sides are swapped.
            if (reverseRef.m_value) {
                item1 = pair.getItem1(); //matching.
                item2 = pair.getItem2(); //target.
            } else {
                item1 = pair.getItem2(); //matching.
                item2 = pair.getItem1(); //target.
            }

            // type 2: attribute item, type 1: field item
            if (item1.getType() == 2) {
                //current node value (retrieved via in-memory record below).
                val = null;
                try {
                    // An IllegalArgumentException here is treated as a null value, so the pair is
                    // either skipped or searched as null and does not fail the command.
                    val = rec.getAttributeValue(taxFieldId, ((MatchingItemAttribute) item1).getAttributeId());
                } catch (IllegalArgumentException iae) {
                    //lookup value is not loaded
                    val = NullValue.NULL;
                }

                // A null value gives a "must be null" constraint only when includeNull is set.
                // Otherwise the pair adds no constraint and that attribute is left open in the
                // search.
                if (val.isNull()) {
                    if (isIncludeNull()) {
                        search.addSearchItem(new AttributeSearchDimension(taxFieldId, ((MatchingItemAttribute) item2).getAttributeId()),
                            new NullSearchConstraint(true));
                    }
                    continue;
                }
                
                //for each item in the multivalue, searching
                MdmValue[] values = convert(val);
                AttributeSearchDimension dim = new AttributeSearchDimension(taxFieldId, ((MatchingItemAttribute) item2).getAttributeId());
                PickListSearchConstraint constraint = new PickListSearchConstraint(values);
                // Marked as an AND multivalued search, so all of the record's values take part
                // together and the match does not come from just one of them.
                constraint.setAndMultivaluedSearch(true);
                search.addSearchItem(dim, constraint); 
            } else if (item1.getType() == 1) {
                MdmValue val1 = rec.getFieldValue(((MatchingItemField) item1).getFieldId());
                if (val1.isNull()) {
                    if (isIncludeNull()) {
                        search.addSearchItem(new FieldSearchDimension(((MatchingItemField) item2).getFieldId()),
                            new NullSearchConstraint(true));
                    }
                    continue;
                }

                //for each item in the multivalue, searching
                MdmValue[] values = convert(val1);
                FieldSearchDimension dim = new FieldSearchDimension(((MatchingItemField) item2).getFieldId());
                PickListSearchConstraint constraint = new PickListSearchConstraint(values);
                constraint.setAndMultivaluedSearch(true);
                search.addSearchItem(dim, constraint); 
            } else { 
                // Only item types 1 (field) and 2 (attribute) are handled; any other type stops
                // building the search.
                throw new MdmRuntimeException("APII_MSG_UnexpMatchItemType", new Integer(item1.getType()));
            }
        }

        // The search is stored only after every pair is processed, so a failure above leaves the
        // previous result unchanged.
        setSearch(search);
                
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    
    
    /**
     * Converts multivalue to array of values.
     * 
     * @param val The multivalue to convert.
     * @return The array of individual values.
     */
    private MdmValue[] convert(MdmValue val) {
        if (LOG.bePath()) {
            LOG.entering("convert", val);
        }
        Object retVal = null;
    
        MdmValue[] returnValue;
        if (val.isMultivalue()) {
            returnValue = ((MultiValue) val).getValues();
        } else {
            returnValue = new MdmValue[] { val };
        }
        retVal = returnValue;
    
        if (LOG.bePath()) {
            LOG.exiting("convert", ArrayLogFormatter.toString((MdmValue[]) retVal));
        }
        return returnValue;
    }
    
    
    /**
     * Find the matching set that connects the two given taxonomy nodes, if any and return it,
     * also detect the order of the specified nodes within the link (need to be flipped?).
     * 
     * @param sets The matching sets to sort items from.
     * @param id1 The first matching tax id.
     * @param id2 The second matching tax id.
     * @param reverseRef Ref that will be set with the result of the operation (i.e. whether
     * or not the ids must be reversed to find the right set of items).
     * @return The matching set, null if not found.
     */
    private MatchingSetProperties findMatchingItems(MatchingSetProperties[] sets, RecordId id1, RecordId id2, BooleanRef reverseRef) {
        if (LOG.bePath()) {
            LOG.entering("findMatchingItems", new Object[] { ArrayLogFormatter.toString(sets), id1, id2, reverseRef });
        }
        MatchingSetProperties returnValue = null;

        // Breaking out of the labeled block ends the scan at the first hit, which works the same
        // as an early return but still logs the exit once.
        SEARCH_MATCHING_SET: {
            for (int i = 0; i < sets.length; i++) {
                MatchingSetProperties set = sets[i];
                RecordId cat1 = set.getNode1();
                RecordId cat2 = set.getNode2();
                
                // Both ids must equal the set's two nodes; a set that matches only one of them is
                // ignored.
                if (id1.equals(cat1) && id2.equals(cat2)) {
                    if ((set.getLinkType() == 1)
                            || (set.getLinkType() == 2)) {
                        //good, no reverse required.
                        reverseRef.m_value = true;
                        returnValue = set;
                        break SEARCH_MATCHING_SET;
                    }
                } else if (id1.equals(cat2) && id2.equals(cat1)) {
                    //reverse link to search for, setting reverse ref (caller must know).
                    if ((set.getLinkType() == 1)
                            || (set.getLinkType() == 3)) {
                        // false makes the caller swap each pair so that item2, the side that
                        // belongs to id1, is the one read from the record.
                        reverseRef.m_value = false;
                        returnValue = set;
                        break SEARCH_MATCHING_SET;
                    }
                }
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("findMatchingItems", returnValue != null ? (Object) returnValue : "null");
        }
        return returnValue;
    }
    

    /**
     * Returns the table identifier.
     *
     * @return the table identifier.
     */
    public TableId getTableId() {
        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableId", m_tableId);
        }
        return m_tableId;
    }

    /**
     * Sets the new table identifier.
     *
     * @param tableId The new table identifier.
     */
    public void setTableId(TableId tableId) {
        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }
        m_tableId = tableId;
        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }

    /**
     * Returns the taxonomy field identifier.
     *
     * @return the taxonomy field identifier.
     */
    public FieldId getTaxonomyFieldId() {
        if (LOG.bePath()) {
            LOG.entering("getTaxonomyFieldId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTaxonomyFieldId", m_taxonomyFieldId);
        }
        return m_taxonomyFieldId;
    }

    /**
     * Sets the new taxonomy field identifier.
     *
     * @param taxonomyId The new taxonomy field identifier.
     */
    public void setTaxonomyFieldId(FieldId taxonomyId) {
        if (LOG.bePath()) {
            LOG.entering("setTaxonomyFieldId", taxonomyId);
        }
        m_taxonomyFieldId = taxonomyId;
        if (LOG.bePath()) {
            LOG.exiting("setTaxonomyFieldId");
        }
    }

    /**
     * Returns the identifier of the record from which to generate the matching search.
     *
     * @return the identifier of the record from which to generate the matching search.
     */
    public RecordId getRecordId() {
        if (LOG.bePath()) {
            LOG.entering("getRecordId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRecordId", m_recordId);
        }
        return m_recordId;
    }

    /**
     * Sets the new identifier of the record from which to generate the matching search.
     *
     * @param recordId The new identifier of the record.
     */
    public void setRecordId(RecordId recordId) {
        if (LOG.bePath()) {
            LOG.entering("setRecordId", recordId);
        }
        m_recordId = recordId;
        if (LOG.bePath()) {
            LOG.exiting("setRecordId");
        }
    }

    /**
     * Returns the identifier of the node for which we want to find the matching one.
     *
     * @return The matching taxonomy identifier.
     */
    public RecordId getMatchingTaxonomyId() {
        if (LOG.bePath()) {
            LOG.entering("getMatchingTaxonomyId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getMatchingTaxonomyId", m_matchingNodeId);
        }
        return m_matchingNodeId;
    }

    /**
     * Sets the new matching taxonomy node identifier. 
     *
     * @param matchingNodeId The new matching taxonomy node identifier.
     */
    public void setMatchingTaxonomyId(RecordId matchingNodeId) {
        if (LOG.bePath()) {
            LOG.entering("setMatchingTaxonomyId", matchingNodeId);
        }
        m_matchingNodeId = matchingNodeId;
        if (LOG.bePath()) {
            LOG.exiting("setMatchingTaxonomyId");
        }
    }
    
    /**
     * Returns the search definition that uniquely identifies the taxonomy 
     * node that corresponds to the taxonomy record matching the indicated 
     * record as specified by the matching set definition of the taxonomy.
     *
     * @return The search definition.
     */
    public Search getSearch() {
        if (LOG.bePath()) {
            LOG.entering("getSearch");
        }
        if (LOG.bePath()) {
            LOG.exiting("getSearch", m_search);
        }
        return m_search;
    }
    
    /**
     * Sets the new search definition of the result of this command.
     * 
     * @param s The new search definition of the result of this command.
     */
    private void setSearch(Search s) {
        if (LOG.bePath()) {
            LOG.entering("setSearch", s);
        }
        m_search = s;
        if (LOG.bePath()) {
            LOG.exiting("setSearch");
        }
    }
    
    /**
     * Indicates whether to add search constraints on null attribute/fields or not.
     *
     * @return true to include null search constraint, false for not.
     */
    public boolean isIncludeNull() {
        if (LOG.bePath()) {
            LOG.entering("isIncludeNull");
        }
        if (LOG.bePath()) {
            LOG.exiting("isIncludeNull", Boolean.valueOf(m_isIncludeNull));
        }
        return m_isIncludeNull;
    }
    
    /**
     * Indicates whether to add search constraints on null attribute/fields or not.
     *
     * @param include true to include null search constraint, false for not.
     */
    public void setIncludeNull(boolean include) {
        if (LOG.bePath()) {
            LOG.entering("setIncludeNull", Boolean.valueOf(include));
        }
        m_isIncludeNull = include;
        if (LOG.bePath()) {
            LOG.exiting("setIncludeNull");
        }
    }
    
    /**
     * Holds a boolean inside it.
     */
    class BooleanRef {
        
        /**
         * Holds an inner boolean value.
         */
        boolean m_value;
    }
    
}

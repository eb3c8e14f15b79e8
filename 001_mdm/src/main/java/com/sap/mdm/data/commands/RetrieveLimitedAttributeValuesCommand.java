/*
 * Runs a "limit attribute values" search over a taxonomy field and turns the server's reply into
 * pick lists of attribute values, each item optionally carrying a result count. The caller sets
 * the search, the taxonomy field and optionally one attribute id, then executes. executeImpl picks
 * one of two protocol commands: one for all attributes when no attribute is given, one for a
 * single attribute otherwise. It then routes the reply through getAttrValueMap and the convertFrom
 * overloads to fill the pick lists, the attribute properties and the main-table match count. A
 * nested AttrKey pairs an attribute id with a value so that result counts can be matched to each
 * pick list item.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeRatingValues;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributeValuesSearch2Command;
import com.sap.mdm.internal.protocol.commands.web.DoLimitAttributeValuesSearch3Command;
import com.sap.mdm.internal.protocol.dimension.ProtoSearch;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.resultset.AttributeValueResultCount;
import com.sap.mdm.internal.schema.AttributeInfoHelper;
import com.sap.mdm.internal.search.CoupledMeasurementValuePickListItemImpl;
import com.sap.mdm.internal.search.MeasurementValuePickListItemImpl;
import com.sap.mdm.internal.search.PickListImpl;
import com.sap.mdm.internal.search.SearchHelper;
import com.sap.mdm.internal.search.TextAttributeValuePickListItemImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.search.AttributeSearchDimension;
import com.sap.mdm.search.PickList;
import com.sap.mdm.search.PickListItem;
import com.sap.mdm.search.Search;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Inputs are set through the public setters before execution; the output fields (pick lists,
 * attribute values, attributes, match count) are written only by executeImpl and read back through
 * the getters afterwards.
 */
public class RetrieveLimitedAttributeValuesCommand extends AbstractUserSessionCommand
{
    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveLimitedAttributeValuesCommand.class);
    
    /**
     * Required input; executeImpl throws if it is still null when the command runs.
     */
    private Search m_search;
    /**
     * Required input; its id value is sent to the server in both modes.
     */
    private FieldId m_taxonomyField;
    /**
     * Optional input; null or a value equal to DEFAULT_ATTRIBUTE_ID selects the all-attributes
     * mode.
     */
    private AttributeId m_attributeId;
    /**
     * Output: one pick list per attribute/rating in all-attributes mode, or a single pick list in
     * single-attribute mode.
     */
    private PickList[] m_pickLists;
    /**
     * Output set only in single-attribute mode; the all-attributes path leaves it as it was, which
     * is null on a fresh command.
     */
    private MdmValue[] m_attributeValues;
    /**
     * Output: every attribute the server described in all-attributes mode, or a one-element array
     * holding the requested attribute.
     */
    private AttributeProperties[] m_attributes;
    /**
     * Output: the main-table match count reported by whichever protocol command ran.
     */
    private int m_matchCount;
    /**
     * Input passed straight to the protocol command as its retrieve-result-count flag; defaults to
     * false.
     */
    private boolean m_isRetrieveResultCounts;
    /**
     * Sentinel id -1 that stands for "no specific attribute"; executeImpl compares the effective
     * attribute id against it twice, once to choose the protocol command and once to choose how to
     * read its reply.
     */
    private final static AttributeId DEFAULT_ATTRIBUTE_ID = new AttributeId(-1);
    
    public RetrieveLimitedAttributeValuesCommand(final ConnectionAccessor connectionAccessor)
    {
        super(connectionAccessor);
        if (LOG.bePath())
            LOG.entering("RetrieveLimitedAttributeValuesCommand", connectionAccessor);

        if (LOG.bePath())
            LOG.exiting("RetrieveLimitedAttributeValuesCommand");
    }
    
    public RetrieveLimitedAttributeValuesCommand(final UserSessionContext context) throws ConnectionException, SessionException
    {
        super(context);
        if (LOG.bePath())
            LOG.entering("RetrieveLimitedAttributeValuesCommand", context);
        
        if (LOG.bePath())
            LOG.exiting("RetrieveLimitedAttributeValuesCommand");
    }
    
    /**
     * @return the search
     */
    public Search getSearch()
    {
        if (LOG.bePath())
            LOG.entering("getSearch");

        if (LOG.bePath())
            LOG.exiting("getSearch", m_search);
        return m_search;
    }
    
    /**
     * @param search the search to set
     */
    public void setSearch(final Search search)
    {
        if (LOG.bePath())
            LOG.entering("setSearch", search);

        m_search = search;
        
        if (LOG.bePath())
            LOG.exiting("setSearch");
    }
    
    /**
     * @return the taxonomyField
     */
    public FieldId getTaxonomyFieldId()
    {
        if (LOG.bePath())
            LOG.entering("getTaxonomyFieldId");

        if (LOG.bePath())
            LOG.exiting("getTaxonomyFieldId", m_taxonomyField);
        return m_taxonomyField;
    }
    
    /**
     * @param taxonomyField the taxonomyField to set
     */
    public void setTaxonomyFieldId(final FieldId taxonomyField)
    {
        if (LOG.bePath())
            LOG.entering("setTaxonomyFieldId", taxonomyField);

        m_taxonomyField = taxonomyField;
        
        if (LOG.bePath())
            LOG.exiting("setTaxonomyFieldId");
    }
    
    /**
     * @return the attributeId
     */
    public AttributeId getAttributeId()
    {
        if (LOG.bePath())
            LOG.entering("getAttributeId");

        if (LOG.bePath())
            LOG.exiting("getAttributeId", m_attributeId);
        return m_attributeId;
    }

    /**
     * @param attributeId the attributeId to set
     */
    public void setAttributeId(final AttributeId attributeId)
    {
        if (LOG.bePath())
            LOG.entering("setAttributeId", attributeId);

        m_attributeId = attributeId;

        if (LOG.bePath())
            LOG.exiting("setAttributeId");
    }

    /**
     * @return the pickLists
     */
    public PickList[] getPickLists()
    {
        if (LOG.bePath())
            LOG.entering("getPickLists");

        if (LOG.bePath())
            LOG.exiting("getPickLists", ArrayLogFormatter.toString(m_pickLists));
        return m_pickLists;
    }

    /**
     * Private because only executeImpl fills the pick lists from a server reply.
     */
    private void setPickLists(final PickList[] pickLists)
    {
        if (LOG.bePath())
            LOG.entering("setPickLists", ArrayLogFormatter.toString(pickLists));

        m_pickLists = pickLists;
        
        if (LOG.bePath())
            LOG.exiting("setPickLists");
    }

    /**
     * Filled only when a specific attribute was requested; the first element is NullValue.NULL
     * when the server reported null selections as valid.
     */
    public MdmValue[] getAttributeValues()
    {
        if (LOG.bePath())
            LOG.entering("getAttributeValues");

        if (LOG.bePath())
            LOG.exiting("getAttributeValues", ArrayLogFormatter.toString(m_attributeValues));
        return m_attributeValues;
    }
    
    private void setAttributeValues(final MdmValue[] attributeValues)
    {
        if (LOG.bePath())
            LOG.entering("setAttributeValues", ArrayLogFormatter.toString(attributeValues));

        m_attributeValues = attributeValues;
        
        if (LOG.bePath())
            LOG.exiting("setAttributeValues");
    }

    /**
     * @return the attributes
     */
    public AttributeProperties[] getAttributes()
    {
        if (LOG.bePath())
            LOG.entering("getAttributes");

        if (LOG.bePath())
            LOG.exiting("getAttributes", ArrayLogFormatter.toString(m_attributes));
        return m_attributes;
    }

    /**
     * @param attributes the attributes to set
     */
    private void setAttributes(final AttributeProperties[] attributes)
    {
        if (LOG.bePath())
            LOG.entering("setAttributes", ArrayLogFormatter.toString(attributes));

        m_attributes = attributes;

        if (LOG.bePath())
            LOG.exiting("setAttributes");
    }

    /**
     * Returns 0 until a successful execution has stored the server's count.
     */
    public int getSearchTableMatchCount()
    {
        if (LOG.bePath())
            LOG.entering("getSearchTableMatchCount");

        if (LOG.bePath())
            LOG.exiting("getSearchTableMatchCount", Integer.valueOf(m_matchCount));
        return m_matchCount;
    }

    /**
     * Written from getNumMainTableMatches of the protocol command that ran.
     */
    private void setSearchTableMatchCount(final int count)
    {
        if (LOG.bePath())
            LOG.entering("setSearchTableMatchCount", count);

        m_matchCount = count;
        
        if (LOG.bePath())
            LOG.exiting("setSearchTableMatchCount");
    }

    public boolean isRetrieveResultCounts()
    {
        if (LOG.bePath())
            LOG.entering("isRetrieveResultCounts");

        if (LOG.bePath())
            LOG.exiting("isRetrieveResultCounts", Boolean.valueOf(m_isRetrieveResultCounts));
        return m_isRetrieveResultCounts;
    }

    /**
     * Must be set before execution to take effect, since executeImpl reads it while configuring
     * the protocol command.
     */
    public void setRetrieveResultCounts(boolean flag)
    {
        if (LOG.bePath())
            LOG.entering("setRetrieveResultCounts", Boolean.valueOf(flag));

        m_isRetrieveResultCounts = flag;

        if (LOG.bePath())
            LOG.exiting("setRetrieveResultCounts");
    }

    /**
     * Validates inputs, runs one protocol command on a reserved connection, and converts the reply
     * into this command's output fields only when that protocol command returned true.
     */
    @Override
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        final Search srchObj = getSearch();
        
        // Search and taxonomy field are mandatory; a missing one fails before any connection is
        // reserved.
        if (srchObj == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "search");
        final FieldId taxFieldId = getTaxonomyFieldId();
        
        if (taxFieldId == null)
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "taxFieldId");
        
        // A null attribute id is treated exactly like the -1 sentinel, so both lead to the
        // all-attributes request.
        AttributeId attrId = getAttributeId();
        if (attrId == null)
            attrId = DEFAULT_ATTRIBUTE_ID;
        
        // Fixed priority value sent only with the all-attributes request.
        final short attrPriority = -1;
        // Converted once up front so both branches send the same protocol-level search.
        final ProtoSearch protoSrchObj = SearchHelper.convertFrom(srchObj);
        
        // Stays false if execution throws, so no results are converted in that case.
        boolean retVal = false;
        
        DoLimitAttributeValuesSearch2Command lloObj = null;
        DoLimitAttributeValuesSearch3Command ddloObj = null;
        
        final ConnectionAccessor connAccessor = getConnection();
        
        try
        {
            // The connection is reserved with this command as owner and released in the finally
            // block, so it is returned even when execution or conversion of an exception fails.
            final Connection conn = connAccessor.reserveConnection(this);
            
            // All-attributes mode: the server returns attribute infos and rating-grouped values
            // for the whole taxonomy field.
            if (attrId.equals(DEFAULT_ATTRIBUTE_ID))
            {
                ddloObj = new DoLimitAttributeValuesSearch3Command(conn);
                
                // The protocol command runs under this command's user session.
                ddloObj.setSession(this.getSession());
                              
                ddloObj.setSearch(protoSrchObj);
                ddloObj.setTaxFieldId(taxFieldId.getIdValue());
                ddloObj.setAttrPriority((short)attrPriority);
                ddloObj.setRetrieveResultCount(isRetrieveResultCounts());
		
                retVal = ddloObj.execute(this);            
            }
            else
            {
                // Single-attribute mode: the request names the attribute id and its rating.
                lloObj = new DoLimitAttributeValuesSearch2Command(conn);
                
                lloObj.setSession(this.getSession());               
                
                lloObj.setSearch(protoSrchObj);
                // The taxonomy field id is what is sent as the attribute field id in this request.
                lloObj.setAttrFieldId(taxFieldId.getIdValue());
                lloObj.setAttrId(attrId.getIdValue());
                // The rating travels separately because the server keys attribute values by id and
                // rating together.
                lloObj.setRating(attrId.getRating());
                lloObj.setRetrieveResultCount(isRetrieveResultCounts());
                
                retVal = lloObj.execute(this);
            }     
        }
        catch (final ConnectionException cex)
        {
            throw new CommandException(cex);
        }
        catch (final ProtocolException pex)
        {
            throw new CommandException(pex);
        }
        finally
        {
            connAccessor.releaseConnection(this);
        }
        // Conversion uses the same attrId test as the request, so each branch reads back the
        // getters of the protocol command it actually created.
        if (retVal)
        {
            if (attrId.equals(DEFAULT_ATTRIBUTE_ID))
            {
            	// Attribute infos from the server become the attributes output; the resulting map
            	// lets later lookups find an attribute's properties by its id, so each result
            	// count and rating group must resolve to an entry here.
            	final AttributeProperties[] attributes = (AttributeProperties[])
                		 AttributeInfoHelper.convertFrom(null, ddloObj.getAttrInfos(), true);
            	
                setAttributes(attributes);
                
                // Keys are the attribute ids as returned by getId, which convertFrom later
                // rebuilds from the raw attribute id and rating.
                final Map attributesMap = new HashMap();
                
                for (int i = 0; i < attributes.length; i++)
                {
                	final AttributeProperties attr = attributes[i];
                	
                    attributesMap.put(attr.getId(), attr);
                }
                // One pick list per rating group in the reply, each counted against the shared
                // result-count map.
                setPickLists(convertFrom(taxFieldId,
                                         ddloObj.getAttrValues(),
                                         attributesMap,
                                         ddloObj.getResultCounts()));

                setSearchTableMatchCount(ddloObj.getNumMainTableMatches());
            }
            else
            {
                // The server may describe several attributes; the loop keeps the one whose id
                // equals the requested id, and with duplicates the last match wins.
                final AttributeProperties[] attributes =
                    (AttributeProperties[]) AttributeInfoHelper.convertFrom(null, lloObj.getAttrInfo(), true, true);
                
                AttributeProperties attr = null;
                for (int i = 0; i < attributes.length; i++)
                {
                    if (attributes[i].getId().equals(attrId))
                    {
                        attr = attributes[i];
                    }
                }
                
                // A reply that does not describe the requested attribute is a runtime error rather
                // than an empty result.
                if (attr == null)
                    throw new MdmRuntimeException("APII_MSG_NoMatchAttribute", attrId);
                
                // The same null flag feeds both the flat value array and the pick list, so the two
                // outputs line up item for item.
                final boolean includeNull = lloObj.getIncludeNullSelections();
                
                // Primary values and coupled values are parallel arrays; for coupled-measurement
                // attributes index i of one pairs with index i of the other.
                final AttributeValue[] AttributesValue = lloObj.getAttrValues();
                final AttributeValue[] CoupledAttributes = lloObj.getCoupledAttrValues();
                setAttributeValues(convertFrom(attr, AttributesValue, CoupledAttributes, includeNull));
                
                setAttributes(new AttributeProperties[]{attr});
                setPickLists(convertFrom(taxFieldId,
                                         AttributesValue,
                                         CoupledAttributes,
                                         attr,
                                         includeNull,
                                         lloObj.getResultCounts()));

                setSearchTableMatchCount(lloObj.getNumMainTableMatches());
            }
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");   
    }
    
    /**
     * Builds a map from (attribute id, value) keys to the server's result counts so each pick list
     * item can look up its own count. For each result count it resolves the attribute by id and
     * rating, turns the raw reply into the matching MdmValue type, and stores the count under that
     * key. Every result count must resolve to an attribute in attributesMap.
     */
    private Map getAttrValueMap(final Map attributesMap, final AttributeValueResultCount[] resultCounts)
    {
        if (LOG.bePath())
            LOG.entering("getAttrValueMap", new Object[] { attributesMap, ArrayLogFormatter.toString(resultCounts) });

        // LinkedHashMap keeps the server's order when the map is logged; a later entry with an
        // equal key replaces an earlier one.
        final Map attrValueMap = new LinkedHashMap();
        
        for (int pos = 0; pos < resultCounts.length; pos++)
        {
            final AttributeValueResultCount resultCount = resultCounts[pos];
            final byte rating;
            
            // A zero rating is stored as -1 before the lookup; for example rating 0 looks up
            // AttributeId(id, -1), while rating 3 looks up AttributeId(id, 3).
            if (resultCount.getRating() == 0)
            {
                rating = (byte) -1;
            }
            else
            {
                rating = (byte) resultCount.getRating();
            }
            
            final AttributeProperties attrInfo = (AttributeProperties) attributesMap.get(new AttributeId(resultCount.getId(), rating));
            final AbstractImmutableMdmValue mdmValue;
            
            // The null flag is checked before the type, so a null count becomes NullValue.NULL
            // whatever type the attribute has; this matches the NullValue.NULL key the item
            // builders use for the leading null item.
            if (resultCount.getIsNull())
            {
                mdmValue = NullValue.NULL;
            }
            else if (attrInfo.getType() == 0)
            {
                // Type 0 is a text attribute: the count's text value becomes a text value id.
                mdmValue = new TextAttributeValue(new TextAttributeValueId(resultCount.getTextValue()));
            }
            else if (attrInfo.getType() == 1)
            {
                // Type 1 is a measurement: value plus unit id from the primary value.
                mdmValue = new MeasurementValue(resultCount.getPrimaryValue().getValue(), new UnitId(
                        resultCount.getPrimaryValue().getUnits()));
            }
            else
            {
                // Type 2 is a coupled measurement built from primary and secondary values; any
                // other type is rejected.
                if (attrInfo.getType() != 2)
                    throw new MdmIllegalArgumentException();
                final MeasurementValue primary = new MeasurementValue(resultCount.getPrimaryValue().getValue(), new UnitId(
                        resultCount.getPrimaryValue().getUnits()));
                final MeasurementValue secondary = new MeasurementValue(resultCount.getSecondaryValue().getValue(), new UnitId(
                        resultCount.getSecondaryValue().getUnits()));
                mdmValue = new CoupledMeasurementValue(primary, secondary);
            }
            
            // The key uses the attribute properties' own id, so it equals keys that the item
            // builders create from the same attribute id.
            attrValueMap.put(new AttrKey(attrInfo.getId(), mdmValue), resultCount);
        }

        if (LOG.bePath())
            LOG.exiting("getAttrValueMap", attrValueMap);
        return attrValueMap;
    }
    
    /**
     * Builds the single pick list for single-attribute mode by wrapping the one attribute in a map
     * and dispatching on its type to an item builder.
     */
    private PickList[] convertFrom(final FieldId taxFieldId,
    							   final AttributeValue[] AttributesValue,
                                   final AttributeValue[] CoupledAttributes,
                                   final AttributeProperties attrInfo,
                                   final boolean includeNullSelections,
                                   final AttributeValueResultCount[] resultCounts)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { taxFieldId,
        			                                   ArrayLogFormatter.toString(AttributesValue),
        			                                   ArrayLogFormatter.toString(CoupledAttributes),
                                                       attrInfo,
                                                       Boolean.valueOf(includeNullSelections),
                                                       ArrayLogFormatter.toString(resultCounts)});

        // A one-entry map lets the shared getAttrValueMap be reused for a single attribute.
        final Map attrPrpMap = new HashMap();
        attrPrpMap.put(attrInfo.getId(), attrInfo);
        final PickListItem[] items;
        final Map attrValueMap = getAttrValueMap(attrPrpMap, resultCounts);
        
        // The pick list's dimension identifies the taxonomy field and the attribute it was limited
        // on.
        final AttributeSearchDimension dimension = new AttributeSearchDimension(taxFieldId, attrInfo.getId());
        
        switch (attrInfo.getType())
        {
            case 1:
                items = convertFrom(attrInfo.getId(), AttributesValue, includeNullSelections, attrValueMap);
                break;
                
            case 0:
            	// Text values arrive as generic AttributeValue objects; each value is cast to an
            	// int text value id before the text item builder runs.
            	final int[] values = new int[AttributesValue.length];
                for (int i = 0; i < values.length; i++)
                {
                    values[i] = (int)AttributesValue[i].getValue();
                }

                items = convertFrom(attrInfo.getId(), values, includeNullSelections, attrValueMap);
                break;
                
            case 2:
                // Pairs each primary value with the coupled value at the same index;
                // CoupledAttributes must be at least as long as AttributesValue.
                final CoupledAttributeValue[] dfa = new CoupledAttributeValue[AttributesValue.length];
                for (int i = 0; i < dfa.length; i++)
                {
                    dfa[i] = new CoupledAttributeValue(AttributesValue[i],
                                                   CoupledAttributes[i]);
                }

                items = convertFrom(attrInfo.getId(), dfa, includeNullSelections, attrValueMap);
                break;
               
            // An unknown type fails with the type number and attribute code in the message.
            default:
                final Object[] args = new Object[] { new Integer(attrInfo.getType()), attrInfo.getCode() };
                throw new MdmRuntimeException("APII_MSG_InvalidAttrType", args);
        }

        // Single-attribute mode always yields a one-element pick list array.
        final PickList[] result = new PickList[] { new PickListImpl(dimension, items) };

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));  
        return result;
    }
    
    /**
     * Converts the single attribute's reply into a flat MdmValue array in the same order as the
     * pick list items, optionally led by NullValue.NULL. For example, with the null flag set and
     * two text values the result is [NULL, text(a), text(b)].
     */
    private static MdmValue[] convertFrom(final AttributeProperties attrInfo,
								             final AttributeValue[] AttributesValue,
								             final AttributeValue[] CoupledAttributes,
								             final boolean includeNullSelections)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { attrInfo,
        			                                   ArrayLogFormatter.toString(AttributesValue),
        			                                   ArrayLogFormatter.toString(CoupledAttributes),
                                                       Boolean.valueOf(includeNullSelections)});
        
    	MdmValue value = null;
        final List mdmVals = new ArrayList();
        
        // The null entry goes first so that index i here matches index i of the pick list built
        // from the same arrays.
        if (includeNullSelections)
            mdmVals.add(NullValue.NULL);
        
        if (attrInfo.getType() == 0)
        {
            for (int i = 0; i < AttributesValue.length; i++)
            {
                // Each raw value is cast to an int and used as a text value id.
                value = new TextAttributeValue(new TextAttributeValueId((int)AttributesValue[i].getValue()));
                
                mdmVals.add(value);
            }
        }
        else if (attrInfo.getType() == 1)
        {
        	
            for (int i = 0; i < AttributesValue.length; i++)
            {
                final UnitId unitId = new UnitId(AttributesValue[i].getUnits());
                final Object origValue = AttributesValue[i].getValue();
                
                // Measurement values are expected as Double objects; the cast fails for any other
                // object type.
                value = new MeasurementValue(((Double)origValue).doubleValue(), unitId);
                					        
                mdmVals.add(value);
            }
        }
        else if (attrInfo.getType() == 2)
        {
        	for (int i = 0; i < AttributesValue.length; i++)
            {
        		final UnitId unitId = new UnitId(AttributesValue[i].getUnits());
                final Object origValue = AttributesValue[i].getValue();
                
                final MeasurementValue primaryValue = new MeasurementValue(((Double)origValue).doubleValue(), unitId);
                
                // The coupled value comes from the parallel array at the same index i.
                final UnitId cpUnitId = new UnitId(CoupledAttributes[i].getUnits());
                final Object cpOrigValue = CoupledAttributes[i].getValue();
                
            	final MeasurementValue coupledValue = new MeasurementValue(((Double)cpOrigValue).doubleValue(), cpUnitId);

				value = new CoupledMeasurementValue(primaryValue,
										 coupledValue);
	        
                mdmVals.add(value);
            }

        }
        else{

                // Any type other than 0, 1 or 2 is rejected with the attribute id in the message.
                throw new MdmIllegalArgumentException("APII_MSG_InvalidAttrType", new Object[] {
                		attrInfo.getId(), "" });
            }

        // Copies the list into an array sized exactly to its contents, so an empty reply without
        // the null flag yields an empty array.
        final MdmValue[] mdmImmutVal = new MdmValue[mdmVals.size()];
        mdmVals.toArray(mdmImmutVal);
        
        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(mdmImmutVal));
        
        return mdmImmutVal;
    }
    
    /**
     * Builds one pick list per rating group in the all-attributes reply, all sharing one
     * result-count map built from every attribute.
     */
    private PickList[] convertFrom(final FieldId taxFieldId,
                                   final AttributeRatingValues[] ratingValues, 
                                   final Map attributesMap,
                                   final AttributeValueResultCount[] resultCounts)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { taxFieldId, ArrayLogFormatter.toString(ratingValues), attributesMap, ArrayLogFormatter.toString(resultCounts) });

        final Map attrValueMap = getAttrValueMap(attributesMap, resultCounts);
        final PickList[] result = new PickList[ratingValues.length];
        
        for (int i = 0; i < result.length; i++)
        {
            final AttributeRatingValues ratingValuesObj = ratingValues[i];
            // Ratings of zero or below become -1, so rating 0 or -2 maps to -1 and rating 2 stays
            // 2; this matches the rating the attribute map was keyed with.
            final byte rating = (ratingValuesObj.getRating() <= 0) ? (byte) -1 : (byte) ratingValuesObj.getRating();
            // The attribute id is rebuilt from the raw id, a -1 middle argument and the normalized
            // rating so it can find the attribute's properties in attributesMap.
            final AttributeId attributeId = new AttributeId(ratingValuesObj.getAttrId(), -1, rating);
            final AttributeProperties attrInfo = (AttributeProperties) attributesMap.get(attributeId);
            final AttributeSearchDimension dimension = new AttributeSearchDimension(taxFieldId, attributeId);
            // The attribute's type picks which value array of the rating group is read.
            final PickListItem[] items = convertFrom(ratingValuesObj, attrInfo, attrValueMap);
            result[i] = new PickListImpl(dimension, items);
        }

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        
        return result;
    }
    
    /**
     * Chooses the item builder by attribute type and passes the group's own null-is-valid flag, so
     * each rating group decides separately whether it gets a leading null item.
     */
    private PickListItem[] convertFrom(final AttributeRatingValues ratingValuesObj,
                                       final AttributeProperties attrInfo,
                                       final Map attrValueMap)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { ratingValuesObj , attrInfo, attrValueMap });

        final PickListItem[] result;
        
        switch (attrInfo.getType())
        {
            case 1:
                result = convertFrom(attrInfo.getId(),
                                     ratingValuesObj.getNumericValues(),
                                     ratingValuesObj.getNullIsValid(),
                                     attrValueMap);
                break;
                
            case 0:
                result = convertFrom(attrInfo.getId(),
                                     ratingValuesObj.getTextValues(),
                                     ratingValuesObj.getNullIsValid(),
                                     attrValueMap);
                break;
                
            case 2:
                result = convertFrom(attrInfo.getId(),
                						  ratingValuesObj.getCoupledValues(),
                                          ratingValuesObj.getNullIsValid(),
                                          attrValueMap);
                break;
                
            default:
                final Object[] args = new Object[] { new Integer(attrInfo.getType()), attrInfo.getCode() };
                throw new MdmRuntimeException("APII_MSG_InvalidAttrType", args);
        }

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        
        return result;
    }
    
    /**
     * Builds coupled-measurement pick list items, each paired with its result count from
     * attrValueMap. Where no count matches, the map lookup returns null and that null is handed to
     * the item.
     */
    private PickListItem[] convertFrom(final AttributeId attrId, 
                                       final CoupledAttributeValue[] values,
                                       final boolean includeNullSelections,
                                       final Map attrValueMap)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { attrId, ArrayLogFormatter.toString(values), Boolean.valueOf(includeNullSelections), attrValueMap });

        // firstItem shifts value indexes when a null item occupies slot 0; for example, with the
        // null flag set and 3 values the array has 4 slots and slot i reads values[i - 1].
        final int firstItem = includeNullSelections ? 1 : 0;
        final PickListItem[] result = new PickListItem[values.length + firstItem];
        
        for (int i = 0; i < result.length; i++)
        {
            // The null item's count is looked up under NullValue.NULL, the key getAttrValueMap
            // stores for null counts.
            if (includeNullSelections && (i == 0))
            {
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, NullValue.NULL));
                
                result[0] = new CoupledMeasurementValuePickListItemImpl(NullValue.NULL, resultCount);
            }
            else
            {
                final CoupledAttributeValue value = values[i - firstItem];
                final AttributeValue primaryValue = value.getPrimaryValue();
                // Rebuilds the same CoupledMeasurementValue shape that getAttrValueMap stores, so
                // the key lookup can match on value equality.
                final MeasurementValue primary = new MeasurementValue(primaryValue.getValue(), 
                		                                              new UnitId(primaryValue.getUnits()));
                final AttributeValue secondaryValue = value.getCoupledValue();
                final MeasurementValue coupled = new MeasurementValue(secondaryValue.getValue(),
                		                                              new UnitId(secondaryValue.getUnits()));
 
                final CoupledMeasurementValue mdmValue = new CoupledMeasurementValue(primary,coupled);
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, mdmValue));
                result[i] = new CoupledMeasurementValuePickListItemImpl(mdmValue, resultCount);
            }
        }

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        return result;
    }
    
    /**
     * Builds measurement pick list items with the same null-slot and count-lookup scheme as the
     * coupled builder.
     */
    private PickListItem[] convertFrom(final AttributeId attrId, 
                                       final AttributeValue[] values,
                                       final boolean includeNullSelections,
                                       final Map attrValueMap)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { attrId, ArrayLogFormatter.toString(values), Boolean.valueOf(includeNullSelections), attrValueMap });

        // With the flag false and an empty value array the result is an empty array.
        final int firstItem = includeNullSelections ? 1 : 0;
        final PickListItem[] result =  new PickListItem[values.length + firstItem];
        
        for (int i = 0; i < result.length; i++)
        {
            if (includeNullSelections && (i == 0))
            {
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, NullValue.NULL));
                
                result[0] = new MeasurementValuePickListItemImpl(NullValue.NULL, resultCount);
            }
            else
            {
                final AttributeValue value = values[i - firstItem];
                final UnitId unit = new UnitId(value.getUnits());
                // The MeasurementValue must equal the one getAttrValueMap built from the result
                // count for the lookup to find a count.
                final MeasurementValue mdmValue = new MeasurementValue(value.getValue(), unit);
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, mdmValue));
                result[i] = new MeasurementValuePickListItemImpl(mdmValue, resultCount);
            }
        }

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        
        return result;
    }
    
    /**
     * Builds text-attribute pick list items from text value ids, with an optional leading null
     * item and per-item result counts.
     */
    private PickListItem[] convertFrom(final AttributeId attrId, 
                                       final int[] textValueIds,
                                       final boolean includeNullSelections,
                                       final Map attrValueMap)
    {
        if (LOG.bePath())
            LOG.entering("convertFrom", new Object[] { attrId, ArrayLogFormatter.toString(textValueIds), Boolean.valueOf(includeNullSelections), attrValueMap });
        
        final int firstItem = includeNullSelections ? 1 : 0;
        final PickListItem[] result = new PickListItem[textValueIds.length + firstItem];
        
        for (int i = 0; i < result.length; i++)
        {
            if (includeNullSelections && (i == 0))
            {
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, NullValue.NULL));
                
                result[0] = new TextAttributeValuePickListItemImpl(NullValue.NULL, resultCount);
            }
            else
            {
                final int textValueId = textValueIds[i - firstItem];
                // The key value is a text value with the same id that getAttrValueMap builds from
                // the count's text value, so equal ids find the same count.
                final TextAttributeValue mdmValue = new TextAttributeValue(new TextAttributeValueId(textValueId));
                final AttributeValueResultCount resultCount =
                    (AttributeValueResultCount) attrValueMap.get(new AttrKey(attrId, mdmValue));
                result[i] = new TextAttributeValuePickListItemImpl(mdmValue, resultCount);
            }
        }

        if (LOG.bePath())
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));

        return result;
    }
    
    /**
     * Map key pairing an attribute id with a value. Being an inner class, each key holds its
     * enclosing command, and that command takes part in equality and hashing.
     */
    class AttrKey
    {
        private AttributeId attrId;
        private MdmValue value;

        public AttrKey(final AttributeId attrId, final MdmValue value)
        {
            if (LOG.bePath())
                LOG.entering("AttrKey", new Object[] { attrId, value });
            
            this.attrId = attrId;
            this.value = value;

            if (LOG.bePath())
                LOG.exiting("AttrKey");
        }

        /**
         * Gives hashCode and equals access to the enclosing command so keys can be compared by it.
         */
        private RetrieveLimitedAttributeValuesCommand getOuterType()
        {
            if (LOG.bePath())
                LOG.entering("getOuterType");

            if (LOG.bePath())
                LOG.exiting("getOuterType", RetrieveLimitedAttributeValuesCommand.this);
            return RetrieveLimitedAttributeValuesCommand.this;
        }

        /**
         * Combines the enclosing command, the attribute id and the value with the usual prime-31
         * scheme, using the same fields equals compares, so equal keys hash alike.
         */
        public int hashCode()
        {
            if (LOG.bePath())
                LOG.entering("hashCode");

            final int prime = 31;
            int result = 1;
            // The enclosing command's hash is part of every key's hash; all keys built during one
            // execution share it.
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((this.attrId == null) ? 0 : this.attrId.hashCode());
            result = prime * result + ((this.value == null) ? 0 : this.value.hashCode());

            if (LOG.bePath())
                LOG.exiting("hashCode", Integer.valueOf(result));
            return result;
        }

        /**
         * Two keys are equal when they have the same class, equal enclosing commands, and equal
         * attribute ids and values, with two nulls counting as equal.
         */
        public boolean equals(final Object obj)
        {
            if (LOG.bePath())
                LOG.entering("equals", obj);

            if (this == obj)
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(true));
                return true;
            }
            
            if (obj == null)
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(false));
                return false;
            }
            
            // Exact class match is required, so a subclass instance never equals an AttrKey.
            if (this.getClass() != obj.getClass())
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(false));
                return false;
            }
            
            final AttrKey other = (AttrKey) obj;
            
            // Keys are compared through the enclosing command's equals before any field is looked
            // at.
            if (!getOuterType().equals(other.getOuterType()))
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(false));
                return false;
            }
            
            // Null-tolerant field checks: a null id equals only another null id, and likewise for
            // the value.
            if (this.attrId == null)
            {
                if (other.attrId != null)
                {
                    if (LOG.bePath())
                        LOG.exiting("equals", Boolean.valueOf(false));
                    return false;
                }
            }
            else if (!this.attrId.equals(other.attrId))
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(false));
                return false;
            }
            
            if (this.value == null)
            {
                if (other.value != null)
                {
                    if (LOG.bePath())
                        LOG.exiting("equals", Boolean.valueOf(false));
                    return false;
                }
            }
            else if (!this.value.equals(other.value))
            {
                if (LOG.bePath())
                    LOG.exiting("equals", Boolean.valueOf(false));
                return false;
            }
            
            if (LOG.bePath())
                LOG.exiting("equals", Boolean.valueOf(true));
            return true;
        }
    }
}

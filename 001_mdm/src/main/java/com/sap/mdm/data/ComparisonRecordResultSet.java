/*
 * Compares the records of a RecordResultSet and decides, once and in the constructor, whether each
 * field, and each attribute of each taxonomy lookup field, has the same value in every record. The
 * constructor first collects the union of field ids over all records and stores a Boolean per
 * field in m_fieldResults. It then builds a TaxonomyField for each taxonomy lookup field, gathers
 * the attribute ids the records use, and stores a Boolean per attribute inside that TaxonomyField.
 * The public methods only read these stored results and throw MdmIllegalArgumentException for ids
 * that were never compared; the ignoreNulls flag makes null values skip the comparison.
 */
package com.sap.mdm.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.NullValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.logging.Logger;

public class ComparisonRecordResultSet
{
    /**
     * Logger support
     */
    private final static MdmLogger LOG = MdmLogger.getLogger(
            ComparisonRecordResultSet.comparisonRecordResultSetClass == null ?
                    (ComparisonRecordResultSet.comparisonRecordResultSetClass = loadClass("com.sap.mdm.data.ComparisonRecordResultSet")) :
                    ComparisonRecordResultSet.comparisonRecordResultSetClass);

    /**
     * Holds the name of the class loaded from the given string, not of ComparisonRecordResultSet;
     * LOGGER is created under this name and the constructor passes it as the source class to
     * entering and exiting.
     */
    private final static String CLASS_NAME = (ComparisonRecordResultSet.abstractProtocolCommandClass == null ? (ComparisonRecordResultSet.abstractProtocolCommandClass =
            loadClass("com.sap.mdm.internal.protocol.manual.AbstractProtocolCommand")) : ComparisonRecordResultSet.abstractProtocolCommandClass).getName();

    /**
     * A java.util.logging logger used next to MdmLogger; its entering and exiting calls in the
     * constructor are not guarded by bePath, so they always run.
     */
    private final static Logger LOGGER = Logger.getLogger(CLASS_NAME);

    /**
     * Filled by the LOG initializer through loadClass; because this field has no initializer of
     * its own, that assignment is kept when static initialization reaches this declaration.
     */
    static Class comparisonRecordResultSetClass;

    static Class abstractProtocolCommandClass;

    private RecordResultSet m_rrs;
    /**
     * Union of the field ids of all records, or the shared EMPTY_FIELDS set when there are no
     * records.
     */
    private HashSet m_fieldIdsAll;
    /**
     * Same ids as m_fieldIdsAll, in HashSet iteration order, which is not sorted.
     */
    private FieldId[] m_fieldIds;
    private TaxonomyField[] m_taxFieldResults;
    /**
     * Maps each FieldId in m_fieldIds to a Boolean; it has an entry for every field of every
     * record.
     */
    private HashMap m_fieldResults;
    private boolean m_ignoreNulls;

    /**
     * Compares with ignoreNulls false; the entering log line is written only after the delegated
     * constructor has done the whole comparison.
     */
    public ComparisonRecordResultSet(RecordResultSet rrs)
    {
        this(rrs, false);
        if(LOG.bePath())
            LOG.entering("ComparisonRecordResultSet", rrs);
        if(LOG.bePath())
            LOG.exiting("ComparisonRecordResultSet");
    }

    public ComparisonRecordResultSet(RecordResultSet rrs, boolean ignoreNulls)
    {
        if(LOG.bePath())
            LOG.entering("ComparisonRecordResultSet", new Object[] {
                rrs, new Boolean(ignoreNulls)
            });
        LOGGER.entering(CLASS_NAME, "ComparisonRecordResultSet");
        if(rrs == null)
            throw new MdmNullPointerException("APII_MSG_NotOptionalParameter", "rrs");
        // Set before the loops because isIgnoreNulls reads this field while comparing.
        m_ignoreNulls = ignoreNulls;
        TableSchema metadataItem = rrs.getRecordMetadata();
        HashMap fieldResults = new HashMap();
        FieldId emptyFieldIds[] = new FieldId[0];
        Record records[] = rrs.getRecords();
        // With no records there are no fields, so no results are stored and every isIdentical or
        // getAttributeIds call afterwards throws.
        if(records.length == 0)
            m_fieldIdsAll = EMPTY_FIELDS;
        else
            m_fieldIdsAll = getFieldsFromAllRecords(records);
        // Passing a zero-length FieldId array makes toArray return a correctly typed array of the
        // set's size.
        FieldId fieldIds[] = (FieldId[])m_fieldIdsAll.toArray(emptyFieldIds);
        m_fieldIds = fieldIds;
        // A field is identical when every record contains it with the same value (nulls skipped if ignored).
        for(int i = 0; i < fieldIds.length; i++)
        {
            FieldId fieldid = fieldIds[i];
            metadataItem.getField(fieldid);
            boolean identical = true;
            MdmValue value = null;
            Object obj = null;
            for(int k = 0; k < records.length; k++)
            {
                Record record = records[k];
                // A record that lacks the field makes the field non-identical at once, even when
                // ignoreNulls is set.
                if(!record.containsField(fieldid))
                {
                    identical = false;
                    break;
                }
                MdmValue fieldValue = record.getFieldValue(fieldid);
                // With ignoreNulls, records whose value is null are skipped; if every value is
                // null, value stays null and identical stays true.
                if(isIgnoreNulls() && fieldValue.isNull())
                    continue;
                // The first value not skipped becomes the reference. Example: values 5, null, 5
                // with ignoreNulls true give reference 5, skip the null, and compareTo of the last
                // 5 is 0, so the field is identical.
                if(value == null)
                    value = fieldValue;
                else
                if(fieldValue.compareTo(value) != 0)
                {
                    identical = false;
                    break;
                }
            }

            fieldResults.put(fieldid, Boolean.valueOf(identical));
        }

        m_fieldResults = fieldResults;
        final ArrayList arrayList = new ArrayList();
        // Collect the attributes used by the taxonomy lookup fields of all records.
        for(int j = 0; j < fieldIds.length; j++)
        {
            FieldId fieldid = fieldIds[j];
            // Every field in the union must be found by the record schema, since isTaxonomyLookup
            // is called on what getField returns.
            if(metadataItem.getField(fieldid).isTaxonomyLookup())
            {
                TaxonomyField taxonomyField = new TaxonomyField(fieldid);
                arrayList.add(taxonomyField);
                Object obj = null;
                for(int l = 0; l < records.length; l++)
                {
                    Record record = records[l];
                    // Records without the field or with a null lookup value add no attribute ids.
                    if(!record.containsField(fieldid) || record.getFieldValue(fieldid).isNull())
                        continue;
                    AttributeId attributeIds[] = record.getAttributes(fieldid);
                    for(int m = 0; m < attributeIds.length; m++)
                    {
                        // put ignores ids already collected, so the list holds each attribute once
                        // in order of first appearance.
                        taxonomyField.put(attributeIds[m]);
                    }

                }

            }
        }

        TaxonomyField taxonomyFields[] = new TaxonomyField[arrayList.size()];
        arrayList.toArray(taxonomyFields);
        for(int n = 0; n < taxonomyFields.length; n++)
        {
            TaxonomyField taxonomyField = taxonomyFields[n];
            FieldId fieldid = taxonomyField.getFieldId();
            AttributeId attributeIds[] = taxonomyField.getAttributeIds();
            for(int p = 0; p < attributeIds.length; p++)
            {
                AttributeId attributeid = attributeIds[p];
                boolean identical = true;
                MdmValue value = null;
                Object obj = null;
                for(int q = 0; q < records.length; q++)
                {
                    Record record = records[q];
                    if(!record.containsField(fieldid))
                    {
                        identical = false;
                        break;
                    }
                    MdmValue attributeValue;
                    try
                    {
                        // A record whose lookup value lacks this attribute may throw; that case is
                        // treated as a null value below.
                        attributeValue = record.getAttributeValue(fieldid, attributeid);
                    }
                    catch(IllegalArgumentException e)
                    {
                        attributeValue = NullValue.NULL;
                    }
                    // With ignoreNulls, a record lacking the attribute is skipped; without it,
                    // that record's NullValue.NULL takes part in the comparison.
                    if(isIgnoreNulls() && attributeValue.isNull())
                        continue;
                    if(value == null)
                        value = attributeValue;
                    else
                    if(!attributeValue.equals(value))
                    {
                        identical = false;
                        break;
                    }
                }

                taxonomyField.put(attributeid, Boolean.valueOf(identical));
            }

        }

        // The results are stored only after all comparisons finish, so a failure during comparison
        // leaves no partly built object to the caller.
        m_taxFieldResults = taxonomyFields;
        m_rrs = rrs;
        LOGGER.exiting(CLASS_NAME, "ComparisonRecordResultSet");
        if(LOG.bePath())
            LOG.exiting("ComparisonRecordResultSet");
    }

    public RecordResultSet getRecordResultSet()
    {
        if(LOG.bePath())
            LOG.entering("getRecordResultSet");
        if(LOG.bePath())
            LOG.exiting("getRecordResultSet", m_rrs);
        return m_rrs;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public FieldId[] getFieldIds()
    {
        if(LOG.bePath())
            LOG.entering("getFieldIds");
        if(LOG.bePath())
            LOG.exiting("getFieldIds", ArrayLogFormatter.toString(m_fieldIds));
        return m_fieldIds;
    }

    /**
     * Throws for a field that is not a taxonomy lookup field or not present in any record; the
     * returned array is newly built by TaxonomyField.
     */
    public AttributeId[] getAttributeIds(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("getAttributeIds", fieldid);
        TaxonomyField taxonomyfield = getTaxonomyField(fieldid);
        if(taxonomyfield == null)
            throw new MdmIllegalArgumentException("APII_MSG_TaxonomyFieldNotFound", fieldid);
        AttributeId attributeIds[] = taxonomyfield.getAttributeIds();
        if(LOG.bePath())
            LOG.exiting("getAttributeIds", ArrayLogFormatter.toString(attributeIds));
        return attributeIds;
    }

    /**
     * An unknown field id throws instead of returning false, because a missing map entry is read
     * as a field that was not compared.
     */
    public boolean isIdentical(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("isIdentical", fieldid);
        Object obj = m_fieldResults.get(fieldid);
        if(obj == null)
            throw new MdmIllegalArgumentException("APII_MSG_FieldNotFound", fieldid);
        Boolean result = (Boolean)obj;
        boolean identical = result.booleanValue();
        if(LOG.bePath())
            LOG.exiting("isIdentical", new Boolean(identical));
        return identical;
    }

    /**
     * Looks up the TaxonomyField first, then its stored result; an attribute that no record used
     * makes TaxonomyField.isIdentical throw.
     */
    public boolean isIdentical(FieldId fieldid, AttributeId attributeid)
    {
        if(LOG.bePath())
            LOG.entering("isIdentical", new Object[] {
                fieldid, attributeid
            });
        TaxonomyField taxonomyfield = getTaxonomyField(fieldid);
        if(taxonomyfield == null)
            throw new MdmIllegalArgumentException("APII_MSG_TaxonomyFieldNotFound", fieldid);
        boolean identical = taxonomyfield.isIdentical(attributeid);
        if(LOG.bePath())
            LOG.exiting("isIdentical", new Boolean(identical));
        return identical;
    }

    public boolean isIgnoreNulls()
    {
        if(LOG.bePath())
            LOG.entering("isIgnoreNulls");
        if(LOG.bePath())
            LOG.exiting("isIgnoreNulls", new Boolean(m_ignoreNulls));
        return m_ignoreNulls;
    }

    /**
     * Duplicate field ids across records collapse in the HashSet, which relies on FieldId equals
     * and hashCode.
     */
    private HashSet getFieldsFromAllRecords(Record records[])
    {
        if(LOG.bePath())
            LOG.entering("getFieldsFromAllRecords", ArrayLogFormatter.toString(records));
        HashSet hashset = new HashSet();
        for(int i = 0; i < records.length; i++)
            hashset.addAll(Arrays.asList(records[i].getFields()));

        if(LOG.bePath())
            LOG.exiting("getFieldsFromAllRecords", hashset);
        return hashset;
    }

    /**
     * Linear scan over the taxonomy fields; returns the first with an equal field id, or null so
     * callers can throw their own exception.
     */
    private TaxonomyField getTaxonomyField(FieldId fieldid)
    {
        if(LOG.bePath())
            LOG.entering("getTaxonomyField", fieldid);
        for(int i = 0; i < m_taxFieldResults.length; i++)
        {
            TaxonomyField taxonomyfield = m_taxFieldResults[i];
            if(taxonomyfield.getFieldId().equals(fieldid))
            {
                if(LOG.bePath())
                    LOG.exiting("getTaxonomyField", taxonomyfield);
                return taxonomyfield;
            }
        }

        if(LOG.bePath())
            LOG.exiting("getTaxonomyField", "null");
        return null;
    }

    /**
     * Turns a missing class into NoClassDefFoundError, so the failure surfaces while the static
     * fields are being initialized.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Shared empty set used for result sets without records; this class only reads it.
     */
    private static final HashSet EMPTY_FIELDS = new HashSet();

    /**
     * Inner class holding, for one taxonomy lookup field, the attribute ids collected from the
     * records and the identical flag per attribute. The constructor fills it in two passes:
     * put(AttributeId) while collecting ids, then put(AttributeId, Boolean) once each attribute
     * has been compared.
     */
    class TaxonomyField
    {

        public TaxonomyField(FieldId fieldId)
        {
            if(LOG.bePath())
                LOG.entering("TaxonomyField", fieldId);
            m_fieldId = fieldId;
            m_attributeIds = new ArrayList();
            m_results = new HashMap();
            if(LOG.bePath())
                LOG.exiting("TaxonomyField");
        }

        /**
         * Uses List.contains, so duplicates are detected by AttributeId equals and first-seen
         * order is kept.
         */
        public void put(AttributeId attributeId)
        {
            if(LOG.bePath())
                LOG.entering("put", attributeId);
            if(!m_attributeIds.contains(attributeId))
                m_attributeIds.add(attributeId);
            if(LOG.bePath())
                LOG.exiting("put");
        }

        public FieldId getFieldId()
        {
            if(LOG.bePath())
                LOG.entering("getFieldId");
            if(LOG.bePath())
                LOG.exiting("getFieldId", m_fieldId);
            return m_fieldId;
        }

        /**
         * Builds a new array each call, so callers cannot change the collected list through it.
         */
        public AttributeId[] getAttributeIds()
        {
            if(LOG.bePath())
                LOG.entering("getAttributeIds");
            AttributeId attributeIds[] = new AttributeId[m_attributeIds.size()];
            m_attributeIds.toArray(attributeIds);
            if(LOG.bePath())
                LOG.exiting("getAttributeIds", ArrayLogFormatter.toString(attributeIds));
            return attributeIds;
        }

        /**
         * A second call for the same attribute replaces the earlier result.
         */
        public void put(AttributeId attributeid, Boolean identical)
        {
            if(LOG.bePath())
                LOG.entering("put", new Object[] {
                    attributeid, new Boolean(identical.booleanValue())
                });
            m_results.put(attributeid, identical);
            if(LOG.bePath())
                LOG.exiting("put");
        }

        public boolean isIdentical(AttributeId attributeid)
        {
            if(LOG.bePath())
                LOG.entering("isIdentical", attributeid);
            Object obj = m_results.get(attributeid);
            // An attribute with no stored result throws rather than returning false.
            if(obj == null)
                throw new MdmIllegalArgumentException("APII_MSG_AttrNotFound", attributeid);
            Boolean result = (Boolean)obj;
            boolean identical = result.booleanValue();
            if(LOG.bePath())
                LOG.exiting("isIdentical", new Boolean(identical));
            return identical;
        }

        private FieldId m_fieldId;
        private ArrayList m_attributeIds;
        private HashMap m_results;
    }

}

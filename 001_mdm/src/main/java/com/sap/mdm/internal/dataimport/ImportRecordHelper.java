/*
 * Converts record import definitions into protocol ImportRecord objects for a bulk import request.
 * The public convertFrom builds one ImportRecord per definition from three parts of the source
 * record: plain modified fields, taxonomy attribute data and qualified lookup fields. Qualified
 * lookup fields carry most of the logic: their links become protocol links, may be grouped and
 * merged by matchQualifiedLinks, and, when the field's modify type is 3, become QualifierUpdate
 * entries whose shape depends on the merge flag, the match-by-source-values flag and the locale
 * argument. The two nested classes act as value-based hash keys, so links with equal lookup id and
 * matching qualifier values fall into one group. Logging of entry and exit happens only when
 * LOG.bePath() is true.
 */
package com.sap.mdm.internal.dataimport;

import com.sap.mdm.dataimport.FieldImportDefinition;
import com.sap.mdm.dataimport.QualifiedFieldImportDefinition;
import com.sap.mdm.dataimport.RecordImportDefinition;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue;
import com.sap.mdm.internal.protocol.bulkimport.FieldIdModifyType;
import com.sap.mdm.internal.protocol.bulkimport.ImportRecord;
import com.sap.mdm.internal.protocol.bulkimport.ModifiedQualifiedLookupField;
import com.sap.mdm.internal.protocol.bulkimport.QualifierUpdate;
import com.sap.mdm.internal.protocol.modification.ModifiedField;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldAddedLinks;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupValue;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own apart from the static logger, so calls from different threads share
 * nothing but LOG.
 */
public class ImportRecordHelper
{
    /**
     * Also used by the nested classes through ImportRecordHelper.LOG.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger(ImportRecordHelper.class);

    /**
     * Builds the wire record for one definition. Each ImportRecord carries exactly one destination
     * id (-1 for none) and one change stamp, wrapped in single-element arrays.
     */
    private static ImportRecord convertFrom(RecordImportDefinition def, int locale, int matrixType)
    {
        // Tracing is guarded so the argument array and boxed Integers are only built when path
        // logging is on.
        if (LOG.bePath()) {
            LOG.entering("convertFrom", new Object[] { def, new Integer(locale), new Integer(matrixType) });
        }
        // The helpers below call RecordImpl-only methods such as getModifiedFieldsExceptQualified
        // and getProtoModifiedAttributes, so a source record of another type fails here with
        // ClassCastException.
        RecordImpl record = (RecordImpl)def.getSourceRecord();

        ImportRecord result = new ImportRecord();

        // Qualified lookup fields are kept out of this plain field list and are sent separately
        // through setModifiedApplicationFields below.
        result.setModifiedFields(convertToProtoFields(record, def));
        result.setModifiedAttributes(convertToProtoAttributes(record, def));
        result.setModifiedApplicationFields(convertToProtoQualifiedFields(record, def, locale, matrixType));
        result.setSourceRecordId(def.getSourceRecordId());
        result.setDestRecordIds(new int[] { def.getDestinationRecordId() == null ? -1 : def.getDestinationRecordId().getIdValue() });
        result.setDestChangeStamps(new int[] { def.getDestinationChangeStamp() });
        // The matrix record type comes from the record itself; the matrixType argument is only
        // passed on to the qualified-field conversion.
        result.setMatrixRecordType(record.getMatrixType());
        result.setImportType(def.getImportType());
        if (LOG.bePath()) {
            LOG.exiting("convertFrom", result);
        }
        return result;
    }

    /**
     * Returns one ImportRecord per definition at the same index, so callers can pair results with
     * definitions by position. An empty array gives an empty result; a null array fails with
     * NullPointerException at recs.length.
     */
    public static ImportRecord[] convertFrom(RecordImportDefinition[] records, int locale, int matrixType)
    {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", new Object[] { ArrayLogFormatter.toString(records), new Integer(locale), new Integer(matrixType) });
        }
        RecordImportDefinition[] recs = records;

        ImportRecord[] result = new ImportRecord[recs.length];
        for (int i = 0; i < recs.length; i++)
        {
            result[i] = convertFrom(recs[i], locale, matrixType);
        }

        if (LOG.bePath()) {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * For each modified non-qualified field, converts the record's current value to a protocol
     * Value and copies the unit-only flag and modify type from that field's import definition.
     * Each such field must have a FieldImportDefinition; if the lookup returned null,
     * fieldDef.isModifyUnitOnly() would throw NullPointerException.
     */
    private static ModifiedField[] convertToProtoFields(RecordImpl record, RecordImportDefinition def)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToProtoFields", new Object[] { record, def });
        }
        FieldId[] fieldIds = record.getModifiedFieldsExceptQualified();

        // Sized to the modified-field count and filled index by index, so the array has no empty
        // slots.
        ModifiedField[] result = new ModifiedField[fieldIds.length];
        for (int i = 0; i < fieldIds.length; i++)
        {
            FieldId fId = fieldIds[i];
            MdmValue value = record.getFieldValue(fId);
            FieldImportDefinition fieldDef = def.getFieldImportDefinition(fId);

            ModifiedField mf = new ModifiedField();
            mf.setFieldId(fId.getIdValue());

            Value vv = ValueConverter.createProtoValue(value);
            mf.setValue(vv);

            boolean modifiedUnitsOnly = fieldDef.isModifyUnitOnly();
            mf.setModifiedUnitsOnly(modifiedUnitsOnly);
            int modifyType = fieldDef.getModifyType();
            mf.setModifyType(modifyType);

            result[i] = mf;
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToProtoFields", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * Builds nothing new: it sets modify types on the CatAttrData array obtained from the record
     * and returns that same array. Each category's import definition supplies the modify type for
     * every attribute in that category.
     */
    private static CatAttrData[] convertToProtoAttributes(RecordImpl record, RecordImportDefinition def)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToProtoAttributes", new Object[] { record, def });
        }
        CatAttrData[] protoAttributes = record.getProtoModifiedAttributes();
        for (int catIndex = 0; catIndex < protoAttributes.length; catIndex++)
        {
            CatAttrData attrData = protoAttributes[catIndex];

            FieldId cFieldId = new FieldId(attrData.getCategoryFieldId());
            // The category field's import definition must be a TaxonomyFieldImportDefinition, or
            // this cast throws ClassCastException.
            TaxonomyFieldImportDefinition catFieldDef = (TaxonomyFieldImportDefinition)def.getFieldImportDefinition(cFieldId);

            AttributeData[] attributes = attrData.getAttributeData();
            for (int attrIndex = 0; attrIndex < attributes.length; attrIndex++)
            {
                AttributeData attrDataPer = attributes[attrIndex];

                AttributeId aId = new AttributeId(attrDataPer.getAttrId());

                // Every attribute present in the record data needs an attribute import definition
                // in its category; a null result here would throw NullPointerException.
                int attrModifyType = catFieldDef.getAttributeImportDefinition(aId).getModifyType();
                attrDataPer.setModifyType(attrModifyType);

                // multi-valued numeric attributes share the attribute's modify type
                MultiNumericAttributeValue[] multiAttrValues = attrDataPer.getMultiNumericAttrValues();
                for (int j = 0; j < multiAttrValues.length; j++)
                {
                    multiAttrValues[j].setModifyType(attrModifyType);
                }
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToProtoAttributes", ArrayLogFormatter.toString(protoAttributes));
        }
        return protoAttributes;
    }

    /**
     * Scans all fields the record reports, not only modified ones, and converts those
     * isQualifiedField accepts. Output order follows getFields; a record with no qualified fields
     * yields a zero-length array.
     */
    private static ModifiedQualifiedLookupField[] convertToProtoQualifiedFields(RecordImpl record, RecordImportDefinition def, int locale, int matrixType)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToProtoQualifiedFields", new Object[] { record, def, new Integer(locale), new Integer(matrixType) });
        }
        FieldId[] fieldIds = record.getFields();
        int count = 0;

        List results = new ArrayList();
        for (int i = 0; i < fieldIds.length; i++)
        {
            FieldId fId = fieldIds[i];

            if (record.isQualifiedField(fId))
            {
                // The definition of a qualified field must be a QualifiedFieldImportDefinition, or
                // this cast fails.
                QualifiedFieldImportDefinition fieldDef = (QualifiedFieldImportDefinition)def.getFieldImportDefinition(fId);

                ModifiedQualifiedLookupField mf = convertToProtoQualifiedField(record, fId, fieldDef, locale, matrixType);

                results.add(mf);
                count++;
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("convertToProtoQualifiedFields", ArrayLogFormatter.toString((ModifiedQualifiedLookupField[])results.toArray(new ModifiedQualifiedLookupField[results.size()])));
        }
        return (ModifiedQualifiedLookupField[])results.toArray(new ModifiedQualifiedLookupField[results.size()]);
    }

    /**
     * Sets the field id and modify types, converts the record's links to protocol links and, when
     * merging is on or locale is 7, reduces them to one link per matching key. If the modify type
     * is not 3 those links are sent as plain values; if it is 3, QualifierUpdate entries are built
     * instead and no values are set.
     */
    private static ModifiedQualifiedLookupField convertToProtoQualifiedField(RecordImpl record, FieldId fId, QualifiedFieldImportDefinition fieldDef, int locale, int matrixType)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToProtoQualifiedField", new Object[] { record, fId, fieldDef, new Integer(locale), new Integer(matrixType) });
        }
        ModifiedQualifiedLookupField mf = new ModifiedQualifiedLookupField();
        mf.setFieldId(fId.getIdValue());

        int modifyType = fieldDef.getModifyType();

        mf.setModifyType(modifyType);

        // Each qualifier is paired with its own modify type in the order
        // getQualifiersForModifyType returns; for example qualifiers 10 and 11 with types 1 and 2
        // give [(10,1), (11,2)].
        FieldId[] qualFields = fieldDef.getQualifiersForModifyType();
        FieldIdModifyType[] qualFieldsModifyType = new FieldIdModifyType[qualFields.length];
        for (int ii = 0; ii < qualFields.length; ii++)
        {
            FieldId f = qualFields[ii];
            int ModTy = fieldDef.getQualifierModifyType(f);
            qualFieldsModifyType[ii] = new FieldIdModifyType(f.getIdValue(), ModTy);
        }
        mf.setQualifierModifyTypes(qualFieldsModifyType);

        // This is the value-type QualifiedLookupValue, a different class from the protocol
        // QualifiedLookupValue imported above, hence the full name.
        com.sap.mdm.valuetypes.QualifiedLookupValue qual = (com.sap.mdm.valuetypes.QualifiedLookupValue)record.getFieldValue(fId);

        QualifiedLinkValue[] qualLinks = qual.getQualifiedLinks();

        QualifiedLookupFieldAddedLinks addedLinks = convertToProtoLinks(fId, qualLinks);

        // At this point there is one protocol link per record link, in the record's order.
        QualifiedLookupValue[] forMsgAddedLinks = addedLinks.getAddedLinks();

        Map matchedLinks = null;

        // merged links: keep one link per matching key
        if ((fieldDef.isMergeLinks()) || (locale == 7))
        {
            // With merging, each map value is a one-element list holding the merged link, so
            // element 0 is the whole group. The new array follows HashMap iteration order, not
            // input order; for example three links, two sharing lookup id 5 and the same matching
            // qualifier values, come out as two links.
            matchedLinks = matchQualifiedLinks(forMsgAddedLinks, fieldDef, locale, matrixType);

            Collection values = matchedLinks.values();

            forMsgAddedLinks = new QualifiedLookupValue[values.size()];
            int j = 0;
            for (Iterator iterator = values.iterator(); iterator.hasNext();)
            {
                List list = (List)iterator.next();

                forMsgAddedLinks[j] = ((QualifiedLookupValue)list.get(0));
                j++;
            }
        }

        if (modifyType != 3)
        {
            mf.setQualifiedLookupValues(forMsgAddedLinks);
        }
        else
        {
            // qualifier update: build one update per matched link group
            int nLinks = forMsgAddedLinks.length;

            // Reuses the grouping from the merge step when it ran; otherwise the merge condition
            // was false, so matchQualifiedLinks returns unmerged groups that can hold several
            // links each.
            if (matchedLinks == null)
            {
                matchedLinks = matchQualifiedLinks(forMsgAddedLinks, fieldDef, locale, matrixType);
            }
            FieldIdValue[] matchingQualifiers = null;
            // In this case the matching qualifiers are the fixed values defined on the field
            // import definition, and matchQualifiedLinks grouped links by lookup id alone.
            if ((!fieldDef.isMatchedBySourceValues()) && (locale == 4))
            {
                matchingQualifiers = getDefinedMatchingValues(fieldDef);
            }

            QualifierUpdate[] update;

            // Not merging and locale 4: one update per group, matched by the group's lookup id and
            // carrying every link of the group as its new links.
            if ((!fieldDef.isMergeLinks()) && (locale == 4))
            {
                Set keys = matchedLinks.keySet();
                update = new QualifierUpdate[keys.size()];

                int j = 0;
                for (Iterator iterator = keys.iterator(); iterator.hasNext(); )
                {
                    Object obj = iterator.next();
                    update[j] = new QualifierUpdate();
                    InnerMatchingValues iMatchValue = (InnerMatchingValues)obj;
                    List list = (List)matchedLinks.get(iMatchValue);

                    // Matching by source values replaces the shared defined values with this key's
                    // own qualifier values; otherwise every update shares the array from
                    // getDefinedMatchingValues.
                    if (fieldDef.isMatchedBySourceValues())
                    {
                        List fieldValues = iMatchValue.getMatchinQualifiers();
                        matchingQualifiers = convertFrom(fieldValues);
                    }
                    update[j].setMatchingQualifiers(matchingQualifiers);

                    int[] matchingLookupIds = new int[1];
                    matchingLookupIds[0] = iMatchValue.getQualifiedLookupId();
                    update[j].setMatchingLookupIds(matchingLookupIds);

                    // Copies the group in insertion order; a group holding links L1 and L2 gives
                    // new links {L1, L2}.
                    QualifiedLookupValue[] value = new QualifiedLookupValue[list.size()];
                    int i = 0;
                    for (Iterator it1 = list.iterator(); it1.hasNext(); )
                    {
                        value[i] = ((QualifiedLookupValue)it1.next());
                        i++;
                    }
                    update[j].setNewQualifiedLinks(value);
                    j++;
                }
            }
            else
            {
                // Locale 7 always triggered the merge above, so nLinks equals the number of keys
                // and every slot of the array is filled. Each update matches on the key's
                // qualifier values and the merged link's lookup id and sets no new links.
                if (locale == 7)
                {
                    update = new QualifierUpdate[nLinks];

                    int j = 0;

                    Set keys = matchedLinks.keySet();
                    for (Iterator iterator = keys.iterator(); iterator.hasNext(); )
                    {
                        Object obj = iterator.next();
                        InnerMatchingValues iMatchValue = (InnerMatchingValues)obj;

                        List matchQualifierValues = iMatchValue.getMatchinQualifiers();
                        matchingQualifiers = convertFrom(matchQualifierValues);

                        List list = (List)matchedLinks.get(iMatchValue);
                        QualifiedLookupValue v = (QualifiedLookupValue)list.iterator().next();

                        update[j] = new QualifierUpdate();
                        update[j].setMatchingQualifiers(matchingQualifiers);
                        update[j].setMatchingLookupIds(new int[] { v.getLookupId() });

                        j++;
                    }
                }
                else
                {
                    // Reached either with merging, where each group holds one link and nLinks
                    // equals the key count, or without merging and with locale not 4, where the
                    // group sizes add up to nLinks. In both cases one update per link fills the
                    // array exactly.
                    update = new QualifierUpdate[nLinks];

                    int j = 0;

                    Set keys = matchedLinks.keySet();
                    for (Iterator iterator = keys.iterator(); iterator.hasNext(); )
                    {
                        Object obj = iterator.next();
                        InnerMatchingValues iMatchValue = (InnerMatchingValues)obj;

                        FieldIdValue[] matchQualifierValues;

                        // Without source-value matching, the shared array is the one built by
                        // getDefinedMatchingValues when locale is 4, and stays null for other
                        // locales.
                        if (fieldDef.isMatchedBySourceValues())
                        {
                            List matchQualifierValue = iMatchValue.getMatchinQualifiers();
                            matchQualifierValues = convertFrom(matchQualifierValue); }
                        else
                        {
                            matchQualifierValues = matchingQualifiers;
                        }
                        List list = (List)matchedLinks.get(iMatchValue);
                        // j advances in the loop header and is not reset per key, so it counts
                        // links across all groups.
                        for (Iterator iterator1 = list.iterator(); iterator1.hasNext(); j++)
                        {
                            QualifiedLookupValue v = (QualifiedLookupValue)iterator1.next();

                            update[j] = new QualifierUpdate();
                            update[j].setMatchingQualifiers(matchQualifierValues);
                            update[j].setMatchingLookupIds(new int[] { v.getLookupId() });
                            update[j].setNewQualifiedLinks(new QualifiedLookupValue[] { v });
                        }
                    }
                }
            }
            mf.setQualifierUpdates(update);
        }

        if (LOG.bePath()) {
            LOG.exiting("convertToProtoQualifiedField", mf);
        }
        return mf;
    }

    /**
     * Each record link becomes a protocol link carrying its lookup id and its qualifier values
     * converted by ValueConverter, in the order getQualifierFields returns. An empty link array
     * yields an empty added-links array.
     */
    private static QualifiedLookupFieldAddedLinks convertToProtoLinks(FieldId fId, QualifiedLinkValue[] qualLinks)
    {
        if (LOG.bePath()) {
            LOG.entering("convertToProtoLinks", new Object[] { fId, ArrayLogFormatter.toString(qualLinks) });
        }
        QualifiedLookupFieldAddedLinks result = new QualifiedLookupFieldAddedLinks();

        result.setQualifiedLookupFieldId(fId.getIdValue());
        QualifiedLookupValue[] qLinks = new QualifiedLookupValue[qualLinks.length];
        for (int i = 0; i < qualLinks.length; i++)
        {
            QualifiedLinkValue qualValue = qualLinks[i];
            FieldId[] qualifierFields = qualValue.getQualifierFields();
            FieldIdValue[] qualifierValues = new FieldIdValue[qualifierFields.length];
            for (int j = 0; j < qualifierFields.length; j++)
            {
                FieldId fieldId = qualifierFields[j];
                MdmValue qValue = qualValue.getQualifierValue(fieldId);
                Value vv = ValueConverter.createProtoValue(qValue);
                FieldIdValue fIdValue = new FieldIdValue(fieldId.getIdValue(), vv);

                qualifierValues[j] = fIdValue;
            }
            QualifiedLookupValue linkValue = new QualifiedLookupValue();
            linkValue.setLookupId(qualValue.getLookupId().getIdValue());
            linkValue.setQualifiers(qualifierValues);

            qLinks[i] = linkValue;
        }

        result.setAddedLinks(qLinks);
        if (LOG.bePath()) {
            LOG.exiting("convertToProtoLinks", result);
        }
        return result;
    }

    /**
     * Unwraps a list of InnerFieldIdValue into their FieldIdValue objects in list order; any other
     * element type throws ClassCastException.
     */
    private static FieldIdValue[] convertFrom(List aList)
    {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", aList);
        }
        FieldIdValue[] result = new FieldIdValue[aList.size()];
        int i = 0;
        for (Iterator iterator = aList.iterator(); iterator.hasNext();)
        {
            FieldIdValue val = ((InnerFieldIdValue)iterator.next()).getFieldIdValue();

            result[i] = val;
            i++;
        }
        if (LOG.bePath()) {
            LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
        }
        return result;
    }

    /**
     * Builds a key per link from its lookup id plus the values of the qualifiers it carries that
     * are among the matching qualifiers, then maps each distinct key to the list of links sharing
     * it. When merging is on or locale is 7, each list is then replaced by a single merged link.
     */
    private static Map matchQualifiedLinks(QualifiedLookupValue[] pLinks, QualifiedFieldImportDefinition def, int locale, int matrixType)
    {
        if (LOG.bePath()) {
            LOG.entering("matchQualifiedLinks", new Object[] { ArrayLogFormatter.toString(pLinks), def, new Integer(locale), new Integer(matrixType) });
        }
        FieldId[] qualifiersToMatchIds;
        if ((!def.isMatchedBySourceValues()) && (locale == 4))
        {
            // An empty matching set makes every key hold only the lookup id, so links group purely
            // by lookup id.
            qualifiersToMatchIds = new FieldId[0];
        }
        else
        {
            qualifiersToMatchIds = def.getMatchingQualifiers();
        }
        List analyzedLinks = new ArrayList(pLinks.length);
        for (int i = 0; i < pLinks.length; i++)
        {
            QualifiedLookupValue lVal = pLinks[i];

            FieldIdValue[] qualifiers = lVal.getQualifiers();

            InnerMatchingValues matchedLinks = new InnerMatchingValues(lVal.getLookupId());
            // Key values are ordered by the matching-qualifier ids, not by the link's own order:
            // with matching ids {20, 21} and a link carrying 21=B, 20=A, the key holds [A, B]. A
            // missing qualifier adds nothing, so a link with only 20=A gets [A], a different key.
            for (int j = 0; j < qualifiersToMatchIds.length; j++)
            {
                for (int qQ = 0; qQ < qualifiers.length; qQ++)
                {
                    if (qualifiersToMatchIds[j].getIdValue() != qualifiers[qQ].getFieldId())
                        continue;
                    matchedLinks.addMatchingQualifier(new InnerFieldIdValue(qualifiers[qQ]));
                    break;
                }

            }

            // analyzedLinks keeps the input order, so the key built for pLinks[i] sits at index i;
            // the grouping loop below relies on this through its key counter.
            analyzedLinks.add(matchedLinks);
        }

        // group links by lookup id and matching qualifier values
        Map keyMapList = new HashMap();
        int key = 0;
        for (Iterator iterator = analyzedLinks.iterator(); iterator.hasNext();)
        {
            InnerMatchingValues mValue = (InnerMatchingValues)iterator.next();

            // Lookup works because InnerMatchingValues compares by value: separately built keys
            // with equal lookup id and equal qualifier values find the same list.
            List valuesList = (List)keyMapList.get(mValue);
            if (valuesList == null)
            {
                valuesList = new ArrayList();
                keyMapList.put(mValue, valuesList);
            }
            // Links are appended in input order, so each group list keeps the original relative
            // order.
            valuesList.add(pLinks[key]);

            key++;
        }

        // merge each group into a single link; a non-null qualifier value overrides an earlier one
        if ((def.isMergeLinks()) || (locale == 7))
        {
            Map mergedKeyMapList = new HashMap();

            Set keys = keyMapList.keySet();

            for (Iterator iterator = keys.iterator(); iterator.hasNext();)
            {
                InnerMatchingValues aKey = (InnerMatchingValues)iterator.next();
                List valuesList = (List)keyMapList.get(aKey);

                // Keyed by qualifier field id. For a group where link 1 has q30=X and link 2 has
                // q30=null and q31=Y, the result is {30: X, 31: Y}; a null value is still stored
                // when it is the first seen for that field.
                Map outMap = new HashMap();

                QualifiedLookupValue qLookupVal = null;
                for (Iterator iterator1 = valuesList.iterator(); iterator1.hasNext();)
                {
                    qLookupVal = (QualifiedLookupValue)iterator1.next();

                    FieldIdValue[] qualifiers = qLookupVal.getQualifiers();

                    for (int i = 0; i < qualifiers.length; i++)
                    {
                        FieldIdValue sValue = qualifiers[i];
                        Integer fieldId = new Integer(sValue.getFieldId());
                        if ((outMap.containsKey(fieldId)) && (sValue.getValue().isNull())) {
                            continue;
                        }
                        outMap.put(fieldId, sValue);
                    }

                }

                // Qualifier order in the merged link follows HashMap iteration over field ids, not
                // the order in the source links.
                FieldIdValue[] qualValues = (FieldIdValue[])outMap.values().toArray(new FieldIdValue[outMap.values().size()]);

                // Every link in a group has the same lookup id because it is part of the key, so
                // taking it from the last link is equivalent to any other; the list is never
                // empty, so qLookupVal is set.
                QualifiedLookupValue nQlookupVal = new QualifiedLookupValue(qLookupVal.getLookupId(), qualValues);

                List list = new ArrayList(1);
                list.add(nQlookupVal);

                mergedKeyMapList.put(aKey, list);
            }

            keyMapList = mergedKeyMapList;
        }

        if (LOG.bePath()) {
            LOG.exiting("matchQualifiedLinks", keyMapList);
        }
        return keyMapList;
    }

    /**
     * Returns the definition's matching qualifier fields that have a defined value, skipping those
     * whose value is null, so the result can be shorter than getMatchingQualifiers.
     */
    private static FieldIdValue[] getDefinedMatchingValues(QualifiedFieldImportDefinition fieldDef)
    {
        if (LOG.bePath()) {
            LOG.entering("getDefinedMatchingValues", fieldDef);
        }
        FieldId[] matchingQualifierFields = fieldDef.getMatchingQualifiers();

        List matchingValues = new ArrayList();
        for (int i = 0; i < matchingQualifierFields.length; i++)
        {
            FieldId fId = matchingQualifierFields[i];
            MdmValue qValue = fieldDef.getMatchingQualifierValue(fId);
            if (qValue == null)
                continue;
            // Wrapped as InnerFieldIdValue so the shared convertFrom(List) can do the unwrapping.
            InnerFieldIdValue matching = new InnerFieldIdValue(fId, qValue);
            matchingValues.add(matching);
        }

        FieldIdValue[] matchingQualifiers = convertFrom(matchingValues);

        if (LOG.bePath()) {
            LOG.exiting("getDefinedMatchingValues", ArrayLogFormatter.toString(matchingQualifiers));
        }
        return matchingQualifiers;
    }

    /**
     * Grouping key for qualified links: a lookup id plus an ordered list of matching qualifier
     * values. hashCode depends on the list, so a key must not gain or lose values after it is put
     * into a map; matchQualifiedLinks adds all values before the put.
     */
    public static class InnerMatchingValues
    {
        private List _qualifierValues;
        private int _qualifiedLookupId;

        public InnerMatchingValues(int aLookupId)
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("InnerMatchingValues", new Integer(aLookupId));
            }
            this._qualifiedLookupId = aLookupId;
            this._qualifierValues = new ArrayList();
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("InnerMatchingValues");
            }
        }

        public void addMatchingQualifier(InnerFieldIdValue fieldIdValue)
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("addMatchingQualifier", fieldIdValue);
            }
            this._qualifierValues.add(fieldIdValue);
            if (ImportRecordHelper.LOG.bePath())
                ImportRecordHelper.LOG.exiting("addMatchingQualifier");
        }

        public int getQualifiedLookupId() {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("getQualifiedLookupId");
            }
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("getQualifiedLookupId", new Integer(this._qualifiedLookupId));
            }
            return this._qualifiedLookupId;
        }

        /**
         * Returns the internal list itself, so changes made by the caller alter this key.
         */
        public List getMatchinQualifiers() {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("getMatchinQualifiers");
            }
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("getMatchinQualifiers", this._qualifierValues);
            }
            return this._qualifierValues;
        }

        /**
         * Emptying the list changes hashCode, so this must not be called on a key already stored
         * in a map.
         */
        public void clearQualifierValues() {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("clearQualifierValues");
            }
            this._qualifierValues.clear();
            if (ImportRecordHelper.LOG.bePath())
                ImportRecordHelper.LOG.exiting("clearQualifierValues");
        }

        /**
         * For lookup id 5 and an empty list (whose hash is 1): 31 * (31 + 5) + 1 = 1117. The list
         * hash comes from each InnerFieldIdValue's own hashCode.
         */
        public int hashCode()
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("hashCode");
            }
            int result = 1;
            result = 31 * result + this._qualifiedLookupId;
            result = 31 * result + (this._qualifierValues == null ? 0 : this._qualifierValues.hashCode());
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("hashCode", new Integer(result));
            }
            return result;
        }

        /**
         * Equal when lookup ids match and the qualifier lists are equal element by element in the
         * same order, so the same values in a different order form a different key.
         */
        public boolean equals(Object obj)
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("equals", obj);
            }
            if (this == obj) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(true));
                }
                return true;
            }
            if (obj == null) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (getClass() != obj.getClass()) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            ImportRecordHelper.InnerMatchingValues other = (ImportRecordHelper.InnerMatchingValues)obj;

            if (this._qualifiedLookupId != other._qualifiedLookupId) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (this._qualifierValues == null) {
                if (other._qualifierValues != null) {
                    if (ImportRecordHelper.LOG.bePath()) {
                        ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                    }
                    return false;
                }
            } else if (!this._qualifierValues.equals(other._qualifierValues)) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
    }

    /**
     * Wraps a FieldIdValue so equality and hashing go by the field id and protocol Value, letting
     * lists of these compare by value inside InnerMatchingValues.
     */
    public static class InnerFieldIdValue
    {
        private FieldIdValue _fieldIdValue;
        private int _fieldIdInt;
        private Value _fieldValue;

        public InnerFieldIdValue(FieldIdValue fieldIdValue)
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("InnerFieldIdValue", fieldIdValue);
            }
            // The id and value are taken once here, and equals and hashCode use only these copies.
            this._fieldIdValue = fieldIdValue;
            this._fieldIdInt = fieldIdValue.getFieldId();
            this._fieldValue = fieldIdValue.getValue();
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("InnerFieldIdValue");
            }
        }

        /**
         * Converts the MdmValue with ValueConverter and builds a new FieldIdValue from it, so both
         * constructors give the same field layout.
         */
        public InnerFieldIdValue(FieldId fieldId, MdmValue mdmValue) {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("InnerFieldIdValue", new Object[] { fieldId, mdmValue });
            }
            this._fieldIdInt = fieldId.getIdValue();
            this._fieldValue = ValueConverter.createProtoValue(mdmValue);
            this._fieldIdValue = new FieldIdValue(this._fieldIdInt, this._fieldValue);
            if (ImportRecordHelper.LOG.bePath())
                ImportRecordHelper.LOG.exiting("InnerFieldIdValue");
        }

        public FieldIdValue getFieldIdValue() {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("getFieldIdValue");
            }
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("getFieldIdValue", this._fieldIdValue);
            }
            return this._fieldIdValue;
        }

        /**
         * For field id 10 and a null value: 31 * (31 + 10) + 0 = 1271.
         */
        public int hashCode()
        {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("hashCode");
            }
            int result = 1;
            result = 31 * result + this._fieldIdInt;
            result = 31 * result + (this._fieldValue == null ? 0 : this._fieldValue.hashCode());
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("hashCode", new Integer(result));
            }
            return result;
        }

        /**
         * Equal when field ids match and values are equal by Value.equals; a null value equals
         * only another null value.
         */
        public boolean equals(Object obj) {
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.entering("equals", obj);
            }
            if (this == obj) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(true));
                }
                return true;
            }
            if (obj == null) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (getClass() != obj.getClass()) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            ImportRecordHelper.InnerFieldIdValue other = (ImportRecordHelper.InnerFieldIdValue)obj;

            if (this._fieldIdInt != other._fieldIdInt) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (this._fieldValue == null) {
                if (other._fieldValue != null) {
                    if (ImportRecordHelper.LOG.bePath()) {
                        ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                    }
                    return false;
                }
            } else if (!this._fieldValue.equals(other._fieldValue)) {
                if (ImportRecordHelper.LOG.bePath()) {
                    ImportRecordHelper.LOG.exiting("equals", new Boolean(false));
                }
                return false;
            }
            if (ImportRecordHelper.LOG.bePath()) {
                ImportRecordHelper.LOG.exiting("equals", new Boolean(true));
            }
            return true;
        }
    }
}

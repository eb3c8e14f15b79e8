/*
 * Turns one record from a server result set, either a regular record or a tuple record, into the
 * per-field values the record model loads. The constructor fixes the list of fields to read,
 * leaving out reverse-lookup and qualifier fields. Callers then loop with nextField and call
 * getFieldData once per step. getFieldData builds the value for the current field, which may be
 * plain, qualified-lookup, tuple or taxonomy, using the shared RecordMetadata schema. The getters
 * that take no arguments return values taken from the record at construction time, or decode bits
 * from the record's status word.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmIllegalStateException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.ids.AbstractUniqueId;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.TextAttributeValueId;
import com.sap.mdm.ids.TupleDefinitionId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.ids.UnitId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue;
import com.sap.mdm.internal.protocol.objects.QualifiedLink;
import com.sap.mdm.internal.protocol.objects.QualifiedLookupFieldValue;
import com.sap.mdm.internal.protocol.resultset.Record;
import com.sap.mdm.internal.protocol.schema.FieldIdValue;
import com.sap.mdm.internal.protocol.search.ReverseLookupWithVFMap;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.internal.valuetypes.FieldValuesBasedRepositoryItem;
import com.sap.mdm.internal.valuetypes.QualifiedLinkValueImpl;
import com.sap.mdm.internal.valuetypes.TupleValueImpl;
import com.sap.mdm.internal.valuetypes.ValueConverter;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.schema.fields.TupleFieldProperties;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiTupleValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one record plus a cursor over its loadable fields, so a single instance is read by one
 * forward pass at a time.
 */
public class RecordLoader implements RecordInitData
{
  private static final MdmLogger LOG = MdmLogger.getLogger(RecordLoader.class);
  /**
   * The three masks split the record status word: the low eight bits hold the check-in/out status,
   * bit 8 marks a protected record and bit 9 marks a record in workflow.
   */
  private static final int CHECK_IN_OUT_STATUS_MASK = 255;
  private static final int RECORD_PROTECTED_MASK = 256;
  private static final int RECORD_IN_WORKFLOW_MASK = 512;
  /**
   * A RecordId for regular records or a TupleRecordId for tuple records; an id value of -1 makes
   * getFieldData return null values for every field.
   */
  private final AbstractUniqueId m_itemId;
  private final int m_changeStamp;
  private final String m_displayValue;
  private final RecordMetadata m_repositoryMetadata;
  private final ReverseLookupHelper m_reverseLookups;
  private final Record m_record;
  private final String m_defaultRegionCode;
  private final int m_regionalLayer;
  /**
   * Built once by the constructor and never changed, so nextField and getFieldData walk the same
   * list every pass.
   */
  private final FieldProperties[] m_fields;
  private final boolean m_isRegularRecord;
  /**
   * Cursor into m_fields: -1 means before the first field or after the last.
   */
  private int m_fieldIndex;

  /**
   * Treats the record as a regular record by passing true for isRegularRecord.
   */
  public RecordLoader(Record record, int tableId, int[] reverseLookupFields, RecordMetadata repositoryMetadata, ReverseLookupWithVFMap vfMap, Map tableSchemaLookup, String defaultRegionCode, int layer)
  {
    this(record, tableId, reverseLookupFields, repositoryMetadata, vfMap, tableSchemaLookup, defaultRegionCode, layer, true);
    if (LOG.bePath()) {
      LOG.entering("RecordLoader", new Object[] { record, new Integer(tableId), ArrayLogFormatter.toString(reverseLookupFields), repositoryMetadata, vfMap, tableSchemaLookup, defaultRegionCode, new Integer(layer) });
    }

    if (LOG.bePath())
      LOG.exiting("RecordLoader");
  }

  public RecordLoader(Record record, int tableId, int[] reverseLookupFields, RecordMetadata repositoryMetadata, ReverseLookupWithVFMap vfMap, Map tableSchemaLookup, String defaultRegionCode, int layer, boolean isRegularRecord)
  {
    if (LOG.bePath()) {
      LOG.entering("RecordLoader", new Object[] { record, new Integer(tableId), ArrayLogFormatter.toString(reverseLookupFields), repositoryMetadata, vfMap, tableSchemaLookup, defaultRegionCode, new Integer(layer), new Boolean(isRegularRecord) });
    }

    this.m_record = record;
    if (isRegularRecord)
      this.m_itemId = new RecordId(record.getId());
    else {
      this.m_itemId = new TupleRecordId(record.getId());
    }
    this.m_changeStamp = record.getChangeStamp();
    this.m_displayValue = record.getDisplayValue().getDisplayStr().getString();
    this.m_defaultRegionCode = defaultRegionCode;
    this.m_regionalLayer = layer;
    this.m_repositoryMetadata = repositoryMetadata;
    this.m_isRegularRecord = isRegularRecord;

    // Built before the field list, because the filter loop below asks this helper which requested
    // ids are reverse lookups.
    this.m_reverseLookups = new ReverseLookupHelper(repositoryMetadata, tableSchemaLookup, tableId, record, reverseLookupFields, vfMap);

    // A regular record needs its table in the schema, but only when at least one field is
    // requested, so an empty request passes even for an unknown table. A tuple record always needs
    // its tuple definition in the schema.
    if (this.m_isRegularRecord) {
      if ((!this.m_repositoryMetadata.contains(new TableId(tableId))) && (reverseLookupFields.length > 0)) {
        throw new MdmRuntimeException("APII_MSG_TableNotFound", new Integer(tableId));
      }
    }
    else if (this.m_repositoryMetadata.getTupleDefinition(new TupleDefinitionId(tableId)) == null) {
      throw new MdmRuntimeException("APII_MSG_TupleDefNotFound", new Integer(tableId));
    }

    // Keeps the requested order while dropping reverse-lookup ids and qualifier fields. For
    // example, requesting ids 5, 7 and 9, where 7 is a reverse lookup and 9 is a qualifier, leaves
    // only field 5.
    List fields = new ArrayList();
    for (int i = 0; i < reverseLookupFields.length; i++) {
      FieldId fieldId = new FieldId(reverseLookupFields[i]);
      if (this.m_reverseLookups.isReverseLookup(fieldId)) {
        continue;
      }
      FieldProperties field = null;
      // Regular records take field properties from the table schema, and tuple records take them
      // from the tuple definition's member fields.
      if (this.m_isRegularRecord)
        field = this.m_repositoryMetadata.getField(new TableId(tableId), 
          fieldId);
      else {
        field = this.m_repositoryMetadata.getTupleMemberField(new TupleDefinitionId(tableId), 
          fieldId);
      }

      if (field.isQualifier())
        continue;
      fields.add(field);
    }
    this.m_fields = ((FieldProperties[])fields.toArray(new FieldProperties[fields.size()]));

    // Starts before the first field, so nextField must be called once before the first
    // getFieldData.
    this.m_fieldIndex = -1;

    if (LOG.bePath())
      LOG.exiting("RecordLoader");
  }

  private FieldProperties[] getFields()
  {
    if (LOG.bePath()) {
      LOG.entering("getFields");
    }

    if (LOG.bePath()) {
      LOG.exiting("getFields", ArrayLogFormatter.toString(this.m_fields));
    }
    return this.m_fields;
  }

  /**
   * Reads the raw record value at the given position, using the same index that points into
   * m_fields.
   */
  private Value getFieldValue(int index)
  {
    if (LOG.bePath()) {
      LOG.entering("getFieldValue", new Integer(index));
    }

    if (LOG.bePath()) {
      LOG.exiting("getFieldValue", this.m_record.getFields()[index]);
    }
    return this.m_record.getFields()[index];
  }

  /**
   * Scans the record's qualified-field entries in order and returns the links of the first entry
   * whose field id matches. It returns null when the record carries no entry for that field, and
   * callers treat this as having no links.
   */
  private QualifiedLink[] getQualifiedLinks(int fieldId)
  {
    if (LOG.bePath()) {
      LOG.entering("getQualifiedLinks", new Integer(fieldId));
    }

    QualifiedLookupFieldValue[] qualifiedFields = this.m_record.getQualifiedFields();
    for (int i = 0; i < qualifiedFields.length; i++)
    {
      if (qualifiedFields[i].getFieldId() == fieldId) {
        QualifiedLink[] links = qualifiedFields[i].getQualifiedLinks();

        if (LOG.bePath())
          LOG.exiting("getQualifiedLinks", ArrayLogFormatter.toString(links));
        return links;
      }
    }

    if (LOG.bePath()) {
      LOG.exiting("getQualifiedLinks", "null");
    }
    return null;
  }

  /**
   * Returns the attribute data of the first attribute group whose category field matches the given
   * id, or null if none matches. The record's attribute array is fetched again on each loop pass
   * instead of being cached.
   */
  private AttributeData[] getAttributeValues(FieldId fieldId)
  {
    if (LOG.bePath()) {
      LOG.entering("getAttributeValues", fieldId);
    }

    for (int i = 0; i < this.m_record.getAttributes().length; i++)
    {
      if (this.m_record.getAttributes()[i].getCategoryFieldId() == fieldId.getIdValue()) {
        AttributeData[] attrs = this.m_record.getAttributes()[i].getAttributeData();

        if (LOG.bePath())
          LOG.exiting("getAttributeValues", 
            ArrayLogFormatter.toString(attrs));
        return attrs;
      }
    }

    if (LOG.bePath()) {
      LOG.exiting("getAttributeValues", "null");
    }
    return null;
  }

  public int getChangeStamp()
  {
    if (LOG.bePath()) {
      LOG.entering("getChangeStamp");
    }

    if (LOG.bePath()) {
      LOG.exiting("getChangeStamp", new Integer(this.m_changeStamp));
    }
    return this.m_changeStamp;
  }

  public String getDisplayValue()
  {
    if (LOG.bePath()) {
      LOG.entering("getDisplayValue");
    }

    if (LOG.bePath()) {
      LOG.exiting("getDisplayValue", this.m_displayValue);
    }
    return this.m_displayValue;
  }

  /**
   * Returns the item id cast to RecordId.
   */
  public RecordId getRecordId()
  {
    if (LOG.bePath()) {
      LOG.entering("getRecordId");
    }

    if (LOG.bePath()) {
      LOG.exiting("getRecordId", (RecordId)this.m_itemId);
    }
    return (RecordId)this.m_itemId;
  }

  private AbstractUniqueId getItemId()
  {
    if (LOG.bePath()) {
      LOG.entering("getItemId");
    }

    if (LOG.bePath()) {
      LOG.exiting("getItemId", this.m_itemId);
    }
    return this.m_itemId;
  }

  /**
   * Moves the cursor forward and reports whether it now points at a field. With three fields the
   * calls yield true, true and true, and the fourth call pushes the index to 3, resets it to -1
   * and returns false. Because of the reset, a new pass can start without building a new loader.
   */
  public boolean nextField()
  {
    if (LOG.bePath()) {
      LOG.entering("nextField");
    }

    this.m_fieldIndex += 1;
    if (this.m_fieldIndex < getFields().length) {
      if (LOG.bePath()) {
        LOG.exiting("nextField", new Boolean(true));
      }
      return true;
    }
    this.m_fieldIndex = -1;

    if (LOG.bePath()) {
      LOG.exiting("nextField", new Boolean(false));
    }
    return false;
  }

  /**
   * Builds the FieldData for the field under the cursor. First it makes the MdmValue according to
   * the field kind, then it wraps the value in a FieldData subtype: qualified and taxonomy-lookup
   * fields get extra schema and attribute data, and every other field gets a plain FieldData.
   */
  public FieldData getFieldData(RecordCache recordCache, FieldValuesBasedRepositoryItem tupleValueContext)
    throws IllegalStateException
  {
    if (LOG.bePath()) {
      LOG.entering("getFieldData", new Object[] { recordCache, tupleValueContext });
    }

    // A negative cursor means nextField was never called, or its last call returned false.
    if (this.m_fieldIndex < 0) {
      throw new MdmIllegalStateException("APII_MSG_CalledBeforeNext");
    }
    FieldProperties fieldProperties = getFields()[this.m_fieldIndex];
    // An item id of -1 skips the record's stored values: each field gets the converter's value for
    // a null raw value, wrapped in a plain FieldData.
    if (getItemId().getIdValue() == -1)
    {
      Value nullIntValue = new Value();
      nullIntValue.setNull();
      MdmValue nullValue = ValueConverter.createValueForField(fieldProperties, 
        nullIntValue, fieldProperties.isMultiLingual());
      FieldData fieldData = new FieldData(fieldProperties.getId(), 
        fieldProperties, nullValue);
      if (LOG.bePath()) {
        LOG.exiting("getFieldData", fieldData);
      }

      return fieldData;
    }
    FieldData fieldData = null;

    MdmValue value = null;

    Value mdmValueImpl = getFieldValue(this.m_fieldIndex);
    if (fieldProperties.isQualifier())
    {
      value = NullValue.NULL;
    }
    else if (fieldProperties.isQualified())
    {
      // The qualifier fields are taken from the lookup table, not from this record's table,
      // because qualifiers live on the lookup table.
      TableId lookupTableId = ((LookupFieldProperties)fieldProperties).getLookupTableId();

      FieldProperties[] qualifiers = this.m_repositoryMetadata.getQualifierFields(lookupTableId);

      // Starts empty, so a field with no qualified links yields a QualifiedLookupValue that has no
      // entries.
      value = new QualifiedLookupValue();
      QualifiedLink[] links = getQualifiedLinks(fieldProperties.getId().getIdValue());
      if (links != null) {
        for (int k = 0; k < links.length; k++)
        {
          QualifiedLinkId linkId = new QualifiedLinkId(links[k].getLinkId());

          RecordId lookupId = new RecordId(links[k].getLookupId());

          // A LinkedHashMap keeps the qualifiers delivered with the link first, in link order,
          // followed by any missing ones in schema order.
          Map qualifiers_map = new LinkedHashMap();
          FieldIdValue[] qualifierFields = links[k].getQualifiers();
          for (int m = 0; m < qualifierFields.length; m++)
          {
            FieldIdValue qualifierField_value = qualifierFields[m];

            FieldId qualifierField_fieldId = new FieldId(qualifierField_value.getFieldId());

            FieldProperties qualifierField_fieldProperties = this.m_repositoryMetadata.getField(lookupTableId, 
              new FieldId(qualifierField_value.getFieldId()));

            qualifiers_map.put(qualifierField_fieldId, ValueConverter.createValueForField(qualifierField_fieldProperties, 
              qualifierField_value.getValue(), qualifierField_fieldProperties.isMultiLingual()));
          }

          // Fills every qualifier the link did not carry with NullValue.NULL, so each link's map
          // covers all qualifiers of the lookup table. For example, with qualifiers A, B and C and
          // a link that carries only B, the map becomes B to its value, then A and C to NULL.
          for (int j = 0; j < qualifiers.length; j++) {
            FieldId id = qualifiers[j].getId();
            if (!qualifiers_map.containsKey(id)) {
              qualifiers_map.put(id, NullValue.NULL);
            }
          }

          ((QualifiedLookupValue)value).addValue(new QualifiedLinkValueImpl(linkId, lookupId, qualifiers_map));
        }
      }

    }
    else if (fieldProperties.isTuple())
    {
      // Passes tupleValueContext along so the conversion can record on the owning item that this
      // tuple field has a value, and can store its display string when only that string was
      // delivered.
      value = convertToTupleValue(recordCache, tupleValueContext, fieldProperties, this.m_repositoryMetadata, mdmValueImpl);
    }
    else
    {
      value = ValueConverter.createValueForField(fieldProperties, mdmValueImpl, 
        fieldProperties.isMultiLingual());
      // When all non-null regional layers were requested, a multi-region value that lacks the
      // default region gets an explicit NULL entry for that region.
      if ((this.m_regionalLayer == RegionalLayer.ALL_NON_NULL) && 
        ((value instanceof MultiregionValue)))
      {
        MultiregionValue multiregionValuePrim = (MultiregionValue)value;
        if (!multiregionValuePrim.containsRegion(this.m_defaultRegionCode))
        {
          multiregionValuePrim.setValue(this.m_defaultRegionCode, 
            NullValue.NULL);
        }
      }
    }

    if (fieldProperties.isQualified()) {
      TableId lookupTableId = ((LookupFieldProperties)fieldProperties).getLookupTableId();
      FieldProperties[] qualifiers = this.m_repositoryMetadata.getQualifierFields(lookupTableId);

      List qualifiersList = Arrays.asList(qualifiers);
      // Carries the record id and the lookup table's full qualifier list, so the field data knows
      // which qualifiers each link can hold.
      fieldData = new QualifiedFieldData(getRecordId(), 
        fieldProperties.getId(), fieldProperties, (QualifiedLookupValue)value, 
        qualifiersList, 2);
    }
    else if (fieldProperties.isTaxonomyLookup()) {
      TableId lookupTableId = ((LookupFieldProperties)fieldProperties).getLookupTableId();
      com.sap.mdm.schema.AttributeProperties[] attrs = this.m_repositoryMetadata.getAttributes(lookupTableId);

      List attrsList = Arrays.asList(attrs);
      fieldData = new TaxonomyFieldData(fieldProperties.getId(), 
        fieldProperties, value, attrsList);

      // Each attribute entry is loaded from the first non-empty kind of value it holds, checked in
      // this order: text, numeric, multi-numeric, coupled. An entry with no values of any kind
      // loads nothing.
      TaxonomyFieldData taxField = (TaxonomyFieldData)fieldData;
      AttributeData[] attributeValues = getAttributeValues(fieldProperties.getId());
      if (attributeValues != null)
      {
        for (int j = 0; j < attributeValues.length; j++) {
          int attrId = attributeValues[j].getAttrId();

          if (attributeValues[j].getTextAttrValues().length > 0) {
            AttributeId attrIdObj = new AttributeId(attrId);
            int[] textAttrValues = attributeValues[j].getTextAttrValues();
            // Text values are collected first. A single-valued attribute then gets only the first
            // one, and a multi-valued attribute gets the whole MultiValue.
            MultiValue multiTextVal = new MultiValue();
            for (int n = 0; n < textAttrValues.length; n++) {
              TextAttributeValue textAttrVal = new TextAttributeValue(new TextAttributeValueId(textAttrValues[n]));

              multiTextVal.addValue(textAttrVal);
            }
            if (this.m_repositoryMetadata.getAttribute(lookupTableId, attrIdObj).isMultiValued())
              taxField.loadAttribute(attrIdObj, multiTextVal);
            else
              taxField.loadAttribute(attrIdObj, multiTextVal.getValue(0));
          }
          else if (attributeValues[j].getNumericAttrValues().length > 0) {
            // Numeric values are loaded one by one, each under an AttributeId that carries the
            // value's rating. As a result one attribute can appear several times with different
            // ratings.
            NumericAttributeValue[] numericAttrValues = attributeValues[j].getNumericAttrValues();
            for (int m = 0; m < numericAttrValues.length; m++) {
              taxField.loadAttribute(new AttributeId(attrId, numericAttrValues[m].getRating()), new MeasurementValue(numericAttrValues[m].getValue(), new UnitId(numericAttrValues[m].getUnits())));
            }
          }
          else if (attributeValues[j].getMultiNumericAttrValues().length > 0) {
            // Each rating gets its own AttributeId and a MultiValue that holds all of its
            // measurements.
            MultiNumericAttributeValue[] multiNumericAttrValues = attributeValues[j].getMultiNumericAttrValues();

            for (int m = 0; m < multiNumericAttrValues.length; m++) {
              AttributeId attributeIdObj = new AttributeId(attrId, multiNumericAttrValues[m].getRating());

              AttributeValue[] values = multiNumericAttrValues[m].getValues();
              MultiValue multiMeasureVal = new MultiValue();
              for (int r = 0; r < values.length; r++) {
                MeasurementValue measureVal = new MeasurementValue(values[r].getValue(), new UnitId(values[r].getUnits()));

                multiMeasureVal.addValue(measureVal);
              }
              taxField.loadAttribute(attributeIdObj, multiMeasureVal);
            }
          }
          else if (attributeValues[j].getCoupledAttrValues().length > 0) {
            AttributeId attributeIdObj = new AttributeId(attrId);
            CoupledAttributeValue[] coupledAttrValues = attributeValues[j].getCoupledAttrValues();

            // Each coupled pair becomes one CoupledMeasurementValue of primary and coupled
            // measurements. As with text values, a single-valued attribute gets only the first
            // pair.
            MultiValue multiCoupledVals = new MultiValue();
            for (int m = 0; m < coupledAttrValues.length; m++) {
              MeasurementValue primaryValue = new MeasurementValue(coupledAttrValues[m].getPrimaryValue().getValue(), new UnitId(coupledAttrValues[m].getPrimaryValue().getUnits()));

              MeasurementValue couplingValue = new MeasurementValue(coupledAttrValues[m].getCoupledValue().getValue(), new UnitId(coupledAttrValues[m].getCoupledValue().getUnits()));

              CoupledMeasurementValue singleCoupledVal = new CoupledMeasurementValue(primaryValue, couplingValue);

              multiCoupledVals.addValue(singleCoupledVal);
            }
            if (this.m_repositoryMetadata.getAttribute(lookupTableId, attributeIdObj).isMultiValued())
              taxField.loadAttribute(attributeIdObj, multiCoupledVals);
            else {
              taxField.loadAttribute(attributeIdObj, multiCoupledVals.getValue(0));
            }
          }
        }
      }

    }
    else
    {
      fieldData = new FieldData(fieldProperties.getId(), fieldProperties, 
        value);
    }

    if (LOG.bePath()) {
      LOG.exiting("getFieldData", fieldData);
    }
    return fieldData;
  }

  public String getDefaultRegionCode()
  {
    if (LOG.bePath()) {
      LOG.entering("getDefaultRegionCode");
    }

    if (LOG.bePath()) {
      LOG.exiting("getDefaultRegionCode", this.m_defaultRegionCode);
    }
    return this.m_defaultRegionCode;
  }

  public int getCheckInOutStatus()
  {
    if (LOG.bePath()) {
      LOG.entering("getCheckInOutStatus");
    }

    // Keeps the low eight bits of the status word. For a status of 0x305 this gives 5, and
    // isProtected and isInWorkflow both return true.
    int status = this.m_record.getStatus() & 0xFF;

    if (LOG.bePath()) {
      LOG.exiting("getCheckInOutStatus", new Integer(status));
    }
    return status;
  }

  public boolean isProtected()
  {
    if (LOG.bePath()) {
      LOG.entering("isProtected");
    }

    // Tests bit 8 of the status word, the value 256.
    boolean flag = (this.m_record.getStatus() & 0x100) != 0;

    if (LOG.bePath()) {
      LOG.exiting("isProtected", new Boolean(flag));
    }
    return flag;
  }

  public boolean isInWorkflow()
  {
    if (LOG.bePath()) {
      LOG.entering("isInWorkflow");
    }

    // Tests bit 9 of the status word, the value 512.
    boolean flag = (this.m_record.getStatus() & 0x200) != 0;

    if (LOG.bePath()) {
      LOG.exiting("isInWorkflow", new Boolean(flag));
    }
    return flag;
  }

  public int getMatrixType()
  {
    if (LOG.bePath()) {
      LOG.entering("getMatrixType");
    }

    int matrixType = this.m_record.getType();

    if (LOG.bePath()) {
      LOG.exiting("getMatrixType", new Integer(matrixType));
    }
    return matrixType;
  }

  /**
   * Converts the raw value of a tuple field. A null value gives an empty MultiTupleValue for
   * multi-valued fields and NullValue.NULL otherwise, and in that case nothing is recorded on the
   * context.
   */
  private static MdmValue convertToTupleValue(RecordCache recordCache, FieldValuesBasedRepositoryItem tupleValueContext, FieldProperties fieldProperties, RepositorySchema repositoryMetadata, Value value)
  {
    if (LOG.bePath()) {
      LOG.entering("convertToTupleValue", new Object[] { recordCache, tupleValueContext, fieldProperties, repositoryMetadata, value });
    }

    if (!fieldProperties.isTuple()) {
      throw new MdmIllegalArgumentException("APII_MSG_FieldIsNotTuple", 
        fieldProperties);
    }

    if (value.isNull())
    {
      MdmValue result = null;
      if (fieldProperties.isMultiValued())
        result = new MultiTupleValue();
      else {
        result = NullValue.NULL;
      }

      if (LOG.bePath()) {
        LOG.exiting("convertToTupleValue", result);
      }
      return result;
    }

    // Marks the field as having a value on the owning item before checking the value's type, so
    // the mark is set even when only a display string is present.
    tupleValueContext.setHasFieldValue(fieldProperties.getId());

    // A value of any other type carries only the tuple's display text, not its members. The text
    // is stored on the context, the context is flagged as not having its tuple values loaded, and
    // NULL is returned in place of a tuple.
    if (value.getType() != 18)
    {
      String displayValue = value.getStringValue();

      tupleValueContext.setTupleFieldDisplayValue(
        fieldProperties.getId(), displayValue);

      tupleValueContext.setTupleValuesLoaded(false);

      if (LOG.bePath()) {
        LOG.exiting("convertToTupleValue", NullValue.NULL);
      }
      return NullValue.NULL;
    }

    MdmValue result = null;
    if (fieldProperties.isMultiValued()) {
      MultiTupleValue multiTupleValue = new MultiTupleValue();
      // Each element of the outer array holds one tuple's own value array, and each is converted
      // into one tuple value.
      Value[] valueArray = value.getValueArray();
      for (int i = 0; i < valueArray.length; i++) {
        MdmValue tupleValue = convertToTupleValue(recordCache, fieldProperties, repositoryMetadata, valueArray[i].getValueArray());
        multiTupleValue.addValue(tupleValue);
      }

      // Marked initial only after every tuple has been added.
      multiTupleValue.setInitial();
      result = multiTupleValue;
    } else {
      Value[] valueArray = value.getValueArray();
      // An empty array gives NullValue.NULL, and a non-empty one uses only its first element.
      if (valueArray.length == 0)
        result = NullValue.NULL;
      else {
        result = convertToTupleValue(recordCache, fieldProperties, repositoryMetadata, valueArray[0].getValueArray());
      }
    }

    if (LOG.bePath()) {
      LOG.exiting("convertToTupleValue", result);
    }
    return result;
  }

  /**
   * Builds one TupleValueImpl from a flat value array. Slot 0 holds the tuple record id, slot i+1
   * holds the value of member field i in schema order, and an optional last slot holds the display
   * value. The array must therefore have at least one slot per member field plus the id slot.
   */
  private static MdmValue convertToTupleValue(RecordCache recordCache, FieldProperties fieldProperties, RepositorySchema repositoryMetadata, Value[] tupleArray)
  {
    if (LOG.bePath()) {
      LOG.entering("convertToTupleValue", new Object[] { recordCache, fieldProperties, repositoryMetadata, ArrayLogFormatter.toString(tupleArray) });
    }

    if (!fieldProperties.isTuple()) {
      throw new MdmIllegalArgumentException("APII_MSG_FieldIsNotTuple", 
        fieldProperties);
    }

    TupleDefinitionId tupleDefinitionId = ((TupleFieldProperties)fieldProperties).getTupleDefinitionId();
    FieldProperties[] tupleFields = 
      repositoryMetadata.getTupleMemberFields(tupleDefinitionId);

    TupleDefinitionSchema tupleDefinitionSchema = 
      repositoryMetadata.getTupleDefinitionSchema(tupleDefinitionId);

    int tupleRecordId = tupleArray[0].getIntValue();
    TupleValueImpl tupleValue = new TupleValueImpl(new TupleRecordId(tupleRecordId), 
      tupleDefinitionSchema, recordCache);
    for (int tupleFieldIndex = 0; tupleFieldIndex < tupleFields.length; 
      tupleFieldIndex++) {
      FieldProperties tupleFieldProperties = tupleFields[tupleFieldIndex];
      Value nextTupleFieldValue = tupleArray[(tupleFieldIndex + 1)];
      MdmValue tupleFieldValue = null;
      // Nested tuple members call the value-level overload with the new tuple as context, so a
      // nested tuple given only as a display string is recorded on this tuple.
      if (tupleFieldProperties.isTuple()) {
        tupleFieldValue = convertToTupleValue(recordCache, tupleValue, 
          tupleFieldProperties, repositoryMetadata, nextTupleFieldValue);
      }
      else
      {
        tupleFieldValue = ValueConverter.createValueForField(tupleFieldProperties, 
          nextTupleFieldValue, 
          tupleFieldProperties.isMultiLingual());
      }

      tupleValue.setFieldValue(tupleFieldProperties.getId(), 
        tupleFieldValue);
    }
    // An array exactly two longer than the member count has a trailing display slot, and its
    // string is used only when that slot has the expected type. For example, three members with a
    // five-slot array read slot 4. With any other length the display value is set to an empty
    // string.
    if (tupleArray.length == tupleFields.length + 2) {
      Value displayAttribute = tupleArray[(tupleArray.length - 1)];
      if (displayAttribute.getType() == 28)
        tupleValue.setDisplayValue(displayAttribute.getStringValue());
    }
    else
    {
      tupleValue.setDisplayValue("");
    }

    // Marked initial after all members and the display value have been set.
    tupleValue.setInitial();

    if (LOG.bePath()) {
      LOG.exiting("convertToTupleValue", tupleValue);
    }
    return tupleValue;
  }

  public ReverseLookupHelper getReverseLookup()
  {
    if (LOG.bePath()) {
      LOG.entering("getReverseLookup");
    }

    if (LOG.bePath()) {
      LOG.exiting("getReverseLookup", this.m_reverseLookups);
    }
    return this.m_reverseLookups;
  }
}

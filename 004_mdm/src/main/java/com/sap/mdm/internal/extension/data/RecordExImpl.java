package com.sap.mdm.internal.extension.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RegionProperties;
import com.sap.mdm.extension.MetadataManager;
import com.sap.mdm.extension.data.QualifiedLookupValueEx;
import com.sap.mdm.extension.data.RecordEx;
import com.sap.mdm.extension.data.TextAttributeValueEx;
import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.FieldData;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.MessageResolver;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.QualifiedLookupValue;
import com.sap.mdm.valuetypes.TextAttributeValue;
import com.sap.mdm.valuetypes.format.MdmValueFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The default implementation of the extended Record interface. The class
 * wraps the data of a Record and adds access by field and attribute codes
 * as well as formatted display values.
 * 
 */
public class RecordExImpl extends RecordImpl implements RecordEx {

  /** log */
  private static final MdmLogger LOG = MdmLogger.getLogger(RecordExImpl.class);

  // ///////////////////////////////////////////////////////////////////////////////
  // members
  // ///////////////////////////////////////////////////////////////////////////////

  /**
   * The session context instance associated with this object.
   */
  private UserSessionContext _sessionCtx = null;

  private RepositorySchemaEx _repositorySchema = null;

  /**
   * Attributes schema.
   */
  private AttributeSchema _attrSchema = null;

  /**
   * Dimension manager.
   */
  private DimensionsManager _dimensionManager = null;

  // ///////////////////////////////////////////////////////////////////////////////
  // constructors
  // ///////////////////////////////////////////////////////////////////////////////

  /**
   * Creates and initialize a new instance of the RecordExImpl class
   * (constructor).
   * 
   * @param rec the record whose data is loaded into this instance.
   * 
   * @param ctx the session context associated with this instance.
   */
  public RecordExImpl(Record rec, UserSessionContext ctx) {
    if (LOG.bePath()) {
      LOG.entering("RecordExImpl", new Object[] { rec, ctx });
    }

    // Initializing super class.
    loadData(rec);

    // Initialize members.
    _sessionCtx = ctx;

    // The session context must be assigned before this check, because getRepositorySchema() reads
    // it through getSessionCtx(). If loadData() left the record without metadata, the table schema
    // is fetched once from the repository schema. Every code-based lookup in this class depends on
    // that metadata.
    if (getMetadata() == null) {
      // Get the metadata from the repository.
      setMetadata(getRepositorySchema().getTableSchema(rec.getTable()));
    }

    if (LOG.bePath()) {
      LOG.exiting("RecordExImpl");
    }
  }

  // ///////////////////////////////////////////////////////////////////////////////
  // operations
  // ///////////////////////////////////////////////////////////////////////////////

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getSessionCtx()
   */
  public UserSessionContext getSessionCtx() {
    if (LOG.bePath()) {
      LOG.entering("getSessionCtx");
    }

    if (LOG.bePath()) {
      LOG.exiting("getSessionCtx", this._sessionCtx);
    }

    return this._sessionCtx;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getFieldCodes()
   */
  public String[] getFieldCodes() {
    if (LOG.bePath()) {
      LOG.entering("getFieldCodes");
    }

    // Get the field identifiers.
    FieldId[] fieldIds = getFields();

    // Create the result array.
    String[] fieldCodes = new String[fieldIds.length];

    // Loop bring information for every field.
    for (int i = 0; i < fieldIds.length; i++) {
      // Every id returned by getFields() must exist in the metadata, or field is null here.
      FieldProperties field = getMetadata().getField(fieldIds[i]);
      fieldCodes[i] = field.getCode();
    }

    if (LOG.bePath()) {
      LOG.exiting("getFieldCodes", ArrayLogFormatter.toString(fieldCodes));
    }

    return fieldCodes;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getFieldValue(com.sap.mdm.ids.FieldId)
   */
  public MdmValue getFieldValue(FieldId fieldId)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getFieldValue", fieldId);
    }

    // Look up field value in base class.
    MdmValue result = super.getFieldValue(fieldId);

    // Add the caption (display string) to the values of type
    // QualifiedLookupValue
    if (result instanceof QualifiedLookupValue) {
      // A qualified lookup value is only expected on a lookup field, so the cast depends on that.
      // The value is wrapped with the schema of the table the field points to, which the wrapper
      // uses to build its caption.
      LookupFieldProperties field = (LookupFieldProperties) this.getMetadata().getField(fieldId);
      TableId referencedTblId = field.getLookupTableId();
      TableSchema referencedTblSchema = getRepositorySchema().getTableSchema(referencedTblId);
      // From here on, callers receive the wrapper rather than the base value, for this overload
      // and for the code-based overload that delegates to it.
      result = new QualifiedLookupValueEx((QualifiedLookupValue) result, referencedTblSchema);
    }

    if (LOG.bePath()) {
      LOG.exiting("getFieldValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getFieldValue(java.lang.String)
   */
  public MdmValue getFieldValue(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getFieldValue", fieldCode);
    }

    // Get field properties.
    FieldProperties field = getMetadata().getField(fieldCode);

    // Get the MDM value.
    MdmValue result = getFieldValue(field.getId());

    if (LOG.bePath()) {
      LOG.exiting("getFieldValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#setFieldValue(java.lang.String,
   * com.sap.mdm.valuetypes.MdmValue)
   */
  public void setFieldValue(String fieldCode, MdmValue value)
    throws IllegalArgumentException, MdmValueTypeException {
    if (LOG.bePath()) {
      LOG.entering("setFieldValue", new Object[] { fieldCode, value });
    }

    // Get field properties.
    FieldProperties field = getMetadata().getField(fieldCode);
    // getField() throws IllegalArgumentException for a code not in the table metadata, and that
    // exception reaches the caller unchanged.
    final FieldId fieldId = field.getId();

    // Set the field's value
    setFieldValue(fieldId, value);

    if (LOG.bePath()) {
      LOG.exiting("setFieldValue");
    }
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getMultiregionFieldValue(java.lang.String)
   */
  public MultiregionValue getMultiregionFieldValue(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getMultiregionFieldValue", fieldCode);
    }

    // Get field properties.
    FieldProperties field = getMetadata().getField(fieldCode);
    // Resolving the code first means an unknown code fails the same way as in the other code-based
    // accessors.
    final FieldId fieldId = field.getId();

    // Get the MDM value.
    MultiregionValue result = getMultiregionFieldValue(fieldId);

    if (LOG.bePath()) {
      LOG.exiting("getMultiregionFieldValue", result);
    }

    return result;
  }

  /**
   * Gets records referenced by a lookup field.
   * 
   * @param fieldCode Specifies the field code of the lookup field.
   * 
   * @return A list of Record objects referenced by the lookup field identified
   *         by fieldCode, or null when no records are available.
   * 
   * @throws IllegalArgumentException when the field code cannot be resolved.
   */
  public RecordEx[] findLookupRecords(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("findLookupRecords", fieldCode);
    }

    // Get field properties
    FieldProperties field = getMetadata().getField(fieldCode);
    final FieldId fieldId = field.getId();

    // Find the requested records.
    Record[] foundRecords = findLookupRecords(fieldId);
    // A null from the base class is passed through as null rather than as an empty array, so
    // callers can tell "not available" apart from "none found".
    if (foundRecords == null) {
      if (LOG.bePath()) {
        LOG.exiting("findLookupRecords", "null");
      }

      return null;
    }

    // Allocate returned array.
    RecordEx[] cookedRecords = new RecordEx[foundRecords.length];

    // Loop, populate and convert.
    for (int i = 0; i < cookedRecords.length; i++) {
      // Found records that are not yet RecordEx instances are wrapped with this session context;
      // the array itself is not shared with the base result.
      cookedRecords[i] = (foundRecords[i] instanceof RecordEx) ? (RecordEx) foundRecords[i]
        : new RecordExImpl(foundRecords[i], getSessionCtx());
    }

    if (LOG.bePath()) {
      LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(cookedRecords));
    }

    return cookedRecords;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getLookupDisplayValue(java.lang.String)
   */
  public String getLookupDisplayValue(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getLookupDisplayValue", fieldCode);
    }

    // Get field properties
    FieldProperties field = getMetadata().getField(fieldCode);
    // The lookup only translates the code; display logic stays in the id-based base method.
    final FieldId fieldId = field.getId();

    // Use base class implementation.
    String result = getLookupDisplayValue(fieldId);

    if (LOG.bePath()) {
      LOG.exiting("getLookupDisplayValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getTupleDisplayValue(java.lang.String)
   */
  public String getTupleDisplayValue(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getTupleDisplayValue", fieldCode);
    }

    // Get field properties
    FieldProperties field = getMetadata().getField(fieldCode);
    // Translates the code to an id and defers to the base method, so unknown codes throw from
    // getField().
    final FieldId fieldId = field.getId();

    // Use base class implementation.
    String result = getTupleDisplayValue(fieldId);

    if (LOG.bePath()) {
      LOG.exiting("getTupleDisplayValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#isTaxonomyField(java.lang.String)
   */
  public boolean isTaxonomyField(String fieldCode) {
    if (LOG.bePath()) {
      LOG.entering("isTaxonomyField", fieldCode);
    }

    // An unknown code is logged and answered with false instead of propagating the
    // IllegalArgumentException that getField() throws.
    FieldId fieldId = null;
    try {
      // Get field properties.
      FieldProperties field = getMetadata().getField(fieldCode);
      fieldId = field.getId();
    }
    catch (IllegalArgumentException iae) {
      String message = MessageResolver.getLogMessage("APLI_LOG_FldCodeNotFound", fieldCode);
      LOG.warning(message, iae);
    }

    if (fieldId == null) {
      if (LOG.bePath()) {
        LOG.exiting("isTaxonomyField", new Boolean(false));
      }

      return false;
    }

    // Use base class implementation.
    boolean result = isTaxonomyField(fieldId);

    if (LOG.bePath()) {
      LOG.exiting("isTaxonomyField", new Boolean(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#isQualifiedField(java.lang.String)
   */
  public boolean isQualifiedField(String fieldCode) {
    if (LOG.bePath()) {
      LOG.entering("isQualifiedField", fieldCode);
    }

    // Same rule as isTaxonomyField: an unresolvable code yields false after a warning.
    FieldId fieldId = null;

    try {
      // Get field properties.
      FieldProperties field = getMetadata().getField(fieldCode);
      fieldId = field.getId();
    }
    catch (IllegalArgumentException iae) {
      String message = MessageResolver.getLogMessage("APLI_LOG_FldCodeNotFound", fieldCode);
      LOG.warning(message, iae);
    }

    if (fieldId == null) {
      if (LOG.bePath()) {
        LOG.exiting("isQualifiedField", new Boolean(false));
      }

      return false;
    }

    // Use base class implementation.
    boolean result = isQualifiedField((FieldId) fieldId);

    if (LOG.bePath()) {
      LOG.exiting("isQualifiedField", new Boolean(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#containsField(java.lang.String)
   */
  public boolean containsField(String fieldCode) {
    if (LOG.bePath()) {
      LOG.entering("containsField", fieldCode);
    }

    // Here an unknown code is only logged at debug level, because asking whether a field exists is
    // an expected use for absent codes.
    FieldId fieldId = null;

    try {
      FieldProperties field = getMetadata().getField(fieldCode);
      fieldId = field.getId();
    }
    catch (IllegalArgumentException iae) {
      String message = MessageResolver.getLogMessage("APLI_LOG_FldCodeNotFound", fieldCode);
      LOG.debug(message, iae);
    }

    if (fieldId == null) {
      if (LOG.bePath()) {
        LOG.exiting("containsField", new Boolean(false));
      }

      return false;
    }

    boolean result = containsField((FieldId) fieldId);

    if (LOG.bePath()) {
      LOG.exiting("containsField", new Boolean(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeCodes(java.lang.String)
   */
  public String[] getAttributeCodes(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeCodes", fieldCode);
    }

    // Get properties of the taxonomy field associated with the specified code.
    LookupFieldProperties taxonomyField = getTaxomonyField(fieldCode);

    // Get attribute identifiers.
    AttributeSchema attrSchema = getAttributeSchema();
    // Attribute ids are taken for the field with this code, but their codes are resolved against
    // the lookup table of that taxonomy field. For example, attribute ids 3 and 7 become the codes
    // defined for ids 3 and 7 in that table.
    AttributeId[] attributeIds = getAttributes(getMetadata().getFieldId(fieldCode));
    String[] attributeCodes = new String[attributeIds.length];

    for (int i = 0; i < attributeIds.length; i++) {
      attributeCodes[i] = attrSchema.getAttributeCode(taxonomyField.getLookupTableId(), attributeIds[i]);
    }

    if (LOG.bePath()) {
      LOG.exiting("getAttributeCodes", ArrayLogFormatter.toString(attributeCodes));
    }

    return attributeCodes;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeValue(com.sap.mdm.ids.FieldId,
   * com.sap.mdm.ids.AttributeId)
   */
  public MdmValue getAttributeValue(FieldId taxonomyFieldId,
    AttributeId attributeId) throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeValue", new Object[] { taxonomyFieldId, attributeId });
    }

    // Look up attribute value in base class.
    MdmValue result = super.getAttributeValue(taxonomyFieldId, attributeId);

    // Enrich the value.
    if (!result.isNull() && result.isMultivalue()) // Multi Value
    {
      MultiValue multiValue = (MultiValue) result;
      MdmValue[] values = multiValue.getValues();

      // The type of the first element decides for the whole array. If it is a text attribute
      // value, every element is cast and converted, so the values must all be of that type.
      // Multivalues of any other type are returned unchanged.
      if (values[0] instanceof TextAttributeValue) {
        // Loop on the array of values and enrich the elements by the
        // referenced table identifier and attribute identifier.
        MdmValue[] extValues = new MdmValue[values.length];

        for (int i = 0; i < values.length; i++) {
          // Each converted element carries the lookup table of the taxonomy field and the
          // attribute id, so it can resolve its text on its own later.
          extValues[i] = convertFrom((TextAttributeValue) values[i], taxonomyFieldId, attributeId);
        }

        // Assign the new array of values to the field.
        result = new MultiValue(extValues);
      }
    }
    else if (result instanceof TextAttributeValue) {
      // Convert the value.
      result = convertFrom((TextAttributeValue) result, taxonomyFieldId, attributeId);
    }

    if (LOG.bePath()) {
      LOG.exiting("getAttributeValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeValue(java.lang.String,
   * java.lang.String)
   */
  public MdmValue getAttributeValue(String taxonomyFieldCode, String attrCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeValue", new Object[] { taxonomyFieldCode, attrCode });
    }

    // Get field properties.
    LookupFieldProperties taxonomyField = getTaxomonyField(taxonomyFieldCode);

    // Get the attribute identifier from the AttributeSchema interface.
    AttributeId attributeId = getAttributeSchema().getAttributeId(taxonomyField.getLookupTableId(),
      attrCode);

    // Get the attribute value.
    MdmValue result = getAttributeValue(taxonomyField.getId(), attributeId);

    if (LOG.bePath()) {
      LOG.exiting("getAttributeValue", result);
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#setAttributeValue(java.lang.String,
   * java.lang.String, com.sap.mdm.valuetypes.MdmValue)
   */
  public void setAttributeValue(String taxonomyFieldCode, String attrCode,
    MdmValue value) throws IllegalArgumentException, MdmValueTypeException {
    if (LOG.bePath()) {
      LOG.entering("setAttributeValue", new Object[] { taxonomyFieldCode, attrCode,
          value });
    }

    // Get field properties.
    LookupFieldProperties taxonomyField = getTaxomonyField(taxonomyFieldCode);

    // Get the attribute identifier from the AttributeSchema interface.
    AttributeId attributeId = getAttributeSchema().getAttributeId(taxonomyField.getLookupTableId(),
      attrCode);

    // Set the attribute value.
    setAttributeValue(taxonomyField.getId(), attributeId, value);

    if (LOG.bePath()) {
      LOG.exiting("setAttributeValue");
    }
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#containsAttribute(java.lang.String,
   * java.lang.String)
   */
  public boolean containsAttribute(String taxonomyFieldCode, String attrCode) {
    if (LOG.bePath()) {
      LOG.entering("containsAttribute", new Object[] { taxonomyFieldCode, attrCode });
    }

    // Always throws, whatever the arguments. The exit trace is never written.
    throw new MdmRuntimeException("APII_MSG_MethodNotImplmented");
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getFieldDisplayValue(com.sap.mdm.ids.FieldId)
   */
  public String[] getFieldDisplayValue(FieldId fieldId)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getFieldDisplayValue", fieldId);
    }

    // Get field metadata.
    FieldProperties field = getMetadata().getField(fieldId);

    String[] result = null;

    // Plain lookups are shown as the display values of the referenced records, one string per
    // record. Qualified lookups and qualifiers go to the formatter instead, using the default
    // region.
    if (field.isLookup() && !field.isQualified() && !field.isQualifier()) {
      // Get records from base class.
      Record[] foundRecords = super.findLookupRecords(fieldId);

      if (foundRecords == null) {
        // The base class returns null when the referenced records are not loaded. This placeholder
        // is shown instead of an empty array, which would mean no records.
        result = new String[] { "[not loaded]" };
      }
      else {
        result = new String[foundRecords.length];

        for (int i = 0; i < foundRecords.length; i++) {
          result[i] = foundRecords[i].getDisplayValue();
        }
      }
    }
    else {
      // Use utility to format the field value.
      result = MdmValueFormatter.formatFieldValue(field, getFieldValue(fieldId),
        getRepositorySchema().getRegion(getDefaultRegionCode()), getDimensionManager());
    }

    if (LOG.bePath()) {
      LOG.exiting("getFieldDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getFieldDisplayValue(java.lang.String)
   */
  public String[] getFieldDisplayValue(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getFieldDisplayValue", fieldCode);
    }

    // Get field properties.
    FieldProperties field = getMetadata().getField(fieldCode);
    // Delegates to the id overload, so the lookup and placeholder rules there apply here too.
    String[] result = getFieldDisplayValue(field.getId());

    if (LOG.bePath()) {
      LOG.exiting("getFieldDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeDisplayValue(com.sap.mdm.ids.FieldId,
   * com.sap.mdm.ids.AttributeId)
   */
  public String[] getAttributeDisplayValue(FieldId taxonomyFieldId,
    AttributeId attributeId) throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeDisplayValue", new Object[] { taxonomyFieldId, attributeId });
    }

    // Make sure the field is a taxonomy field.
    getTaxonomyField(taxonomyFieldId);

    // Get field properties
    LookupFieldProperties taxonomyField = (LookupFieldProperties) getMetadata().getField(taxonomyFieldId);

    // Get the attribute schema.
    AttributeProperties attrProperties = getAttributeSchema().getAttribute(taxonomyField.getLookupTableId(),
      attributeId);

    // Use utility to get the attribute display value.
    String[] result = MdmValueFormatter.formatAttributeValue(attrProperties,
      getAttributeValue(taxonomyFieldId, attributeId),
      getRepositorySchema().getRegion(getDefaultRegionCode()), getDimensionManager());

    if (LOG.bePath()) {
      LOG.exiting("getAttributeDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeDisplayValue(java.lang.String,
   * java.lang.String)
   */
  public String[] getAttributeDisplayValue(String taxonomyFieldCode,
    String attributeCode) throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeDisplayValue", new Object[] { taxonomyFieldCode,
          attributeCode });
    }

    // Get field properties.
    LookupFieldProperties taxonomyField = getTaxomonyField(taxonomyFieldCode);

    // Get the attribute identifier from the AttributeSchema interface.
    AttributeId attributeId = getAttributeSchema().getAttributeId(taxonomyField.getLookupTableId(),
      attributeCode);

    // Get the display value.
    String[] result = getAttributeDisplayValue(taxonomyField.getId(), attributeId);

    if (LOG.bePath()) {
      LOG.exiting("getAttributeDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.internal.data.RecordImpl#clone()
   */
  public Object clone() {
    if (LOG.bePath()) {
      LOG.entering("clone");
    }

    // Get a clone from the base class and
    // convert it to an instance of this class

    Record clone = (Record) super.clone();
    // The base clone is wrapped through the constructor, so the copy shares this session context
    // and only refetches metadata if the base clone lacks it. The lazily cached repository schema,
    // attribute schema and dimension manager are not copied; the clone loads them again on first
    // use.
    RecordExImpl fullClone = new RecordExImpl(clone, getSessionCtx());

    if (LOG.bePath()) {
      LOG.exiting("clone", fullClone);
    }

    return fullClone;
  }

  /*
   * (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  public String toString() {
    if (LOG.bePath()) {
      LOG.entering("toString");
    }

    // Get the record ID.
    RecordId rid = getId();
    // The id may be null, for example on a record that has not been stored yet, so a marker is
    // printed instead.
    String strId = (rid == null) ? "[null]" : rid.toString();

    // Get the field identifiers and codes.
    FieldId[] fids = getFields();
    String[] fieldCodes = getFieldCodes();

    // Create the field values collection.
    Map map = new LinkedHashMap();
    // fids and fieldCodes line up by index, because getFieldCodes() walks getFields() in the same
    // order. The LinkedHashMap keeps that order in the output.
    for (int i = 0; i < fieldCodes.length; i++) {
      FieldData fieldData = getFieldData(fids[i]);
      map.put(fieldCodes[i], fieldData);
    }

    // Format the string for log printing.
    StringBuffer buf = new StringBuffer(50);
    buf.append("Record").append("{ID=").append(strId).append(" ").append("Fields=")
       .append(map).append("}");

    String result = buf.toString();

    if (LOG.bePath()) {
      LOG.exiting("toString", result);
    }

    return result;
  }

  // ///////////////////////////////////////////////////////////////////////////////
  // private methods
  // ///////////////////////////////////////////////////////////////////////////////

  /**
   * Gets the lookup field properties for the specified fieldCode.
   * 
   * @param fieldCode
   * 
   * @return The lookup field properties of the field with the specified code.
   * 
   * @throws IllegalArgumentException when the field with the specified code is
   *           not a lookup field of this record.
   */
  private LookupFieldProperties getTaxomonyField(String fieldCode)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getTaxomonyField", fieldCode);
    }

    // Get the field properties
    // from the current field metadata.
    FieldProperties field = getMetadata().getField(fieldCode);

    // Only the lookup type is checked here. Any lookup field passes, and the caller gets a typed
    // handle to its lookup table id.
    if (!(field instanceof LookupFieldProperties)) {
      Object[] msgParams = { fieldCode, getId() };
      throw new MdmIllegalArgumentException("APII_MSG_FldCodeIsNotTaxOfRec", msgParams);
    }

    if (LOG.bePath()) {
      LOG.exiting("getTaxomonyField", (LookupFieldProperties) field);
    }

    return (LookupFieldProperties) field;
  }

  /**
   * Converts an instance of the TextAttributeValue interface to an instance of
   * the TextAttributeValueEx interface.
   * 
   * @param value Specifies the value of type TextAttributeValue to convert.
   * @param taxonomyFieldId Specifies the field identifier of the taxonomy field
   *          from which to get the value.
   * @param attrId Specifies the attribute identifier to set to the value.
   * 
   * @return An instance of type TextAttributeValueEx with the same information
   *         as the specified value.
   */
  private TextAttributeValueEx convertFrom(TextAttributeValue value,
    FieldId taxonomyFieldId, AttributeId attrId) {
    if (LOG.bePath()) {
      LOG.entering("convertFrom", new Object[] { value, taxonomyFieldId, attrId });
    }

    // Get field metadata.
    FieldProperties field = getMetadata().getField(taxonomyFieldId);
    // The field id must belong to a lookup field, or this cast fails. Callers pass the taxonomy
    // field they read the value from.
    TableId referencedTblId = ((LookupFieldProperties) field).getLookupTableId();

    TextAttributeValueEx textValueEx = new TextAttributeValueEx(value.getId(),
      referencedTblId, attrId, this._sessionCtx);

    if (LOG.bePath()) {
      LOG.exiting("convertFrom", textValueEx);
    }

    return textValueEx;
  }

  /**
   * Gets the main schema instance of the current repository.
   * 
   * @return An instance of the main schema instance of the current repository.
   */
  private RepositorySchemaEx getRepositorySchema() {
    if (LOG.bePath()) {
      LOG.entering("getRepositorySchema");
    }

    // Fetched once per instance for this session context, then reused by all schema lookups.
    if (this._repositorySchema == null) {
      this._repositorySchema = MetadataManager.getInstance().getRepositorySchema(getSessionCtx());
    }

    if (LOG.bePath()) {
      LOG.exiting("getRepositorySchema", this._repositorySchema);
    }

    return this._repositorySchema;
  }

  /**
   * Get the attribute schema.
   * 
   * @return The attribute schema.
   */
  private AttributeSchema getAttributeSchema() {
    if (LOG.bePath()) {
      LOG.entering("getAttributeSchema");
    }

    // Cached per instance like the repository schema; it is used to map attribute codes to ids and
    // back.
    if (_attrSchema == null) {
      _attrSchema = MetadataManager.getInstance().getAttributeSchema(this.getSessionCtx());
    }

    if (LOG.bePath()) {
      LOG.exiting("getAttributeSchema", _attrSchema);
    }

    return _attrSchema;
  }

  /**
   * Get the dimension manager that responsible for localized formatting of MDM
   * values.
   * 
   * @return A dimensions manager object.
   */
  private DimensionsManager getDimensionManager() {
    if (LOG.bePath()) {
      LOG.entering("getDimensionManager");
    }

    // Cached per instance and handed to the formatter for localized display of dimension values.
    if (this._dimensionManager == null) {
      this._dimensionManager = MetadataManager.getInstance().getRepositoryDimensions(getSessionCtx());
    }

    if (LOG.bePath()) {
      LOG.exiting("getDimensionManager", _dimensionManager);
    }

    return this._dimensionManager;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeDisplayValue(com.sap.mdm.ids.FieldId,
   * com.sap.mdm.ids.AttributeId, int)
   */
  public String[] getAttributeDisplayValue(FieldId taxonomyFieldId,
    AttributeId attributeId, int maxLengthOfValue)
    throws IllegalArgumentException {
    // Unlike the two-argument overload, this one formats with the inheritance chain of the default
    // region and limits each value to maxLengthOfValue.
    if (LOG.bePath()) {
      LOG.entering("getAttributeDisplayValue",
        new Object[] { taxonomyFieldId, attributeId, new Integer(maxLengthOfValue) });
    }

    // Make sure the field is a taxonomy field.
    getTaxonomyField(taxonomyFieldId);

    // Get field properties
    LookupFieldProperties taxonomyField = (LookupFieldProperties) getMetadata().getField(taxonomyFieldId);

    // Get the attribute schema.
    AttributeProperties attrProperties = getAttributeSchema().getAttribute(taxonomyField.getLookupTableId(),
      attributeId);

    // Get the MDM value.
    MdmValue value = getAttributeValue(taxonomyFieldId, attributeId);

    // Get the region instance.
    RegionProperties region = getRepositorySchema().getRegion(getDefaultRegionCode());

    // Use utility to format the attribute value.
    String[] result = MdmValueFormatter.formatAttributeValue(attrProperties, value,
      getRepositorySchema().getRepositoryRegionInheritance(region.getRegionCode()),
      maxLengthOfValue, getDimensionManager());

    if (LOG.bePath()) {
      LOG.exiting("getAttributeDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see com.sap.mdm.extension.data.RecordEx#getAttributeDisplayValue(java.lang.String,
   * java.lang.String, int)
   */
  public String[] getAttributeDisplayValue(String taxonomyFieldCode,
    String attributeCode, int maxLengthOfValue)
    throws IllegalArgumentException {
    if (LOG.bePath()) {
      LOG.entering("getAttributeDisplayValue",
        new Object[] { taxonomyFieldCode, attributeCode, new Integer(maxLengthOfValue) });
    }

    // Get field properties.
    LookupFieldProperties taxonomyField = getTaxomonyField(taxonomyFieldCode);

    // Get the attribute identifier from the AttributeSchema interface.
    AttributeId attributeId = getAttributeSchema().getAttributeId(taxonomyField.getLookupTableId(),
      attributeCode);

    // Get the display value.
    String[] result = getAttributeDisplayValue(taxonomyField.getId(), attributeId,
      maxLengthOfValue);

    if (LOG.bePath()) {
      LOG.exiting("getAttributeDisplayValue", ArrayLogFormatter.toString(result));
    }

    return result;
  }
}

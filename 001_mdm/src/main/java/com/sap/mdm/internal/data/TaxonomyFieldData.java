package com.sap.mdm.internal.data;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.protocol.attributevalues.AttributeData;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.MultiNumericAttributeValue;
import com.sap.mdm.internal.protocol.attributevalues.NumericAttributeValue;
import com.sap.mdm.internal.protocol.taxonomy.CatAttrData;
import com.sap.mdm.internal.valuetypes.TypeUtils;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.valuetypes.CoupledMeasurementValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MeasurementValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.TextAttributeValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The TaxonomyFieldData class extends the FieldData class and adds support for taxonomy fields.
 */
public class TaxonomyFieldData extends FieldData implements Cloneable
{
  private static final MdmLogger LOG = MdmLogger.getLogger(TaxonomyFieldData.class);

  /** Map<AttributeId, MdmValue> */
  private Map _attributes = null;

  private boolean _isAttributesPopulated = false;

  /** Set<AttributeId> */
  private Set _modifiedAttributes = null;
  
  private List _attrProps = null;

  /**
   * Creates a new TaxonomyFieldData object and sets its field Id and value.
   *
   * @param fieldID
   *          the field id
   * @param fieldProps
   *          the field schema
   * @param fieldValue
   *          the field value
   */
  public TaxonomyFieldData(FieldId fieldID, FieldProperties fieldProps, MdmValue fieldValue)
  {
    // _attrProps stays null here, so getAttibuteProperties cannot be used on this object.
    super(fieldID, fieldProps, fieldValue);
    if(LOG.bePath()) LOG.entering("TaxonomyFieldData", new Object[] { fieldID, fieldProps, fieldValue });
    _attributes = new LinkedHashMap();
    _modifiedAttributes = new HashSet();
    if(LOG.bePath()) LOG.exiting("TaxonomyFieldData");
  }

  /**
   * Creates a new taxonomy field data object and sets its field Id and value.
   *
   * @param fieldID
   *          the field id
   * @param fieldProps
   *          the field schema
   * @param fieldValue
   *          the field value
   * @param attrProperties
   *          the attribute properties
   */
  public TaxonomyFieldData(FieldId fieldID, FieldProperties fieldProps, MdmValue fieldValue, List attrProperties)
  {
    super(fieldID, fieldProps, fieldValue);
    if(LOG.bePath())
      LOG.entering("TaxonomyFieldData", new Object[] { fieldID, fieldProps, fieldValue, attrProperties });
    _attributes = new LinkedHashMap();
    _modifiedAttributes = new HashSet();
    _attrProps = attrProperties;
    if(LOG.bePath()) LOG.exiting("TaxonomyFieldData");
  }
  
  /**
   * Creates an instance of a taxonomy field data from a generic FieldData object
   * Note: The attribute properties are not populated.
   *
   * @param data
   *          a field data object.
   */
  public TaxonomyFieldData(FieldData data)
  {
    // Only the id, properties and value are taken from data. Attribute values, modifications and
    // attribute properties start out empty or null.
    super(data.getFieldId(), data.getFieldProperties(), data.getFieldValue());
    if(LOG.bePath()) LOG.entering("TaxonomyFieldData", data);
    _attributes = new LinkedHashMap();
    _modifiedAttributes = new HashSet();
    if(LOG.bePath()) LOG.exiting("TaxonomyFieldData");
  }

  /**
   * Sets the field value and discards all attribute values and attribute modifications.
   *
   * @param fieldValue
   *          the field value to set.
   * @throws MdmValueTypeException
   *           Thrown when the value cannot be assigned to the field.
   */
  public void setFieldValue(MdmValue fieldValue) throws MdmValueTypeException
  {
    if(LOG.bePath()) LOG.entering("setFieldValue", fieldValue);

    super.setFieldValue(fieldValue);
    // The maps are replaced, not cleared. This drops all attribute values and pending
    // modifications for the new field value, while _attrProps is kept.
    _attributes = new LinkedHashMap();
    _modifiedAttributes = new HashSet();
    
    if(LOG.bePath()) LOG.exiting("setFieldValue");
  }
  
  /**
   * Returns the list of attributes' properties of this taxonomy field
   * @return list of attributes' properties
   */
  public List getAttributesProperties()
  {
    if(LOG.bePath()) LOG.entering("getAttributesProperties");
    if(LOG.bePath()) LOG.exiting("getAttributesProperties", _attrProps);

    return _attrProps;
  }

  /**
   * Gets a list of attributes ids that have values directly associated with them.
   *
   * @return the list of attribute ids
   */
  public AttributeId[] getAttributes()
  {
    if(LOG.bePath()) LOG.entering("getAttributes");
    if(LOG.bePath())
      LOG.exiting("getAttributes", ArrayLogFormatter.toString((AttributeId[]) _attributes.keySet().toArray(new AttributeId[_attributes.keySet().size()])));

    // Keys come back in first insertion order. Re-putting an existing id through setAttributeValue
    // or loadAttribute does not move it.
    return (AttributeId[]) _attributes.keySet().toArray(new AttributeId[_attributes.keySet().size()]);
  }

  /**
   * Checks if an attribute is directly associated with this category field
   *
   * @param attrId
   *          the attribute Id to check, if directly associated.
   * @return true, if found
   */
  public boolean containsAttibute(AttributeId attrId)
  {
    if(LOG.bePath()) LOG.entering("containsAttibute", attrId);

    // A key stored with a null value through loadAttribute still counts as contained, although
    // getAttributeValue throws for it.
    boolean bRes = _attributes.containsKey(attrId);

    if(LOG.bePath()) LOG.exiting("containsAttibute", new Boolean(bRes));
    return bRes;
  }

  /**
   * Returns the properties of an attribute for this category.
   *
   * @param attrId
   *          the attribute id to search for.
   * @return the attribute properties.
   */
  public AttributeProperties getAttibuteProperties(AttributeId attrId)
  {
    if(LOG.bePath()) LOG.entering("getAttibuteProperties", attrId);

    AttributeProperties res = null;

    // _attrProps is only set by the four-argument constructor and by clone, which passes it on.
    // Objects built any other way have no list to search here.
    for(int i = 0; i < _attrProps.size(); i++)
    {
      AttributeProperties props = (AttributeProperties) _attrProps.get(i);
      if(props.getType() == 1)
      {
        // A rated property matches on any shared rating bit. For example, a property rating of 3
        // (binary 011) matches an id rated 2, but not one rated 4. The first match in list order
        // wins.
        if((props.getId().getIdValue() == attrId.getIdValue()) && (props.getId().getRating() & attrId.getRating()) != 0)// matching text attribute found
        {
          res = props;
          break;
        }
      }
      else if(props.getId().getIdValue() == attrId.getIdValue())// matching attribute found
      {
        res = props;
        break;
      }
    }

    // Running out of properties without a match is reported as an illegal input, never as a null
    // result.
    if(res == null) throw new MdmIllegalArgumentException("APII_MSG_IllegalInputParam", new Object[] { attrId });

    if(LOG.bePath()) LOG.exiting("getAttibuteProperties", res);

    return res;
  }

  /**
   * Gets the value that an attribute is currently holding.
   *
   * @param attrId
   *          the attribute Id to return its value.
   * @return the attribute value.
   * @throws IllegalArgumentException
   *           Thrown if no value is held for the attribute.
   */
  public MdmValue getAttributeValue(AttributeId attrId) throws IllegalArgumentException
  {
    if(LOG.bePath()) LOG.entering("getAttributeValue", attrId);

    MdmValue res = (MdmValue) _attributes.get(attrId);

    if(res == null)
      throw new MdmIllegalArgumentException("APII_MSG_CannotGetAttrVal", new Object[] { attrId, this.getFieldId() });

    if(LOG.bePath()) LOG.exiting("getAttributeValue", res);

    return res;
  }

  /**
   * Sets the value of an attribute of this taxonomy field and marks the attribute as modified.
   *
   * @param attrId
   *          the internal attribute reference. A rating of -1 denotes an attribute without a rating.
   * @param newValue
   *          the attribute value to be assigned.
   * @throws IllegalArgumentException
   *           Thrown if the value object is null.
   * @throws MdmValueTypeException
   *           Thrown when current value is not null and incompatible with new value, or new value is not compatible with attribute type.
   */
  public void setAttributeValue(AttributeId attrId, MdmValue newValue) throws IllegalArgumentException,
      MdmValueTypeException
  {
    if(LOG.bePath()) LOG.entering("setAttributeValue", new Object[] { attrId, newValue });
    
    if(newValue == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "newValue");
    byte rating = attrId.getRating();
    int type = newValue.getType();
    // unrated attributes take text (13), coupled (9) or null (0) values; rated ones take type 8 or null
    if((((type != 8) && (type != 9) && (type != 13) && (type != 0))) ||
       ((rating == -1) && (type != 13) && (type != 9) && (type != 0)) ||
       ((rating != -1) && (type != 8) && (type != 0)))
      throw new MdmValueTypeException("APII_MSG_CannotAssignAttrVal", new Object[]{newValue, TypeUtils.Type2TypeName(type), attrId, this.getFieldId()});
    
    MdmValue curVal = (MdmValue) _attributes.get(attrId);
    if(curVal != null)
    {
      // An equal value returns before the id is recorded, so re-setting the current value never
      // marks the attribute modified.
      boolean val = curVal.equals(newValue);
      if(val)
      {
        if(LOG.bePath()) LOG.exiting("setAttributeValue");
        return; //DO nothing if both are equal.
      }
      
      // A null value on either side skips the type and multiplicity checks. An attribute can thus
      // be cleared and later given a value of a different type or multiplicity.
      if(!((newValue.getType() == 0 || curVal.getType() == 0)))
      {
        if((curVal.getType() != newValue.getType()))
          throw new MdmValueTypeException("APII_MSG_TypeMisAttribute", new Object[]{TypeUtils.Type2TypeName(newValue.getType()), attrId, TypeUtils.Type2TypeName(curVal.getType())});
        
        if(curVal.isMultivalue() != newValue.isMultivalue())
          throw new MdmValueTypeException("APII_MSG_CannotSetDataAttr", new Object[]{newValue.isMultivalue() ? "Multi-value" : "Single-value", attrId, curVal.isMultivalue() ? "Multi-value" : "Single-value"});
      }
    }
    _attributes.put(attrId, newValue);
    _modifiedAttributes.add(attrId);
    
    if(LOG.bePath()) LOG.exiting("setAttributeValue");
  }

  /**
   * Internal API; Not for general use. Loads an attribute with an attribute value.
   *
   * @param attrId
   *          the attribute Id to load.
   * @param value
   *          the attribute value to load.
   */
  public void loadAttribute(AttributeId attrId, MdmValue value)
  {
    if(LOG.bePath()) LOG.entering("loadAttribute", new Object[] { attrId, value });
    
    // Unlike setAttributeValue, this does no type checking and does not add the id to
    // _modifiedAttributes. A loaded value is therefore not sent by getProtoModifiedAttributes
    // unless modifyAll or setAttributeValue marks it later.
    _attributes.put(attrId, value);
    
    if(!_isAttributesPopulated)
    {
      _isAttributesPopulated = true;
    }

    if(LOG.bePath()) LOG.exiting("loadAttribute");
  }

  /**
   * Checks if attributes values associated with this field modified.
   *
   * @return true, if found.
   */
  public boolean isAttributesModified()
  {
    if(LOG.bePath()) LOG.entering("isAttributesModified");
    
    if(LOG.bePath()) LOG.exiting("isAttributesModified", new Boolean(!_modifiedAttributes.isEmpty()));

    return !_modifiedAttributes.isEmpty();
  }

  /**
   * Returns a list of directly modified attributes.
   *
   * @return the list of modified attributes.
   */
  public AttributeId[] getModifiedAttributes()
  {
    if(LOG.bePath()) LOG.entering("getModifiedAttributes");
    
    if(LOG.bePath())
      LOG.exiting("getModifiedAttributes", ArrayLogFormatter.toString((AttributeId[]) _modifiedAttributes
          .toArray(new AttributeId[_modifiedAttributes.size()])));

    // The set has no defined order, and the array is a fresh copy each call.
    return (AttributeId[]) _modifiedAttributes.toArray(new AttributeId[_modifiedAttributes.size()]);
  }

  public String toString()
  {
    if(LOG.bePath()) LOG.entering("toString");
    
    String attributeStr = "";
    // An empty attribute map prints as "null" inside the braces.
    if(_attributes.isEmpty())
    {
      attributeStr = "null";
    }
    else
    {
      StringBuffer sb = new StringBuffer();
      List keySet = new ArrayList(_attributes.keySet());
      Iterator keys = keySet.iterator();
      while(keys.hasNext())
      {
        Object key = keys.next();
        sb.append(key).append("=").append(((MdmValue) _attributes.get(key)).toString()).append(" ");
      }
      attributeStr = sb.toString();
    }
    String result = super.toString();
    result = new StringBuffer("<").append(result).append(" Attributes={").append(attributeStr).append("}>").toString();
    
    if(LOG.bePath()) LOG.exiting("toString", result);
    return result;
  }

  /**
   * Internal API; Not for general use.
   *
   * @return the modified attributes in protocol form
   */
  public CatAttrData getProtoModifiedAttributes()
  {
    if(LOG.bePath()) LOG.entering("getProtoModifiedAttributes");
    
    // Every modified id must still map to a non-null value, or getAttributeValue throws.
    // setAttributeValue never stores null, but a null passed to loadAttribute and then marked by
    // modifyAll would fail here.
    AttributeId[] modAttrIDs = this.getModifiedAttributes();
    // pack mdm vals for numeric and multinumeric into based on attributeids into protos
    // non-numeric vals pack into protos immediately
    Map dataMap = new LinkedHashMap();
    // dataMap keeps first-seen order, but modAttrIDs comes from a HashSet. The order of the
    // resulting AttributeData is therefore not defined.
    for(int i = 0; i < modAttrIDs.length; i++)
    {
      AttributeId modAttr = modAttrIDs[i];
      // Entries are keyed by the bare id value, without the rating. Rated ids such as (5, rating
      // 1) and (5, rating 2) both land in the one list under key 5, which is why the rated branch
      // appends rather than replaces.
      Integer intAttrID = new Integer(modAttr.getIdValue());
      MdmValue modVal = this.getAttributeValue(modAttr);
      int mdmType = modVal.getType();
      // text and coupled attributes carry no rating
      if(modAttr.getRating() == -1)
      {
        List modValList;
        if(modVal.isMultivalue())
        {
          modValList = new ArrayList(Arrays.asList(((MultiValue) modVal).getValues()));
        }
        else
        {
          modValList = new ArrayList(1);
          modValList.add(modVal);
        }
        int arraySize = modValList.size();
        // Each text value is sent as just the int id of its TextAttributeValue. Multi-values keep
        // the order returned by getValues().
        if(mdmType == 13)
        {
          // insert array of int ids into map
          int[] resultArray = new int[arraySize];
          for(int j = 0; j < arraySize; j++)
          {
            // cast from Mdm text Value into int
            TextAttributeValue mdmTextVal = (TextAttributeValue) modValList.get(j);
            resultArray[j] = mdmTextVal.getId().getIdValue();
          }
          dataMap.put(intAttrID, resultArray);
        }
        else if(mdmType == 9)
        {
          CoupledAttributeValue[] resultArray = new CoupledAttributeValue[arraySize];
          for(int j = 0; j < arraySize; j++)
          {
            // cast from coupledVal into Coupled attr value
            CoupledMeasurementValue mdmCoupledVal = (CoupledMeasurementValue) modValList.get(j);
            MeasurementValue mdmCoupledPriVal = mdmCoupledVal.getPrimaryValue();
            AttributeValue priValue = new AttributeValue(mdmCoupledPriVal.getMagnitude(), (byte) mdmCoupledPriVal
                .getUnitId().getByteValue());
            MeasurementValue mdmCoupledSecVal = mdmCoupledVal.getSecondaryValue();
            AttributeValue secValue = new AttributeValue(mdmCoupledSecVal.getMagnitude(), (byte) mdmCoupledSecVal
                .getUnitId().getByteValue());
            resultArray[j] = new CoupledAttributeValue(priValue, secValue);
          }
          dataMap.put(intAttrID, resultArray);
        }
        else if(mdmType == 0)
        {
          // This null entry matches none of the instanceof tests below, so its AttributeData
          // carries only the attribute id.
          dataMap.put(intAttrID, null);
        }
      }
      else
      {
        // numeric attribute with a rating
        List protoVals = (List) dataMap.get(intAttrID);
        if(protoVals == null)
        {
          protoVals = new ArrayList();
          dataMap.put(intAttrID, protoVals);
        }
        // A reset is sent as a multi-numeric value with zero entries. The branch below still runs
        // for the same null value; if it is single-valued, it also adds a NumericAttributeValue
        // with the reset flag.
        if(mdmType == 0) // set numeric with reset flag.
        {
          AttributeValue[] resVal = new AttributeValue[0];
          protoVals.add(new MultiNumericAttributeValue(modAttr.getRating(), 0, resVal));
        }
        if(modVal.isMultivalue())
        {
          // multinumeric
          MultiValue mdmMultiVal = (MultiValue) modVal;
          int valCount = mdmMultiVal.getValuesCount();
          AttributeValue[] protoMultiVals = new AttributeValue[valCount];
          for(int k = 0; k < valCount; k++)
          {
            // Every element of a rated multi-value must be a MeasurementValue, or the cast fails.
            // Unit ids are narrowed to a byte.
            MeasurementValue measValue = (MeasurementValue) mdmMultiVal.getValue(k);
            protoMultiVals[k] = new AttributeValue(measValue.getMagnitude(), (byte) measValue.getUnitId().getByteValue());
          }
          protoVals.add(new MultiNumericAttributeValue(modAttr.getRating(), 0, protoMultiVals));
        }
        else
        {
          // single numeric
          NumericAttributeValue numericVal = new NumericAttributeValue();
          numericVal.setRating(modAttr.getRating());
          if(modVal.isNull())
          {
            // set reset
            numericVal.setResetValue(true);
          }
          else
          {
            MeasurementValue measModVal = (MeasurementValue) modVal;
            // Both flags are set together because magnitude and unit are always sent as a pair for
            // a non-null single value.
            numericVal.setModifyValue(true);
            numericVal.setModifyUnits(true);
            numericVal.setValue(measModVal.getMagnitude());
            numericVal.setUnits(measModVal.getUnitId().getByteValue());
          }
          protoVals.add(numericVal);
        }
      }
    }

    // iterate over dataMap
    // create array of AttributeData and put into CatAttrData
    AttributeData[] resAttrData = new AttributeData[dataMap.keySet().size()];
    int i = 0;
    // i advances with the iterator, so resAttrData is filled densely in dataMap key order.
    for(Iterator iter = dataMap.keySet().iterator(); iter.hasNext(); i++)
    {
      Integer attrIdIntVal = (Integer) iter.next();
      Object attrVal = dataMap.get(attrIdIntVal);

      AttributeData retAttribData = new AttributeData();
      retAttribData.setAttrId(attrIdIntVal.intValue());

      // populate arrays of text attribute ids, single and multi-numeric values correctly
      if(attrVal instanceof int[])
      {
        retAttribData.setTextAttrValues((int[]) attrVal);
      }
      else if(attrVal instanceof CoupledAttributeValue[])
      {
        retAttribData.setCoupledAttrValues((CoupledAttributeValue[]) attrVal);
      }
      else if(attrVal instanceof List)
      {
        List protoAttrVals = (List) attrVal;
        List protoMNumericDataList = new ArrayList();
        List protoSNumericDataList = new ArrayList();
        for(Iterator iterator = protoAttrVals.iterator(); iterator.hasNext();)
        {
          // sort the proto values into single or multi numerics
          Object element = iterator.next();
          if(element instanceof MultiNumericAttributeValue)
          {
            // multi-num
            protoMNumericDataList.add(element);
          }
          else
          {
            // single-num
            protoSNumericDataList.add(element);
          }
        }

        // For rated attributes both arrays are always set, and either may be empty.
        retAttribData.setMultiNumericAttrValues((MultiNumericAttributeValue[]) protoMNumericDataList
            .toArray(new MultiNumericAttributeValue[protoMNumericDataList.size()]));
        retAttribData.setNumericAttrValues((NumericAttributeValue[]) protoSNumericDataList
            .toArray(new NumericAttributeValue[protoSNumericDataList.size()]));
      }
      resAttrData[i] = retAttribData;
    }

    if(LOG.bePath()) LOG.exiting("getProtoModifiedAttributes", new CatAttrData(this.getFieldId().getIdValue(), resAttrData));

    return new CatAttrData(this.getFieldId().getIdValue(), resAttrData);
  }

  /**
   * Clears the set of modified attributes.
   */
  public void refreshField()
  {
    if(LOG.bePath()) LOG.entering("refreshField");
    
    // Attribute values are kept; only the record of which ones changed is dropped.
    _modifiedAttributes.clear();
    
    if(LOG.bePath()) LOG.exiting("refreshField");
  }

  /**
   * Creates a clone of the taxonomy field data. The following objects are cloned if exist:
   * <p>
   * The field value, attribute value list
   *
   * @return A clone of this object
   */
  public Object clone()
  {
    if(LOG.bePath()) LOG.entering("clone");
    
    // The field value and every attribute value are cloned. The _attrProps list itself is handed
    // to the new object, so both share it.
    TaxonomyFieldData newFieldData = new TaxonomyFieldData(getFieldId(), getFieldProperties(), getFieldValue() == null ? null
        : (MdmValue) getFieldValue().clone(), _attrProps);

    for(Iterator iter = _attributes.keySet().iterator(); iter.hasNext();)
    {
      AttributeId key = (AttributeId) iter.next();
      MdmValue value = (MdmValue) _attributes.get(key);
      newFieldData._attributes.put(key, value == null ? null : value.clone());
    }

    // AttributeId keys are shared with the clone, not copied.
    for(Iterator iter = _modifiedAttributes.iterator(); iter.hasNext();)
    {
      AttributeId key = (AttributeId) iter.next();
      newFieldData._modifiedAttributes.add(key);
    }
    
    if(LOG.bePath()) LOG.exiting("clone", newFieldData);

    return newFieldData;
  }

  /**
   * Internal API; Not for general use
   *
   * Marks the field and all of its attributes as modified.
   */
  public void modifyAll()
  {
    if(LOG.bePath()) LOG.entering("modifyAll");
    
    super.modifyAll();
    // Every held attribute is marked, including ones that were only loaded. The next
    // getProtoModifiedAttributes call sends them all.
    for(Iterator iter = _attributes.keySet().iterator(); iter.hasNext();)
    {
      this._modifiedAttributes.add((AttributeId) iter.next());
    }
    
    if(LOG.bePath()) LOG.exiting("modifyAll");
  }

}

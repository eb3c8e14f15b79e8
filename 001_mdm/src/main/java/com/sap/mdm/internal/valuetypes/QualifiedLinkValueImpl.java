package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.Record;
import com.sap.mdm.data.RegionalLayer;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.internal.data.RecordImpl;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.fields.LookupFieldProperties;
import com.sap.mdm.valuetypes.LookupValue;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiValue;
import com.sap.mdm.valuetypes.MultiregionValue;
import com.sap.mdm.valuetypes.NullValue;
import com.sap.mdm.valuetypes.QualifiedLinkValue;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A lookup value extended with an optional link id, an ordered map of qualifier field ids to
 * values, and an optional backing qualified lookup record. Equality and hashing cover the lookup
 * part, the link id and the qualifiers, never the backing record.
 */
public class QualifiedLinkValueImpl extends LookupValue implements QualifiedLinkValue
{
   private static final MdmLogger LOG =
      MdmLogger.getLogger( QualifiedLinkValueImpl.class );

   private static final String DISPLAY_VALUE_DELIMITER = "; ";

   /**
    * the link's id, immutable
    */
   private QualifiedLinkId _linkId;

   /**
    * the Map<FieldId, MdmValue> of qualifiers - immutable
    */
   private Map _qualifiers;

   /**
    * the internal qualified lookup record backing this value, may be null if
    * not loaded
    */
   private RecordImpl _qualifiedLookupRecord = null;

   /**
    * constructor for use when client wants immutable link with qualifiers and
    * a link id
    *
    * @param  linkId       the id of the link that this qualified link belongs
    *                      to
    * @param  lookupId     the lookupId of the qualified lookup table
    * @param  qualifiers   map of field id, mdm value for qualifiers e.g.
    *                      locales - <locale, NULL> - for qualified lookup
    *
    * @throw java.lang.IllegalArgumentException if a qualifiers map is null
    *
    * @throw  java.lang.IllegalArgumentException if qualifiers map keys are not
    *         instances of FieldId if qualifiers map values are not instances of
    *         MdmValue
    */
   public QualifiedLinkValueImpl(
      QualifiedLinkId linkId,
      RecordId        lookupId,
      Map             qualifiers)
   {
      super(lookupId);

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", new Object[] {linkId, lookupId, qualifiers});

      if (lookupId == null)
         throw new MdmNullPointerException(
            "APII_MSG_InputParamMustNtBeNull", "lookupId");

      // we validate and copy it
      validateQualifiers(qualifiers);

      // set attributes and its immutable maps
      _linkId = linkId;
      // The LinkedHashMap copy keeps the caller's iteration order for getQualifierFields. Later
      // changes to the caller's map do not reach this value, but the MdmValue objects themselves
      // are shared.
      _qualifiers = new LinkedHashMap(qualifiers);

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * constructor for use when client wants immutable link with link id
    * and no qualifiers
    *
    * @param  linkId   the id of the link that this qualified link belongs to
    * @param  lookupId the lookupId of the qualified lookup table
    */
   public QualifiedLinkValueImpl(
      QualifiedLinkId linkId,
      RecordId        lookupId)
   {
      super(lookupId);

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", new Object[] {linkId, lookupId});

      if (lookupId == null)
         throw new MdmNullPointerException(
            "APII_MSG_InputParamMustNtBeNull", "lookupId");

      // set attributes and its immutable maps
      _linkId = linkId;
      _qualifiers = new LinkedHashMap();

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * constructor for use when client wants immutable link with no qualifiers
    * and no link id
    *
    * @param  lookupId the lookupId of the qualified lookup table
    */
   public QualifiedLinkValueImpl(RecordId lookupId)
   {
      super(lookupId);

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", lookupId);

      // set attributes and its immutable maps
      _linkId = null;
      _qualifiers = new LinkedHashMap();

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * constructor for use when client wants immutable link with qualifiers and
    * doesnt have a link id
    *
    * @param  lookupId     the lookupId of the qualified lookup table
    * @param  qualifiers   map of field id, mdm value for qualifiers e.g.
    *                      locales - <locale, NULL> - for qualified lookup
    *
    * @throw java.lang.IllegalArgumentException if a qualifiers map is null
    *
    * @throw  java.lang.IllegalArgumentException if qualifiers map keys are not
    *         instances of FieldId if qualifiers map values are not instances of
    *         MdmValue
    */
   public QualifiedLinkValueImpl(
      RecordId        lookupId,
      Map             qualifiers)
   {
      super(lookupId);

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", new Object[] {lookupId, qualifiers});

      _linkId = null;

      // we validate and copy the qualifiers
      validateQualifiers(qualifiers);

      // set attributes and its immutable maps
      _qualifiers = new LinkedHashMap(qualifiers);

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * copy ctor taking a qualifier link value and making it immutable
    *
    * @param  anotherQualifiedLinkValue the qualifier link value to copy
    */
   public QualifiedLinkValueImpl(QualifiedLinkValue anotherQualifiedLinkValue)
   {
      // Only the lookup id and the qualifiers are taken over. The link id is reset to null and the
      // backing record is not copied here.
      super( anotherQualifiedLinkValue.getLookupId() );

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", anotherQualifiedLinkValue);

      _linkId = null;
      _qualifiers = new LinkedHashMap();

      // cannot do a shallow copy but must do a deep copy of mdm values for
      // immutability
      FieldId[] qualifiers =
         anotherQualifiedLinkValue.getQualifierFields();

      // The values come from getQualifierValue. For this class that means clones of multi-region
      // and multi-values, and shared instances of the others.
      for (int i = 0; i < qualifiers.length; i++)
      {
         _qualifiers.put(
            qualifiers[i],
            anotherQualifiedLinkValue.getQualifierValue(qualifiers[i]));
      }

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * copy ctor taking a qualifier link value and a new link id making it
    * immutable
    *
    * @param  anotherQualifiedLinkValue the qualifier link value to copy
    * @param  linkId                    the new link id
    */
   public QualifiedLinkValueImpl(
      QualifiedLinkValue anotherQualifiedLinkValue,
      QualifiedLinkId    linkId)
   {
      // The other value's qualifiers are copied first. The backing record is then shared by
      // reference, and the cast requires it to be a RecordImpl or null.
      this(anotherQualifiedLinkValue);

      if (LOG.bePath()) LOG.entering("QualifiedLinkValueImpl", new Object[] {anotherQualifiedLinkValue, linkId});

      _linkId = linkId;

      // copy qualified lookup record (cannot do deep copy since internal
      // within record impl)
      _qualifiedLookupRecord =
         (RecordImpl) anotherQualifiedLinkValue.getQualifiedLookupRecord();

      if (LOG.bePath()) LOG.exiting("QualifiedLinkValueImpl");
   }

   /**
    * Returns the type of this value.
    *
    * @return  the type of this value
    */
   public int getType()
   {
      if (LOG.bePath()) LOG.entering("getType");

      if (LOG.bePath()) LOG.exiting("getType", new Integer(11));

      return 11;
   }

   /**
    * Returns the Qualified Link id for this Qualified Link value.
    *
    * @return  The Qualified Link id.
    */
   public QualifiedLinkId getLinkId()
   {
      if (LOG.bePath()) LOG.entering("getLinkId");

      if (LOG.bePath()) LOG.exiting("getLinkId", _linkId);

      return _linkId;
   }

   /**
    * Returns the list of qualifier fields ids owned by this value.
    *
    * @return  The qualifier fields ids for this value.
    */
   public FieldId[] getQualifierFields()
   {
      if (LOG.bePath()) LOG.entering("getQualifierFields");

      if (LOG.bePath()) LOG.exiting("getQualifierFields", ArrayLogFormatter.toString(
         (FieldId[]) _qualifiers.keySet().toArray(
               new FieldId[_qualifiers.keySet().size()])));

      // A fresh array is built on every call, so callers cannot alter the key set. Its order is
      // the insertion order of the qualifiers.
      return (FieldId[]) _qualifiers.keySet().toArray(
         new FieldId[_qualifiers.keySet().size()]);
   }

   /**
    * Returns the qualifier value for the given field value.
    *
    * @param  qualifierFieldId the qualifier field id for which to return its
    *                          attached value
    *
    * @return  the qualifier value for the given field value
    *
    * @throws  java.lang.IllegalArgumentException if the field id is not part
    *         of this value
    */
   public MdmValue getQualifierValue(FieldId qualifierFieldId)
      throws IllegalArgumentException
   {
      if (LOG.bePath()) LOG.entering("getQualifierValue", qualifierFieldId);

      // Null keys and null values are rejected by validateQualifiers. A key found here therefore
      // maps to a non-null value for maps passed to the constructors.
      if (!_qualifiers.containsKey(qualifierFieldId))
         throw new MdmIllegalArgumentException(
            "APII_MSG_NotQualifierField", qualifierFieldId);

      MdmValue qualifierValue = (MdmValue) _qualifiers.get(qualifierFieldId);

      // return mdm value by value to maintain read-only nature of record
      if (qualifierValue.isMultiregion())
      {
         if (LOG.bePath()) LOG.exiting("getQualifierValue", (MultiregionValue) ((MultiregionValue) qualifierValue).clone());

         return (MultiregionValue) ((MultiregionValue) qualifierValue).clone();
      }

      if (qualifierValue instanceof MultiValue)
      {
         if (LOG.bePath()) LOG.exiting("getQualifierValue", (MultiValue) ((MultiValue) qualifierValue).clone());

         return (MultiValue) ((MultiValue) qualifierValue).clone();
      }

      // immutable types reflect their images internally
      if (LOG.bePath()) LOG.exiting("getQualifierValue", qualifierValue);

      // Other value types are returned as the stored instance itself.
      return qualifierValue;
   }

   /**
    * Returns the underlying qualified lookup record, may be null if not loaded
    * yet
    *
    * @return  the underlying lookup record or null if not loaded
    */
   public Record getQualifiedLookupRecord()
   {
      if (LOG.bePath()) LOG.entering("getQualifiedLookupRecord");

      if (LOG.bePath()) LOG.exiting("getQualifiedLookupRecord", _qualifiedLookupRecord);

      return _qualifiedLookupRecord;
   }

   /**
    * returns the display values of the lookup records linked via the
    * specified lookup field, separated by "; ", or null if the lookup records
    * are not available
    *
    * @param  viaFieldId the id of the lookup field for which you want to
    *                    obtain the display values of the target lookup records
    *
    * @return  the display values of the linked lookup records
    *
    * @throw java.lang.IllegalArgumentException if the supplied field id does
    *         not belong to the table bound to this value or the field is not
    *         a lookup field
    */
   public String getLookupDisplayValue(FieldId viaFieldId)
      throws IllegalArgumentException
   {
      if (LOG.bePath()) LOG.entering("getLookupDisplayValue", viaFieldId);

      // Returns null when the records are unavailable and an empty string for a null qualifier.
      // For example, records showing "X" and "Y" give "X; Y".
      Record[] viaRecords = findLookupRecords(viaFieldId);
      if (viaRecords != null)
      {
         // now for each lookup record we want to return the display value
         StringBuffer lookupDisplayValue = new StringBuffer();
         for (int i = 0; i < viaRecords.length; i++)
         {
            lookupDisplayValue.append(viaRecords[i].getDisplayValue());

            // no delimiter after the last value
            if (i < viaRecords.length - 1)
               lookupDisplayValue.append(
                  DISPLAY_VALUE_DELIMITER);
         }

         if (LOG.bePath()) LOG.exiting("getLookupDisplayValue", lookupDisplayValue.toString());

         return lookupDisplayValue.toString();
      }

      if (LOG.bePath()) LOG.exiting("getLookupDisplayValue", "null");

      return null;
   }

   /**
    * returns an array of lookup records corresponding to the list of lookup
    * Ids that this qualified link holds if no reference information does not
    * exist, null is returned
    */
   public Record[] findLookupRecords(FieldId viaFieldId)
      throws IllegalArgumentException
   {
      if (LOG.bePath()) LOG.entering("findLookupRecords", viaFieldId);

      // check if qualified lookup record a.k.a cache is loaded
      if (_qualifiedLookupRecord == null)
      {
         if (LOG.bePath()) LOG.exiting("findLookupRecords", "null");

         return null;
      }

      // obtain the schema from the qualified cache impl
      TableSchema recordTableSchema = _qualifiedLookupRecord.getMetadata();

      // obtain the field properties
      FieldProperties fieldProperties =
         recordTableSchema.getField(viaFieldId);
      // The field must belong to the table of the qualified lookup record.
      if (fieldProperties == null)
      {
         Object[] arguments = new Object[]
         {
            viaFieldId, recordTableSchema.getTable().getId()
         };
         throw new MdmIllegalArgumentException(
            "APII_MSG_FieldNotbelongToTab", arguments);
      }

      // check that the field is a lookup field
      if (!(fieldProperties.isLookup()))
         throw new MdmIllegalArgumentException(
            "APII_MSG_FieldIsNotLookup",
            viaFieldId);

      // if not a qualifier the lookup delegate - simplest
      if (!fieldProperties.isQualifier())
      {
         Record[] lookupRecords =
            _qualifiedLookupRecord.findLookupRecords(viaFieldId);

         if (LOG.bePath()) LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(lookupRecords));

         return lookupRecords;
      }
      // otherwise examine the qualifier value to determine lookup ids
      else
      {
         // get the lookup table id before hand
         TableId targetTableId = ((LookupFieldProperties) (Object) fieldProperties).getLookupTableId();

         // first we need to get the specified field / qualifier value
         MdmValue fieldValue = getQualifierValue(viaFieldId);

         // A null qualifier gives an empty array rather than null, so callers can tell a link with
         // no target from a record that is not loaded.
         if (fieldValue.isNull())
         {
            RecordImpl[] result = new RecordImpl[0];

            if (LOG.bePath()) LOG.exiting("findLookupRecords", ArrayLogFormatter.toString(result));

            return result;
         }

         MdmValue[] lookupValues = null;
         if (fieldValue.isMultivalue())
         {
            MultiValue multiValue = (MultiValue) fieldValue;

            // obtain values contained within
            lookupValues = multiValue.getValues();
         }
         else
         {
            lookupValues = new MdmValue[] { fieldValue };
         }

         // get the record cache that contains records for this table
         RecordCache recordCache =
            _qualifiedLookupRecord.getRecordCache();

         // got lookup values now get the records from the cache which is at
         // our disposal
         Record[] lookupRecords = new Record[lookupValues.length];

         // whether the cache contained any of the lookups
         boolean foundAtLeastOne = false;
         int foundCount = 0;
         for (int i = 0; i < lookupValues.length; i++)
         {
            // get the id
            LookupValue value = (LookupValue) lookupValues[i];

            // construct the InternalRecordId from the lookup id and the
            // target lookup table id
            Record record =
               recordCache.getFromCache(
                  new InternalRecordId(value.getLookupId(), targetTableId));

            // records not in the cache are left out
            if (record != null)
            {
               if (!foundAtLeastOne)
               {
                  foundAtLeastOne = true;
               }

               // return a copy of the cached record
               lookupRecords[foundCount++] = (Record) record.clone();
            }
         }

         if (foundAtLeastOne && foundCount < lookupRecords.length)
         {
            Record[] cachedRecords = new Record[foundCount];
            System.arraycopy(lookupRecords, 0, cachedRecords, 0, foundCount);
            lookupRecords = cachedRecords;
         }

         // if found at least one lookup
         if (LOG.bePath()) LOG.exiting("findLookupRecords",
                  ArrayLogFormatter.toString((foundAtLeastOne)
                     ? lookupRecords: null));

         // Returns null when none of the targets are cached, the same answer as when the qualified
         // lookup record is not loaded.
         return (foundAtLeastOne) ? lookupRecords : null;
      }
   }

   /**
    * super.equals is checked first, then the exact class. Map equality ignores entry order, so
    * qualifiers inserted in a different order still compare equal. The backing record plays no
    * part.
    */
   public boolean equals(Object obj)
   {
      if (LOG.bePath()) LOG.entering("equals", obj);


      // check inheritance
      if (!super.equals(obj))
      {
         if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));

         return false;
      }

      // what type of object is it
      if (!(obj instanceof QualifiedLinkValueImpl))
      {
         if (LOG.bePath()) LOG.exiting("equals", new Boolean(false));

         return false;
      }

      QualifiedLinkValueImpl qualifiedLinkValue = (QualifiedLinkValueImpl) obj;

      // check link id - either null or both equal
      boolean linkIdEquals =
         ((_linkId == null && qualifiedLinkValue._linkId == null)
            || (_linkId != null && qualifiedLinkValue._linkId != null
               && _linkId.equals(qualifiedLinkValue._linkId)));

      if (LOG.bePath()) LOG.exiting("equals", new Boolean(linkIdEquals && qualifiedLinkValue._qualifiers.equals(_qualifiers)));


      // equals on those keys and values
      return linkIdEquals
         && qualifiedLinkValue._qualifiers.equals(_qualifiers);
   }

   /**
    * Built from the same three parts equals() uses, which keeps equal values hashing equally. The
    * sum may overflow and wrap, which is harmless for a hash.
    */
   public int hashCode()
   {
      if (LOG.bePath()) LOG.entering("hashCode");

      int linkHash = (_linkId == null) ? 0 : _linkId.hashCode();

      if (LOG.bePath()) LOG.exiting("hashCode", new Integer(super.hashCode() + linkHash + _qualifiers.hashCode()));

      return super.hashCode() + linkHash + _qualifiers.hashCode();
   }

   public String toString()
   {
      if (LOG.bePath()) LOG.entering("toString");

      // build from components
      String linkIdStr = "[Null]";
      // The placeholder keeps the output shape fixed when no link id is set.
      if (_linkId != null) linkIdStr = _linkId.toString();

      if (LOG.bePath()) LOG.exiting("toString",
         linkIdStr + ":" + super.toString() + " Qualifiers="
            + _qualifiers);

      return
         linkIdStr + ":" + super.toString() + " Qualifiers="
            + _qualifiers;
   }

   /**
    * utility method to validate the supplied qualifiers map
    *
    * @param  qualifiers the map of qualifiers to validate and assume correct
    *                    will iterate through the supplied map and check for the
    *                    correct types of key and values
    *
    * @throw java.lang.IllegalArgumentException if the qualifiers map is
    *        incorrect
    */
   private void validateQualifiers(Map qualifiers)
      throws IllegalArgumentException
   {
      if (LOG.bePath()) LOG.entering("validateQualifiers", qualifiers);


      if (qualifiers == null)
         throw new MdmIllegalArgumentException(
            "APII_MSG_ParameterCantBeEmpty", "qualifiers");

      // null instanceof FieldId and null instanceof MdmValue are both false, so null keys and null
      // values are rejected. An empty map passes.
      for (Iterator iter = qualifiers.keySet().iterator(); iter.hasNext();)
      {
         Object key = iter.next();
         if (!(key instanceof FieldId))
            throw new MdmIllegalArgumentException(
               "APII_MSG_KeysInstanceField", qualifiers);

         if (!(qualifiers.get(key) instanceof MdmValue))
            throw new MdmIllegalArgumentException(
               "APII_MSG_ValueInstanceMdmValue", qualifiers);
      }

      if (LOG.bePath()) LOG.exiting("validateQualifiers");

   }

   /**
    * Sets the qualified lookup record
    *
    * @param  qualifiedLookupRecord the qualified lookup record backing this value
    */
   public void setQualifiedLookupRecord(RecordImpl qualifiedLookupRecord)
   {
      if (LOG.bePath()) LOG.entering("setQualifiedLookupRecord", qualifiedLookupRecord);


      // Passing null makes the value unloaded again. No check ties the record to this value's
      // lookup id.
      _qualifiedLookupRecord = qualifiedLookupRecord;

      if (LOG.bePath()) LOG.exiting("setQualifiedLookupRecord");

   }

   /**
    * determines whether the qualified lookup record has been loaded
    *
    * @return  true if the qualified lookup record is available, false otherwise
    */
   public boolean isQualifiedLookupRecordLoaded()
   {
      if (LOG.bePath()) LOG.entering("isQualifiedLookupRecordLoaded");

      if (LOG.bePath()) LOG.exiting("isQualifiedLookupRecordLoaded", new Boolean(_qualifiedLookupRecord != null));

      return _qualifiedLookupRecord != null;
   }

   // Inherited From Comparable
   public int compareTo(MdmValue theObject)
      throws IllegalArgumentException, ClassCastException
   {
      if (LOG.bePath()) LOG.entering("compareTo", theObject);

      // A null argument fails on getType().
      MdmValue value = (MdmValue) theObject;

      // check that object is not null, hence return 1
      if (value.getType() == 0)
      {
         if (LOG.bePath()) LOG.exiting("compareTo", new Integer(1));

         return 1;
      }

      // otherwise assume the object is a qualified link
      QualifiedLinkValue qualifiedLinkValue = (QualifiedLinkValue) value;

      Record leftRecord = getQualifiedLookupRecord();
      Record rightRecord = qualifiedLinkValue.getQualifiedLookupRecord();

      // two qualified links may be compared by comparing the two qualified
      // lookup records. However the qualified lookup records are by design not
      // in sync with the qualifiers. Therefore the methodoly to ascertain
      // whether or not two qualified link values correspondt to different
      // qualified record is to check if the display field values differ. This
      // means that if the qualified link does not have a cached hollow record
      // the two qualified links are considered equal. Likewise if the display
      // fields are defined as qualifier field Ids just the qualifier fields are
      // checked.
      if ((leftRecord != null) && (rightRecord != null))
      {
         FieldId[] leftQualifierFields = getQualifierFields();
         List listLeftQualifierFields = Arrays.asList(leftQualifierFields);

         FieldId[] rightQualifierFields = qualifiedLinkValue.getQualifierFields();
         List listRightQualifierFields = Arrays.asList(rightQualifierFields);

         // The display fields come from this side's schema only. The other value is assumed to use
         // the same qualified lookup table.
         FieldId[] displayFields = _qualifiedLookupRecord.getMetadata().getDisplayFieldIds();

         // and the comparison methodology iterates through them
         for (int i = 0; i < displayFields.length; ++i)
         {
            FieldId displayFieldId = (FieldId) displayFields[i];
            MdmValue leftValue = null;
            MdmValue rightValue = null;

            // A display field held by both records is read from the records and takes precedence
            // over a qualifier of the same id. Only when neither record has it are the qualifiers
            // of both values used.
            if (leftRecord.containsField(displayFieldId) && rightRecord.containsField(displayFieldId))
            {
               leftValue = leftRecord.getFieldValue(displayFieldId);
               rightValue = rightRecord.getFieldValue(displayFieldId);
            }
            else if (listLeftQualifierFields.contains(displayFieldId) && listRightQualifierFields.contains(displayFieldId))
            {
               leftValue = getQualifierValue(displayFieldId);
               rightValue = qualifiedLinkValue.getQualifierValue(displayFieldId);
            }
            else
            {
               // A display field found in just one of the two records cannot be compared and
               // raises an exception. A field absent from both records that is not a common
               // qualifier is skipped.
               if (leftRecord.containsField(displayFieldId) || rightRecord.containsField(displayFieldId))
                  throw new MdmIllegalArgumentException("APII_MSG_CannotCompareQLinks",
                     new Object[] { this, qualifiedLinkValue } );
               else
                  continue;
            }

            // Lookup display fields are compared by their target records, and only when each side
            // resolves exactly one record from its cache. Otherwise this field decides nothing and
            // the loop moves on to the next display field.
            boolean areLookups = (leftValue.getType() == 10 && rightValue.getType() == 10);
            if (areLookups)
            {
               Record[] leftRecords = findLookupRecords(displayFieldId);
               Record[] rightRecords = qualifiedLinkValue.findLookupRecords(displayFieldId);

               // assume compare one display value of each qualified lookup
               boolean equal = ((leftRecords != null) && (rightRecords != null) && (leftRecords.length == 1) && (rightRecords.length == 1));
               if (equal && (((RecordImpl) leftRecords[0]).compareTo(rightRecords[0]) != 0))
               {
                  int compareTo = ((RecordImpl) leftRecords[0]).compareTo(rightRecords[0]);
                  if (LOG.bePath()) LOG.exiting("compareTo", new Integer(compareTo));

                  return compareTo;
               }
            }
            else if (leftValue.isMultiregion() || rightValue.isMultiregion())
            {
               // get default region of the left qualified lookup record
               String defaultRegionCode = leftRecord.getDefaultRegionCode();

               // if multiregion get value for the default region
               if (leftValue.isMultiregion())
                  leftValue = getDefaultRegionValue((MultiregionValue) leftValue, defaultRegionCode);

               if (rightValue.isMultiregion())
                  rightValue = getDefaultRegionValue((MultiregionValue)rightValue, defaultRegionCode);

               // Either side may be NullValue.NULL after the regional reduction.
               if (leftValue.compareTo(rightValue) != 0)
               {
                  int compareTo = leftValue.compareTo(rightValue);
                  if (LOG.bePath()) LOG.exiting("compareTo", new Integer(compareTo));

                  return compareTo;
               }
            }
            else
            {
               if (leftValue.compareTo(rightValue) != 0)
               {
                  int compareTo = leftValue.compareTo(rightValue);
                  if (LOG.bePath()) LOG.exiting("compareTo", new Integer(compareTo));
                  return compareTo;
               }
            }
         }

         if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));

         return 0;
      }

      if (LOG.bePath()) LOG.exiting("compareTo", new Integer(0));

      return 0;
   }

   /**
    * Returns the MDM value for the specified default region. If the region
    * does not exist it returns the value of the first region, and a null value
    * if the multi-region value is null.
    *
    * @param  value         The multi-region value.
    * @param  defaultRegion The default region.
    *
    * @return The MDM value for the specified default region.
    */
   private MdmValue getDefaultRegionValue(
      MultiregionValue value,
      String           defaultRegion)
   {
      if (LOG.bePath()) LOG.entering("getDefaultRegionValue", new Object[] {value, defaultRegion});

      MdmValue theValue = null;

      // A null multi-region value yields NullValue.NULL. If the default region is missing, the
      // first region code is used, which assumes a non-null value holds at least one region.
      if (value.isNull())
         theValue = NullValue.NULL;
      else
      {
         if (value.containsRegion(defaultRegion))
            theValue = (MdmValue) value.getValue(defaultRegion);
         else
            theValue = (MdmValue) value.getValue(value.getRegionCodes()[0]);
      }

      if (LOG.bePath()) LOG.exiting("getDefaultRegionValue", theValue);

      return theValue;
   }

   public String toString(FieldId qualifierFieldId)
   {
      if (LOG.bePath()) LOG.entering("toString", qualifierFieldId);

      // Uses the current regional layer without inheritance properties or a dimensions manager.
      String result = toString(qualifierFieldId, RegionalLayer.CURRENT, null, null);

      if (LOG.bePath()) LOG.exiting("toString", result);

      return result;
   }

   public String toString(FieldId qualifierFieldId, int regionalLayer,
      RegionInheritanceProperties regionInheritanceProperties,
      DimensionsManager dimensionsManager)
   {
      if (LOG.bePath()) LOG.entering("toString", new Object[] {qualifierFieldId, new Integer(regionalLayer), regionInheritanceProperties, dimensionsManager});

      // The field must be one of this value's qualifiers. The schema check follows.
      if (!_qualifiers.containsKey(qualifierFieldId))
         throw new MdmIllegalArgumentException("APII_MSG_NotQualifierField",
            qualifierFieldId);

      MdmValue mdmValue = (MdmValue) _qualifiers.get(qualifierFieldId);

      // Without the qualified lookup record there is no schema to format by, so the value gives
      // its own text.
      if (_qualifiedLookupRecord == null)
      {
         String text = (mdmValue == null) ? null : mdmValue.toString();
         if (LOG.bePath()) LOG.exiting("toString", text);
         return text;
      }

      // get table schema
      TableSchema recordTableSchema = _qualifiedLookupRecord.getMetadata();

      // get field properties
      FieldProperties fieldProperties =
         recordTableSchema.getField(qualifierFieldId);

      if (fieldProperties == null)
         throw new MdmIllegalArgumentException("APII_MSG_FieldNotbelongToTab",
            new Object[] { qualifierFieldId, recordTableSchema.getTable().getId() });

      String result = toString(fieldProperties, mdmValue, regionalLayer,
          regionInheritanceProperties, dimensionsManager);

      if (LOG.bePath()) LOG.exiting("toString", result);

      return result;
   }

   private String toString(FieldProperties fieldProperties, MdmValue mdmValue,
      int regionalLayer,
      RegionInheritanceProperties regionInheritanceProperties,
      DimensionsManager dimensionsManager)
   {
      if (LOG.bePath()) LOG.entering("toString", new Object[] {fieldProperties, mdmValue, new Integer(regionalLayer), regionInheritanceProperties, dimensionsManager});

      String result;

      // Lookup fields are shown through the display values of their linked records, so mdmValue is
      // not used. The result can be null when none of those records are cached.
      if (fieldProperties.isLookup())
      {
         result = getLookupDisplayValue(fieldProperties.getId());
      }
      else
      {
         // All other field types are formatted by the record's formatter from the stored qualifier
         // value.
         result = RecordImpl.toString(fieldProperties, mdmValue, regionalLayer,
            regionInheritanceProperties, dimensionsManager);
      }

      if (LOG.bePath()) LOG.exiting("toString", result);

      return result;
   }

}

package com.sap.mdm.data;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.ReverseLookupId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiregionValue;

/**
 * Represents a <code>Record</code> of a repository. A <code>Record</code> object is associated with a specific {@link com.sap.mdm.schema.TableSchema} and provides 
 * access to the values of the record.
 * 
 * @see com.sap.mdm.search.Search#getRecord(RecordId, FieldIdentifier[])
 * @see TupleSet
 * @see com.sap.mdm.search.Search#searchRecords(com.sap.mdm.search.Grouping,
 *      com.sap.mdm.schema.FieldIdentifier[],
 *      com.sap.mdm.search.MergedRecordFilterByRelationshipTypes,
 *      com.sap.mdm.session.SessionMode)
 * @see com.sap.mdm.search.Search#getRecord(TableId i_tid, RecordId i_rid, FieldIdentifier[] i_fields)
 * @see com.sap.mdm.search.Search#getHierarchyMember(RelationshipId i_rid, EntityIdentifier i_eid, RecordId i_sourceId, TableId i_sourceTid,
                                          FieldIdentifier[] i_fields)
 */
public interface Record extends RepositoryItem, java.lang.Cloneable
{

   /**
    * MatrixType contains constants that represent types of matrix in the repository.
    */
   public static interface MatrixType
   {
      /** Indicates the record is within non-matrix table */
      static final int ORDINARY = 0; 
      /** Indicates the record is within matrix master table */
      static final int MASTER = 1;    
      /** Indicates the record is within matrix variant table */
      static final int VARIANT = 2;  
   };

   /**
    * CheckoutStatus contains constants that represent status of matrix in the repository.
    */
   public static interface CheckoutStatus
   {
      /** Indicates the record's check out status  is undefined */
      static final int UNDEFINED = -1;

      /** Indicates the record is neither owned by the current session's user nor it is a member of one or more checked out variants */
      static final int NONE = 0;

      /** Identifies the original record prior to the creation of the variants grouping */
      static final int ORIGINAL = 1;

      /** Identifies the record as a member of the variants grouping */
      static final int MEMBER = 2;

      /**
       * Identifies the members of a checked-out set of variants grouping. Specifically, identifies the member variant that is the "owner"
       * of the checked-out record.
       */
      static final int OWNER = 3;
      
      /** Indicates this record is not checked out, but at least
      one of its variants is. */
      static final int NON_MEMBER = 4;      
   };


   /**
    * ModificationStatus contains constants that represent different states of a record (i.e., unmodified, modified, and new).
    */
   public static interface ModificationStatus
   {
      /** Indicates that there are no modifications since the data was last updated */
      static final int UNMODIFIED = 0; 
      /** Indicates that the data was modified since the data was last updated */
      static final int MODIFIED = 1; 
      /** Indicates that the data was created and it was not yet updated */
     static final int NEW = 2; 
   };

   /**
    * Returns the {@link com.sap.mdm.ids.RecordId} associated with this record.
    * 
    * @return the <code>RecordId</code> that this record represents.
    */
   RecordId getId();

   /**
    * Returns the {@link  com.sap.mdm.ids.TableId} associated with this record.
    * @return the <code>TableId</code> that this record represents.
    */
   com.sap.mdm.ids.TableId getTable();

   /**
    * Returns the version {@link  com.sap.mdm.ids.ChangeStamp} associated with this record.
    * 
    * @return the {@link  com.sap.mdm.ids.ChangeStamp} of this record.
    */
   int getChangeStamp();
   

   /**
   * Returns the {@link com.sap.mdm.schema.TableSchema TableSchema} of this record.
   *
   * @return the schema of this record
   */
   com.sap.mdm.schema.TableSchema getMetadata();

   /**
    * Returns the display value of this record. Concatenates in a string the values of the fields marked as part of the display value in the 
    * table schema, as returned by calling {@link TableSchema#getDisplayDefinition()} on the schema of this record.
    * 
    * @return the display value of this record
    * @see com.sap.mdm.schema.DisplayDefinition
    */
   String getDisplayValue();

   /**
    * Determines if this record is protected by the row protection mechanism. This record is available only if the <code>FfOption.FF_ACL</code> flag was included 
    * when creating the original <code>Query</code> object. 
    *
    * @return <code>true</code> if this record is protected, <code>false</code> otherwise.
    */
   boolean isProtected();

   /** 
    * Determines whether this record is currently part of a workflow definition. 
    * 
    * @return true if this record is currently part of a workflow definition, false otherwise.
    */
   boolean isInWorkflow();

   /**
    * Determines this record's matrix type.
    *
    * @return matrix type having possible values: 0 (not a matrix) or 1 (matrix master), or 2 (matrix variant).
    * @see Record.MatrixType
    * @see #setMatrixType(int)
    */
   int getMatrixType();

   /**
    * Specifies the record's matrix type.
    *
    * @param matrixType matrix type of the record. The set of possible values is as follows:
    * <ul>
    * <li>0 - is not a matrix field.</li>
    * <li>1 - is a matrix master field.</li>
    * <li>2 - is a matrix variant field.</li>
    * </ul>
    * @see #getMatrixType()
    */
   void setMatrixType(int matrixType);


   /**
    * Returns the modification status of this record.
    * If indicates whether this record is modified, unmodified, or new.
    * This value of this property of returned records is set to {@link ModificationStatus#UNMODIFIED} and can be set to {@link ModificationStatus#MODIFIED} or {@link ModificationStatus#NEW}
    * by calling {@link #setFieldValue(FieldId, MdmValue)}, as well as the corresponding record attribute manipulation methods.
    *
    * @return this record's modification status having possible values: 0 ({@link ModificationStatus#UNMODIFIED}) or 1 ({@link ModificationStatus#MODIFIED}) or 2 ({@link ModificationStatus#NEW}).
    */
   int getModificationStatus();

   /**
    * Returns this record's checkout status. It indicates whether this record is checked out by the current session's user and if so, whether the
    * record is part of a group of variants. The checkout status is available only if the <code>FfOption.FF_CHECK_STATE</code> flag was included
    * when creating the original <code>Query</code> object.
    * 
    * if {@link CheckoutStatus#UNDEFINED} is returned as checkout status then it is neccessary to run additional query(FtPut operation)
    * and add the MDM_CHECKOUT_STATUS feild to be able to evaluate it this can been done	only by using bulk export.
    * 
    * @return this record's checkout status. One of the {@link CheckoutStatus} constants.
    */
   int getCheckoutStatus();
   
   /**
    * Returns all the attached fields of the record.
    * 
    * @return an array of all the attached fields of the record
    * @see #getFieldValue(FieldId)
    * @see #setFieldValue(FieldId, MdmValue)
    * @see TableSchema#getAllFields()
    */
   FieldId[] getFields();
   
   /** 
    * Returns the MDM values of the specified record field.
    * 
    * @param fieldId the ID of the field for which the value is returned.
    * @return the MDM value of the requested field. Returns <code>null</code> if the field value of the record is <code>null</code> (not an empty string) or the field is not assigned to a view (in that case the metadata of the record was probably created from a view)
    * @throws IllegalArgumentException if the ID of the requested field does not exist in the metadata of the record.
    */
   MdmValue getFieldValue( FieldId fieldId	) throws IllegalArgumentException;

   /**
    * Assigns the specified MDM value to the specified field on the record.
    * 
    * @param fieldId the ID of the field for which value will be set. 
    * @param value the MDM value of the requested field.
    * @exception IllegalArgumentException if invalid field ID.
    * @exception MdmValueTypeException if value passed does not match the value type of the field.
    * @see #getFieldValue(FieldId)
    * @see #setMatrixType(int)
    * @see #setAttributeValue(FieldId, AttributeId, MdmValue)
    */
   void setFieldValue(FieldId fieldId, MdmValue value ) throws IllegalArgumentException, MdmValueTypeException;

   /**
    * Returns one of the multiregion values. The multiregion value is available only if the <code> FfOption.FF_NO_MULTIREGION_COLLAPSE</code> flag was included when <code>Query</code> was created. 
    * 
    * @param regionFieldId the ID of the region field for which the value is returned
    * @return the multiregion value of the requested field. Returns <code>null</code>, if the multiregion value of the requested field is unavailable in the record.
    * @throws IllegalArgumentException if the ID of the requested field does not exist in the metadata of the record.
    */
   MultiregionValue getMultiregionFieldValue(FieldId regionFieldId) throws IllegalArgumentException;   

   /**
    * Returns the default region code, which is the code of the region into which this record was checked-in. If set, 
    * this value will affect inheritance if the inheritance scheme set using {@link RegionInheritanceProperties#setInheritanceScheme(int)}
    * returns {@link RegionInheritanceProperties#INHERIT_DEFAULT_REGION}. The default region is available only if 
    * the {@link FfOption#FF_NO_MULTIREGION_COLLAPSE} was not set when creating the original <code>Query</code> object.
    * 
    * @return The name of the region into which this record was checked-in, or empty string if not available.
    */
   String getDefaultRegionCode();

   /**
    * Returns the lookup records for the specified field. the feild can be lookup type, multivalue lookup type or multilevel lookup type.
    * 
    * @param fieldId the ID of the field for which the lookup records will be returned
    * @return The lookup reocrds. Return null if the fiels is not a lookup type.
    * @throws IllegalArgumentException if the ID of the requested field does not exist in the metadata of the record.
    * @see #getLookupDisplayValue(FieldId)
    */
   Record[] findLookupRecords(FieldId fieldId) throws IllegalArgumentException;   


   /**
    * Returns the display value of this lookup or qualified lookup field. If the field is a multi-valued lookup field, the display values of 
    * all lookup records are returned as a comma separated string. Multi-level lookup fields do not behave like normal lookups, and therefore
    * their values are returned as the concatenated value of their simple and multi-value lookup tuples.
    * 
    * Interface {@link Record} does not provide methods which lookup field to indicate whether the field  is a lookup type, multivalue lookup type or multilevel lookup type.
    * User can use {@link TableSchema#getFields(byte, byte, byte[][])} to retrive the field manually, and set the TYPE parameter to the field type want to get.  
    * If field type is FT_RESERVED_LOOKUP, then check the  lookupType member of the field.
    * 
    * @param fieldId the ID of the field for which the lookup display value will be returned
    * @return The lookup display value of the field, or an empty string if this field is not lookup or empty of values.
    * @throws IllegalArgumentException if the ID of the requested field does not exist in the metadata of the record.
    * @see #getLookupDisplayValue(FieldId)
    */
   String getLookupDisplayValue(FieldId fieldId) throws IllegalArgumentException;   

   /**
    * Returns the tuple display value of this multi-level lookup field. If the field value is empty, it returns an empty string.
    * 
    * Interface {@link Record} does not provide methods which lookup field to indicate whether the field  is a lookup type, multivalue lookup type or multilevel lookup type.
    * User can use {@link TableSchema#getFields(byte, byte, byte[][])} to retrive the field manually, and set the TYPE parameter to the field type want to get. 
    * 
    * @param fieldId the ID of the field for which the tuple display value will be returned
    * @return The tuple display value of the field, or an empty string if the field value empty.
    * @exception IllegalArgumentException if invalid field ID.
    */
   String getTupleDisplayValue(FieldId fieldId) throws IllegalArgumentException;
   
   /**
    * Indicates whether the field represents a taxonomy field. Taxonomy fields contain combinations of classifications and attribute groups (Value Sets) arranged in a tree structure.
    * In that interpretation, the field represents a single node within that tree structure, and the field value contains references to all the ancestor nodes that constitute the full branch or path leading from the
    * tree root to the node.
    *
    * @param fieldId the ID of the field to check.
    * @return <code>true</code> if the field represents a taxonomy field.
    * @throws IllegalArgumentException If the ID of the requested field does not exist in the metadata of the record.
    */
   boolean isTaxonomyField(FieldId fieldId);
   
   /**
    * Indicates whether the field represents a tuple field, which is a separate field on the record, but has a fixed tuple name such as [level1], [level2], [level3]. 
    * This type of field is read-only as the corresponding structure table information and qualification classification information 
    * is not contained in the record metadata.
    *
    * Interface {@link Record} does not provide methods which lookup field to indicate whether the field is tuple field.
    * User can use {@link TableSchema#getField(FieldId)} to retrive the {@link com.sap.mdm.schema.Field} object manually
    * then use {@link Field#isQualifiedField()} to check whether the field is tuple field.
    * 
    * @param fieldId the ID of the field to check.
    * @return <code>true</code> if the field is a tuple field.
    * @exception IllegalArgumentException if invalid field ID.
    */
   boolean isQualifiedField(FieldId fieldId);

   /**
    * Checks if the record contains the field.
    * 
    * @param fieldId FieldId of the field to check.
    * @return <code>true</code> if the field is available in the record.
    * @throws IllegalArgumentException if <code>fieldId</code> is <code>NullId</code> or belongs to a different table.
    */
   boolean containsField(FieldId fieldId);
      
   /**
    * Returns all attribute Ids attached to the specified field, for which the attribute value was set.
    * 
    * @param fieldId the ID of the field for which attribute values will be returned.
    * @return all attribute Ids,ordered ascending by the Id number. 
    * @exception IllegalArgumentException if invalid field ID.
    * @see #getAttributeValue(FieldId, AttributeId)
    * @see #setAttributeValue(FieldId, AttributeId, MdmValue)
    * @see TableSchema#getAttributes(com.sap.mdm.ids.FieldId)
    * @see FieldSchema#getTupleLevel()
    */
   AttributeId[] getAttributes( FieldId fieldId ) throws IllegalArgumentException;
   
   /**
    * Returns the MDM value of the specified attribute.
    * 
    * @param fieldId the ID of the attribute's qualified field
    * @param attributeId the ID of the attribute
    * @return the MDM value of the requested attribute. Returns <code>null</code>, if the requested attribute for the requested field, does not contain an The metadata of the current record will not necessarily contain the requested attribute.
    * @throws IllegalArgumentException if the passed field is not qualified (cause it cannot contain attributes) or if there is no such attribute assigned to the qualified field.
    * @see #containsAttribute(FieldId, AttributeId)
    * @see #setAttributeValue(FieldId, AttributeId, MdmValue)
    * @see #getAttributes(FieldId)
    */
   MdmValue getAttributeValue(FieldId fieldId, AttributeId attributeId ) throws IllegalArgumentException;

   /**
    * Assigns the specified MDM value to the specified attribute of a qualified field on the record.
    * 
    * @param fieldId the field of the attribute.
    * @param attributeId the ID of the attribute.
    * @param value the MDM value of the requested field.
    * @exception IllegalArgumentException if invalid field or attribute ID.
    * @exception MdmValueTypeException if value passed does not match the value type of the attribute.
    * @see #getFieldValue(FieldId)
    * @see #setFieldValue(FieldId, MdmValue)
    * @see #getAttributeValue(FieldId, AttributeId)
    * @see #containsAttribute(FieldId, AttributeId)
    */
   void setAttributeValue(FieldId fieldId, AttributeId attributeId, MdmValue value) throws IllegalArgumentException, MdmValueTypeException;
   /**
    * @param i_fid Field Identifier.
    * @param i_aid Attribute Identifier.
    * @return <code>true</code> if the attribute is available in the record.
    * @throws IllegalArgumentException if either <code>i_aid</code> or <code>i_fid</code> are <code>NullId</code> or i_fid doesn't 
    * belong to the table which this record belongs too.
    */
   boolean containsAttribute(FieldId i_fid, AttributeId i_aid);
  
  /** Creates a copy of this <code>Record</code>.
   * @return the copy of the Record
   * @see Object#clone()
   */
  Object clone();

  /**
   * Gets the list of {@link com.sap.mdm.ids.ReverseLookupId} object that can be applied to this <code>Record</code>.
   * @return the array of supported reverse lookups.
   * @see #getReverseLookupRecords(ReverseLookupId)
   */
  ReverseLookupId[] getReverseLookups();
  
  /**
   * Gets the list of records that are related to this record via the specified {@link ReverseLookupId}.
   * @param reverseLookup the id of the reverse lookup to resolve.
   * @return the list of records related to this record via the {@link ReverseLookupId}.
   * @see #findLookupRecords(FieldId)
   * @see #getReverseLookups()
   */
  Record[] getReverseLookupRecords(ReverseLookupId reverseLookup);
  
  
  /**
   * Validates the existence of the field's value. The method effectively returns <code>true</code> unless the field has not been assigned to a view and 
   * the view was not opened in the current session or the field value is <code>null</code>.
   *
   * @param fieldId the ID of the field to check. There should be such a field in the metadata of the record, otherwise <code>false</code> is returned.
   * @return <code>true</code> if the field is included in the view, otherwise <code>false</code>
   * @exception java.lang.IllegalStateException if the metadata of the record was not created from a view.
   */
   boolean hasFieldValue(FieldId fieldId);
  
  /**
   * Returns the string representation of the value of the specified field.
   * 
   * @param fieldId Identifies the field for which the string representation is returned.
   * @return the string representation of the value of the specified field.
   */
   String toString(FieldId fieldId);
  
  /**
   * Returns the string representation of the value of the specified field.
   * 
   * @param fieldId the ID of the field for which the string representation is returned.
   * @param toStringFlag flags indicating the behavior of the <code>toString</code> method.
   * @param regionProperties an instance of the {@link RegionInheritanceProperties} class that allows to set the properties
   * for region inheritance. The instance can be retrieved from the {@link Session#createRegionInheritanceProperties()} method.
   * @param dimensionsManager an object provided by {@link Session#createDimensionsManager()} which contains mappings of the 
   * different dimension values. This is required only when the <code>DimensionsManager.TO_STRING_USE_DIMENSIONS</code> flag
   * is provided for <code>toStringFlags</code>.
   * @return the string representation of the value of the specified field
   * @exception IllegalArgumentException if <code>regionProperties</code> or <code>dimensionsManager</code> is null
   * and {@link DimensionsManager#TO_STRING_USE_REGIONS} or {@link DimensionsManager#TO_STRING_USE_DIMENSIONS} mode is on.
   * @see DimensionsManager#TO_STRING_USE_BRACKETS
   * @see DimensionsManager#TO_STRING_USE_DIMENSIONS
   * @see DimensionsManager#TO_STRING_USE_REGIONS
   * @see DimensionsManager#TO_STRING_USE_NULL
   * @see DimensionsManager#TO_STRING_USE_DEFAULT_REGION
   */
   String toString(FieldId fieldId, int toStringFlag, RegionInheritanceProperties regionProperties,
                                 DimensionsManager dimensionsManager);
  
  /**
   * Returns the string representation of the specified field attribute.
   * 
   * @param fieldId the ID of the field for which the attribute value is returned.
   * @param attributeId the ID of the attribute for which the string representation is returned.
   * @return the string representation of the value of the specified attribute is returned.
   */
   String toString(FieldId fieldId, AttributeId attributeId);
  
  /**
   * Returns the string representation of the specified field attribute.
   * 
   * @param fieldId the ID of the field for which the attribute value is returned.
   * @param attributeId the ID of the attribute for which the string representation is returned.
   * @param toStringFlag flags indicating the behavior of the <code>toString</code> method.
   * @param regionProperties an instance of the {@link RegionInheritanceProperties} class that allows to set the properties
   * for region inheritance. The instance can be retrieved from the {@link Session#createRegionInheritanceProperties()} method.
   * @param dimensionsManager an object provided by {@link Session#createDimensionsManager()} which contains mappings of the 
   * different dimension values. This is required only when the <code>DimensionsManager.TO_STRING_USE_DIMENSIONS</code> flag
   * is provided for <code>toStringFlags</code>.
   * @return the string representation of the value of the specified field attribute.
   * @exception IllegalArgumentException if <code>regionProperties</code> or <code>dimensionsManager</code> is null
   * and {@link DimensionsManager#TO_STRING_USE_REGIONS} or {@link DimensionsManager#TO_STRING_USE_DIMENSIONS} mode is on.
   * @see DimensionsManager#TO_STRING_USE_BRACKETS
   * @see DimensionsManager#TO_STRING_USE_DIMENSIONS
   * @see DimensionsManager#TO_STRING_USE_REGIONS
   * @see DimensionsManager#TO_STRING_USE_NULL
   * @see DimensionsManager#TO_STRING_USE_DEFAULT_REGION
   */
   String toString(FieldId fieldId, AttributeId attributeId, int toStringFlag, RegionInheritanceProperties regionProperties, DimensionsManager dimensionsManager);
  
}

package com.sap.mdm.valuetypes;

import com.sap.mdm.RepositoryItem;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TupleRecordId;
import com.sap.mdm.schema.TupleDefinitionSchema;

/**
 * Represents a tuple. A tuple consist of Multiregion Fields and
 * Lookup fields. A Multiregion field contains
 * an array of attributes. A Lookup field encapsulate a repository item so
 * that it can be handled by a generic array of MDM Values.
 * Once a tuple is added to a lookup field, it becomes read-only, and behaves
 * as a Lookup field (i.e., updates don't get written back into the repository).  
 * If you need to be able to write back tuples,
 * you must use {@link com.sap.mdm.valuetypes.MultiregionValue}.
 *
 * @see com.sap.mdm.schema.TupleDefinitionSchema
 * @see com.sap.mdm.valuetypes.LookupValue
 */
public interface TupleValue extends MdmValue, RepositoryItem
{
    /**
     * Fetch the collection of fields.
     * @return the collection of fields 
     */
    FieldId[] getFields();

    /**
     * Returns the value of a field in the tuple. 
     * @param id field id 
     * @return the value of the field
     */
    MdmValue getFieldValue(FieldId id);

    /**
     * Returns the value of a multiregion field in the tuple. This is a convenience method
     * provided as an alternative of the getFieldValue method that avoids down casting. For
     * lookup fields, the method should not be called.  
     * @param id field id                                   
     * @return the value of the field
     */
    MultiregionValue getMultiregionFieldValue(FieldId id);

    /**
     * Sets a new value in the tuple. 
     * @param id the id of the field to be set
     * @param value the value to be set 
     */
    void setFieldValue(FieldId id, MdmValue value);

    /**
     * Returns the metadata definition of the tuple.
     * @return the metadata definition 
     */
    TupleDefinitionSchema getMetadata();

    /**
     * Return the underlying tuple recordid.
     * @return the recordid of this tuple.
     */
    TupleRecordId getTupleRecordId();

    /**
     * Returns a copy of all the lookup records in this tuple.
     * Throws an IllegalArgumentException if the fieldId is the same as the owneridfield, otherwise does what 
     * you would expect.
     *  
     * @param ownerFieldId this id is the recordowner, use the result of TupleDefinitionSchema.getOwnerId(). 
     * Passing any other value returns nulls for everything.
     * @return the found records in an array[ownerCount]
     * @exception IllegalArgument exception if id is NONE or if it doesn't exist or if it specifies a FieldId that is not
     * the tuple owner Id.
     */
    Record[] findLookupRecords(FieldId ownerFieldId) throws IllegalArgumentException;

    /**
     * Returns display value for a field. This is a convenience method 
     * that mimics the behaviour of {@link com.sap.mdm.data.Record#getFieldDisplayValue}: 
     *     <ul>
     *        <li>for text fields it returns the text value of the field.</li>
     *        <li>for number fields the value is formatted according to the default number format.</li>
     *        <li>for pick lists it returns the selected pick list item.</li>
     *        <li>for lookup it returns the display value for the reference.</li>
     *        <li>for any other field type it returns null.</li>                
     *     </ul>
     * It throws an MdmIllegalArgumentException if the
     * id passed via a parameter is not a valid id.
     * @param id the id of the field to be queried.
     * @return the display value of the field
     * @exception IllegalArgumentException thrown if the id is invalid 
     */
    String getLookupDisplayValue(FieldId id) throws IllegalArgumentException;

    /**
     * Returns display value for a field. This is a convenience method 
     * that returns the field value of a tuple as a string, regardless of 
     * the tuple field's type.  
     *  
     * <p>It throws an MdmIllegalArgumentException if the
     * id passed via a parameter is not a valid id.
     * @param id the id of the field to be queried.
     * @return the display value of the field
     * @exception IllegalArgumentException thrown if the id is invalid 
     */
    String getTupleDisplayValue(FieldId id) throws IllegalArgumentException;
    
    /**
     * Generates a display value of a tuple as an enumeration of field values
     * in a field id sorted order. For null, fields are omitted. The structure
     * of the display value will be structured as follows:
     * <BR>
     * <BR>
     * &lt;TUPLE_NAME&gt; : {&lt;fieldName&gt; = &lt;field_value&gt;, ...}
     * @return a display string for the tuple.  
     */
    String getDisplayValue();
    
    /**
     * Test if the passed in fieldId exists in the tuple.
     *  
     * @param fId The id of the field to be tested for. If the user does not have
     * permission for the field then this method returns false.
     * @return true if the fieldId was found. This also returns false if the fId is a field that
     * has not been loaded yet.
     */
    boolean containsField(FieldId fId);

    /**
     * Test if the passed fieldId has been loaded into the Tuple yet.  
     * This is slightly different to the containsField that checks for the 
     * presence of the field in the Tuple. This tests for the presence of the field
     * value in the Tuple.
     *  
     * @param fId The id of the field to be tested for. If the user does not have
     * permission for the field then this method returns true.
     * @return true if the field data exists in the data tuple.
     */
    boolean hasFieldValue(FieldId fId);
}

// End-of-file

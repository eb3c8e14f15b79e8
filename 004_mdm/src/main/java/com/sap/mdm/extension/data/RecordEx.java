package com.sap.mdm.extension.data;

import com.sap.mdm.data.MdmValueTypeException;
import com.sap.mdm.data.Record;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.valuetypes.MdmValue;
import com.sap.mdm.valuetypes.MultiregionValue;

/**
 * The RecordEx interface is an extension to <link>com.sap.mdm.data.Record</link> interface.
 * <p>
 * This interface inherits all member functions of the <link>MdmValuesHolder</link> interface.
 * These functions are used to set and get a value based on an arbitrary field, which avoid
 * developers having to type check a field before using it. A setValue method
 * may throw a MdmValueTypeException if the MdmValue supplied is not the correct
 * one for the field specified.
 * The <link>Field</link> or its field ID or its Code determines the type of the <link>MdmValue</link>.
 *
 * @see     com.sap.mdm.data.Record Record
 */
public interface RecordEx extends Record{
	/**
	 * Returns the field codes of the fields in the record.
	 * @return  array of field codes.
	 */
	String[] getFieldCodes();

	/**
	 * Returns the MdmValue of the specified field in a <link>Record</link>.
	 * Use the <link>Field</link> object or its FieldId or its Code to specify the Field.
	 * 
	 * @param fieldCode String representing the field code to use to return the value.
	 * @return <link>MdmValue</link> in a Record based on the specific field.
	 * @exception IllegalArgumentException This exception is raised when the field code parameter
	 * contains an invalid field code.
	 */
	 MdmValue getFieldValue(String fieldCode) throws IllegalArgumentException;

	/**
	 * Sets the specified MdmValue into a <link>Record</link>.
	 * Use the <link>Field</link> object or its FieldId or its Code to specify the Field
	 * 
	 * @param fieldCode String representing the filed code to use to set the value.
	 * @param value <link>MdmValue</link> to set.
	 * @exception IllegalArgumentException This exception is raised when the field code parameter
	 * contains an invalid field code.
	 * @exception MdmValueTypeException This exception is raised when the type of the MdmValue
	 * supplied does not match the type of the specified field.
	 */
	 void setFieldValue(String fieldCode, MdmValue value) throws IllegalArgumentException, MdmValueTypeException;

	/**
	 * Retrieves the multiregion units for the specified field.
	 * Use <link>getMultiregionValues</link> method to retrieve the values in an array.
	 * @param fieldCode String representing the field code to return an array of MultiregionValue s.
	 * @return MultiregionValue containing N number of multiregion strings and a QString.
	 * @exception IllegalArgumentException This exception is raised when fieldCode parameter contains invalid field code.
	 */
	 MultiregionValue getMultiregionFieldValue(String fieldCode) throws IllegalArgumentException;

	/**
	* Returns the array of records associated with this qualified link value.
	* @param fieldCode  field code of the QualifiedLookup or the Hierarchical field.
	* @return the records linked
	* @exception IllegalArgumentException if the fieldCode parameter does not represent a qualifiedlookup or an hierarchical field or contains an invalid field code.
	*/
	RecordEx[] findLookupRecords(String fieldCode) throws IllegalArgumentException;

	/**
	 * Returns the display value of this record for the lookup field.
	 * Display values are arrays of strings. Each string represents values at a particular level starting from the lowest level.
	 * For example, if the repository has a 3-level lookup in a category dimension(L1, L2 & L3),
	 * display value of linked record is possible as follows:
	 * level 1 (top-level)    --> None, which means empty ""
	 * level 2 (second level) --> None, which means empty ""
	 * level 3 (Third Level)  --> JakkaPlanter
	 * For, the same 3-level lookup in category dimension (L1, L2 and L3) with values in between
	 * level 1 (top-level)    --> Mechanical
	 * level 2 (second level) --> Planters
	 * level 3 (Third Level)  --> Jakka Planters
	 * Thus a string array with the above "Mechanical", "Planters" and "Jakka Planters" in the sequence starting from the lowest level.
	 * @param fieldCode name of the lookup field.
	 * @return the record display value for the lookup field.
	 * @exception IllegalArgumentException if the field is not of type lookup.
	 */
	String getLookupDisplayValue(String fieldCode) throws IllegalArgumentException;
	
	/**
	 * Gets the tuple display value of this record for a qualified lookup field.
	 * It takes the field code as parameter and returns an array of display value.
	 * The order of returned attributes decide how the display value is formed.
	 * The display value is 2 dimensional table/list with rows of attributes values of the qualified lookup tuples.
	 * If the QualifiedLookupField has no attribute dimension then the return array has only one dimension storing the value of link display. 
	 * @param fieldCode - Field code of qualified lookup field for which details are required.
	 * @return tuple display value as an array of strings.
	 * @exception IllegalArgumentException is raised in case fieldCode is not valid field code or not a valid qualified lookup field.
	 */
	String getTupleDisplayValue(String fieldCode) throws IllegalArgumentException;

	/**
	 * Returns true if the specified field is a taxonomy field.
	 * @param fieldCode String representing the field code to pass to check if it represents a taxonomy field.
	 * @return true if field represents the field is a taxonomy field.
	 */
	boolean isTaxonomyField(String fieldCode);

	/**
	 * Returns true if the specified field is a qualified field.
	 * @param fieldCode String representing the field code to pass to check if it represents a qualified field.
	 * @return true if field represents the field is a qualified field.
	 */
	boolean isQualifiedField(String fieldCode);

	/**
	 * Returns true if the record contains the field.
	 * @param fieldCode String representing the field code of the field to pass to check if it exist in the record.
	 * @return true if the parameter represents the field in the record.
	 */
	boolean containsField(String fieldCode);

	/**
	 * Gets all the attribute codes of a field in the record.
	 * @param fieldCode String representing the field code to pass to return all the attribute codes of that field in the record.
	 * @return array of attribute codes.
	 * @exception IllegalArgumentException is raised in case of invalid field code.
	 */
	String[] getAttributeCodes(String fieldCode) throws IllegalArgumentException;

	/**
	 * Gets the attribute value of a field for a specified index.
	 * @param fieldCode String representing the field code of the attribute value to return.
	 * @param attributeCode String representing the attribute code of the attribute value to return.
	 * @return MdmValue of an attribute field for a specified index.
	 * @exception IllegalArgumentException is raised in case of invalid field code / attribute code.
	 */
	MdmValue getAttributeValue(String fieldCode, String attributeCode) throws IllegalArgumentException;

	/**
	 * Sets the attribute value of a field.
	 * @param fieldCode String representing the field code of the attribute value to set.
	 * @param attributeCode String representing the attribute code of the attribute value to set.
	 * @param value MdmValue of the attribute.
	 * @exception IllegalArgumentException is raised in case of invalid field code / attribute code.
	 * @exception MdmValueTypeException is raised in case of invalid MdmValue type.
	 */
	void setAttributeValue(String fieldCode, String attributeCode, MdmValue value) throws IllegalArgumentException, MdmValueTypeException;

	/**
	 * Checks the existence of the attribute field in a record.
	 * @param fieldCode String representing the field code containing the attribute.
	 * @param attributeCode String representing the attribute code of the attribute to check for existence.
	 * @return true if the attribute field exists.
	 * @exception IllegalArgumentException is raised in case of invalid field code / attribute code.
	 */
	boolean containsAttribute(String fieldCode, String attributeCode);
	
    /**
	 * Returns the string representation of the field value on the record.
	 * @param field  specifies the field for which the value is required.
	 * @return Record's each field returns an array of strings.
	 *          Each index into the array contains a string, which represents value in each dimension.
	 *          With that analogy, the length of the array returned is based on the number of dimensions possible for that field.
	 *          Its formulated by the folder-higherarchy of the field/field instance combination.<br>
	 *          Non-taxonomy fields return arrays of size one. <br>
	 *          Taxonomy fields could return arrays of size more than one.
	 * @exception IllegalArgumentException is raised when the field specified is not a part of the record.
	 */
	String[] getFieldDisplayValue(FieldId field) throws IllegalArgumentException;

	/**
	 * Returns the string representation of the field value on the record. This field can be any of the field in the record.
	 * @param fieldCode field code of the field for which the value is required.
	 * @return Each field of the Record returns an array of strings. Each index into the array contains a string,
	 *          which represents value in each dimension. With that analogy, the length of the array returned is based on
	 *          the number of dimensions possible for that field.
	 *          Its formulated by the folder-higherarchy of the field/field instance combination.<br>
	 *          Non-taxonomy fields return arrays of size one.
	 * @exception IllegalArgumentException is raised when the field specified is not a part of the record.
	 */
	String[] getFieldDisplayValue(String fieldCode) throws IllegalArgumentException;

	/**
	 * Returns the string representation of the field value on the record.
	 * @param field field for which the value is required.
	 * @param attribute attribute for which value is required.
	 * @return Each field of the Record returns an array of strings. Each index into the array contains
	 *          a string, which represents value in each dimension.
	 *          With that analogy, the length of the array returned is based on the number of dimensions possible for that field.
	 *          Its formulated by the folder-high erarchy of the field/field instance combination.<br>
	 *          Non-taxonomy fields return arrays of size one.
	 * @exception IllegalArgumentException is raised when the field/attribute specified is not a part of the record.
	 */
	String[] getAttributeDisplayValue(FieldId field,  AttributeId attribute) throws IllegalArgumentException;

	/**
	 * Returns the string representation of the field value on the record. This field can be any of the field in the record.
	 * @param fieldCode Field code of the field for which the value is required.
	 * @param attributeCode  attribute code for which value is required.
	 * @return Each field of the Record returns an array of strings.
	 *          Each index into the array contains a string, which represents value in each dimension.
	 *          With that analogy, the length of the array returned is based on the number of dimensions possible for that field.
	 *          Its formulated by the folder-higherarchy of the field/field instance combination.<br>
	 *          Non-taxonomy fields return arrays of size one.
	 * @exception IllegalArgumentException is raised when the field specified is not a part of the record.
	 */
	String[] getAttributeDisplayValue(String fieldCode,  String attributeCode) throws IllegalArgumentException;
	
	/**
	 * Returns the value of the qualified attribute from the qualified table.
	 * Returns a String array with two element.
	 * The first element represents the links display value.
	 * The second value represents display value of the attribute block value.
	 * For an attribute block attribute it returns an string array of size one.
	 * The second element is constructed exactly as it was constructed
	 * in the getFieldDisplayValue() and getFieldValue() APIs.
	 * @param field field for which the value is required.
	 * @param attribute attribute for which the value is required.
	 * @param tupleIndex index of the tuple for which the value is asked.
	 * @return String array with two element.
	 *          The first element represents the links display value.
	 *          The second value represents display value of the attribute block value.
	 *          For an attribute block attribute it returns an string array of size one.
	 *          The second element is constructed exactly as it was constructed
	 *          in the getFieldDisplayValue() and getFieldValue() APIs.
	 * @exception IllegalArgumentException if the field/attribute specified is not a part of the record.
	 */
	String[] getAttributeDisplayValue(FieldId field, AttributeId attribute, int tupleIndex) throws IllegalArgumentException;
	
	/**
	 * Returns the value of the qualified attribute from the qualified table.
	 * 
	 * Returns a String array with two element.
	 * The first element represents the links display value.
	 * The second value represents display value of the attribute block value.
	 * For an attribute block attribute it returns an string array of size one.
	 * The second element is constructed exactly as it was constructed
	 * in the getFieldDisplayValue() and getFieldValue() APIs.
	 * @param fieldCode field code of the field for which the value is required.
	 * @param attributeCode  code of the attribute for which the value is required.
	 * @param tupleIndex index of the tuple for which the value is asked.
	 * @return String array with two element.
	 *          The first element represents the links display value.
	 *          The second value represents display value of the attribute block value.
	 *          For an attribute block attribute it returns an string array of size one.
	 *          The second element is constructed exactly as it was constructed
	 *          in the getFieldDisplayValue() and getFieldValue() APIs.
	 * @exception IllegalArgumentException if the field/attribute specified is not a part of the record.
	 */
	String[] getAttributeDisplayValue(String fieldCode, String attributeCode, int tupleIndex) throws IllegalArgumentException;
}

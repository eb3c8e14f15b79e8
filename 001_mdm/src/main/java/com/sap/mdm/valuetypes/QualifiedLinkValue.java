package com.sap.mdm.valuetypes;

import com.sap.mdm.data.Record;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.QualifiedLinkId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.repository.RegionInheritanceProperties;
import com.sap.mdm.schema.DimensionsManager;

/**
 * <CODE>QualifiedLinkValue</CODE> is an atomic value representing a qualified link from a source record to a lookup record. A link carries the identifier of the lookup record
 * ( {@link #getLookupId()} ), the identifier of the link itself ( {@link #getLinkId()} ) and the values of its qualifier fields ( {@link #getQualifierValue(FieldId)} ).
 */
public interface QualifiedLinkValue extends MdmValue {
	/**
	 * Gets the list of qualifier field identifier( s).
	 *
	 * @return identifiers for the qualifier fields
	 */
	public FieldId[] getQualifierFields();
	
	/**
	 * Gets the value of a qualifier of the link.
	 * 
	 * @param qualifierFields
	 *            the identifier for the qualifier field whose value is returned
	 * @return the value for the input qualifier
	 * @throws IllegalArgumentException
	 *             if input qualifierFields is not a valid qualifier field
	 */
	public MdmValue getQualifierValue(FieldId qualifierFields) throws IllegalArgumentException;
	
	/**
	 * Gets the link ID of this link. The link ID uniquely identifies this link.
	 * 
	 * @return the associated {@link QualifiedLinkId} that uniquely identifies this link
	 */
	public QualifiedLinkId getLinkId();
	
	/**
	 * Gets the ID of the record bound to this link.
	 * 
	 * @return the RecordId of the bound record
	 */
	public RecordId getLookupId();
	
	/**
	 * Gets the lookup record that is bound to this link.
	 *
	 * @return the Record that is bound to this link
	 * @see Record
	 */
	public Record getQualifiedLookupRecord();
	
	/**
	 * Gets the records that are bound to this link for the given field.
	 * 
	 * @param fieldId
	 *            identifier of the field from which the records are retrieved
	 * @return the records that are bound to this link
	 * @throws IllegalArgumentException
	 *             if fieldId is not valid
	 * @see Record
	 */
	public Record[] findLookupRecords(FieldId fieldId) throws IllegalArgumentException;
	
	/**
	 * Returns the display text for the lookup record of this link.
	 * 
	 * @param field
	 *            id of the qualified lookup field that contains the link value.
	 * @return the display text of the lookup bound to this link.
	 * @throws IllegalArgumentException
	 *             if field identifier is not valid
	 */
	public String getLookupDisplayValue(FieldId field) throws IllegalArgumentException;
	
	/**
	 * Returns a string representation of the link value using the format of the given field.
	 * 
	 * @param fieldId
	 *            the Id of the field whose format is used.
	 * @return formatted text for this link
	 * @see FieldId
	 */
	public String toString(FieldId fieldId);
	
	/**
	 * Returns a string representation of the link value using the format of the given field.
	 * 
	 * @param fieldId
	 *            the id of the field whose format is used.
	 * @param options
	 *            formatting options
	 * @param regionProperties
	 *            the region inheritance properties used for formatting
	 * @param dimensionsManager
	 *            the dimensions manager used for formatting
	 * @return formatted text for this link
	 * @see FieldId
	 */
	public String toString(FieldId fieldId, int options, RegionInheritanceProperties regionProperties, DimensionsManager dimensionsManager);
}

package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Class that represents an modifiable attribute value - a multivalue numeric 
 * attribute value - such as a measurements attribute. This value contains an 
 * array of numeric attribute values.
 *
 */
public class MultiNumericAttributeValue extends Archivable implements Cloneable
{
	/**
	 * Construct a <CODE>MultiNumericAttributeValue</CODE> object with the specified values.
	 * 
	 * @param rating	[in] The rating of a record.
	 * @param modifyType	[in] The type of modify operation associated with the attribute.
	 * @param values	[in] The array of numeric attribute values within the created object.
	 */
	public MultiNumericAttributeValue(byte rating, int modifyType, AttributeValue[] values) {
		// The empty array is set first and then overwritten by the cloned input below.
		m_values = new AttributeValue[0];
		
		m_rating = rating;
		m_modifyType = modifyType;
		// The array is cloned so the caller keeps ownership of the array it passed in.
		m_values = (AttributeValue[]) CloneHelper.cloneArray(values, AttributeValue.class);
	}
	
	/**
	 * Construct a <CODE>MultiNumericAttributeValue</CODE> object from another 
	 * <CODE>MultiNumericAttributeValue</CODE> object.
	 * 
	 * @param multiNumericAttributeValue	[in] The object from which data is copied.
	 */
	public MultiNumericAttributeValue(MultiNumericAttributeValue multiNumericAttributeValue) {
		// An empty array is set before Copy replaces it, so m_values is never left unassigned.
		m_values = new AttributeValue[0];
		
		Copy(multiNumericAttributeValue);
	}

	/**	
	 * Get the rating of the multi-value attribute.
	 *  
	 * @return	The rating of the multi-value attribute.
	*/	
	public byte getRating() {
		return m_rating;
	}
	
	/**
	 * Set the rating of the multi-value attribute.
	 * 
	 * @param rating	[in] The rating of the multi-value attribute.
	*/
	public void setRating(byte rating) {
		m_rating = rating;
	}
	
	/**	
	 * Get the modify type of the multi-value attribute.
	 *  
	 * @return	The modify type of the multi-value attribute.
	*/	
	public int getModifyType() {
		return m_modifyType;
	}
	
	/**
	 * Set the modify type of the multi-value attribute.
	 * 
	 * @param modifyType	[in] The modify type of the multi-value attribute.
	*/
	public void setModifyType(int modifyType) {
		m_modifyType = modifyType;
	}

	/**	
	 *  Get an array of the numeric attribute values within the multi-value numeric attribute.
	 *  
	 * @return	The array of numeric values.
	*/	
	public AttributeValue[] getValues() {
		return m_values;
	}
	
	/**
	 *  Set the array of the numeric attribute values within the multi-value 
	 *  numeric attribute.
	 * 
	 *  @param values	[in]  The array of values to set.
	*/
	public void setValues(AttributeValue[] values) {
		// This setter stores the array reference without cloning it and accepts null, whereas the
		// constructors and Copy always clone.
		m_values = values;
	}

	
	/**	
         * Copy another object of the same type into the current object.
         *  
         * @param archivableObject	The archivable object from which to copy.
        */	
	public void Copy(Archivable archivableObject) {
		if (!(archivableObject instanceof MultiNumericAttributeValue)) {
			throw (new IllegalArgumentException("Invalid arhivable object."));
		}
		
		MultiNumericAttributeValue multinumericattributevalue = (MultiNumericAttributeValue) archivableObject;		
		m_rating = multinumericattributevalue.m_rating;
		m_modifyType = multinumericattributevalue.m_modifyType;
		// The array is cloned so the copy owns its own array, separate from the source's.
		m_values = (AttributeValue[]) CloneHelper.cloneArray(multinumericattributevalue.m_values, AttributeValue.class);
	}

	/**	
         *  Clone the current object.
         *  
         * @return The cloned object.
        */	
	public Object clone() {
		MultiNumericAttributeValue multinumericattributevalue = new MultiNumericAttributeValue();
		multinumericattributevalue.Copy(this);
		return multinumericattributevalue;
	}

	/**	
         *  Archive the object.
         *  
		 * @param ar	The archive to record the object.
        */	
	public void Store(Archive ar) {
	    if(!ar.IsStoring()) {
	        throw new RuntimeException("Archive is not for storing");
	    }

		ar.StoreByte(m_rating);
		ar.StoreInt(m_modifyType);
		// The archive order is rating byte, then modify-type int, then the array, and Load must
		// read the fields in this same sequence.
		ar.StoreArray(m_values);
	}

	/**	
         *  Load the object.
         *  
		 * @param ar	The archive for loading the object.
        */	
	public void Load(Archive ar) {
	    if(!ar.IsLoading()) {
	        throw new RuntimeException("Archive is not for loading");
	    }

		m_rating = ar.LoadByte();
		m_modifyType = ar.LoadInt();
		// The loaded array replaces the current one entirely, with no merging.
		m_values = (AttributeValue[]) ar.LoadArray(AttributeValue.class);
	}

    /**	
     *  Class constructor.
     * 
     */	
    public MultiNumericAttributeValue()
    {
    	super();
            
        InitVars();
        m_rating = 0;
    }
    
    /* private methods */
    
    /**	
     *  Initialize variables for a new or re-created object.
     *  
     */	
    private void InitVars()
    {
        // Starting with an empty array rather than null keeps getValues from returning null for a
        // default-constructed object.
        m_values = new AttributeValue[0];
    }
    /** The rating for the attribute. */
    public byte			m_rating;
    /** The type of modify operation being performed on the attribute. */
    public int			m_modifyType;
    /** The multivalue array. */
    public AttributeValue[]	m_values;
}

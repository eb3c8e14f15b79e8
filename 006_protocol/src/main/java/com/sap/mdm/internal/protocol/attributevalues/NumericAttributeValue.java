package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Class that represents an modifiable attribute value for numeric attributes.
 *
 */ 
public class NumericAttributeValue extends Archivable implements Cloneable
{
	/**
	 * Construct a <CODE>NumericAttributeValue</CODE> object with the specified values.
	 * 
	 * @param value	[in] A value to encapsulate within the created object.
	 * @param rating	[in] The rating of the numeric attribute.
	 * @param units	[in] A numeric index to represent a valid unit of measure to use with the 
	 * <I>value</I>.
	 * @param modifyValue	[in] Set to <CODE>true</CODE> to change the value of the numeric attribute.
	 * @param modifyUnits	[in] Set to <CODE>true</CODE> to change the units of the numeric attribute.
	 * @param resetValue	[in] Set to <CODE>true</CODE> to reset the numeric attribute.
	 */
	public NumericAttributeValue(double value, byte rating, byte units, boolean modifyValue, boolean modifyUnits, boolean resetValue) {
		// All six fields are set directly from the arguments here, and none of them is validated.
		super();
		m_value = value;
		m_rating = rating;
		m_units = units;
		m_modifyValue = modifyValue;
		m_modifyUnits = modifyUnits;
		m_resetValue = resetValue;
	}
	/**
	 * Construct a <CODE>NumericAttributeValue</CODE> object from another 
	 * <CODE>NumericAttributeValue</CODE> object.
	 * 
	 * @param numericAttributeValue	[in] The object to copy.
	 */
	public NumericAttributeValue(NumericAttributeValue numericAttributeValue) {
		super();
		// A null argument or any argument that is not a NumericAttributeValue makes Copy throw
		// IllegalArgumentException.
		Copy(numericAttributeValue);
	}

	/**	
	 * Get the value to encapsulate within a created object.
	 *  
	 * @return The value to encapsulate within a created object.
	*/	
	public double getValue() {
		return m_value;
	}
	/**
	 * Set the value to encapsulate within a created object.
	 * 
	 * @param value A value to encapsulate within a created object.
	*/
	public void setValue(double value) {
		m_value = value;
	}
	
	/**	
	 * Get the rating of the numeric attribute.
	 *  
	 * @return The rating of the numeric attribute.
	*/	
	public byte getRating() {
		return m_rating;
	}
	/**
	 * Set the rating of the numeric attribute.
	 * 
	 * @param rating	[in] The rating of the numeric attribute.
	*/
	public void setRating(byte rating) {
		m_rating = rating;
	}
	
	/**	
	 * Get the index to represent a valid unit of measure.
	 *  
	 * @return The index to represent a valid unit of measure.
	*/	
	public byte getUnits() {
		return m_units;
	}
	/**
	 * Set the index to represent a valid unit of measure.
	 * 
	 * @param units	[in] The index to represent a valid unit of measure.
	*/
	public void setUnits(byte units) {
		m_units = units;
	}
	
	/**	
	 * Get the boolean value to identify if the value of the numeric 
	 * attribute can be modified.
	 *  
	 * @return <CODE>true</CODE> if numeric attribute's value can be changed.
	*/	
	public boolean getModifyValue() {
		return m_modifyValue;
	}
	/**
	 * Set the boolean value to identify if the value of the numeric 
	 * attribute can be modified. 
	 * 
	 * @param modifyValue [in] <CODE>true</CODE> if numeric attribute's value can be changed.
	*/
	public void setModifyValue(boolean modifyValue) {
		m_modifyValue = modifyValue;
	}

	/**	
	 * Get the boolean value to identify if the units of the numeric 
	 * attribute can be changed.
	 *  
	 * @return <CODE>true</CODE> if numeric attribute's units can be changed.
	*/	
	public boolean getModifyUnits() {
		return m_modifyUnits;
	}
	/**
	 * Set the boolean value to identify if the units of the numeric 
	 * attribute can be modified.
	 * 
	 * @param modifyUnits	[in] <CODE>true</CODE> if numeric attribute's units can be changed.
	*/
	public void setModifyUnits(boolean modifyUnits) {
		m_modifyUnits = modifyUnits;
	}
	
	/**	
	 * Get the boolean value to identify if the value of the numeric 
	 * attribute can be reset.
	 *  
	 * @return <CODE>true</CODE> if numeric attribute's value can be reset.
	*/	
	public boolean getResetValue() {
		return m_resetValue;
	}
	/**
	 * Set the boolean value to identify if the value of the numeric 
	 * attribute can be reset. 
	 * 
	 * @param resetValue [in] <CODE>true</CODE> if numeric attribute's value can be reset.
	*/
	public void setResetValue(boolean resetValue) {
		m_resetValue = resetValue;
	}

	/**	
         *  Copy another object of the same type into the current object.
         *  
         * @param archivableObject	The object from which to copy.
         * @return None.
        */	
	public void Copy(Archivable archivableObject) {
		if (!(archivableObject instanceof NumericAttributeValue)) {
			throw (new IllegalArgumentException("Invalid arhivable object."));
		}
		NumericAttributeValue numericattributevalue = (NumericAttributeValue) archivableObject;
		// All six fields are copied, so unlike AttributeValue.Copy this gives a complete copy,
		// including the rating and all three flags.
		m_value = numericattributevalue.m_value;
		m_rating = numericattributevalue.m_rating;
		m_units = numericattributevalue.m_units;
		m_modifyValue = numericattributevalue.m_modifyValue;
		m_modifyUnits = numericattributevalue.m_modifyUnits;
		m_resetValue = numericattributevalue.m_resetValue;
	}

	/**	
         *  Clone the current object.
         *  
         * @return The cloned object.
        */	
	public Object clone() {
		// This builds a new instance through the default constructor instead of super.clone(), so
		// the clone is always exactly NumericAttributeValue.
		NumericAttributeValue numericattributevalue = new NumericAttributeValue();
		numericattributevalue.Copy(this);
		return numericattributevalue;
	}

	/**	
         *  Archive the object.
         *  
		 * @param ar	The archive to record the object.
		 * @return None.
        */	
	public void Store(Archive ar) {
	    if(!ar.IsStoring()) {
	        throw new RuntimeException("Archive is not for storing");
	    }

		// The wire order is value, rating, units, then the modify-value, modify-units and reset
		// flags, and Load reads them back in the same order.
		ar.StoreDouble(m_value);
		ar.StoreByte(m_rating);
		ar.StoreByte(m_units);
		ar.StoreBoolean(m_modifyValue);
		ar.StoreBoolean(m_modifyUnits);
		ar.StoreBoolean(m_resetValue);
	}

	/**	
         *  Load the object.
         *  
		 * @param ar	The archive for loading the object.
		 * @return None.
        */	
	public void Load(Archive ar) {
	    if(!ar.IsLoading()) {
	        throw new RuntimeException("Archive is not for loading");
	    }

		// Rating is read before units, matching the order used by Store, which is not the order of
		// the constructor's parameters.
		m_value = ar.LoadDouble();
		m_rating = ar.LoadByte();
		m_units = ar.LoadByte();
		m_modifyValue = ar.LoadBoolean();
		m_modifyUnits = ar.LoadBoolean();
		m_resetValue = ar.LoadBoolean();
	}

    /**	
     * Class constructor.
     * 
     * @param None.
     * @return None.
     */	
    public NumericAttributeValue()
    {
    	super();
        
        InitVars();
        // These assignments only restate Java's default field values.
        m_value = 0;
        m_rating = 0;
        m_units = 0;
        m_modifyValue = false;
        m_modifyUnits = false;
        m_resetValue = false;
    }

    /* private methods */
    /**	
     * Initialize variables for a new or re-created object.
     * 
     * @param None.
     * @return None.
     */	
    private void InitVars()
    {
    }
    
    /** The numeric value to encapsulate within a modifiable numeric attribute. */
    public double			m_value;
    /** The rating of the numeric attribute. */
    public byte			m_rating;
    /** The index that represents a valid unit of measure. */
    public byte			m_units;
    /** Set to <CODE>true</CODE> to change the value of the numeric attribute. */
    public boolean		m_modifyValue;
    /** Set to <CODE>true</CODE> to change the units of the numeric attribute. */
    public boolean		m_modifyUnits;
    /** Set to <CODE>true</CODE> to reset the numeric attribute. */
    public boolean		m_resetValue;

}

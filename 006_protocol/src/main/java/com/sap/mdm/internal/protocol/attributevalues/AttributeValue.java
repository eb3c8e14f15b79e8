package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

/**
 * Class that represents a numeric attribute value, used by the 
 * other classes in this class package.
 *
 */
public class AttributeValue extends Archivable implements Cloneable
{
	/**
	 * Construct a <CODE>AttributeValue</CODE> object from another 
	 * <CODE>AttributeValue</CODE> object.
	 * 
	 * @param attributeValue [in] The object to copy.
	 */
	public AttributeValue(AttributeValue attributeValue) {
		// Copy rejects anything that is not an AttributeValue, so a null argument fails here with
		// IllegalArgumentException rather than a NullPointerException.
		super();
		Copy(attributeValue);
	}
	/**
	 * Construct a <CODE>AttributeValue</CODE> object with values for each public field. 
	 * To fill values separate into primary value and units. 
	 * The other public fields use default values.
	 * 
	 * @param value [in] A numeric value.
	 * @param units [in] An index that identifies a valid unit of measure to use with the 
	 * specified <I>value</I>.
	 */
	public AttributeValue(double value, byte units) {
		super();

		// Rating and selection are left at their default values of zero and false, because this
		// constructor does not call this().
		m_value = value;
		m_units = units;
	}

	/**	
         *  Get the numeric value of the attribute value.	
         *  
         * @return  The numeric value.
        */	
	public double getValue() {
		return m_value;
	}

	/**
         * Set the numeric value of the attribute value.
         * 
         * @param value  [in]  The numeric value.        
        */
	public void setValue(double value) {
		m_value = value;
	}

	/**	
         * Get the units code of the numeric attribute value.
         *  
         * @return  The units code of the numeric attribute value.
        */	
	public byte getUnits() {
		return m_units;
	}
	/**
         * Set the units code of the numeric attribute value.
         * 
         * @param units	[in]  The units code of the attribute value.
        */
	public void setUnits(byte units) {
		m_units = units;
	}
	/**	
         *  Copy the value and units of another object of the same type into the current object.
         *  
         * @param archivableObject	The object from which to copy.
		 * @return None.
        */	
	public void Copy(Archivable archivableObject) {
		// The instanceof test also rejects null, so callers get IllegalArgumentException for both
		// a wrong type and a missing object.
		if (!(archivableObject instanceof AttributeValue)) {
			throw (new IllegalArgumentException("Invalid arhivable object."));
		}
		AttributeValue attributevalue = (AttributeValue) archivableObject;
		// Only value and units are copied, so rating and selection keep whatever the target
		// already held, and clone() therefore resets them to zero and false.
		m_value = attributevalue.m_value;
		m_units = attributevalue.m_units;
	}

	/**	
         *  Clone the current object.
         *  
         * @return The cloned object.
        */	
	public Object clone() {
		// This builds a new instance through the public constructor and does not call
		// super.clone(), so the result is always exactly AttributeValue, even when it is cloned
		// from a subclass.
		AttributeValue attributevalue = new AttributeValue();
		attributevalue.Copy(this);
		return attributevalue;
	}

	/**	
         *  Archive the object.
         *  
		 * @param ar	The archive for storing the object.
		 * @return None.
        */	
	public void Store(Archive ar) {
	    if(!ar.IsStoring()) {
	        throw new RuntimeException("Archive is not for storing");
	    }

		// Store writes only the double followed by the byte, and Load must read them in that same
		// order; rating and selection are never archived.
		ar.StoreDouble(m_value);
		ar.StoreByte(m_units);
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

		// Load reads in the same order Store writes, the double first and then the units byte, and
		// reordering either side would shift every field read after it.
		m_value = ar.LoadDouble();
		m_units = ar.LoadByte();
	}

    /**	
     *  Class constructor.
     *  
     * @param None.
     * @return None.
     */	
    public AttributeValue()
    {
    	super();
        
        InitVars();
        m_value = 0.0;
        m_units = 0;
    }
    /**
         *  Construct a <CODE>AttributeValue</CODE> object.
         *  
         */
    public AttributeValue(double value, byte units, byte rating)
    {
        // Chaining to this() runs InitVars and the zeroing before the arguments overwrite those
        // fields.
        this();

        m_value = value;
        m_units = units;
        m_rating = rating;
    }
    /**	
     *  Get the value.	
     *  
     * @return  The value. 
     *
     */	
    public double GetValue()
    {
        return m_value;
    }
    /**	
     *  Get the units.	
     *  
         * @param None.         
         * @return The units.
     */	
    public byte GetUnits()
    {
        return m_units;
    }
    /**	
     *  Get the unit ID.	
     *  
         * @param None.         
         * @return The unit ID.
     */	
    public byte GetUnitID()
    {
        // GetUnitID is another name for the same m_units field, so SetUnitID and setUnits both
        // write the same value.
        return GetUnits();
    }
    /**	
     *  Set the units.  
     *  
         * @param unitID	The unit ID.         
		 * @return None.
     */	
    public void SetUnitID(byte unitID)
    {
        m_units = unitID;
    }
    /**	
     *  Set the value.	
     *  
         * @param value	The value.         
		 * @return None.
     */	
    public void SetValue(double value)
    {
        m_value = value;
    }
    /**	
     *  Get the rating.	
     *  
         * @param None.         
         * @return The rating.
     */	
    public byte GetRating()
    {
        return m_rating;
    }

    /**	
     *  Set the rating.
     *  
         * @param rating	The rating.         
         * @return None.
     */	
    public void SetRating(byte rating)
    {
        m_rating = rating;
    }
    /**	
     *  Set if the attribute line is selected by the user.
     *  
         * @param selected	The boolean value to identify if the attribute line is selected.         
		 * @return None.
     */	
    public void SetSelected(boolean selected)
    {
        m_selected = selected;
    }
    /**	
     *  Get if the attribute line is selected by the user.
     * 
     * @param None.
     * @return The boolean value to identify if the attribute line is selected.         
     */	
    public boolean IsSelected()
    {
        return m_selected;
    }

    /* private methods */
    /**	
     *  Initialize variables for a new or re-created object.
     *  
		 * @param None.
		 * @return None.
     */	
    private void InitVars()
    {
    }

    /** The numeric value stored internally. */
    public double m_value;
    public byte m_units;
    public byte m_rating;
    /**
     * Selection exists only in memory and is dropped by Copy, clone and Store.
     */
    public boolean m_selected;
 }

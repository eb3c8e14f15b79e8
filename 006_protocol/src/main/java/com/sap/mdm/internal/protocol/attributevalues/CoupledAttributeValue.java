package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Class that represents an modifiable attribute value - a coupled attribute value. 
 * This value contains primary and coupled numeric attribute values.
 *
 */
public class CoupledAttributeValue extends Archivable implements Cloneable
{
	/**
	 * Construct a <CODE>CoupledAttributeValue</CODE> object with the specified values.
	 * 
	 * @param primaryValue	[in] The primary value of the coupled attribute.
	 * @param coupledValue	[in] The coupled value of the coupled attribute.
	 */
	public CoupledAttributeValue(AttributeValue primaryValue, AttributeValue coupledValue) {
		super();
		// The arguments are cloned, so later changes to the caller's objects do not reach this
		// instance.
		m_primaryValue = (AttributeValue) CloneHelper.clone(primaryValue, AttributeValue.class);
		m_coupledValue = (AttributeValue) CloneHelper.clone(coupledValue, AttributeValue.class);
	}
	
	/**
	 * Construct a <CODE>CoupledAttributeValue</CODE> object from another 
	 * <CODE>CoupledAttributeValue</CODE> object, copying its data.
	 * 
	 * @param coupledAttributeValue	[in] The object to copy.
	 */
	public CoupledAttributeValue(CoupledAttributeValue coupledAttributeValue) {
		super();
		// Copy replaces the field initialisers with clones of the source parts, and a source that
		// is not a CoupledAttributeValue, or is null, causes IllegalArgumentException.
		Copy(coupledAttributeValue);
	}

	/**	
	 * Get the primary value of coupled numeric attribute values.
	 *  
	 * @return	The primary value.
	*/	
	public AttributeValue getPrimaryValue() {
		return m_primaryValue;
	}
	/**
	 * Set the primary value of coupled numeric attribute values.
	 * 
	 * @param primaryValue	[in] The primary value.
	*/
	public void setPrimaryValue(AttributeValue primaryValue) {
		// This setter keeps the caller's reference without cloning, unlike the constructors and
		// Copy, so a later change to primaryValue shows up here.
		m_primaryValue = primaryValue;
	}

	/**	
	 * Get the coupled value of coupled numeric attribute values.
	 *  
	 * @return	The coupled value.
	*/	
	public AttributeValue getCoupledValue() {
		return m_coupledValue;
	}
	/**
	 * Set the coupled value of coupled numeric attribute values.
	 * 
	 * @param coupledValue	[in] The coupled value.
	*/
	public void setCoupledValue(AttributeValue coupledValue) {
		// This setter also stores the reference as it is, so the value is shared with the caller.
		m_coupledValue = coupledValue;
	}

	
	/**	
         *  Copy another object of the same type into the current object.
         *  
         * @param archivableObject	The object from which to copy.
         * @return None.
        */	
	public void Copy(Archivable archivableObject) {
		if (!(archivableObject instanceof CoupledAttributeValue)) {
			throw (new IllegalArgumentException("Invalid arhivable object."));
		}
		
		CoupledAttributeValue coupledattributevalue = (CoupledAttributeValue) archivableObject;
		// Each part is cloned so that the copy and the source never share AttributeValue
		// instances.
		m_primaryValue = (AttributeValue) CloneHelper.clone(coupledattributevalue.m_primaryValue, AttributeValue.class);
		m_coupledValue = (AttributeValue) CloneHelper.clone(coupledattributevalue.m_coupledValue, AttributeValue.class);
	}

	/**	
         *  Clone the current object.
         *  
         * @return The cloned object.
        */	
	public Object clone() {
		CoupledAttributeValue coupledattributevalue = new CoupledAttributeValue();
		coupledattributevalue.Copy(this);
		return coupledattributevalue;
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

		// The primary value is stored before the coupled one, and Load reads them back in that
		// same order.
		ar.Store(m_primaryValue);
		ar.Store(m_coupledValue);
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

		// The loaded objects replace the default instances from the field initialisers.
		m_primaryValue = (AttributeValue) ar.Load(AttributeValue.class);
		m_coupledValue = (AttributeValue) ar.Load(AttributeValue.class);
	}

    /**	
     *  Class constructor.
     *  
     * @param None.
     * @return None.
     */	
    public CoupledAttributeValue()
    {
    	// The field initialisers give both parts a zeroed AttributeValue, so the getters never
    	// return null after this constructor.
    	super();
    }
	
    /**	
     *  Get the primary value of the coupled attribute value.	
     *  
     * @return	The primary numeric value of the coupled attribute value.
     */	
    public AttributeValue GetPrimaryValue()
    {
        return m_primaryValue;
    }

    /**	
     *  Shortcut to get the primary value of the coupled attribute value.
     *  
     * @return	The primary numeric value of the coupled attribute value.
     */	
    public AttributeValue GetPrimary()
    {
        return GetPrimaryValue();
    }
    /**	
     *  Get the coupled value of the coupled attribute value.	
     *  
     * @return	The coupled numeric value of the coupled attribute value.
     */	
    public AttributeValue GetCoupledValue()
    {
        return m_coupledValue;
    }
    /**	
     *  Shortcut to get the coupled value of the coupled attribute value.	
     *  
     * @return	The coupled numeric value of the coupled attribute value.
     */	
    public AttributeValue GetCoupled()
    {
        return GetCoupledValue();
    }
    /** The primary value of coupled numeric attribute values. */
    public AttributeValue	m_primaryValue = new AttributeValue();
    /** The coupled value of coupled numeric attribute values. */
    public AttributeValue	m_coupledValue = new AttributeValue();
}

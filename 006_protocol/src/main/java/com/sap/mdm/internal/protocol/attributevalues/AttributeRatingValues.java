package com.sap.mdm.internal.protocol.attributevalues;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Values for one rating of one attribute, with a flag telling whether null counts as a valid
 * value.
 */
public class AttributeRatingValues extends Archivable implements Cloneable
{

	public int m_attrId;

	public int m_rating;

	public boolean m_nullIsValid;

	public int[] m_textValues;

	public AttributeValue[] m_numericValues;

	public CoupledAttributeValue[] m_coupledValues;

	/**
	 * AttributeRatingValuesT default constructor
	 */
	public AttributeRatingValues()
	{
		// Lists start empty rather than null so a new instance can be stored without null checks.
		m_textValues = new int[0];
		m_numericValues = new AttributeValue[0];
		m_coupledValues = new CoupledAttributeValue[0];
	}

	/**
	 * AttributeRatingValuesT copy constructor
	 * 
	 * @param other
	 *            instance to build copy from.
	 */
	public AttributeRatingValues(AttributeRatingValues other)
	{
		// Copy replaces every field; a null argument fails the instanceof test and throws
		// IllegalArgumentException.
		super();
		Copy(other);
	}

	/**
	 * AttributeRatingValuesT constructor
	 * 
	 * @param varAttrId
	 *            attribute ID for which value(s) will be modified
	 * @param varRating
	 *            attribute rating for which value(s) will be modified
	 * @param varNullIsValid
	 *            whether a null value is valid
	 * @param varTextValues
	 *            multiple nodeToTextIntersectionIds that should be set for a text attribute
	 * @param varNumericValues
	 *            attribute value(s) that should be set for a numeric attribute
	 * @param varCoupledValues
	 *            coupled attributes value(s) that should be set for a coupled attribute
	 */
	public AttributeRatingValues(int varAttrId, int varRating, boolean varNullIsValid, int[] varTextValues, AttributeValue[] varNumericValues, CoupledAttributeValue[] varCoupledValues)
	{
		super();
		m_attrId = varAttrId;
		m_rating = varRating;
		m_nullIsValid = varNullIsValid;
		// Arrays are cloned so the caller can go on changing its own arrays.
		m_textValues = CloneHelper.cloneIntArray(varTextValues);
		m_numericValues = (AttributeValue[]) CloneHelper.cloneArray(varNumericValues, attributeValueClass == null ? attributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.AttributeValue") : attributeValueClass);
		m_coupledValues = (CoupledAttributeValue[]) CloneHelper.cloneArray(varCoupledValues, coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
	}

	/**
	 * Element classes are looked up once, on first need, and then shared by all instances.
	 */
	static Class attributeValueClass;

	static Class coupledAttributeValueClass;

	/**
	 * Standard property getter for the 'attrId' property.
	 * 
	 * @return Holds attribute ID for which value(s) will be modified.
	 */
	public int getAttrId()
	{
		return m_attrId;
	}

	/**
	 * Standard property setter for the 'attrId' property.
	 * 
	 * @param value
	 *            Holds attribute ID for which value(s) will be modified.
	 */
	public void setAttrId(int value)
	{
		m_attrId = value;
	}

	/**
	 * Standard property getter for the 'rating' property.
	 * 
	 * @return Holds the attribute rating for which the value will be modified.
	 */
	public int getRating()
	{
		return m_rating;
	}

	/**
	 * Standard property setter for the 'rating' property.
	 * 
	 * @param value
	 *            Holds the attribute rating for which the value will be modified.
	 */
	public void setRating(int value)
	{
		m_rating = value;
	}

	/**
	 * Standard property getter for the 'nullIsValid' property.
	 */
	public boolean getNullIsValid()
	{
		return m_nullIsValid;
	}

	/**
	 * Standard property setter for the 'nullIsValid' property.
	 */
	public void setNullIsValid(boolean value)
	{
		m_nullIsValid = value;
	}

	/**
	 * Standard property getter for the 'textValues' property.
	 * 
	 * @return Holds multiple nodeToTextIntersectionId(s) that should be set for a text attribute.
	 */
	public int[] getTextValues()
	{
		return m_textValues;
	}

	/**
	 * Standard property setter for the 'textValues' property.
	 * 
	 * @param value
	 *            multiple nodeToTextIntersectionIds that should be set for a text attribute.
	 */
	public void setTextValues(int[] value)
	{
		// Stores the array itself with no copy, unlike the constructor and Copy.
		m_textValues = value;
	}

	/**
	 * Standard property getter for the 'numericValues' property.
	 * 
	 * @return Holds attribute value(s) that should be set for a numeric attribute.
	 */
	public AttributeValue[] getNumericValues()
	{
		return m_numericValues;
	}

	/**
	 * Standard property setter for the 'numericValues' property.
	 * 
	 * @param value
	 *            holds attribute value(s) that should be set for a numeric attribute.
	 */
	public void setNumericValues(AttributeValue[] value)
	{
		m_numericValues = value;
	}

	/**
	 * Standard property getter for the 'coupledValues' property.
	 * 
	 * @return Holds coupled attributes value(s) that should be set for a coupled attribute.
	 */
	public CoupledAttributeValue[] getCoupledValues()
	{
		return m_coupledValues;
	}

	/**
	 * Standard property setter for the 'coupledValues' property.
	 * 
	 * @param value
	 *            holds coupled attribute value(s) that should be set for a coupled attribute.
	 */
	public void setCoupledValues(CoupledAttributeValue[] value)
	{
		m_coupledValues = value;
	}

	public void Copy(Archivable src)
	{
		if (src instanceof AttributeRatingValues)
		{
			AttributeRatingValues val = (AttributeRatingValues) src;
			m_attrId = val.m_attrId;
			m_rating = val.m_rating;
			m_nullIsValid = val.m_nullIsValid;
			// Copies the arrays so the source and this object can be changed on their own.
			m_textValues = CloneHelper.cloneIntArray(val.m_textValues);
			m_numericValues = (AttributeValue[]) CloneHelper.cloneArray(val.m_numericValues, attributeValueClass == null ? attributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.AttributeValue") : attributeValueClass);
			m_coupledValues = (CoupledAttributeValue[]) CloneHelper.cloneArray(val.m_coupledValues, coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Starts from the default constructor, then Copy overwrites every field.
		AttributeRatingValues newObject = new AttributeRatingValues();
		newObject.Copy(this);
		return newObject;
	}

	/**
	 * Stores itself on the archive {@link Archive}
	 * <p>
	 * 
	 * @param ar
	 *            archive {@link Archive} on which to save
	 */
	public void Store(Archive ar)
	{
		// Wire layout: attrId, rating, nullIsValid flag, text IDs, numeric, coupled values. Load
		// must read in the same order, or every following field is misread.
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.StoreInt(m_attrId);
		ar.StoreInt(m_rating);
		ar.StoreBoolean(m_nullIsValid);
		ar.StoreIntArray(m_textValues);
		ar.StoreArray(m_numericValues);
		ar.StoreArray(m_coupledValues);
	}

	/**
	 * Loads itself from the archive {@link Archive}
	 * <p>
	 * 
	 * @param ar
	 *            archive {@link Archive} from which to load
	 */
	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_attrId = ar.LoadInt();
		m_rating = ar.LoadInt();
		m_nullIsValid = ar.LoadBoolean();
		// Each array is replaced by what the archive holds; the empty default arrays are
		// discarded.
		m_textValues = ar.LoadIntArray();
		m_numericValues = (AttributeValue[]) ar.LoadArray(attributeValueClass == null ? attributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.AttributeValue") : attributeValueClass);
		m_coupledValues = (CoupledAttributeValue[]) ar.LoadArray(coupledAttributeValueClass == null ? coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue") : coupledAttributeValueClass);
	}

	/**
	 * A missing class is turned into NoClassDefFoundError, an Error, so callers need no checked
	 * exception.
	 */
	static Class loadClass(java.lang.String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException ce)
		{
			throw new NoClassDefFoundError(ce.getMessage());
		}
	}
}

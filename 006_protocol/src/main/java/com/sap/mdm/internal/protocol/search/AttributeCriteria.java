/*
 * Describes one attribute condition for a search: an attribute id, a byte rating, arrays of
 * coupled attribute values and string searches, and two flags. The arrays start empty through
 * InitVars. The full constructor and Copy take them through CloneHelper.cloneArray, and Store and
 * Load write and read everything in one fixed order. The element classes these array calls need
 * are looked up by name on first use and kept in static fields that all instances share.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue;

public class AttributeCriteria extends Archivable implements Cloneable
{
	public AttributeCriteria()
	{
		InitVars();
        // Both flags start false here; the copy constructor takes them from the source instead.
        m_performNullSearch = false;
        m_combineWithAND = false;
	}

	private void InitVars()
	{
		m_attributeValues = new CoupledAttributeValue[0];
		m_stringSearch = new StringSearch[0];
	}

	public AttributeCriteria(AttributeCriteria copy)
	{
		InitVars();
		// Passing null throws IllegalArgumentException from Copy, because instanceof is false for
		// null.
		Copy(copy);
	}

	public AttributeCriteria(int attrId,
	 								byte rating,
									CoupledAttributeValue[] attributeValues,
									StringSearch[] stringSearch,
									boolean performNullSearch,
									boolean combineWithAND)
	{
		InitVars();
		m_attrId = attrId;
		m_rating = rating;
		// The ternary fills coupledAttributeValueClass on first use and reuses it afterwards, so
		// Class.forName runs only while the field is still null. The Class is passed along with
		// the array to cloneArray. The cast to CoupledAttributeValue[] succeeds only if the
		// returned array has that runtime type.
		m_attributeValues = (CoupledAttributeValue[])CloneHelper.cloneArray(attributeValues, (coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass));
		m_stringSearch = (StringSearch[])CloneHelper.cloneArray(stringSearch, (stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_performNullSearch = performNullSearch;
		m_combineWithAND = combineWithAND;
	}

	public int getAttrId()
	{
		return m_attrId;
	}

	public void setAttrId(int val)
	{
		m_attrId = val;
	}

	public byte getRating()
	{
		return m_rating;
	}

	public void setRating(byte val)
	{
		m_rating = val;
	}

	public CoupledAttributeValue[] getAttributeValues()
	{
		return m_attributeValues;
	}

	/**
	 * Stores val itself, unlike the constructor and Copy. A null set here stays null and is what a
	 * later Store hands to the archive.
	 */
	public void setAttributeValues(CoupledAttributeValue[] val)
	{
		m_attributeValues = val;
	}

	public StringSearch[] getStringSearch()
	{
		return m_stringSearch;
	}

	public void setStringSearch(StringSearch[] val)
	{
		m_stringSearch = val;
	}

	public boolean getPerformNullSearch()
	{
		return m_performNullSearch;
	}

	public void setPerformNullSearch(boolean val)
	{
		m_performNullSearch = val;
	}

	public boolean getCombineWithAND()
	{
		return m_combineWithAND;
	}

	public void setCombineWithAND(boolean val)
	{
		m_combineWithAND = val;
	}

	public void Copy(Archivable cOrigin)
	{
		if (!(cOrigin instanceof AttributeCriteria))
			throw new IllegalArgumentException("Invalid arhivable object.");
		AttributeCriteria copy;
		copy = (AttributeCriteria)cOrigin;
		m_attrId = copy.m_attrId;
		m_rating = copy.m_rating;
		m_attributeValues = (CoupledAttributeValue[])CloneHelper.cloneArray(copy.m_attributeValues, (coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass));
		m_stringSearch = (StringSearch[])CloneHelper.cloneArray(copy.m_stringSearch, (stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_performNullSearch = copy.m_performNullSearch;
		m_combineWithAND = copy.m_combineWithAND;
	}

	public Object clone()
	{
		AttributeCriteria newObject;

		newObject = new AttributeCriteria();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.StoreInt(m_attrId);
		ar.StoreByte(m_rating);
		// Each array goes to the archive whole, between the rating and the two flags. Load
		// rebuilds it with LoadArray and the matching cached element class at the same position.
		ar.StoreArray(m_attributeValues);
		ar.StoreArray(m_stringSearch);
		ar.StoreBoolean(m_performNullSearch);
		ar.StoreBoolean(m_combineWithAND);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_attrId = ar.LoadInt();
		m_rating = ar.LoadByte();
		m_attributeValues = (CoupledAttributeValue[])ar.LoadArray((coupledAttributeValueClass == null ? (coupledAttributeValueClass = loadClass("com.sap.mdm.internal.protocol.attributevalues.CoupledAttributeValue")) : coupledAttributeValueClass));
		m_stringSearch = (StringSearch[])ar.LoadArray((stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_performNullSearch = ar.LoadBoolean();
		m_combineWithAND = ar.LoadBoolean();
	}

	public int m_attrId;
	public byte m_rating;
	public CoupledAttributeValue[] m_attributeValues;
	public StringSearch[] m_stringSearch;
	public boolean m_performNullSearch;
	public boolean m_combineWithAND;

	/**
	 * Filled lazily and not final, so each stays null until the first constructor, Copy or Load
	 * that needs it.
	 */
	static Class coupledAttributeValueClass;
	static Class stringSearchClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
	 * constructors, Copy and Load need not declare or catch it.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

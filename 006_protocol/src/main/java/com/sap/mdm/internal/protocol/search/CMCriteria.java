/*
 * Holds the criteria for one field: a field id, parent field ids, record ids, string searches,
 * attribute criteria and two flags. It follows the same pattern as AttributeCriteria. Arrays start
 * empty, the full constructor and Copy take them through CloneHelper, and everything is archived
 * in one fixed order. IsEmpty adds a check for whether any record, string or attribute condition
 * is present. Nested AttributeCriteria arrays are stored and loaded through the archive's array
 * calls with the rest.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMCriteria extends Archivable implements Cloneable
{
	public CMCriteria()
	{
		InitVars();
        m_combineWithAND = false;
        m_invertSearch = false;
	}

	private void InitVars()
	{
		m_parentFieldIds = new int[0];
		m_recordIds = new int[0];
		m_stringSearch = new StringSearch[0];
		// These empty arrays let IsEmpty return true on a new default instance instead of failing
		// on null.
		m_attrCriteria = new AttributeCriteria[0];
	}

	public CMCriteria(CMCriteria copy)
	{
		InitVars();
		// A null or non-CMCriteria argument makes Copy throw IllegalArgumentException.
		Copy(copy);
	}

	public CMCriteria(int fieldId,
							int[]  parentFieldIds,
							int[]  recordIds,
							StringSearch[] stringSearch,
							boolean combineWithAND,
							boolean invertSearch,
							AttributeCriteria[] attrCriteria)
	{
		InitVars();
		m_fieldId = fieldId;
		// Both int arrays go through CloneHelper.cloneIntArray. The two object arrays go through
		// cloneArray with their cached element class.
		m_parentFieldIds = CloneHelper.cloneIntArray(parentFieldIds);
		m_recordIds = CloneHelper.cloneIntArray(recordIds);
		m_stringSearch = (StringSearch[])CloneHelper.cloneArray(stringSearch, (stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_combineWithAND = combineWithAND;
		m_invertSearch = invertSearch;
		m_attrCriteria = (AttributeCriteria[])CloneHelper.cloneArray(attrCriteria, (attributeCriteriaClass == null ? (attributeCriteriaClass = loadClass("com.sap.mdm.internal.protocol.search.AttributeCriteria")) : attributeCriteriaClass));
	}

	public int getFieldId()
	{
		return m_fieldId;
	}

	public void setFieldId(int val)
	{
		m_fieldId = val;
	}

	public int[]  getParentFieldIds()
	{
		return m_parentFieldIds;
	}

	public void setParentFieldIds(int[]  val)
	{
		m_parentFieldIds = val;
	}

	public int[]  getRecordIds()
	{
		return m_recordIds;
	}

	/**
	 * Keeps val itself. If val is null, a later IsEmpty throws NullPointerException on
	 * m_recordIds.length.
	 */
	public void setRecordIds(int[]  val)
	{
		m_recordIds = val;
	}

	public StringSearch[] getStringSearch()
	{
		return m_stringSearch;
	}

	public void setStringSearch(StringSearch[] val)
	{
		m_stringSearch = val;
	}

	public boolean getCombineWithAND()
	{
		return m_combineWithAND;
	}

	public void setCombineWithAND(boolean val)
	{
		m_combineWithAND = val;
	}

	public boolean getInvertSearch()
	{
		return m_invertSearch;
	}

	public void setInvertSearch(boolean val)
	{
		m_invertSearch = val;
	}

	public AttributeCriteria[] getAttrCriteria()
	{
		return m_attrCriteria;
	}

	public void setAttrCriteria(AttributeCriteria[] val)
	{
		m_attrCriteria = val;
	}

	public void Copy(Archivable cOrigin)
	{
		if (!(cOrigin instanceof CMCriteria))
			throw new IllegalArgumentException("Invalid arhivable object.");
		CMCriteria copy;
		copy = (CMCriteria)cOrigin;
		m_fieldId = copy.m_fieldId;
		m_parentFieldIds = CloneHelper.cloneIntArray(copy.m_parentFieldIds);
		m_recordIds = CloneHelper.cloneIntArray(copy.m_recordIds);
		m_stringSearch = (StringSearch[])CloneHelper.cloneArray(copy.m_stringSearch, (stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_combineWithAND = copy.m_combineWithAND;
		m_invertSearch = copy.m_invertSearch;
		m_attrCriteria = (AttributeCriteria[])CloneHelper.cloneArray(copy.m_attrCriteria, (attributeCriteriaClass == null ? (attributeCriteriaClass = loadClass("com.sap.mdm.internal.protocol.search.AttributeCriteria")) : attributeCriteriaClass));
	}

	public Object clone()
	{
		CMCriteria newObject;

		newObject = new CMCriteria();
		newObject.Copy(this);
		return newObject;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");
		ar.StoreInt(m_fieldId);
		// Int arrays use StoreIntArray and object arrays use StoreArray. m_attrCriteria comes
		// last, after the two flags, and Load reads everything back in this order.
		ar.StoreIntArray(m_parentFieldIds);
		ar.StoreIntArray(m_recordIds);
		ar.StoreArray(m_stringSearch);
		ar.StoreBoolean(m_combineWithAND);
		ar.StoreBoolean(m_invertSearch);
		ar.StoreArray(m_attrCriteria);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");
		m_fieldId = ar.LoadInt();
		m_parentFieldIds = ar.LoadIntArray();
		m_recordIds = ar.LoadIntArray();
		m_stringSearch = (StringSearch[])ar.LoadArray((stringSearchClass == null ? (stringSearchClass = loadClass("com.sap.mdm.internal.protocol.search.StringSearch")) : stringSearchClass));
		m_combineWithAND = ar.LoadBoolean();
		m_invertSearch = ar.LoadBoolean();
		m_attrCriteria = (AttributeCriteria[])ar.LoadArray((attributeCriteriaClass == null ? (attributeCriteriaClass = loadClass("com.sap.mdm.internal.protocol.search.AttributeCriteria")) : attributeCriteriaClass));
	}

	public int m_fieldId;
	public int[]  m_parentFieldIds;
	public int[]  m_recordIds;
	public StringSearch[] m_stringSearch;
	public boolean m_combineWithAND;
	public boolean m_invertSearch;
	public AttributeCriteria[] m_attrCriteria;

	/**
	 * These are separate from AttributeCriteria's fields of the same purpose, so each class looks
	 * up StringSearch on its own first use.
	 */
	static Class stringSearchClass;
	static Class attributeCriteriaClass;

	/**
	 * True only when the record id, string search and attribute criteria arrays all have length
	 * zero. The field id, the parent field ids and both flags are not checked. For example, a
	 * default instance gives true. One whose m_recordIds is {5} gives false even when the other
	 * two arrays are empty.
	 */
	public boolean IsEmpty()
	{
		return (m_recordIds.length == 0) && 
				 (m_stringSearch.length == 0) && 
				 (m_attrCriteria.length == 0);
	}

	/**
	 * A missing class becomes NoClassDefFoundError. The callers cache the result in
	 * stringSearchClass or attributeCriteriaClass, so each name is looked up only while its field
	 * is null.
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

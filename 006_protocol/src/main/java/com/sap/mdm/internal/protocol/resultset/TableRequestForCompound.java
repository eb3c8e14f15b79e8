/*
 * Holds the parameters of a request for a table as part of a compound read: table id, requested
 * field ids, a sort field path with its direction, attribute retrieval settings, a full-tuple flag
 * and a filtered-tuple-field bit vector. It is moved over an Archive by Store and Load, which
 * handle the eight values in one fixed order, so editing either method alone corrupts the stream.
 * The value constructor, copy constructor and clone route both int arrays and the bit vector
 * through CloneHelper, whereas the setters store the given reference and the getters return the
 * stored one. The BitVector Class object is looked up on first need and cached in a static field.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVector;

public class TableRequestForCompound extends Archivable implements Cloneable
{

	/**
	 * Leaves numbers at zero and flags false, but both arrays start empty and the bit vector
	 * fresh, so none of them is null.
	 */
	public TableRequestForCompound()
	{
		m_fieldIds = new int[0];
		m_sortFieldPath = new int[0];
		m_filteredTupleFields = new BitVector();
	}

	public TableRequestForCompound(TableRequestForCompound source)
	{
		// Routed through Copy; a null argument fails the instanceof check there and throws
		// IllegalArgumentException.
		Copy(source);
	}

	public TableRequestForCompound(int tableId, int[] idsOfFields, int[] sortFieldPath, boolean sortAscending, boolean retrieveAtributeValues, int maxAttributePriority, boolean retrieveFullTupleValues, BitVector filteredTupleFields)
	{
		m_tableId = tableId;
		m_fieldIds = CloneHelper.cloneIntArray(idsOfFields);
		m_sortFieldPath = CloneHelper.cloneIntArray(sortFieldPath);
		m_sortAscending = sortAscending;
		m_retrieveAtributeValues = retrieveAtributeValues;
		m_maxAttributePriority = maxAttributePriority;
		m_retrieveFullTupleValues = retrieveFullTupleValues;
		// Resolves BitVector's Class only when bitVectorClass is still null, then reuses the
		// cached object on later calls.
		m_filteredTupleFields = (BitVector)CloneHelper.clone(filteredTupleFields, bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
	}

	public int getTableId()
	{
		return m_tableId;
	}

	public void setTableId(int tableId)
	{
		m_tableId = tableId;
	}

	public int[] getFieldIds()
	{
		// The returned array is the stored one, so edits by the caller change this request.
		return m_fieldIds;
	}

	public void setFieldIds(int newVal[])
	{
		m_fieldIds = newVal;
	}

	public int[] getSortFieldPath()
	{
		return m_sortFieldPath;
	}

	/**
	 * Stores the given path array itself, unlike the constructor and Copy, which pass it through
	 * CloneHelper.
	 */
	public void setSortFieldPath(int[] sortFieldPath)
	{
		m_sortFieldPath = sortFieldPath;
	}

	public boolean getSortAscending()
	{
		return m_sortAscending;
	}

	public void setSortAscending(boolean sortAscending)
	{
		m_sortAscending = sortAscending;
	}

	public boolean getRetrieveAtributeValues()
	{
		return m_retrieveAtributeValues;
	}

	public void setRetrieveAtributeValues(boolean retrieveAtributeValues)
	{
		m_retrieveAtributeValues = retrieveAtributeValues;
	}

	public int getMaxAttributePriority()
	{
		return m_maxAttributePriority;
	}

	public void setMaxAttributePriority(int maxAttributePriority)
	{
		m_maxAttributePriority = maxAttributePriority;
	}

	public boolean getRetrieveFullTupleValues()
	{
		return m_retrieveFullTupleValues;
	}

	public void setRetrieveFullTupleValues(boolean retrieveFullTupleValues)
	{
		m_retrieveFullTupleValues = retrieveFullTupleValues;
	}

	public BitVector getFilteredTupleFields()
	{
		return m_filteredTupleFields;
	}

	public void setFilteredTupleFields(BitVector filteredTupleFields)
	{
		m_filteredTupleFields = filteredTupleFields;
	}

	/**
	 * Only another TableRequestForCompound is accepted; anything else, including null, raises
	 * IllegalArgumentException and leaves this object unchanged.
	 */
	public void Copy(Archivable source)
	{
		if(source instanceof TableRequestForCompound)
		{
			TableRequestForCompound s = (TableRequestForCompound)source;
			m_tableId = s.m_tableId;
			m_fieldIds = CloneHelper.cloneIntArray(s.m_fieldIds);
			m_sortFieldPath = CloneHelper.cloneIntArray(s.m_sortFieldPath);
			m_sortAscending = s.m_sortAscending;
			m_retrieveAtributeValues = s.m_retrieveAtributeValues;
			m_maxAttributePriority = s.m_maxAttributePriority;
			m_retrieveFullTupleValues = s.m_retrieveFullTupleValues;
			// Uses the same lazily cached BitVector Class as the constructor and Load.
			m_filteredTupleFields = (BitVector)CloneHelper.clone(s.m_filteredTupleFields, bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Starts from the no-arg constructor and fills the instance with Copy instead of relying
		// on Object.clone.
		TableRequestForCompound instance = new TableRequestForCompound();
		instance.Copy(this);
		return instance;
	}

	public void Store(Archive ar)
	{
		// An archive not in storing mode is rejected before anything is written.
		if(!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		} else
		{
			// Order is table id, field ids, sort path, sort direction, attribute flag, max
			// priority, full-tuple flag, bit vector; Load reads the same sequence, so both must
			// change together.
			ar.StoreInt(m_tableId);
			ar.StoreIntArray(m_fieldIds);
			ar.StoreIntArray(m_sortFieldPath);
			ar.StoreBoolean(m_sortAscending);
			ar.StoreBoolean(m_retrieveAtributeValues);
			ar.StoreInt(m_maxAttributePriority);
			ar.StoreBoolean(m_retrieveFullTupleValues);
			ar.Store(m_filteredTupleFields);
			return;
		}
	}

	public void Load(Archive ar)
	{
		// An archive not in loading mode is rejected before any field is overwritten.
		if(!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		} else
		{
			m_tableId = ar.LoadInt();
			m_fieldIds = ar.LoadIntArray();
			m_sortFieldPath = ar.LoadIntArray();
			m_sortAscending = ar.LoadBoolean();
			m_retrieveAtributeValues = ar.LoadBoolean();
			m_maxAttributePriority = ar.LoadInt();
			m_retrieveFullTupleValues = ar.LoadBoolean();
			// The bit vector is read last here, matching its last place in Store.
			m_filteredTupleFields = (BitVector)ar.Load(bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
			return;
		}
	}

	public int m_tableId;
	public int m_fieldIds[];
	public int m_sortFieldPath[];
	public boolean m_sortAscending;
	public boolean m_retrieveAtributeValues;
	public int m_maxAttributePriority;
	public boolean m_retrieveFullTupleValues;
	public BitVector m_filteredTupleFields;
	/**
	 * Null until the first constructor, Copy or Load call that needs it triggers loadClass.
	 */
	static Class bitVectorClass;

	/**
	 * Rethrows a missing class as NoClassDefFoundError, an unchecked error, so callers need no
	 * exception handling.
	 */
	static Class loadClass(String className)
	{
		Class c = null;
		try
		{
			c = Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return c;
	}
}

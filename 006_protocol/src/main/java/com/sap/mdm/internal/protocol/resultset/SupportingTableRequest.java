/*
 * Holds the parameters of a request for one supporting table: table id, requested field ids, three
 * retrieval flags, a filtered-tuple-field bit vector and a hierarchy display mode. It moves these
 * over an Archive, where Store writes the seven values in a fixed order and Load reads them back
 * in that same order, so the two must change together. The value constructor, the copy constructor
 * and clone pass the array and the bit vector through CloneHelper, while getters and setters hand
 * over the caller's own reference. The BitVector Class object needed for cloning and loading is
 * resolved once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.resultset;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.BitVector;

public class SupportingTableRequest extends Archivable implements Cloneable
{

	/**
	 * Ints start at zero and flags at false, but the array and bit vector get empty instances
	 * instead of null.
	 */
	public SupportingTableRequest()
	{
		m_fieldIds = new int[0];
		m_filteredTupleFields = new BitVector();
	}

	public SupportingTableRequest(SupportingTableRequest source)
	{
		// Delegates to Copy, so a null source fails the instanceof test there and throws
		// IllegalArgumentException.
		Copy(source);
	}

	public SupportingTableRequest(int tableId, int[] idsOfFields, boolean returnLeavesOnly, boolean retrieveDisplayValue, boolean retrieveFullTupleValues, BitVector filteredTupleFields, int hierarchyDisplayMode)
	{
		m_tableId = tableId;
		m_fieldIds = CloneHelper.cloneIntArray(idsOfFields);
		m_returnLeavesOnly = returnLeavesOnly;
		m_retieveDisplayValue = retrieveDisplayValue;
		m_retrieveFullTupleValues = retrieveFullTupleValues;
		// The ternary resolves BitVector's Class on first use and stores it in bitVectorClass;
		// later calls reuse the cached object.
		m_filteredTupleFields = (BitVector)CloneHelper.clone(filteredTupleFields, bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
		m_hierarchyDisplayMode = hierarchyDisplayMode;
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
		// Returns the stored array itself, so changes the caller makes to it change this request.
		return m_fieldIds;
	}

	/**
	 * Keeps the given array as is, unlike the constructors and Copy, which pass it through
	 * CloneHelper.
	 */
	public void setFieldIds(int[] fieldIds)
	{
		m_fieldIds = fieldIds;
	}

	public boolean getReturnLeavesOnly()
	{
		return m_returnLeavesOnly;
	}

	public void setReturnLeavesOnly(boolean returnLeavesOnly)
	{
		m_returnLeavesOnly = returnLeavesOnly;
	}

	public boolean getRetieveDisplayValue()
	{
		return m_retieveDisplayValue;
	}

	public void setRetieveDisplayValue(boolean retieveDisplayValue)
	{
		m_retieveDisplayValue = retieveDisplayValue;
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

	public int getHierarchyDisplayMode()
	{
		return m_hierarchyDisplayMode;
	}

	public void setHierarchyDisplayMode(int hierarchyDisplayMode)
	{
		m_hierarchyDisplayMode = hierarchyDisplayMode;
	}

	/**
	 * Accepts only another SupportingTableRequest; any other Archivable, or null, raises
	 * IllegalArgumentException before any field is assigned.
	 */
	public void Copy(Archivable source)
	{
		if(source instanceof SupportingTableRequest)
		{
			SupportingTableRequest s = (SupportingTableRequest)source;
			m_tableId = s.m_tableId;
			m_fieldIds = CloneHelper.cloneIntArray(s.m_fieldIds);
			m_returnLeavesOnly = s.m_returnLeavesOnly;
			m_retieveDisplayValue = s.m_retieveDisplayValue;
			m_retrieveFullTupleValues = s.m_retrieveFullTupleValues;
			m_filteredTupleFields = (BitVector)CloneHelper.clone(s.m_filteredTupleFields, bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
			m_hierarchyDisplayMode = s.m_hierarchyDisplayMode;
		} else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		// Built through the no-arg constructor and Copy rather than Object.clone.
		SupportingTableRequest instance = new SupportingTableRequest();
		instance.Copy(this);
		return instance;
	}

	public void Store(Archive ar)
	{
		// Refuses an archive that is not in storing mode.
		if(!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		} else
		{
			// Order is table id, field ids, the three flags, bit vector, hierarchy mode; Load must
			// follow it exactly, or every later value is read from the wrong position.
			ar.StoreInt(m_tableId);
			ar.StoreIntArray(m_fieldIds);
			ar.StoreBoolean(m_returnLeavesOnly);
			ar.StoreBoolean(m_retieveDisplayValue);
			ar.StoreBoolean(m_retrieveFullTupleValues);
			ar.Store(m_filteredTupleFields);
			ar.StoreInt(m_hierarchyDisplayMode);
			return;
		}
	}

	public void Load(Archive ar)
	{
		if(!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		} else
		{
			m_tableId = ar.LoadInt();
			m_fieldIds = ar.LoadIntArray();
			m_returnLeavesOnly = ar.LoadBoolean();
			m_retieveDisplayValue = ar.LoadBoolean();
			m_retrieveFullTupleValues = ar.LoadBoolean();
			m_filteredTupleFields = (BitVector)ar.Load(bitVectorClass == null ? (bitVectorClass = loadClass("com.sap.mdm.internal.util.BitVector")) : bitVectorClass);
			m_hierarchyDisplayMode = ar.LoadInt();
			return;
		}
	}

	public int m_tableId;
	public int m_fieldIds[];
	public boolean m_returnLeavesOnly;
	public boolean m_retieveDisplayValue;
	public boolean m_retrieveFullTupleValues;
	public BitVector m_filteredTupleFields;
	public int m_hierarchyDisplayMode;
	/**
	 * Stays null until one of the inline expressions first calls loadClass.
	 */
	static Class bitVectorClass;

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
	 * constructors, Copy and Load need no try block.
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

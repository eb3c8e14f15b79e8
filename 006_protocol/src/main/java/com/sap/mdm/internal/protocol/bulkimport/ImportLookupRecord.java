/*
 * Carries three ints, a boolean and an array of ModifiedField entries, and moves them through an
 * Archive or into another instance. Store writes tempId, parentId, position, the flag and then the
 * array; Load reads them in exactly that order, so adding or reordering a field means changing
 * both methods. CloneHelper.cloneArray and LoadArray both need the ModifiedField class, which is
 * resolved by name on first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.modification.ModifiedField;

public class ImportLookupRecord extends Archivable
	implements Cloneable
{
	public ImportLookupRecord()
	{
		// Only the array gets a default, a zero-length one; the ints start at 0 and the flag at
		// false.
		m_modifiedFields = new ModifiedField[0];
	}

	public ImportLookupRecord(ImportLookupRecord src)
	{
		Copy((Archivable)src);
	}

	public ImportLookupRecord(int tempId,int parentId,int position,boolean isInternalLeaf,ModifiedField[] modifiedFields)
	{
		m_tempId          = tempId;
		m_parentId        = parentId;
		m_position        = position;
		m_isInternalLeaf  = isInternalLeaf;
		// The array goes through CloneHelper.cloneArray with the ModifiedField class instead of
		// being kept as passed.
		m_modifiedFields  = (ModifiedField[])CloneHelper.cloneArray(modifiedFields, modifiedFieldClass != null ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
	}

	public int	getTempId()						{ return m_tempId;               }
	public void setTempId(int tempId)			{ m_tempId = tempId;     }
   
	public int	getParentId()						{ return m_parentId;               }
	public void setParentId(int parentId)			{ m_parentId = parentId;     }

	public int	getPosition()						{ return m_position;               }
	public void setPosition(int position)			{ m_position = position;     }

	public boolean	getIsInternalLeaf()						{ return m_isInternalLeaf;               }
	public void setIsInternalLeaf(boolean isInternalLeaf)			{ m_isInternalLeaf = isInternalLeaf;     }

	public ModifiedField[]		getModifiedFields()						{ return m_modifiedFields;               }
	/**
	 * Stores the array reference directly, unlike the constructor and Copy.
	 */
	public void						setModifiedFields(ModifiedField[] modifiedFields) { m_modifiedFields = modifiedFields;      }


	public void Copy(Archivable from)
	{
		// A null argument also fails this test, so Copy rejects it before any field is read.
		if (!(from instanceof ImportLookupRecord))
			throw new IllegalArgumentException("Invalid arhivable object.");

		ImportLookupRecord src = (ImportLookupRecord)from;
		m_tempId          = src.m_tempId;
		m_parentId        = src.m_parentId;
		m_position        = src.m_position;
		m_isInternalLeaf  = src.m_isInternalLeaf;
		m_modifiedFields  = (ModifiedField[])CloneHelper.cloneArray(src.m_modifiedFields, modifiedFieldClass != null ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
	}

	public Object clone()
	{
		ImportLookupRecord result = new ImportLookupRecord();
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_tempId);
		ar.StoreInt(m_parentId);
		ar.StoreInt(m_position);
		// The flag is written with StoreBoolean and must be read back with LoadBoolean at the same
		// point in the sequence.
		ar.StoreBoolean(m_isInternalLeaf);
		ar.StoreArray(m_modifiedFields);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_tempId          = ar.LoadInt();
		m_parentId        = ar.LoadInt();
		m_position        = ar.LoadInt();
		m_isInternalLeaf  = ar.LoadBoolean();
		m_modifiedFields  = (ModifiedField[])ar.LoadArray(modifiedFieldClass != null ? modifiedFieldClass : (modifiedFieldClass = loadClass("com.sap.mdm.internal.protocol.modification.ModifiedField")));
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so the ternaries that call it need no try
	 * block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}
	}


	public int			m_tempId;
	public int			m_parentId;
	public int			m_position;
	public boolean		m_isInternalLeaf;
	public ModifiedField[] m_modifiedFields;
	static Class modifiedFieldClass;
}

/*
 * Carries two ints, a field id and a modify type, that can be written to and read back from an
 * Archive or copied from another instance. Store writes the id and then the type, and Load reads
 * them in that same order, so both methods must change together.
 */
package com.sap.mdm.internal.protocol.bulkimport;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class FieldIdModifyType extends Archivable
	implements Cloneable
{
	public FieldIdModifyType()
	{
	}

	public FieldIdModifyType(FieldIdModifyType src)
	{
		Copy((Archivable)src);
	}

	public FieldIdModifyType(int fieldId,int modifyType)
	{	
		m_fieldId    = fieldId;
		m_modifyType = modifyType;
	}	

	public int		getFieldId()					{ return m_fieldId;			}
	public void		setFieldId(int fieldId)			{ m_fieldId = fieldId;		}

	public int		getModifyType()					{ return m_modifyType;      }
	public void		setModifyType(int modifyType)	{ m_modifyType = modifyType;}
   
	public void Copy(Archivable from)
	{
		// Null or any other Archivable fails the instanceof test, so it is rejected before the
		// cast.
		if (!(from instanceof FieldIdModifyType))
			throw new IllegalArgumentException("Invalid arhivable object.");

		FieldIdModifyType src = (FieldIdModifyType)from;
		m_fieldId    = src.m_fieldId;
		m_modifyType = src.m_modifyType;
	}

	public Object clone()
	{
		FieldIdModifyType result = new FieldIdModifyType();
		// Copy fills both fields of the zeroed instance, so clone and the copy constructor share
		// one copy path.
		result.Copy((Archivable)this);

		return result;
	}

	public void Store(Archive ar)
	{
		if (!ar.IsStoring())
			throw new RuntimeException("Archive is not for storing");

		ar.StoreInt(m_fieldId);
		ar.StoreInt(m_modifyType);
	}

	public void Load(Archive ar)
	{
		if (!ar.IsLoading())
			throw new RuntimeException("Archive is not for loading");

		m_fieldId       = ar.LoadInt();
		m_modifyType    = ar.LoadInt();
	}


	public int 			m_fieldId;	
	public int			m_modifyType;	
}

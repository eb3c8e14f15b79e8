/*
 * Holds three ints, m_id, m_parentId and m_position, and copies them or writes and reads them
 * through an Archive in that fixed order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class CMSetDataGroupHierarchyInfo extends Archivable implements Cloneable
{
	public int m_id;

	public int m_parentId;

	public int m_position;

	public CMSetDataGroupHierarchyInfo()
	{
	}

	/**
	 * Copy fills all three fields; a null argument fails its instanceof check and throws
	 * IllegalArgumentException.
	 */
	public CMSetDataGroupHierarchyInfo(CMSetDataGroupHierarchyInfo ob)
	{
		Copy(ob);
	}

	public CMSetDataGroupHierarchyInfo(int id, int parentId, int position)
	{
		m_id = id;
		m_parentId = parentId;
		m_position = position;
	}

	public int getId()
	{
		return m_id;
	}

	public void setId(int id)
	{
		m_id = id;
	}

	public int getParentId()
	{
		return m_parentId;
	}

	public void setParentId(int parentId)
	{
		m_parentId = parentId;
	}

	public int getPosition()
	{
		return m_position;
	}

	public void setPosition(int position)
	{
		m_position = position;
	}

	/**
	 * Only this class or a subclass is accepted, and all three ints are overwritten.
	 */
	public void Copy(Archivable ob)
	{
		if (ob instanceof com.sap.mdm.internal.protocol.notification.CMSetDataGroupHierarchyInfo)
		{
			CMSetDataGroupHierarchyInfo other = (CMSetDataGroupHierarchyInfo) ob;
			m_id = other.m_id;
			m_parentId = other.m_parentId;
			m_position = other.m_position;
		}
		else
	{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMSetDataGroupHierarchyInfo cloned = new CMSetDataGroupHierarchyInfo();
		cloned.Copy(this);
		return cloned;
	}

	/**
	 * For example, values 5, 2 and 0 are written as three ints in that order, and Load assigns
	 * them back to m_id, m_parentId and m_position.
	 */
	public void Store(Archive ar)
	{
		if (ar.IsStoring())
		{
			ar.StoreInt(m_id);
			ar.StoreInt(m_parentId);
			ar.StoreInt(m_position);
		}
		else
	{
			throw new RuntimeException("Archive is not for storing");
		}
	}

	/**
	 * Must read in Store's order; an archive not in loading mode throws RuntimeException and
	 * leaves the fields unchanged.
	 */
	public void Load(Archive ar)
	{
		if (ar.IsLoading())
		{
			m_id = ar.LoadInt();
			m_parentId = ar.LoadInt();
			m_position = ar.LoadInt();
		}
		else
	{
			throw new RuntimeException("Archive is not for loading");
		}
	}
}

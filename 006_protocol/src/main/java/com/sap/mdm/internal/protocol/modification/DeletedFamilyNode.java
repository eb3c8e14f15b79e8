/*
 * Records a family node id together with a boolean flag and serializes the pair through an
 * Archive, int first and boolean second. Load must read in exactly that order to stay in step with
 * Store. Copy, the copy constructor and clone share one transfer path.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class DeletedFamilyNode extends Archivable implements Cloneable
{
	public int m_familyNodeId;
	public boolean m_deleteNode;

	public DeletedFamilyNode()
	{
	}

	public DeletedFamilyNode(DeletedFamilyNode source)
	{
		Copy(source);
	}

	public DeletedFamilyNode(int p_familyNodeId, boolean p_deleteNode)
	{
		m_familyNodeId = p_familyNodeId;
		m_deleteNode = p_deleteNode;
	}

	public int getFamilyNodeId()
	{
		return m_familyNodeId;
	}

	public void setFamilyNodeId(int familyNodeId)
	{
		m_familyNodeId = familyNodeId;
	}

	public boolean getDeleteNode()
	{
		return m_deleteNode;
	}

	public void setDeleteNode(boolean deleteNode)
	{
		m_deleteNode = deleteNode;
	}

	/**
	 * Any object that is not a DeletedFamilyNode, including null, is rejected with
	 * IllegalArgumentException before any field is touched.
	 */
	public void Copy(Archivable source)
	{
		if (source instanceof DeletedFamilyNode)
		{
			DeletedFamilyNode src = (DeletedFamilyNode)source;
			m_familyNodeId = src.m_familyNodeId;
			m_deleteNode = src.m_deleteNode;
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		DeletedFamilyNode fn = new DeletedFamilyNode();
		fn.Copy(this);
		return fn;
	}

	public void Store(Archive ar)
	{
		if (!(ar.IsStoring()))
		{
			throw new RuntimeException("Archive is not for storing");
		}
		// For example, new DeletedFamilyNode(7, true) writes 7 and then true, and Load restores
		// them in that order.
		ar.StoreInt(m_familyNodeId);
		ar.StoreBoolean(m_deleteNode);
	}

	public void Load(Archive ar)
	{
		if (!(ar.IsLoading()))
		{
			throw new RuntimeException("Archive is not for loading");
		}
		m_familyNodeId = ar.LoadInt();
		m_deleteNode = ar.LoadBoolean();
	}
}

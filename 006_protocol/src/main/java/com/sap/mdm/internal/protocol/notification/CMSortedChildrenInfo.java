package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.util.SortedNode;

/**
 * Notification of change of sorted children
 */
public class CMSortedChildrenInfo
	extends Archivable implements Cloneable
{
	/**
	 * Table Id
	 */
	public int      m_tableId;

	/** Class representing the SortedNode metadata*/
	public SortedNode m_sortedNode = new SortedNode();


	/**Non-parameter constructor*/
	public CMSortedChildrenInfo()
	{
	}

	/**
	 * Copy constructor
	 */
	public CMSortedChildrenInfo(final CMSortedChildrenInfo src)
	{
		// Delegates to Copy, so the sorted node is cloned and not shared with the source.
		Copy(src);
	}

	/**
	 * Constructor
	 * @param tableId Table Id
	 * @param sortedNode Sort children
	 */
	public CMSortedChildrenInfo(
			final int      tableId,
			final SortedNode sortedNode)
	{
		m_tableId       = tableId;
		// Cloned so that later changes to the caller's node cannot alter this notification.
		m_sortedNode    = 
			(SortedNode)CloneHelper.clone(sortedNode, SortedNode.class);
	}

	/**
	 * Getter for table Id
	 * @return tabel Id
	 */
	public int getTableId()
	{
		return m_tableId;
	}


	/**
	 * Setter for table Id
	 * @param tableId 
	 */
	public void setTableId(int tableId)
	{
		m_tableId = tableId;
	}


	/**
	 * Getter for sort node
	 * @return sort node
	 */
	public SortedNode getSortedNode()
	{
		return m_sortedNode;
	}


	/**
	 * Setter for sort node
	 * @param sortedNode 
	 */
	public void setSortedNode(SortedNode sortedNode)
	{
		m_sortedNode = sortedNode;
	}


	public void Copy(final Archivable src)
	{
		// A null source or one of another type throws, and the existing fields stay as they were.
		if(src instanceof CMSortedChildrenInfo)
		{
			CMSortedChildrenInfo srcObj = (CMSortedChildrenInfo)src;
			m_tableId = srcObj.m_tableId;
			m_sortedNode = 
				(SortedNode)CloneHelper.clone(srcObj.m_sortedNode, SortedNode.class);
		}
		else
		{
			throw new IllegalArgumentException("Invalid arhivable object.");
		}
	}

	public Object clone()
	{
		CMSortedChildrenInfo obj = new CMSortedChildrenInfo();
		obj.Copy(this);
		return obj;
	}

	/**
	 * The format is the table id followed by the nested sorted node. Load reads the same two
	 * values in the same order.
	 */
	public void Store(final Archive archive)
	{
		if(!archive.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}
		archive.StoreInt(m_tableId);
		archive.Store(m_sortedNode);
	}

	public void Load(final Archive archive)
	{
		if(!archive.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		m_tableId = archive.LoadInt();
		// Replaces the node built by the field initializer with the one read from the archive.
		m_sortedNode = (SortedNode)archive.Load(SortedNode.class);
	}

}

/*
 * Tree node whose data is an A2iNonVirtualTreeItem. Both constructors pass false to TreeNode and
 * then create the data here, through CreateTreeNodeData, which stores a new item in the inherited
 * m_treeNodeData field.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class A2iNonVirtualTreeNode extends TreeNode implements Serializable
{
	private static final MdmLogger LOG = MdmLogger
			.getLogger(A2iNonVirtualTreeNode.class);

	public A2iNonVirtualTreeNode()
	{
		// Delegates with true, so a node built this way always gets a fresh item.
		this(true);
		if (LOG.bePath())
		{
			LOG.entering("A2iNonVirtualTreeNode");
		}
		if (LOG.bePath())
		{
			LOG.exiting("A2iNonVirtualTreeNode");
		}
	}

	public A2iNonVirtualTreeNode(boolean bCreateData)
	{
		super(false);
		if (LOG.bePath())
		{
			LOG.entering("A2iNonVirtualTreeNode", new Boolean(bCreateData));
		}
		// With false, m_treeNodeData stays however TreeNode's constructor left it.
		if (bCreateData)
			CreateTreeNodeData();
		if (LOG.bePath())
		{
			LOG.exiting("A2iNonVirtualTreeNode");
		}
	}

	public void CreateTreeNodeData()
	{
		if (LOG.bePath())
		{
			LOG.entering("CreateTreeNodeData");
		}
		m_treeNodeData = new A2iNonVirtualTreeItem();
		if (LOG.bePath())
		{
			LOG.exiting("CreateTreeNodeData");
		}
	}
}

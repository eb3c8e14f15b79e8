/*
 * Builds tree nodes whose data object is a LocationTreeItem. The boolean constructor decides
 * whether that data is created at once, and CreateTreeNodeData can also be called later to create
 * or replace it.
 */
package com.sap.mdm.internal.protocol.manual.support;

import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.logging.MdmLogger;

public class LocationTreeNode extends TreeNode {
	private static final MdmLogger LOG = com.sap.mdm.logging.MdmLogger
			.getLogger((LocationTreeNode.locationTreeNodeClass == null ? (LocationTreeNode.locationTreeNodeClass = loadClass("com.sap.mdm.internal.protocol.manual.support.LocationTreeNode"))
					: LocationTreeNode.locationTreeNodeClass));
	/**
	 * Leaves the node data unset; call CreateTreeNodeData before anything that needs
	 * m_treeNodeData.
	 */
	public LocationTreeNode() {
		super();
		return;
	}
	/**
	 * With true, the node gets a fresh empty LocationTreeItem; with false, the data stays unset,
	 * as with the no-argument constructor.
	 */
	public LocationTreeNode(boolean createData) {
		if(LOG.bePath())
			LOG.entering("LocationTreeNode", new Boolean(createData));
		if (createData)
			CreateTreeNodeData();		if(LOG.bePath())
			LOG.exiting("LocationTreeNode");
		return; 
	}
	/**
	 * Assigns a new empty LocationTreeItem each time, dropping any data the node held before.
	 */
	public void CreateTreeNodeData() {
		if(LOG.bePath())
			LOG.entering("CreateTreeNodeData");
		this.m_treeNodeData = new LocationTreeItem();		if(LOG.bePath())
			LOG.exiting("CreateTreeNodeData");
		return; 
	}
	static Class locationTreeNodeClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}

/*
 * Concrete group node for data hierarchies that adds an int position to the base node and reports
 * type code 2. Each constructor hands its tree, field or explicit arguments to the matching base
 * constructor and then stores the position. The no-argument constructor is the one the base class
 * uses to build children while copying a tree, so those children keep position -1.
 */
package com.sap.mdm.internal.group;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.group.HierDataGroupNode;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

//:PRETRANSLATE
public class HierDataGroupNodeImpl extends AbstractHierGroupNodeImpl implements HierDataGroupNode {
	
	final private static MdmLogger LOG = MdmLogger.getLogger(HierDataGroupNodeImpl.class);

	/**
	 * -1 remains for every constructor that takes no position, including the children that the
	 * base loadTree creates.
	 */
	private int _position = -1;

	public HierDataGroupNodeImpl() {

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl");

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	/**
	 * Runs the base no-argument constructor, so the id, name and parent stay null.
	 */
	public HierDataGroupNodeImpl(int position) {

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Integer(position));

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	/**
	 * Only the name and position are set; the id and parent stay null, so the node counts as a
	 * root.
	 */
	public HierDataGroupNodeImpl(String name, int position) {

		super(name);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Object[] { name, new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	public HierDataGroupNodeImpl(GroupNodeId id, String name, HierGroupNode parent, HierGroupNode[] children, int position) {

		super(id, name, parent, children);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl",
					new Object[] { id, name, parent, ArrayLogFormatter.toString(children), new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	public HierDataGroupNodeImpl(GroupNodeId id, String name, HierGroupNode parent, int position) {

		super(id, name, parent);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Object[] { id, name, parent, new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	/**
	 * Only this root node gets the given position, while the descendants copied by the base class
	 * keep -1.
	 */
	public HierDataGroupNodeImpl(HierNode hierNode, FieldId fieldId, int position) {
		super(hierNode, fieldId);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Object[] { hierNode, fieldId, new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	public HierDataGroupNodeImpl(A2iNonVirtualTreeItem treeItem, int position) {
		super(treeItem);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Object[] { treeItem, new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	public HierDataGroupNodeImpl(TreeNode treeNode, int position) {

		super(treeNode);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", new Object[] { treeNode, new Integer(position) });

		this._position = position;

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	/**
	 * No position is given, so it stays -1.
	 */
	public HierDataGroupNodeImpl(A2iNonVirtualTreeNode treeNode) {

		super(treeNode);

		if (LOG.bePath())
			LOG.entering("HierDataGroupNodeImpl", treeNode);

		if (LOG.bePath())
			LOG.exiting("HierDataGroupNodeImpl");
	}

	public int getPosition() {

		if (LOG.bePath())
			LOG.entering("getPosition");

		if (LOG.bePath())
			LOG.exiting("getPosition", new Integer(this._position));

		return this._position;
	}

	/**
	 * Returns the fixed code 2 for every instance, which is the value the base class leaves to
	 * each subclass.
	 */
	public int getType() {

		if (LOG.bePath())
			LOG.entering("getType");

		if (LOG.bePath())
			LOG.exiting("getType", new Integer(2));

		return 2;
	}
}

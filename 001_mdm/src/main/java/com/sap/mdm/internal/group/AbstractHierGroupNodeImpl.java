/*
 * Base class for a node in a hierarchical group tree, where each node holds an id, a name, a
 * parent link and an ordered list of children. A tree is either built from explicit values or
 * copied recursively from one of three source structures: a HierNode read through a field id, an
 * A2iNonVirtualTreeItem, or a TreeNode. In each case loadTree fills this node's fields and then
 * creates every child through createHierGroupNodeImpl, so the whole copy uses the root's subclass.
 * getAllLeafs walks down the child lists and getFullPath walks up the parent links. equals and
 * hashCode use the id, the name, the parent's id and the children.
 */
package com.sap.mdm.internal.group;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.data.HierNode;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.protocol.manual.support.LocationTreeItem;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.util.A2iTreeNodeData;
import com.sap.mdm.internal.util.TreeNode;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

//:PRETRANSLATE
@SuppressWarnings("rawtypes")
public abstract class AbstractHierGroupNodeImpl implements HierGroupNode {
	
	final private static MdmLogger LOG = MdmLogger.getLogger(AbstractHierGroupNodeImpl.class);

	private GroupNodeId _id;
	private String _name;
	/**
	 * A null parent marks a root, and both isRoot and getFullPath depend on that.
	 */
	private HierGroupNode _parent;
	/**
	 * Holds the child nodes in order, and isLeaf treats an empty list as a leaf.
	 */
	private List _children;

	public AbstractHierGroupNodeImpl() {

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl");

		// Created here so that every constructor that calls this() can add to the list, and so
		// that loadTree has a list to replace.
		this._children = new ArrayList();

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	public AbstractHierGroupNodeImpl(String name) {

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", name);

		this._name = name;

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	/**
	 * Rejects a null id or name before setting any field, and a null children array leaves the
	 * node as a leaf. The child references are added to this node's own list, but their parent
	 * links are not changed here, so the caller must keep both directions consistent.
	 */
	public AbstractHierGroupNodeImpl(GroupNodeId id, String name, HierGroupNode parent, HierGroupNode[] children) {

		this();

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", new Object[] { id, name, parent, ArrayLogFormatter.toString(children) });

		if (id == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "id");
		}

		if (name == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "name");
		}

		this._id = id;
		this._name = name;
		this._parent = parent;
		if (children != null) {
			this._children.addAll(Arrays.asList(children));
		}

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	public AbstractHierGroupNodeImpl(GroupNodeId id, String name, HierGroupNode parent) {
		// Delegates with no children, so the new node starts as a leaf.
		this(id, name, parent, null);

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", new Object[] { id, name, parent });

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	public AbstractHierGroupNodeImpl(HierNode hierNode, FieldId fieldId) {

		this();

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", new Object[] { hierNode, fieldId });

		// Passes a null parent, so the source node becomes the root of the copy whatever its place
		// in the source tree.
		this.loadTree(null, hierNode, fieldId);

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	public AbstractHierGroupNodeImpl(A2iNonVirtualTreeItem treeItem) {

		this();

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", treeItem);

		this.loadTree(null, treeItem);

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	public AbstractHierGroupNodeImpl(TreeNode treeNode) {

		this();

		if (LOG.bePath())
			LOG.entering("AbstractHierGroupNodeImpl", treeNode);

		this.loadTree(null, treeNode);

		if (LOG.bePath())
			LOG.exiting("AbstractHierGroupNodeImpl");
	}

	/**
	 * Collects leaves depth-first in child order: a leaf returns just itself, and any other node
	 * concatenates its children's leaf arrays. For example, a root with children A (a leaf) and B
	 * (with children C and D) yields [A, C, D].
	 */
	public HierGroupNode[] getAllLeafs() {

		if (LOG.bePath())
			LOG.entering("getAllLeafs");

		List returnList = new ArrayList();

		if (isLeaf()) {
			returnList.add(this);
		} else {
			for (Iterator iter = this._children.iterator(); iter.hasNext();) {
				HierGroupNode node = (HierGroupNode) iter.next();
				HierGroupNode[] nodesArray = node.getAllLeafs();
				for (int i = 0; i < nodesArray.length; i++) {
					returnList.add(nodesArray[i]);
				}
			}
		}

		if (LOG.bePath())
			LOG.exiting("getAllLeafs", ArrayLogFormatter.toString((HierGroupNode[]) returnList
					.toArray(new HierGroupNode[returnList.size()])));

		return (HierGroupNode[]) returnList.toArray(new HierGroupNode[returnList.size()]);
	}

	public HierGroupNode[] getChildren() {

		if (LOG.bePath())
			LOG.entering("getChildren");

		if (LOG.bePath())
			LOG.exiting("getChildren", ArrayLogFormatter.toString((HierGroupNode[]) this._children
					.toArray(new HierGroupNode[this._children.size()])));

		return (HierGroupNode[]) this._children.toArray(new HierGroupNode[this._children.size()]);
	}

	/**
	 * Walks the parent links up to the root and inserts each name at the front, so the root's own
	 * name is left out. For R > A > B, calling this on B adds B and then A and stops at R, giving
	 * [A, B]. Called on the root, it returns an empty array.
	 */
	public String[] getFullPath() {

		if (LOG.bePath())
			LOG.entering("getFullPath");

		// A LinkedList keeps the repeated inserts at index 0 cheap.
		List returnList = new LinkedList();

		HierGroupNode currentNode = this;

		while (!currentNode.isRoot()) {
			returnList.add(0, currentNode.getName());
			currentNode = currentNode.getParent();
		}

		if (LOG.bePath())
			LOG.exiting("getFullPath", ArrayLogFormatter.toString((String[]) returnList.toArray(new String[returnList.size()])));

		return (String[]) returnList.toArray(new String[returnList.size()]);
	}

	public GroupNodeId getId() {

		if (LOG.bePath())
			LOG.entering("getId");

		if (LOG.bePath())
			LOG.exiting("getId", this._id);

		return this._id;
	}

	public String getName() {

		if (LOG.bePath())
			LOG.entering("getName");

		if (LOG.bePath())
			LOG.exiting("getName", this._name);

		return this._name;
	}

	public HierGroupNode getParent() {

		if (LOG.bePath())
			LOG.entering("getParent");

		if (LOG.bePath())
			LOG.exiting("getParent", this._parent);

		return this._parent;
	}

	public boolean isLeaf() {

		if (LOG.bePath())
			LOG.entering("isLeaf");

		boolean returnValue = this._children.isEmpty();

		if (LOG.bePath())
			LOG.exiting("isLeaf", new Boolean(returnValue));

		return returnValue;
	}

	public boolean isRoot() {

		if (LOG.bePath())
			LOG.entering("isRoot");

		if (LOG.bePath())
			LOG.exiting("isRoot", new Boolean(this._parent == null));

		return this._parent == null;
	}

	/**
	 * Each subclass returns its own fixed code; HierDataGroupNodeImpl returns 2.
	 */
	public abstract int getType();

	/**
	 * The children are printed through the list's toString, which calls toString on each child, so
	 * the whole subtree appears in the result.
	 */
	public String toString() {

		if (LOG.bePath())
			LOG.entering("toString");

		String idStr = this._id == null ? "[null]" : this._id.toString();
		StringBuffer toStringBuf = new StringBuffer(50);
		toStringBuf.append("GroupNode").append("{").append("ID=").append(idStr).append(" ").append("Name=").append(this._name)
				.append("}");

		if (LOG.bePath())
			LOG.exiting("toString", toStringBuf.toString() + " " + "Children=" + this._children);

		return toStringBuf.toString() + " " + "Children=" + this._children;
	}

	/**
	 * Accepts any AbstractHierGroupNodeImpl, so nodes of different subclasses compare equal when
	 * their id, name, parent id and children match.
	 */
	public boolean equals(Object o) {

		if (LOG.bePath())
			LOG.entering("equals", o);

		if (o == null) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		} else if (this == o) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(true));

			return true;
		} else if (!(o instanceof AbstractHierGroupNodeImpl)) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		AbstractHierGroupNodeImpl otherAbstractHierGroupNodeImpl = (AbstractHierGroupNodeImpl) o;
		// Two null ids count as equal, but a null id never equals a non-null one.
		if (this._id == null) {
			if (otherAbstractHierGroupNodeImpl._id != null) {

				if (LOG.bePath())
					LOG.exiting("equals", new Boolean(false));

				return false;
			}
		}

		else if (!this._id.equals(otherAbstractHierGroupNodeImpl._id)) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		if (!this._name.equals(otherAbstractHierGroupNodeImpl._name)) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		// Parents are compared by id only, so the comparison does not walk back up the tree. Two
		// roots have null parents and count as having the same parent.
		if (!this.sameParent(otherAbstractHierGroupNodeImpl._parent)) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		// List.equals compares the children pairwise in order using each child's equals, so this
		// check descends through the whole subtree.
		if (!this._children.equals(otherAbstractHierGroupNodeImpl._children)) {

			if (LOG.bePath())
				LOG.exiting("equals", new Boolean(false));

			return false;
		}

		if (LOG.bePath())
			LOG.exiting("equals", new Boolean(true));

		return true;
	}

	public int hashCode() {

		if (LOG.bePath())
			LOG.entering("hashCode");

		int hashCode = 0;
		// Sum of the part hashes, matching the fields used by equals; the parent contributes only
		// its id, as in equals.
		hashCode += this._id == null ? 0 : this._id.hashCode();
		hashCode += this._name.hashCode();
		hashCode += this._parent == null || this._parent.getId() == null ? 0 : this._parent.getId().hashCode();
		// List.hashCode hashes every child in turn, so the cost of hashing grows with the size of
		// the subtree.
		hashCode += this._children.hashCode();

		if (LOG.bePath())
			LOG.exiting("hashCode", new Integer(hashCode));

		return hashCode;
	}

	/**
	 * Two null parents match, and exactly one null parent does not. Otherwise the parents' ids are
	 * compared, with two null ids matching. For example, parents that both have id 5 match even if
	 * their names differ.
	 */
	private boolean sameParent(HierGroupNode otherParent) {
		if (this._parent == null || otherParent == null) {
			return this._parent == otherParent;
		}
		GroupNodeId parentId = this._parent.getId();
		return parentId == null ? otherParent.getId() == null : parentId.equals(otherParent.getId());
	}

	/**
	 * Overwrites all four fields from hierNode, then for each source child builds a node of the
	 * same subclass and recurses with this node as its parent. The parent links therefore point
	 * into the copy, not into the source.
	 */
	private void loadTree(HierGroupNode parent, HierNode hierNode, FieldId fieldId) {

		if (LOG.bePath())
			LOG.entering("loadTree", new Object[] { parent, hierNode, fieldId });

		if (hierNode == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "hierNode");
		}
		if (fieldId == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "fieldId");
		}

		this._id = new GroupNodeId(hierNode.getId().getIdValue());
		// An id of zero or below gets an empty name without reading the field. For example, id 0
		// gives "", while id 7 gives the string form of that node's value for fieldId.
		this._name = this._id.getIdValue() <= 0 ? "" : hierNode.getFieldValue(fieldId).toString();
		this._parent = parent;
		// A fresh list replaces the one made by this(), so the copy never keeps earlier children.
		this._children = new ArrayList();

		// For a leaf source node, getChildren is never called.
		if (hierNode.isLeaf() == false) {

			HierNode[] childNodeArray = hierNode.getChildren();
			for (int i = 0; i < childNodeArray.length; i++) {
				AbstractHierGroupNodeImpl childNode = this.createHierGroupNodeImpl();
				childNode.loadTree(this, childNodeArray[i], fieldId);
				this._children.add(childNode);
			}
		}

		if (LOG.bePath())
			LOG.exiting("loadTree");
	}

	private void loadTree(HierGroupNode parent, A2iNonVirtualTreeItem treeItem) {

		if (LOG.bePath())
			LOG.entering("loadTree", new Object[] { parent, treeItem });

		// The item's data must be an Integer; any other type raises ClassCastException here.
		this._id = new GroupNodeId(((Integer) treeItem.GetData()).intValue());
		this._name = treeItem.GetText().getString();
		this._parent = parent;
		this._children = new ArrayList();

		for (int i = 0; i < treeItem.GetNumChildren(); i++) {
			AbstractHierGroupNodeImpl childNode = this.createHierGroupNodeImpl();
			// Each child is reached with GetChild(i) and unwrapped with GetTreeNodeData, and it
			// must be an A2iNonVirtualTreeItem for the cast and the recursion to work.
			A2iNonVirtualTreeItem childItem = (A2iNonVirtualTreeItem) treeItem.GetChild(i).GetTreeNodeData();
			childNode.loadTree(this, childItem);
			this._children.add(childNode);
		}

		if (LOG.bePath())
			LOG.exiting("loadTree");
	}

	private void loadTree(HierGroupNode parent, TreeNode treeNode) {

		if (LOG.bePath())
			LOG.entering("loadTree", new Object[] { parent, treeNode });

		// The id stays -1 when the chosen source holds no Integer or no LocationTreeItem.
		int nodeId = -1;
		if (treeNode.ShouldArchiveData()) {
			// The id is stored in the tree node itself
			Object data = treeNode.GetData();
			if (data != null && data instanceof Integer) {
				nodeId = ((Integer) data).intValue();
			}
		} else {
			// The id is stored in the user object
			A2iTreeNodeData userObject = treeNode.GetTreeNodeData();
			if (userObject != null && userObject instanceof LocationTreeItem) {
				LocationTreeItem locTreeItem = (LocationTreeItem) userObject;
				nodeId = locTreeItem.m_id;
				// Only location nodes also take the location type from the same item.
				if (this instanceof HierLocationGroupNodeImpl)
					((HierLocationGroupNodeImpl) this)._locationType = locTreeItem.m_type;
			}
		}

		this._id = new GroupNodeId(nodeId);
		this._name = treeNode.GetText().getString();
		this._parent = parent;
		this._children = new ArrayList();

		for (int i = 0; i < treeNode.GetNumChildren(); i++) {
			AbstractHierGroupNodeImpl childNode = this.createHierGroupNodeImpl();
			TreeNode child = treeNode.GetChild(i);
			childNode.loadTree(this, child);
			this._children.add(childNode);
		}

		if (LOG.bePath())
			LOG.exiting("loadTree");
	}

	/**
	 * Chooses the child class from this node's runtime type, so one subclass runs through the
	 * whole tree. Any other subclass makes loadTree throw MdmRuntimeException as soon as it
	 * reaches a node with children, so a new subclass needs its own branch here.
	 */
	private AbstractHierGroupNodeImpl createHierGroupNodeImpl() {

		if (LOG.bePath())
			LOG.entering("createHierGroupNodeImpl");

		if (this instanceof HierDataGroupNodeImpl) {

			if (LOG.bePath())
				LOG.exiting("createHierGroupNodeImpl", new HierDataGroupNodeImpl());

			return new HierDataGroupNodeImpl();
		} else if (this instanceof HierLocationGroupNodeImpl) {

			if (LOG.bePath())
				LOG.exiting("createHierGroupNodeImpl", new HierLocationGroupNodeImpl());

			return new HierLocationGroupNodeImpl();
		} else if (this instanceof HierValidationGroupNodeImpl) {

			if (LOG.bePath())
				LOG.exiting("createHierGroupNodeImpl", new HierValidationGroupNodeImpl());

			return new HierValidationGroupNodeImpl();
		}

		throw new MdmRuntimeException("APII_MSG_UnsupAbsHierGroupNode");
	}
}

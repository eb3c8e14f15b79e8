package com.sap.mdm.data;

/**
 * A HierNode represents a Node in a hierarchy and can be either a top node, a
 * terminal node or another intermediate node. If a node is a child node, then
 * getParent returns its parent (an object of a type that implements HierNode). 
 * If a node has children, getChildren returns its children (objects of types 
 * that implement HierNode). Note: A node can have either a parent or a set of 
 * children, or it may have no parent or children at all, or both a parent and 
 * a set of children. The parent of a node is the node that appears directly 
 * above it.
 * <br>
 * Usage examples:
 * <ul>
 * <li>Check if a node is a root node:<br>
 * <code>isRoot</code> </li>
 * <li>Check if a node is an alias:<br>
 * <code> isAlias </code></li>
 * <li>Check if a node is a leaf:<br>
 * <code> isLeaf</code></li>
 * <li>Get a node record id (host/copy/alias):<br>
 * <code> HierNode node = hiernodes[0];<br>
 * node.getId();</code></li>
 * <li>Get a node's parent:<br>
 * <code> HierNode parent = node.getParent();</code></li>
 * <li>Get all children nodes:<br>
 * <code> HierNode[] children = node.getChildren();</code></li>
 * </ul>
 */
public interface HierNode extends Record
{
	
	/**
	 * Returns the parent node of this node. If no parent exists, returns null.
	 * 
	 * If it's parent node is from an middle reference (e.g. alias, copy
	 * insert), the parent node is not an deep but shallow properties only.
	 * 
	 * @return parent node of this node
	 */
	public HierNode getParent();

	/**
	 * Returns an array of all the nodes that are directly below (that is, the
	 * children of) this node. If there are no children, returns null.
	 * 
	 * If it's children nodes are from an middle reference (e.g. alias, copy
	 * insert), their nodes are not an deep but shallow properties only.
	 * 
	 * @return array of children nodes of this node
	 */
	public HierNode[] getChildren();

	/**
	 * Returns true if the node is an alias.
	 * 
	 * @return true if the node is an alias, false otherwise.
	 */
	public boolean isAlias();

	/**
	 * Returns true if the node is a root.
	 * 
	 * @return true if the node is a root, false otherwise.
	 */
	public boolean isRoot();

	/**
	 * Returns true if the node is a leaf.
	 * 
	 * @return true if the node is a leaf, false otherwise.
	 */
	public boolean isLeaf();

	/**
	 * Returns the original node of lineage for this node. If the node is a copy,
	 * returns the host node. If it is a alias, returns the host node.
	 * 
	 * If the node has already it's original node of lineage, returns itself.
	 * 
	 * @return original node of lineage of this node
	 */
	public HierNode findOriginalNode();

	/**
	 * Returns true if the Node is an internal leaf i.e. it is an end node within
	 * the hierarchy and has no children that match the search criteria i.e. if
	 * additive hierarchy is used then an internal leaf is a leaf only by virtue
	 * of the fact that none of its children match the active set of search
	 * tables
	 * 
	 * This method is only applicable for additive hierarchies. If the hierarchy
	 * is browsed without the criteria specified, or with subtractive search
	 * method then this method will always return false.
	 * 
	 * @return boolean Flag indicates if the Node is an internal leaf or not.
	 */
	public boolean isInternalLeaf();
}

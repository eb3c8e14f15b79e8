/*
 * A hierarchy node record built on RecordImpl, holding a parent link, an ordered list of child
 * nodes, two leaf flags and an optional id of the node it aliases. The tree is assembled from
 * outside through setParent and addChild, while the getters derive state from these fields: a node
 * is a root when it has no parent, a leaf only when it has no children and its leaf flag is set,
 * and an alias when an original node id is set. findOriginalNode resolves an alias through the
 * record cache inherited from RecordImpl.
 */
package com.sap.mdm.internal.data;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.LinkedList;
import java.util.List;

public class HierNodeImpl extends RecordImpl implements HierNode
{
	/**
	 * The class object is looked up once and kept in hierNodeImplClass; classForName turns a
	 * missing class into NoClassDefFoundError.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(HierNodeImpl.hierNodeImplClass == null ? (HierNodeImpl.hierNodeImplClass = classForName("com.sap.mdm.internal.data.HierNodeImpl")) : HierNodeImpl.hierNodeImplClass);
  private HierNode _parent = null;
  /**
   * Stays null until the first addChild, so getChildren returns null, not an empty array, for a
   * node with no children.
   */
  private List _children = null;
  /**
   * Defaults to true, but isLeaf returns false once any child has been added, whatever this flag
   * holds.
   */
  private boolean _isLeaf = true;
  private boolean _isInternalLeaf = false;
  private RecordId _originalNodeId = null;

  /**
   * Constructor: creates HierNodeImpl.
   */
  public HierNodeImpl()
  {
  	// Leaves table and record cache unset; clone uses this constructor and then fills the record
  	// data through loadData.
  	if (LOG.bePath()) LOG.entering("HierNodeImpl");
  	if (LOG.bePath()) LOG.exiting("HierNodeImpl");
  }
  /**
   * Constructor: creates HierNodeImpl.
   * 
   * @param  tblId	id of table containing this hier node
   * @param  rCache	record cache
   * 
   */
  public HierNodeImpl(TableId tblId, RecordCache rCache)
  {
    super(tblId, rCache);
  	if (LOG.bePath()) LOG.entering("HierNodeImpl", new Object[]{tblId, rCache});
  	if (LOG.bePath()) LOG.exiting("HierNodeImpl");
  }

  //implementation for com.sap.mdm.data.HierNode interface
  public HierNode getParent()
  {
  	if (LOG.bePath()) LOG.entering("getParent");
  	if (LOG.bePath()) LOG.exiting("getParent", _parent);
  	return _parent;
  }

  public HierNode[] getChildren()
  {
  	if (LOG.bePath()) LOG.entering("getChildren");
  	if (LOG.bePath()) LOG.exiting("getChildren", ArrayLogFormatter.toString(_children == null ? null : (HierNode[]) _children.toArray(new HierNode[_children.size()])));
    // Each call builds a new array, so changing the array does not change the node's list, though
    // the child nodes themselves are shared.
    return _children == null ? null : (HierNode[]) _children.toArray(new HierNode[_children.size()]);
  }

  public boolean isAlias()
  {
  	if (LOG.bePath()) LOG.entering("isAlias");
  	if (LOG.bePath()) LOG.exiting("isAlias", new Boolean(_originalNodeId != null));
  	return _originalNodeId != null;
  }

  public boolean isRoot()
  {
  	if (LOG.bePath()) LOG.entering("isRoot");
  	if (LOG.bePath()) LOG.exiting("isRoot", new Boolean(_parent == null));
  	return _parent == null;
  }

  public boolean isLeaf()
  {
  	if (LOG.bePath()) LOG.entering("isLeaf");
  	if (LOG.bePath()) LOG.exiting("isLeaf", new Boolean(_children == null && _isLeaf));
  	// Both conditions must hold: a node flagged as leaf that has children is not a leaf, and a
  	// childless node whose flag was cleared is not one either.
  	return _children == null && _isLeaf;
  }

  /**
   * Sets node's leaf status.
   */
  public void setIsLeaf(boolean isLeaf) {
  	if (LOG.bePath()) LOG.entering("setIsLeaf", new Boolean(isLeaf));
  	_isLeaf = isLeaf;
  	if (LOG.bePath()) LOG.exiting("setIsLeaf");
  }

  public HierNode findOriginalNode()
  {
  	if (LOG.bePath()) LOG.entering("findOriginalNode");
  	HierNode node = null;
    // Without an original id no cache lookup is made and null is returned.
    if (_originalNodeId != null) {
      int tableId = getTable().getIdValue();
      TableId tid = new TableId(tableId);
      // The cache key pairs the original node's record id with this node's own table, so the
      // original is looked up in the same table as the alias.
      node = (HierNode)getRecordCache().getFromCache(new InternalRecordId(_originalNodeId, tid));
    }
  	if (LOG.bePath()) LOG.exiting("findOriginalNode", node);
    return node;
  }

  public boolean isInternalLeaf()
  {
  	if (LOG.bePath()) LOG.entering("isInternalLeaf");
  	if (LOG.bePath()) LOG.exiting("isInternalLeaf", new Boolean(_isInternalLeaf));
    return _isInternalLeaf;
  }

  /**
   * Binary cloning.
   * 
   * @return returns a binary copy of this node.
   */
  public Object clone()
  {
  	if (LOG.bePath()) LOG.entering("clone");
    HierNodeImpl clone = new HierNodeImpl();
    // After loadData copies the record data, the links are copied by reference: the clone shares
    // the same parent and the same children list, so addChild on either node changes both.
    clone.loadData(this);
    clone._parent = _parent;
    clone._children = _children;
    // _isLeaf is copied so the clone reports the same leaf status.
    clone._isLeaf = _isLeaf;
    clone._isInternalLeaf = _isInternalLeaf;
    clone._originalNodeId = _originalNodeId;
  	if (LOG.bePath()) LOG.exiting("clone", clone);
    return clone;
  }

  /**
   * Returns the string containing the children.
   *
   * @return     record string.
   */
  public String toString()
  {
  	if (LOG.bePath()) LOG.entering("toString");
    String str = (new StringBuffer()).append(super.toString()).append(" Children=").append(_children).toString();
  	if (LOG.bePath()) LOG.exiting("toString", str);
  	return str;
  }

  /**
   * Sets node's parent node
   *
   * @param  par	parent node.
   */
  public void setParent(HierNode par)
  {
  	if (LOG.bePath()) LOG.entering("setParent", par);
    _parent = par;
    if (LOG.bePath()) LOG.exiting("setParent");
  }

  /**
   * Adds a child node.
   *
   * @param  ind			child's index location
   * @param  childnode	child node.
   */
  public void addChild(int ind, HierNode childnode)
  {
  	if (LOG.bePath()) LOG.entering("addChild", new Object[]{new Integer(ind), childnode});

    if(_children == null){
      _children = new LinkedList();
    }
    // An index at or past the end appends, e.g. ind 5 on a list of 2 places the child at position
    // 2; a negative index is passed to LinkedList.add, which throws IndexOutOfBoundsException.
    if (ind < _children.size())
    {
      _children.add(ind, childnode);
    }
    else
    {
      _children.add(childnode);
    }
    if (LOG.bePath()) LOG.exiting("addChild");
  }

  public void setIsInternalLeaf(boolean isInternalLeaf)
  {
  	if (LOG.bePath()) LOG.entering("setIsInternalLeaf", new Boolean(isInternalLeaf));
    _isInternalLeaf = isInternalLeaf;
    if (LOG.bePath()) LOG.exiting("setIsInternalLeaf");
  }

  /**
   * Any non-null id makes isAlias return true; passing null clears the alias state.
   */
  public void setOriginalNodeId(RecordId originalNodeId)
  {
  	if (LOG.bePath()) LOG.entering("setOriginalNodeId", originalNodeId);
    _originalNodeId = originalNodeId;
    if (LOG.bePath()) LOG.exiting("setOriginalNodeId");
  }
  static Class hierNodeImplClass;

  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}

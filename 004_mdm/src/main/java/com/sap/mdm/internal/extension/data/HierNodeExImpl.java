/*
 * Wraps a hierarchy node and, through its constructor, recursively wraps its whole subtree,
 * reusing wrappers already held in the shared record cache. Each wrapper records its parent link,
 * child list, leaf flags and, for an alias, the id of the node it points to. That id is resolved
 * later through the record cache that was set on this instance, so the cache must be populated
 * before findOriginalNode is called.
 */
package com.sap.mdm.internal.extension.data;

import com.sap.mdm.data.HierNode;
import com.sap.mdm.extension.data.HierNodeEx;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.data.InternalRecordId;
import com.sap.mdm.internal.data.RecordCache;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.session.UserSessionContext;

import java.util.ArrayList;
import java.util.List;

public class HierNodeExImpl extends RecordExImpl implements HierNodeEx {
	/**
	 * The logger's class is looked up once through loadClass and stored in ownClass, so later
	 * reads reuse it.
	 */
	private static final MdmLogger LOG = MdmLogger
			.getLogger((HierNodeExImpl.ownClass == null ? (HierNodeExImpl.ownClass = loadClass("com.sap.mdm.internal.extension.data.HierNodeExImpl"))
					: HierNodeExImpl.ownClass));

	/**
	 * Stays null until a node that builds this one as a child calls setParent, and a null value is
	 * what makes isRoot return true.
	 */
	private HierNodeEx _parent = null;
	/**
	 * Stays null when the source node had no children array; an empty array still gives an empty,
	 * non-null list.
	 */
	private List _children = null;
	private boolean _isLeaf = true;
	private boolean _isInternalLeaf = false;
	private RecordId _originalNodeId = null;

	public HierNodeExImpl(HierNode node, UserSessionContext ctx,
			RecordCache records) {
		super(node, ctx);
		if(LOG.bePath()){LOG.entering("HierNodeExImpl",new Object[]{node,ctx,records});}

		setIsLeaf(node.isLeaf());
		setIsInternalLeaf(node.isInternalLeaf());

		// A non-null original marks this node as an alias, which isAlias reports by checking only
		// whether this id is set.
		HierNode orig = node.findOriginalNode();
		if (orig != null) {
			setOriginalNodeId(orig.getId());
		}

		HierNode[] kids = node.getChildren();
		if (kids != null) {
			_children = new ArrayList(kids.length);
			for (int i = 0; i < kids.length; ++i) {
				HierNode kid = kids[i];

				InternalRecordId iRecId = new InternalRecordId(kid);
				HierNodeExImpl impl = null;
				// A child already in the cache is reused rather than wrapped again, so a node
				// reached through two parents ends with whichever parent set it last.
				if (records.containsInCache(iRecId))
					impl = (HierNodeExImpl) records.getFromCache(iRecId);
				else {
					// The recursion wraps and caches the child's own subtree before the child
					// itself is added to the cache.
					impl = new HierNodeExImpl(kid, ctx, records);
					impl.setRecordCache(records);
					impl.setIsLeaf(kid.isLeaf());
                    records.addToCache(impl);
				}
				// Runs for both cached and new children, so it overwrites any parent a cached
				// wrapper had before.
				impl.setParent(this);
				_children.add(impl);
			}
		}
		if(LOG.bePath()){LOG.exiting("HierNodeExImpl");}
	}

	public HierNode getParent() {
		if(LOG.bePath()){LOG.entering("getParent");}
		if(LOG.bePath()){LOG.exiting("getParent",_parent);}
		return _parent;
	}

	public HierNode[] getChildren() {
		if(LOG.bePath()){LOG.entering("getChildren");}
		if(LOG.bePath()){LOG.exiting("getChildren",ArrayLogFormatter.toString(_children == null ? null : (HierNode[]) _children.toArray(new HierNode[_children.size()])));}
		// A copy of the list is returned, so changing the array leaves this node's children
		// unchanged.
		return _children == null ? null : (HierNode[]) _children
				.toArray(new HierNode[_children.size()]);
	}

	public boolean isAlias() {
		if(LOG.bePath()){LOG.entering("isAlias");}
		if(LOG.bePath()){LOG.exiting("isAlias",new Boolean(_originalNodeId != null));}
		return _originalNodeId != null;
	}

	public boolean isRoot() {
		if(LOG.bePath()){LOG.entering("isRoot");}
		if(LOG.bePath()){LOG.exiting("isRoot",new Boolean(_parent == null));}
		return _parent == null;
	}

	public boolean isLeaf() {
		if(LOG.bePath()){LOG.entering("isLeaf");}
		if(LOG.bePath()){LOG.exiting("isLeaf",new Boolean(_children == null && _isLeaf));}
		// Both conditions must hold, so a node built from an empty children array is not a leaf
		// even when its flag says true.
		return _children == null && _isLeaf;
	}

	public void setIsLeaf(boolean isLeaf) {
		if(LOG.bePath()){LOG.entering("setIsLeaf",new Boolean(isLeaf));}
		_isLeaf = isLeaf;
		if(LOG.bePath()){LOG.exiting("setIsLeaf");}
	}

	public HierNode findOriginalNode() {
		if(LOG.bePath()){LOG.entering("findOriginalNode");}
		HierNode node = null;
		if (_originalNodeId != null) {
			// The original node is assumed to be in this node's table; the key pairs the stored id
			// with that table id.
			int table = getTable().getIdValue();
			TableId tableid = new TableId(table);
			node = (HierNode) getRecordCache().getFromCache(
					new InternalRecordId(_originalNodeId,tableid));
		}
		if(LOG.bePath()){LOG.exiting("findOriginalNode",node);}
		return node;
	}

	public boolean isInternalLeaf() {
		if(LOG.bePath()){LOG.entering("isInternalLeaf");}
		if(LOG.bePath()){LOG.exiting("isInternalLeaf",new Boolean(_isInternalLeaf));}
		return _isInternalLeaf;
	}

	public Object clone() {
		if(LOG.bePath()){LOG.entering("clone");}
		// The constructor rebuilds the children from this node, but the fields are then
		// overwritten, so the clone shares this node's child list and parent.
		HierNodeExImpl clone = new HierNodeExImpl(this, getSessionCtx(),
				getRecordCache());
		if (clone._children != null) {
			for (int i = 0; i < clone._children.size(); ++i) {
				((HierNodeExImpl) clone._children.get(i)).setParent(this);
			}
		}
		clone._parent = _parent;
		clone._children = _children;
		clone._isLeaf = _isLeaf;
		clone._isInternalLeaf = _isInternalLeaf;
		clone._originalNodeId = _originalNodeId;
		if(LOG.bePath()){LOG.exiting("clone",clone);}
		return clone;
	}

	public String toString() {
		if(LOG.bePath()){LOG.entering("toString");}
		if(LOG.bePath()){LOG.exiting("toString",new StringBuffer().append(super.toString()).append(" Children=")
				.append(_children).toString());}
		return new StringBuffer().append(super.toString()).append(" Children=")
				.append(_children).toString();
	}

	private void setParent(HierNodeEx parent) {
		if(LOG.bePath()){LOG.entering("setParent",parent);}
		_parent = parent;
		if(LOG.bePath()){LOG.exiting("setParent");}
	}

	public void setIsInternalLeaf(boolean isInternalLeaf) {
		if(LOG.bePath()){LOG.entering("setIsInternalLeaf",new Boolean(isInternalLeaf));}
		_isInternalLeaf = isInternalLeaf;
		if(LOG.bePath()){LOG.exiting("setIsInternalLeaf");}
	}

	public void setOriginalNodeId(RecordId originalNodeId) {
		if(LOG.bePath()){LOG.entering("setOriginalNodeId",originalNodeId);}
		_originalNodeId = originalNodeId;
		if(LOG.bePath()){LOG.exiting("setOriginalNodeId");}
	}
	static Class ownClass;

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError, so a failed lookup while the
	 * logger is initialised surfaces as an error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

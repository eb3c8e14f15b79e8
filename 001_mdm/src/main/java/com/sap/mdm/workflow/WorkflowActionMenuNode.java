package com.sap.mdm.workflow;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

/**
 * This data structure represents both menu containers, such as folders, and
 * workflow actions, that are leaves in the hierarchical menu.
 * 
 * 
 *         This represents the data structure used by {@link WorkflowManager}
 *         that describes menu structure data. This typically are folders and
 *         actions (leaves) inside folders.
 */
public class WorkflowActionMenuNode {
	private static final MdmLogger LOG = MdmLogger
			.getLogger(WorkflowActionMenuNode.class);
	private final String _name;
	private final int _nodeId;
	private final WorkflowActionMenuNode[] _children;

	/**
	 * @param name
	 *            the display name of the workflow action
	 * @param nodeId
	 *            the node ID
	 * @param nodes
	 *            a list of child nodes, or null if this node has no children
	 */
	public WorkflowActionMenuNode(String name, int nodeId,
			WorkflowActionMenuNode[] nodes) {
		// Trace calls are wrapped in bePath() checks so the child array is only formatted for the
		// log when path tracing is on.
		if (LOG.bePath()) {
			LOG.entering("WorkflowActionMenuNode", new Object[] { name,
					new Integer(nodeId), ArrayLogFormatter.toString(nodes) });
		}
		_name = name;
		_nodeId = nodeId;
		// The array is kept as given, not copied, so later changes by the caller show through;
		// null marks a leaf.
		_children = nodes;
		if (LOG.bePath()) {
			LOG.exiting("WorkflowActionMenuNode");
		}
	}

	/**
	 * 
	 * @return the name for this node
	 */
	public String getName() {
		if (LOG.bePath()) {
			LOG.entering("getName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getName", _name);
		}
		return _name;
	}

	/**
	 * 
	 * @return the internal ID for this node.
	 */
	public int getNodeId() {
		if (LOG.bePath()) {
			LOG.entering("getNodeId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getNodeId", new Integer(_nodeId));
		}
		return _nodeId;
	}

	/**
	 * 
	 * @return list of children for this node, or null if none.
	 */
	public WorkflowActionMenuNode[] getChildren() {
		if (LOG.bePath()) {
			LOG.entering("getChildren");
		}
		if (LOG.bePath()) {
			LOG.exiting("getChildren", ArrayLogFormatter.toString(_children));
		}
		// Returns the stored array itself; it is null for a leaf, so callers must check before
		// iterating.
		return _children;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		if (LOG.bePath()) {
			LOG.entering("toString");
		}
		if (LOG.bePath()) {
			LOG.exiting("toString", _name);
		}
		return _name;
	}

}

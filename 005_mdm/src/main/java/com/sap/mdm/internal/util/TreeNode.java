package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

/**
 * A TreeNode is a lightweight handle. It holds a shared A2iTreeNodeData object plus an id and
 * position that identify one item inside it. Almost every operation forwards to that data object
 * with m_id and m_position. When the data object is null the node is invalid, and each method
 * returns a fixed fallback instead: 0, false, null, an invalid node, or true for IsOpened and
 * IsVisible.
 */
public class TreeNode extends Archivable {

    private static final MdmLogger LOG = MdmLogger.getLogger(TreeNode.class);
    private static final short TreeNodeTreeItemId = 1;

    private static final short TreeNodePadding = 0;

    public TreeNode() {

    }

    /**
     * Constructs the object to be used when the tree is loaded from an archive. NO explicit tree node creation is then needed
     * 
     * @param create
     *            does nothing if true. TreeNodeData-derived node is not created
     */
    public TreeNode(boolean create) {
        if (LOG.bePath())
            LOG.entering("TreeNode", new Boolean(create));
        // A node built with false is the standard invalid node that all the fallback paths return.
        m_treeNodeData = null;
        if (create)
            CreateTreeNodeData();
        if (LOG.bePath())
            LOG.exiting("TreeNode");
    }

    /**
     * Copy constructor
     * 
     * @param other
     *            the object to copy from
     */
    public TreeNode(TreeNode other) {
        if (LOG.bePath())
            LOG.entering("TreeNode", other);
        // The new node shares the same data object reference as the original rather than getting
        // its own copy. Both handles therefore see changes made through either one, and
        // DeleteTreeNodeData on one affects the data the other still points at.
        m_treeNodeData = other.m_treeNodeData;
        m_id = other.m_id;
        m_position = other.m_position;
        if (LOG.bePath())
            LOG.exiting("TreeNode");
    }

    /**
     * Executes the copying from other tree node.
     * 
     * @param from
     *            object to copy from (of TreeNode type)
     */
    public void Copy(Archivable from) {
        if (LOG.bePath())
            LOG.entering("Copy", from);
        // Copy has the same sharing semantics as the copy constructor. The argument must be a
        // TreeNode, or the cast throws ClassCastException.
        m_treeNodeData = ((TreeNode) from).m_treeNodeData;
        m_id = ((TreeNode) from).m_id;
        m_position = ((TreeNode) from).m_position;

        if (LOG.bePath())
            LOG.exiting("Copy");
    }

    /**
     * This method creates the TreeNodeData - derived object. The default implementation creates nothing, and therefore should be overridden in
     * derived classes
     */
    public void CreateTreeNodeData() {
        if (LOG.bePath())
            LOG.entering("CreateTreeNodeData");
        m_treeNodeData = null;
        if (LOG.bePath())
            LOG.exiting("CreateTreeNodeData");
    }

    /**
     * Deletes the TreeNodeData - derived object, if there is one, and releases the reference to it
     */
    public void DeleteTreeNodeData() {
        if (LOG.bePath())
            LOG.entering("DeleteTreeNodeData");
        // Deleting is a no-op on an invalid node. After a real deletion the node becomes invalid.
        // Other handles that share the same data object still hold the reference.
        if (m_treeNodeData != null) {
            m_treeNodeData.DeleteTreeNodeData();
            m_treeNodeData = null;
        }
        if (LOG.bePath())
            LOG.exiting("DeleteTreeNodeData");
    }

    /**
     * Returns the parent of this node
     * 
     * @return The parent tree item in the corresponding tree. If the parent does not exist, the resultant object is invalid (will return FALSE
     *         when calling <code>IsNodeValid</code>).
     */
    public TreeNode GetParent() {
        if (LOG.bePath())
            LOG.entering("GetParent");
        TreeNode treeNode;
        if (m_treeNodeData != null) {
            treeNode = m_treeNodeData.GetParent(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("GetParent", treeNode);
            return treeNode;
        }
        treeNode = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetParent", treeNode);
        return treeNode;
    }

    /**
     * Get the number of all the children under this node. The result includes also invisible children.
     * 
     * @return the number of all the children items (may return 0 if the node is invalid or there are no children).
     */
    public int GetNumChildren() {
        if (LOG.bePath())
            LOG.entering("GetNumChildren");
        // The count includes hidden children.
        int n = GetNumChildren(false);
        if (LOG.bePath())
            LOG.exiting("GetNumChildren", new Integer(n));
        return n;
    }

    /**
     * Counts the number of children under this node
     * 
     * @param bExludeHiddenNodes
     *            whether hidden nodes are to excluded from the counting or included. If the parameter is set, the result includes only the visible
     *            children; otherwise - all children
     * @return the number of visible (or total - depending on the parameter) children. If the node is invalid, or there are no children - returns 0
     */
    public int GetNumChildren(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNumChildren", new Boolean(bExludeHiddenNodes));
        int n;
        if (m_treeNodeData != null) {
            n = m_treeNodeData.GetNumChildren(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetNumChildren", new Integer(n));
            return n;
        }
        if (LOG.bePath())
            LOG.exiting("GetNumChildren", new Integer(0));
        return 0;
    }

    /**
     * Counts all the children under this node including all descendants nodes. The result includes also invisible descendants.
     * 
     * @return the number of all descendants of this node
     */
    public int GetNumDescendants() {
        if (LOG.bePath())
            LOG.entering("GetNumDescendants");
        // The count includes hidden descendants, and subtrees are excluded.
        int n = GetNumDescendants(false);
        if (LOG.bePath())
            LOG.exiting("GetNumDescendants", new Integer(n));
        return n;
    }

    /**
     * Counts all the descendants under this node
     * 
     * @param bExludeHiddenNodes
     *            whether hidden nodes are to excluded from the counting or not. If the parameter is set, the result includes only the visible
     *            descendants; otherwise - all descendants
     * @return the number of all the descendants of this node. If there are none - returns 0
     */
    public int GetNumDescendants(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNumDescendants", new Boolean(bExludeHiddenNodes));
        // Subtrees are left out of the count here.
        int n = GetNumDescendants(bExludeHiddenNodes, false);
        if (LOG.bePath())
            LOG.exiting("GetNumDescendants", new Integer(n));
        return n;
    }

    /**
     * Counts all the descendants under this node
     * 
     * @param bExludeHiddenNodes
     *            whether hidden nodes are to excluded from the counting or not. If the parameter is set, the result includes only the visible
     *            descendants; otherwise - all descendants
     * @param bIncludeSubtrees
     *            should the subtrees be inlcuded in the counting or not.
     * @return the number of all the descendants of this node. If there are none - returns 0
     */
    public int GetNumDescendants(boolean bExludeHiddenNodes, boolean bIncludeSubtrees) {
        if (LOG.bePath())
            LOG.entering("GetNumDescendants", new Object[] {
                new Boolean(bExludeHiddenNodes), new Boolean(bIncludeSubtrees)
            });
        if (m_treeNodeData != null) {
            int n = m_treeNodeData.GetNumDescendants(m_id, m_position, bExludeHiddenNodes, bIncludeSubtrees);
            if (LOG.bePath())
                LOG.exiting("GetNumDescendants", new Integer(n));
            return n;
        }
        if (LOG.bePath())
            LOG.exiting("GetNumDescendants", new Integer(0));
        return 0;
    }

    /**
     * Returns the information whether this node has children
     * 
     * @param bExludeHiddenNodes
     *            whether hidden nodes are to be excluded from the check or not. If the parameter is set, the result includes only the visible
     *            children; otherwise - all children
     * @return TRUE if the node has children (depending on the parameter - visible or all), FALSE otherwise
     */
    public boolean HasChildren(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("HasChildren", new Boolean(bExludeHiddenNodes));
        if (m_treeNodeData != null) {
            boolean result = m_treeNodeData.HasChildren(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("HasChildren", new Boolean(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("HasChildren", new Boolean(false));
        return false;
    }

    /**
     * Returns the child item of this item
     * 
     * @param nIndex
     *            0-based index of the child to be obtained
     */
    public TreeNode GetChild(int nIndex) {
        if (LOG.bePath())
            LOG.entering("GetChild", new Integer(nIndex));
        TreeNode treeNode;
        if (m_treeNodeData != null) {
            treeNode = m_treeNodeData.GetChild(nIndex, m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("GetChild", treeNode);
            return treeNode;
        }
        treeNode = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetChild", treeNode);
        return treeNode;
    }

    /**
     * Returns whether the node is expanded or not
     * 
     * @return whether the node is expanded or not. However if the node is invalid, TRUE will be returned!!!
     */
    public boolean IsOpened() {
        if (LOG.bePath())
            LOG.entering("IsOpened");
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsOpened(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("IsOpened", new Boolean(result));
            return result;
        }
        // An invalid node reports itself as expanded.
        if (LOG.bePath())
            LOG.exiting("IsOpened", new Boolean(true));
        return true;
    }

    /**
     * Returns whether the node is visible or not
     * 
     * @return whether the node is visible or not. However if the node is invalid, TRUE will be returned!!!
     */
    public boolean IsVisible() {
        if (LOG.bePath())
            LOG.entering("IsVisible");
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsVisible(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("IsVisible", new Boolean(result));
            return result;
        }
        // An invalid node reports itself as visible. Traversals such as NumNodesInTree rely on
        // this value.
        if (LOG.bePath())
            LOG.exiting("IsVisible", new Boolean(true));
        return true;
    }

    /**
     * Calculates the depth of this node in the corresponding tree. Depth is the number of levels this node lies below the root. Therefore the root
     * node has a depth of zero, its children have depth of one etc.
     * 
     * @return the depth of the item. If the node is invalid, 0 is returned.
     */
    public int Depth() {
        if (LOG.bePath())
            LOG.entering("Depth");
        int result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.Depth(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("Depth", new Integer(result));
            return result;
        }

        if (LOG.bePath())
            LOG.exiting("Depth", new Integer(0));
        return 0;
    }

    /**
     * Fills the given string with the text of this node
     */
    public void GetText(RegionalString string) {
        if (LOG.bePath())
            LOG.entering("GetText", string);
        // On an invalid node the given string is left unchanged.
        if (m_treeNodeData != null)
            m_treeNodeData.GetText(string, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("GetText");
    }

    public RegionalString GetText() {
        if (LOG.bePath())
            LOG.entering("GetText");
        // For an invalid node the result is a freshly constructed RegionalString, whatever its
        // default text is.
        RegionalString text = new RegionalString();
        GetText(text);
        if (LOG.bePath())
            LOG.exiting("GetText", text);
        return text;
    }

    /**
     * Retrieves the data associated with this node
     * 
     * @return the data of this node, or null if the node is invalid
     */
    public Object GetData() {
        if (LOG.bePath())
            LOG.entering("GetData");
        Object data;
        if (m_treeNodeData != null) {
            data = m_treeNodeData.GetData(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("GetData", data);
            return data;
        }
        if (LOG.bePath())
            LOG.exiting("GetData", "null");
        return null;
    }

    //
    // Modifiers from TreeNodeData
    //

    /**
     * Sets the parent of this node
     * 
     * @param parent
     *            node to be made parent of this node
     */
    public void SetParent(TreeNode parent) {
        if (LOG.bePath())
            LOG.entering("SetParent", parent);
        if (m_treeNodeData != null)
            m_treeNodeData.SetParent(parent, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetParent");
    }

    /**
     * Gets the child number of this node
     * 
     * @return The child number of this node, or 0 if the node is invalid
     */
    public int GetChildNum() {
        if (LOG.bePath())
            LOG.entering("GetChildNum");
        int result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetChildNum(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("GetChildNum", new Integer(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("GetChildNum", new Integer(0));
        return 0;
    }

    /**
     * Sets the child number of this node
     * 
     * @param _m_ChildNum
     *            The child number of this node
     */
    public void SetChildNum(int _m_ChildNum) {
        if (LOG.bePath())
            LOG.entering("SetChildNum", new Integer(_m_ChildNum));
        if (m_treeNodeData != null)
            m_treeNodeData.SetChildNum(_m_ChildNum, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetChildNum");
    }

    /**
     * Sets the expanded state of this node
     * 
     * @param opened
     *            sets this node's expanded state
     */
    public void SetOpened(boolean opened) {
        if (LOG.bePath())
            LOG.entering("SetOpened", new Boolean(opened));
        if (m_treeNodeData != null)
            m_treeNodeData.SetOpened(opened, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetOpened");
    }

    /**
     * Sets the visible state of this node
     * 
     * @param visible
     *            sets this node's visible state
     */
    public void SetVisible(boolean visible) {
        if (LOG.bePath())
            LOG.entering("SetVisible", new Boolean(visible));
        if (m_treeNodeData != null)
            m_treeNodeData.SetVisible(visible, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetVisible");
    }

    /**
     * Sets the depth of this node
     * 
     * @param depth
     *            sets this node's depth
     */
    public void SetDepth(int depth) {
        if (LOG.bePath())
            LOG.entering("SetDepth", new Integer(depth));
        if (m_treeNodeData != null)
            m_treeNodeData.SetDepth(depth, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetDepth");
    }

    public void SetText(RegionalString string) {
        if (LOG.bePath())
            LOG.entering("SetText", string);
        if (m_treeNodeData != null)
            m_treeNodeData.SetText(string, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetText");
    }

    /**
     * Assigns the user data to the specified node.
     * 
     * @param data
     *            The value of the user data
     */
    public void SetData(Object data) {
        if (LOG.bePath())
            LOG.entering("SetData", data);
        if (m_treeNodeData != null)
            m_treeNodeData.SetData(data, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetData");
    }

    /**
     * Determines if the node is equal to the specified other node
     * 
     * @param other
     *            The node with which this node is compared
     */
    public boolean IsNodeEqual(TreeNode other) {
        if (LOG.bePath())
            LOG.entering("IsNodeEqual", other);
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsNodeEqual(other, m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("IsNodeEqual", new Boolean(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("IsNodeEqual", new Boolean(false));
        // An invalid node is never equal to anything, including another invalid node.
        return false;
    }

    /**
     * Adds the given node as a child to this node
     * 
     * @param child
     *            The child to be added. <code>IsNodeValid</code> should be true for this node
     */
    public void AddChild(TreeNode child) {
        if (LOG.bePath())
            LOG.entering("AddChild", child);
        if (m_treeNodeData != null)
            m_treeNodeData.AddChild(child, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("AddChild");
    }

    /**
     * Inserts the given node as a child at the given position
     * 
     * @param thatChild
     *            The child to be inserted. <code>IsNodeValid()</code> should be true for this node
     * @param charIndex
     *            the 0-based position at which the node will be inserted
     */
    public void InsertChild(TreeNode thatChild, int charIndex) {
        if (LOG.bePath())
            LOG.entering("InsertChild", new Object[] {
                thatChild, new Integer(charIndex)
            });
        if (m_treeNodeData != null)
            m_treeNodeData.InsertChild(thatChild, charIndex, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("InsertChild");
    }

    /**
     * Removes the 0-based <code>nIndex</code>-th child of the node
     * 
     * @param nIndex
     *            0-based index of the child to be removed
     * @return a node represinting the item that was removed from the tree (this node should then be destroyed). The previous nodes may be invalidated
     *         by calling this method as well as the old child
     */
    public TreeNode RemoveChild(int nIndex) {
        if (LOG.bePath())
            LOG.entering("RemoveChild", new Integer(nIndex));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.RemoveChild(nIndex, m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("RemoveChild", result);
            return result;
        }
        // An invalid node has no children to remove, so the caller gets an invalid node back.
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("RemoveChild", result);
        return result;
    }

    /**
     * Indicates whether the user data for this node should be archived or not
     * 
     * @return TRUE if the user data for this node should be archived. FALSE if the node is invalid
     */
    public boolean ShouldArchiveData() {
        if (LOG.bePath())
            LOG.entering("ShouldArchiveData");
        boolean archive;
        if (m_treeNodeData != null) {
            archive = m_treeNodeData.ShouldArchiveData(m_id, m_position);
            if (LOG.bePath())
                LOG.exiting("ShouldArchiveData", new Boolean(archive));
            return archive;
        }
        if (LOG.bePath())
            LOG.exiting("ShouldArchiveData", new Boolean(false));
        return false;
    }

    /**
     * Sets the 'ArchiveUserData' flag
     * 
     * @param bSet
     *            should the data for this node be archived when the whole tree is archived or not. If not set - only links to the node can preserved
     */
    public void SetShouldArchiveData(boolean bSet) {
        if (LOG.bePath())
            LOG.entering("SetShouldArchiveData", new Boolean(bSet));
        if (m_treeNodeData != null)
            m_treeNodeData.SetShouldArchiveData(bSet, m_id, m_position);
        if (LOG.bePath())
            LOG.exiting("SetShouldArchiveData");
    }

    /**
     * The new node is built with the no-argument constructor, so no data object is created for it
     * here. The title, opened and enabled arguments are not applied to it by this method.
     */
    public TreeNode AddChild(String title, boolean opened, boolean enabled) {
        if (LOG.bePath())
            LOG.entering("AddChild", new Object[] {
                title, new Boolean(opened), new Boolean(enabled)
            });
        TreeNode node = new TreeNode();
        AddChild(node);
        if (LOG.bePath())
            LOG.exiting("AddChild", node);
        return node;
    }

    public void DeleteChildTree(int index) {
        if (LOG.bePath())
            LOG.entering("DeleteChildTree", new Integer(index));
        // The child is detached from this node first, and then its subtree and its own data object
        // are deleted. The remaining children of this node shift down by one index.
        TreeNode child = new TreeNode(RemoveChild(index));
        child.DeleteTreeRecursive();
        child.DeleteTreeNodeData();
        if (LOG.bePath())
            LOG.exiting("DeleteChildTree");
    }

    public void DeleteTreeRecursive() {
        if (LOG.bePath())
            LOG.entering("DeleteTreeRecursive");
        DeleteTreeRecursive(true);
        if (LOG.bePath())
            LOG.exiting("DeleteTreeRecursive");
    }

    /**
     * Deletes the node and all its children from the tree - calls itself recursively
     * 
     * @param bDeleteTreeNodeData
     *            should the <code>TreeNodeData</code> object corresponding to the node be deleted or not
     */
    public void DeleteTreeRecursive(boolean bDeleteTreeNodeData) {
        if (LOG.bePath())
            LOG.entering("DeleteTreeRecursive", new Boolean(bDeleteTreeNodeData));
        // children are removed from the last one so the remaining indices stay valid
        for (int i = GetNumChildren(); i > 0; i--) {
            // The removed child is wrapped in a fresh handle, and then its own subtree is emptied
            // before this node's data is deleted. Descendants are therefore always handled before
            // their ancestors.
            TreeNode child = new TreeNode(RemoveChild(i - 1));
            child.DeleteTreeRecursive(bDeleteTreeNodeData);
        }
        // When the flag is false, only the structure is emptied and this node keeps its data
        // object.
        if (bDeleteTreeNodeData)
            DeleteTreeNodeData();

        if (LOG.bePath())
            LOG.exiting("DeleteTreeRecursive");
    }

    /**
     * The count covers this node plus every descendant that is reached. When bVisible is set, a
     * hidden child's whole subtree is skipped, even if it contains visible nodes.
     */
    public int NumNodesInTree(boolean bVisible) {
        if (LOG.bePath())
            LOG.entering("NumNodesInTree", new Boolean(bVisible));
        int count = 0;

        int numChildren = GetNumChildren();
        for (int i = 0; i < numChildren; i++) {
            TreeNode child = new TreeNode(GetChild(i));

            if (!bVisible || child.IsVisible())
                count += child.NumNodesInTree(bVisible);
        }

        // With bVisible set, this node counts itself only when it is visible. An invalid node
        // reports itself as visible, so it counts as 1.
        if (!bVisible || IsVisible())
            count++;
        if (LOG.bePath())
            LOG.exiting("NumNodesInTree", new Integer(count));
        return count;
    }

    /**
     * Is this a valid (allocated and used) node
     * 
     * @return true if this node has tree node data
     */
    public boolean IsNodeValid() {
        if (LOG.bePath())
            LOG.entering("IsNodeValid");
        if (LOG.bePath())
            LOG.exiting("IsNodeValid", new Boolean(m_treeNodeData != null));
        return m_treeNodeData != null;
    }

    /**
     * Only the reference is dropped. The data object itself is not deleted, and other handles can
     * still use it.
     */
    public void SetInvalid() {
        if (LOG.bePath())
            LOG.entering("SetInvalid");
        m_treeNodeData = null;
        if (LOG.bePath())
            LOG.exiting("SetInvalid");
    }

    public A2iTreeNodeData GetTreeNodeData() {
        if (LOG.bePath())
            LOG.entering("GetTreeNodeData");
        if (LOG.bePath())
            LOG.exiting("GetTreeNodeData", m_treeNodeData);
        return m_treeNodeData;
    }

    /**
     * The data object is attached as given, without copying, and it makes the node valid exactly
     * when it is non-null.
     */
    public void SetTreeNodeData(A2iTreeNodeData tnd) {
        if (LOG.bePath())
            LOG.entering("SetTreeNodeData", tnd);
        m_treeNodeData = tnd;
        if (LOG.bePath())
            LOG.exiting("SetTreeNodeData");
    }

    /**
     * Two trees are equal when they have the same number of children at every level, each pair of
     * children is recursively equal, and finally the roots match by IsNodeEqual. Children are
     * compared before the roots.
     */
    public boolean IsTreeEqual(TreeNode other) {
        if (LOG.bePath())
            LOG.entering("IsTreeEqual", other);
        int iNumChildren = GetNumChildren();
        // Because invalid nodes report 0 children, this early check lets two childless nodes go on
        // to be compared by IsNodeEqual alone.
        if (iNumChildren != other.GetNumChildren()) {
            if (LOG.bePath())
                LOG.exiting("IsTreeEqual", new Boolean(false));
            return false;
        }

        for (int iIndex = 0; iIndex < iNumChildren; ++iIndex) {
            TreeNode m_MyChild = GetChild(iIndex);
            TreeNode m_OtherChild = other.GetChild(iIndex);
            if (!m_MyChild.IsTreeEqual(m_OtherChild)) {
                if (LOG.bePath())
                    LOG.exiting("IsTreeEqual", new Boolean(false));
                return false;
            }
        }

        if (!IsNodeEqual(other)) {
            if (LOG.bePath())
                LOG.exiting("IsTreeEqual", new Boolean(false));
            return false;
        }

        if (LOG.bePath())
            LOG.exiting("IsTreeEqual", new Boolean(true));
        return true;
    }

    /**
     * The test starts with this node itself, so a node counts as a descendant of itself. It then
     * walks up the parents until it reaches an invalid node, which is what GetParent yields above
     * the root.
     */
    public boolean IsDescendantOf(TreeNode other) {
        if (LOG.bePath())
            LOG.entering("IsDescendantOf", other);
        // Walking is done on a copy of the handle, so this node's own fields are never changed.
        TreeNode node = new TreeNode(this);

        while (node.IsNodeValid()) {
            if (node.IsNodeEqual(other)) {
                if (LOG.bePath())
                    LOG.exiting("IsDescendantOf", new Boolean(true));
                return true;
            }
            node = node.GetParent();
        }
        if (LOG.bePath())
            LOG.exiting("IsDescendantOf", new Boolean(false));
        return false;

    }

    /**
     * Gives the next (below) sibling of the specified node
     * 
     * @param bExludeHiddenNodes
     *            hidden (invisible) nodes are excluded from the return if true
     * @return the next (below) sibling of the specified node. If there is no such, an invalid node is returned
     */
    public TreeNode GetNextSibling(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNextSibling", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetNextSibling(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetNextSibling", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetNextSibling", result);
        return result;
    }

    /**
     * Finds the next item from the specified node, regardless of the type of the next. (sibling, descendant etc.). The descendants of the specified
     * node are searched.
     * 
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return the next item below this node in the tree (the following descendant, parent or subsequent sibling of a parent). Invalid node is
     *         returned if no more nodes below
     * 
     */
    public TreeNode GetNextNodeInTree(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNextNodeInTree", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetNextNodeInTree(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetNextNodeInTree", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetNextNodeInTree", result);
        return result;
    }

    /**
     * Finds the next <code>nCount</code>-th item after the specified node. The descendants of the specified node are searched.
     * 
     * @param nCount
     *            searches for the next <code>nCount</code>-th item if set
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return the next-next...-next node after the specified node. An invalid node is returned if the node cannot be found
     */

    public TreeNode GetNthNextNodeInTree(int nCount, boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNthNextNodeInTree", new Object[] {
                new Integer(nCount), new Boolean(bExludeHiddenNodes)
            });
        // The count is passed on unchanged to the data object, which decides what 0 or a negative
        // value means.
        int count = nCount;
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetNthNextNodeInTree(count, m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetNthNextNodeInTree", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetNthNextNodeInTree", result);
        return result;
    }

    /**
     * Gives the last node (below the given item) in the whole tree. The traversal is preorder
     * 
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return The last Node below the given item in the tree. Invalid node is returned on failure.
     */
    public TreeNode GetLastNodeInTree(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetLastNodeInTree", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetLastNodeInTree(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetLastNodeInTree", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetLastNodeInTree", result);
        return result;
    }

    /**
     * Tells whether this node is the last child of its parent
     * 
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     */
    public boolean IsLastChild(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("IsLastChild", new Boolean(bExludeHiddenNodes));
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsLastChild(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("IsLastChild", new Boolean(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("IsLastChild", new Boolean(false));
        return false;
    }

    /**
     * Finds the previous sibling of this node
     * 
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return The previous sibling of this node. Invalid node is returned on failure.
     */
    public TreeNode GetPrevSibling(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetPrevSibling", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetPrevSibling(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetPrevSibling", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetPrevSibling", result);
        return result;
    }

    public TreeNode GetPrevNodeInTree() {
        if (LOG.bePath())
            LOG.entering("GetPrevNodeInTree");
        // Hidden nodes are excluded by default here. This differs from the counting overloads,
        // which include hidden nodes.
        TreeNode result = GetPrevNodeInTree(true);
        if (LOG.bePath())
            LOG.exiting("GetPrevNodeInTree", result);
        return result;
    }

    /**
     * Gets the node above the current one in the tree
     * 
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return the item above this item in the tree. If no such exists, an invalid node is returned
     */
    public TreeNode GetPrevNodeInTree(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetPrevNodeInTree", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetPrevNodeInTree(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetPrevNodeInTree", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetPrevNodeInTree", result);
        return result;
    }

    /**
     * Finds the previous <code>nCount</code>-th item before the specified node.
     * 
     * @param nCount
     *            searches for the previous <code>nCount</code>-th item if set
     * @param bExludeHiddenNodes
     *            excludes (does not take into consideration) the hidden nodes if set
     * @return the previous-previous...-previous node before the specified node. An invalid node is returned if the node cannot be found
     */
    public TreeNode GetNthPrevNodeInTree(int nCount, boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetNthPrevNodeInTree", new Object[] {
                new Integer(nCount), new Boolean(bExludeHiddenNodes)
            });
        int count = nCount;
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetNthPrevNodeInTree(count, m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetNthPrevNodeInTree", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetNthPrevNodeInTree", result);
        return result;
    }

    public boolean IsFirstChild(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("IsFirstChild", new Boolean(bExludeHiddenNodes));
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsFirstChild(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("IsFirstChild", new Boolean(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("IsFirstChild", new Boolean(false));
        return false;
    }

    public TreeNode GetFirstChild(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetFirstChild", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetFirstChild(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetFirstChild", result);
        } else {
            result = new TreeNode(false);
            if (LOG.bePath())
                LOG.exiting("GetFirstChild", result);
        }

        return result;
    }

    public TreeNode GetLastChild(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("GetLastChild", new Boolean(bExludeHiddenNodes));
        TreeNode result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.GetLastChild(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("GetLastChild", result);
            return result;
        }
        result = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("GetLastChild", result);
        return result;
    }

    public boolean IsFirstNodeInWholeTree(boolean bExludeHiddenNodes) {
        if (LOG.bePath())
            LOG.entering("IsFirstNodeInWholeTree", new Boolean(bExludeHiddenNodes));
        boolean result;
        if (m_treeNodeData != null) {
            result = m_treeNodeData.IsFirstNodeInWholeTree(m_id, m_position, bExludeHiddenNodes);
            if (LOG.bePath())
                LOG.exiting("IsFirstNodeInWholeTree", new Boolean(result));
            return result;
        }
        if (LOG.bePath())
            LOG.exiting("IsFirstNodeInWholeTree", new Boolean(false));
        return false;
    }

    public TreeNode FindChild(String strChild) {
        if (LOG.bePath())
            LOG.entering("FindChild", strChild);
        // A depth of -1 searches all levels, starting with this node itself, and the text match is
        // case-insensitive.
        TreeNode result = FindChild(strChild, -1);
        if (LOG.bePath())
            LOG.exiting("FindChild", result);
        return result;
    }

    public TreeNode FindChild(String strChild, int nDepth) {
        if (LOG.bePath())
            LOG.entering("FindChild", new Object[] {
                strChild, new Integer(nDepth)
            });
        TreeNode result = FindChild(strChild, nDepth, true);
        if (LOG.bePath())
            LOG.exiting("FindChild", result);
        return result;
    }

    public TreeNode FindChild(String strChild, int nDepth, boolean bCheckThis) {
        if (LOG.bePath())
            LOG.entering("FindChild", new Object[] {
                strChild, new Integer(nDepth), new Boolean(bCheckThis)
            });
        TreeNode result = FindChild(strChild, nDepth, bCheckThis, false);
        if (LOG.bePath())
            LOG.exiting("FindChild", result);
        return result;
    }

    public TreeNode FindChild(String strChild, int nDepth, boolean bCheckThis, boolean bCaseDiffer) {
        if (LOG.bePath())
            LOG.entering("FindChild", new Object[] {
                strChild, new Integer(nDepth), new Boolean(bCheckThis), new Boolean(bCaseDiffer)
            });
        RegionalString text;

        if (bCheckThis) {
            text = new RegionalString();
            GetText(text);

            // When bCaseDiffer is false, only the case-insensitive test applies. When it is true,
            // either an exact match or a case-insensitive match is accepted, because the two tests
            // are joined with ||.
            if (bCaseDiffer && text.getString().equals(strChild) ||
                text.getString().equalsIgnoreCase(strChild)) {
                TreeNode node = new TreeNode(this);
                if (LOG.bePath())
                    LOG.exiting("FindChild", node);
                return node;
            }
        }

        // a depth of -1 searches all levels
        if (nDepth != 0) {
            // A positive depth shrinks by one per level, and -1 stays -1, so nDepth 2 checks this
            // node, its children, and its grandchildren. With depth 0, only this node is checked
            // (when bCheckThis is set).
            int childDepth = nDepth == -1 ? -1 : nDepth - 1;

            // The search is depth-first in child order, so the first match found in an earlier
            // child's subtree wins over any match in later siblings.
            for (int iIndex = 0; iIndex < GetNumChildren(); ++iIndex) {

                TreeNode child = new TreeNode(GetChild(iIndex).FindChild(strChild, childDepth, true));

                if (child.IsNodeValid()) {
                    if (LOG.bePath())
                        LOG.exiting("FindChild", child);
                    return child;
                }
            }

        }

        // If no match is found within the depth limit, an invalid node is returned rather than
        // null.
        TreeNode notFound = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("FindChild", notFound);
        return notFound;
    }

    public TreeNode FindChild(Object pData) {
        if (LOG.bePath())
            LOG.entering("FindChild", pData);
        // A depth of -1 searches the whole subtree, starting with this node itself.
        TreeNode result = FindChild(pData, -1);
        if (LOG.bePath())
            LOG.exiting("FindChild", result);
        return result;
    }

    public TreeNode FindChild(Object pData, int nDepth) {
        if (LOG.bePath())
            LOG.entering("FindChild", new Object[] {
                pData, new Integer(nDepth)
            });
        TreeNode result = FindChild(pData, nDepth, true);
        if (LOG.bePath())
            LOG.exiting("FindChild", result);
        return result;
    }

    public TreeNode FindChild(Object pData, int nDepth, boolean bCheckThis) {
        if (LOG.bePath())
            LOG.entering("FindChild", new Object[] {
                pData, new Integer(nDepth), new Boolean(bCheckThis)
            });

        if (bCheckThis) {
            // Matching here is by reference identity, not equals. A null pData also matches an
            // invalid node, because GetData returns null for that case.
            if (GetData() == pData) {
                TreeNode node = new TreeNode(this);
                if (LOG.bePath())
                    LOG.exiting("FindChild", node);
                return node;
            }
        }

        // a depth of -1 searches all levels
        if (nDepth != 0) {
            // The depth rule is the same as for the text search: -1 means unlimited, and otherwise
            // each level down decrements the remaining depth.
            int childDepth = nDepth == -1 ? -1 : nDepth - 1;

            for (int iIndex = 0; iIndex < GetNumChildren(); ++iIndex) {
                TreeNode child = new TreeNode(GetChild(iIndex).FindChild(pData, childDepth, true));
                if (child.IsNodeValid()) {
                    if (LOG.bePath())
                        LOG.exiting("FindChild", child);
                    return child;
                }
            }

        }

        // If nothing matches within the depth limit, an invalid node is returned rather than null.
        TreeNode notFound = new TreeNode(false);
        if (LOG.bePath())
            LOG.exiting("FindChild", notFound);
        return notFound;
    }

    /**
     * Supplies a full name (separated using a specified separator) for a node. The base node is an argument so that roots of several trees can have
     * the same name.
     * 
     * @param strSeparator
     *            the separator to be used to separate the nodes labels
     * @param strFullName
     *            the full name is placed here
     * @param node
     *            the node on which the full name is based; its own label and those above it are not part of the name. If it is not an ancestor of
     *            this node, the name starts at the root of the tree.
     * 
     */
    void GetFullName(String strSeparator, RegionalString strFullName, TreeNode node) {
        if (LOG.bePath())
            LOG.entering("GetFullName", new Object[] {
                strSeparator, strFullName, node
            });
        // The walk up the tree stops at the base node, and it contributes nothing, so neither its
        // label nor the labels above it appear in the name.
        if (IsNodeEqual(node)) {
            if (LOG.bePath())
                LOG.exiting("GetFullName");
            return;
        }

        // If the base node is never reached, the walk ends at the root, whose text alone starts
        // the name. For example, with separator "/" and root, child and grandchild labelled A, B
        // and C, calling this on C with base A gives "B/C". Calling it with an unrelated base
        // gives "A/B/C".
        TreeNode parent = new TreeNode(GetParent());
        if (parent.IsNodeValid() && !parent.IsNodeEqual(node)) {
            RegionalString strParentsFullName = new RegionalString();
            parent.GetFullName(strSeparator, strParentsFullName, node);
            RegionalString strTmp2 = new RegionalString();
            GetText(strTmp2);
            // The result is the parent's full name, then the separator, then this node's own text.
            strFullName.setString(strParentsFullName.getString() + strSeparator + strTmp2.getString());
        } else
            GetText(strFullName);
        if (LOG.bePath())
            LOG.exiting("GetFullName");
    }

    public void SetId(int id) {
        if (LOG.bePath())
            LOG.entering("SetId", new Integer(id));
        m_id = id;
        if (LOG.bePath())
            LOG.exiting("SetId");
    }

    public int GetId() {
        if (LOG.bePath())
            LOG.entering("GetId");
        if (LOG.bePath())
            LOG.exiting("GetId", new Integer(m_id));
        return m_id;
    }

    /**
     * This changes which item in the shared data object this handle refers to. The data object is
     * not changed.
     */
    public void SetPosition(int position) {
        if (LOG.bePath())
            LOG.entering("SetPosition", new Integer(position));
        m_position = position;
        if (LOG.bePath())
            LOG.exiting("SetPosition");
    }

    public int GetPosition() {
        if (LOG.bePath())
            LOG.entering("GetPosition");
        if (LOG.bePath())
            LOG.exiting("GetPosition", new Integer(m_position));
        return m_position;
    }

    public void Load(Archive ar) {
        if (LOG.bePath())
            LOG.entering("Load", ar);

        // Check if we are to load
        if (!ar.IsLoading()) {
            throw new ArchiveException("APII_MSG_A2iArchiveNotForLoading");
        }

        // If tree item is not null, load all fields
        if (ar.LoadInt() != 0) {

            // Create data
            if (m_treeNodeData == null)
                CreateTreeNodeData();

            // The archive is asked for an object of the same runtime class as the one
            // CreateTreeNodeData produced, so a subclass that overrides CreateTreeNodeData decides
            // which data type is read back. The loaded object then replaces that placeholder.
            m_treeNodeData = (A2iTreeNodeData) ar.Load(m_treeNodeData.getClass());
        }
        if (LOG.bePath())
            LOG.exiting("Load");
    }

    public void Store(Archive ar) {
        if (LOG.bePath())
            LOG.entering("Store", ar);
        // Check if we are to store
        if (!ar.IsStoring()) {
            throw new ArchiveException("APII_MSG_A2iArchiveNotForStoring");
        }

        // If tree item is not null, store all fields
        if (m_treeNodeData != null) {
            // A nonzero marker followed by the data object tells Load that node data follows.
            ar.StoreInt(TreeNodeTreeItemId);
            ar.Store(m_treeNodeData);
        }

        // If not, store padding
        else {
            // An invalid node writes only this zero marker and no data object.
            ar.StoreInt(TreeNodePadding);
        }
        if (LOG.bePath())
            LOG.exiting("Store");
    }

    /**
     * A null value here marks the node as invalid. IsNodeValid tests exactly this field.
     */
    protected A2iTreeNodeData m_treeNodeData; //TreeNode item
    /**
     * This value, together with m_position, is passed to every data-object call to say which item
     * this handle refers to. It is copied by the copy constructor and by Copy, but it is not
     * written by Store.
     */
    protected int m_id;
    protected int m_position;

    /**
     * -1 is the shared "no limit" value. The FindChild overloads use it as the unlimited search
     * depth.
     */
    public static final int EXPAND_ALL_NODES = -1;

    public static final int SEARCH_ALL_NODES = -1;

    public static final int NODE_NOT_VISIBLE = -1;

}

/*
 * Keeps a tree of items in memory. Each item holds its text, visibility, open state, depth,
 * position among its siblings, parent link, child list and an optional data object. The protected
 * methods that take two reserved ints do the work, and the public overloads forward to them with
 * zeros. Navigation hands out fresh TreeNode wrappers around items and finds siblings by index
 * through the parent, so m_childNum must match each child's slot in its parent's list. AddChild,
 * InsertChild and RemoveChild keep that index in step, along with parent links and depths. Store
 * writes an item and then its children in order, and Load reads them back in the same order,
 * relinking each child to its parent.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.ArchiveException;
import com.sap.mdm.logging.MdmLogger;

/**
 * One node of the tree and also the root of its subtree. Children are held directly in m_children,
 * and each child links back through m_parent.
 */
public class A2iNonVirtualTreeItem extends A2iTreeNodeData {
	private static final MdmLogger LOG = MdmLogger.getLogger(A2iNonVirtualTreeItem.class);
	/**
	 * Text label. SetText copies into this instance and GetText() returns it directly, so a caller
	 * holding that reference sees later changes, and changes made through that reference alter the
	 * item.
	 */
	RegionalString m_text;
	boolean m_visible;
	/**
	 * Open (expanded) state. When navigation is asked for visible nodes only, a closed item's
	 * children are treated as absent.
	 */
	boolean m_opened;
	/**
	 * Distance from the root, which is 0. AddChild, InsertChild and CopyTree set it to the
	 * parent's depth plus one, and SetDepth pushes the change down to every descendant.
	 */
	int m_depth;
	/**
	 * Index of this item in its parent's m_children. GetNextSibling and GetPrevSibling start their
	 * scans from it, so it must match the item's real slot.
	 */
	int m_childNum;
	A2iNonVirtualTreeItem m_parent;
	A2iNonVirtualTreeItemArray m_children;
	Object m_data;
	/**
	 * When true, Store writes m_data as an int, and Load sets it back as an Integer.
	 */
	boolean m_shouldArchiveData;

	public A2iNonVirtualTreeItem()
	{
		if (LOG.bePath())
			LOG.entering("A2iNonVirtualTreeItem");
		// Creates an empty text so that SetText, GetText and Copy always have a target to copy
		// into.
		this.m_text = new RegionalString("");
		this.m_visible = true;
		this.m_opened = false;
		this.m_depth = 0;
		this.m_parent = null;
		this.m_childNum = 0;
		this.m_children = new A2iNonVirtualTreeItemArray();
		this.m_data = null;
		this.m_shouldArchiveData = false;
		if (LOG.bePath())
			LOG.exiting("A2iNonVirtualTreeItem");
	}

	/**
	 * Copy constructor. It calls this() first, so m_text and m_children exist before Copy copies
	 * into them. Without that, Copy would hit null fields.
	 */
	public A2iNonVirtualTreeItem(A2iNonVirtualTreeItem item) {
		this();
		if (LOG.bePath())
			LOG.entering("A2iNonVirtualTreeItem", item);
		Copy(item);
		if (LOG.bePath())
			LOG.exiting("A2iNonVirtualTreeItem");
	}

	/**
	 * Load calls this factory for every child it rebuilds, so a subclass that overrides it decides
	 * the runtime type of loaded children.
	 */
	public A2iNonVirtualTreeItem CreateTreeItemPtr(Archive archive) {
		if (LOG.bePath())
			LOG.entering("CreateTreeItemPtr", archive);
		A2iNonVirtualTreeItem item = CreateTreeItemPtr();
		if (LOG.bePath())
			LOG.exiting("CreateTreeItemPtr", item);
		return item;
	}

	public A2iNonVirtualTreeItem CreateTreeItemPtr()
	{
		if (LOG.bePath())
			LOG.entering("CreateTreeItemPtr");
		// The object logged here is a different instance from the one returned.
		if (LOG.bePath())
			LOG.exiting("CreateTreeItemPtr", new A2iNonVirtualTreeItem());
		return new A2iNonVirtualTreeItem();
	}

	public void DeleteTreeNodeData()
	{
	}

	/**
	 * Wraps m_parent in a new node on each call. For a root, m_parent is null, so the wrapper
	 * carries null data. Because wrappers are never shared, compare them with IsNodeEqual rather
	 * than ==.
	 */
	protected TreeNode GetParent(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetParent", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		A2iNonVirtualTreeNode parentNode = new A2iNonVirtualTreeNode(false);
		parentNode.SetTreeNodeData(this.m_parent);
		if (LOG.bePath())
			LOG.exiting("GetParent", parentNode);
		return parentNode;
	}

	protected int GetNumChildren(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumChildren", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		int i = GetNumChildren(reserved1, reserved2, false);
		if (LOG.bePath()) {
			LOG.exiting("GetNumChildren", Integer.valueOf(i));
		}
		return i;
	}

	/**
	 * With visibleOnly false, returns the list size. Otherwise it counts only the children whose
	 * own visible flag is set. The open state is not checked here, and grandchildren are not
	 * looked at.
	 */
	protected int GetNumChildren(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumChildren", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		if (!visibleOnly) {
			int k = this.m_children.GetSize();
			if (LOG.bePath()) {
				LOG.exiting("GetNumChildren", Integer.valueOf(k));
			}
			return k;
		}
		int i = 0;
		for (int j = 0; j < this.m_children.GetSize(); j++)
		{
			if (!this.m_children.GetA2iNonVirtualTreeItemAt(j).IsVisible()) continue;
			i++;
		}

		if (LOG.bePath()) {
			LOG.exiting("GetNumChildren", Integer.valueOf(i));
		}
		return i;
	}

	protected int GetNumDescendants(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumDescendants", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		int i = GetNumDescendants(reserved1, reserved2, false);
		if (LOG.bePath()) {
			LOG.exiting("GetNumDescendants", Integer.valueOf(i));
		}
		return i;
	}

	protected int GetNumDescendants(int reserved1, int reserved2, boolean includeSelf)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumDescendants", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(includeSelf) });
		}
		int i = GetNumDescendants(reserved1, reserved2, includeSelf, false);
		if (LOG.bePath()) {
			LOG.exiting("GetNumDescendants", Integer.valueOf(i));
		}
		return i;
	}

	/**
	 * Counts recursively through the public two-flag overload, which always asks each child to
	 * include itself. Example with includeSelf false, where child A is a leaf and child B has one
	 * leaf child: 0 + A(1) + B(1 + 1) = 3. With visibleOnly set, a hidden child is skipped
	 * together with its whole subtree, even if that subtree holds visible items.
	 */
	protected int GetNumDescendants(int reserved1, int reserved2, boolean includeSelf, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumDescendants", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(includeSelf), Boolean.valueOf(visibleOnly) });
		}
		// The item counts itself only when includeSelf is set and, in visible-only mode, when it
		// is visible.
		int i = (includeSelf) && ((!visibleOnly) || (IsVisible())) ? 1 : 0;
		for (int j = 0; j < this.m_children.GetSize(); j++) {
			if ((visibleOnly) && (!this.m_children.GetA2iNonVirtualTreeItemAt(j).IsVisible())) continue;
			i += this.m_children.GetA2iNonVirtualTreeItemAt(j).GetNumDescendants(true, visibleOnly);
		}

		if (LOG.bePath()) {
			LOG.exiting("GetNumDescendants", Integer.valueOf(i));
		}
		return i;
	}

	/**
	 * Looks at direct children only. In visible-only mode an item whose children are all hidden
	 * reports false.
	 */
	protected boolean HasChildren(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("HasChildren", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		if (LOG.bePath())
			LOG.exiting("HasChildren", new Boolean(GetNumChildren(visibleOnly) > 0));
		return GetNumChildren(visibleOnly) > 0;
	}

	/**
	 * If index is at or past the end, the returned wrapper carries no item data instead of
	 * failing.
	 */
	protected TreeNode GetChild(int index, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetChild", new Object[] { Integer.valueOf(index), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		A2iNonVirtualTreeNode childNode = new A2iNonVirtualTreeNode(false);
		if (index < this.m_children.GetSize()) {
			childNode.SetTreeNodeData(this.m_children.GetA2iNonVirtualTreeItemAt(index));
		}
		if (LOG.bePath()) {
			LOG.exiting("GetChild", childNode);
		}
		return childNode;
	}

	/**
	 * Returns the stored index. It is not recomputed from the parent's list, so it is only correct
	 * while the child-list methods keep it in step.
	 */
	protected int GetChildNum(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetChildNum", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("GetChildNum", Integer.valueOf(this.m_childNum));
		}
		return this.m_childNum;
	}

	protected boolean IsOpened(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("IsOpened", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("IsOpened", new Boolean(this.m_opened));
		}
		return this.m_opened;
	}

	protected boolean IsVisible(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("IsVisible", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("IsVisible", new Boolean(this.m_visible));
		}
		return this.m_visible;
	}

	protected int Depth(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("Depth", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("Depth", Integer.valueOf(this.m_depth));
		}
		return this.m_depth;
	}

	protected void GetText(RegionalString text, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetText", new Object[] { text, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		text.copy(this.m_text);
		if (LOG.bePath())
			LOG.exiting("GetText");
	}

	protected Object GetData(int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("GetData", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("GetData", this.m_data);
		}
		return this.m_data;
	}

	protected void SetParent(TreeNode parentNode, int reserved1, int reserved2) {
		if (LOG.bePath()) {
			LOG.entering("SetParent", new Object[] { parentNode, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		// The cast throws ClassCastException if the node carries data of another type. A null
		// payload sets m_parent to null.
		this.m_parent = ((A2iNonVirtualTreeItem) parentNode.GetTreeNodeData());
		if (LOG.bePath())
			LOG.exiting("SetParent");
	}

	protected void SetChildNum(int childNum, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetChildNum", new Object[] { Integer.valueOf(childNum), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_childNum = childNum;
		if (LOG.bePath())
			LOG.exiting("SetChildNum");
	}

	protected void SetOpened(boolean opened, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetOpened", new Object[] { new Boolean(opened), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_opened = opened;
		if (LOG.bePath())
			LOG.exiting("SetOpened");
	}

	protected void SetVisible(boolean visible, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetVisible", new Object[] { new Boolean(visible), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_visible = visible;
		if (LOG.bePath())
			LOG.exiting("SetVisible");
	}

	/**
	 * Recurses so that each level below gets one more. Example: SetDepth(2) gives children 3 and
	 * grandchildren 4. This keeps depths right when a whole subtree is attached under a new
	 * parent.
	 */
	protected void SetDepth(int depth, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetDepth", new Object[] { Integer.valueOf(depth), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_depth = depth;
		for (int i = 0; i < this.m_children.GetSize(); i++)
			this.m_children.GetA2iNonVirtualTreeItemAt(i).SetDepth(depth + 1);
		if (LOG.bePath())
			LOG.exiting("SetDepth");
	}

	protected void SetText(RegionalString text, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetText", new Object[] { text, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		// Copies into the existing text object instead of replacing it, so references already
		// returned by GetText() stay live.
		this.m_text.copy(text);
		if (LOG.bePath())
			LOG.exiting("SetText");
	}

	protected void SetData(Object data, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("SetData", new Object[] { data, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_data = data;
		if (LOG.bePath())
			LOG.exiting("SetData");
	}

	/**
	 * Identity check: true only when the node wraps this exact item. This is the way to compare
	 * wrappers, since every navigation call builds a new one.
	 */
	protected boolean IsNodeEqual(TreeNode node, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("IsNodeEqual", new Object[] { node, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath())
			LOG.exiting("IsNodeEqual", new Boolean((A2iNonVirtualTreeItem) node.GetTreeNodeData() == this));
		return (A2iNonVirtualTreeItem) node.GetTreeNodeData() == this;
	}

	protected void AddChild(TreeNode childNode, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("AddChild", new Object[] { childNode, Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		// The child's index is read before Add, so it equals the slot the child is about to take.
		// Example: with 3 children, the new child gets index 3 and lands at index 3.
		A2iNonVirtualTreeItem child = (A2iNonVirtualTreeItem) childNode.GetTreeNodeData();
		child.SetParent(this);
		child.SetChildNum(GetNumChildren());
		child.SetDepth(this.m_depth + 1);
		this.m_children.Add(child);
		if (LOG.bePath())
			LOG.exiting("AddChild");
	}

	/**
	 * Later siblings each move up by one. Example: children a0 b1 c2, insert x at 1. Then x gets
	 * 1, the list becomes a x b c, and the loop raises b to 2 and c to 3. The loop starts at index
	 * + 1 so that x keeps its index.
	 */
	protected void InsertChild(TreeNode childNode, int index, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("InsertChild", new Object[] { childNode, Integer.valueOf(index), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		A2iNonVirtualTreeItem child = (A2iNonVirtualTreeItem) childNode.GetTreeNodeData();
		child.SetParent(this);
		child.SetChildNum(index);
		child.SetDepth(this.m_depth + 1);
		this.m_children.InsertAt(child, index);
		int i = GetNumChildren();
		for (int j = index + 1; j < i; j++) {
			this.m_children.GetA2iNonVirtualTreeItemAt(j).SetChildNum(this.m_children.GetA2iNonVirtualTreeItemAt(j).GetChildNum() + 1);
		}
		if (LOG.bePath())
			LOG.exiting("InsertChild");
	}

	/**
	 * Detaches the child at index and returns it in a new wrapper. The later siblings are
	 * renumbered with their absolute positions. Example: removing index 1 from a x b c leaves a b
	 * c, and the loop sets b to 1 and c to 2.
	 */
	protected TreeNode RemoveChild(int index, int reserved1, int reserved2)
	{
		if (LOG.bePath()) {
			LOG.entering("RemoveChild", new Object[] { Integer.valueOf(index), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		GetNumChildren();
		A2iNonVirtualTreeItem child = this.m_children.GetA2iNonVirtualTreeItemAt(index);
		A2iNonVirtualTreeNode childNode = new A2iNonVirtualTreeNode(false);
		childNode.SetTreeNodeData(child);
		this.m_children.RemoveAt(index);
		// The cast to the item type selects SetParent(A2iNonVirtualTreeItem). A bare null would be
		// ambiguous between the two SetParent overloads.
		child.SetParent((A2iNonVirtualTreeItem) null);
		int j = GetNumChildren();
		for (int k = index; k < j; k++) {
			this.m_children.GetA2iNonVirtualTreeItemAt(k).SetChildNum(k);
		}
		if (LOG.bePath()) {
			LOG.exiting("RemoveChild", childNode);
		}
		return childNode;
	}

	/**
	 * Field-by-field copy from another item. The source must be an A2iNonVirtualTreeItem, or the
	 * cast throws ClassCastException. The parent and data references are assigned, so both items
	 * point at the same objects.
	 */
	public void Copy(Archivable source)
	{
		if (LOG.bePath()) {
			LOG.entering("Copy", source);
		}
		this.m_text.copy(((A2iNonVirtualTreeItem) source).m_text);
		this.m_visible = ((A2iNonVirtualTreeItem) source).m_visible;
		this.m_opened = ((A2iNonVirtualTreeItem) source).m_opened;
		this.m_depth = ((A2iNonVirtualTreeItem) source).m_depth;
		this.m_parent = ((A2iNonVirtualTreeItem) source).m_parent;
		this.m_childNum = ((A2iNonVirtualTreeItem) source).m_childNum;
		this.m_children.Copy(((A2iNonVirtualTreeItem) source).m_children);
		this.m_data = ((A2iNonVirtualTreeItem) source).m_data;
		this.m_shouldArchiveData = ((A2iNonVirtualTreeItem) source).m_shouldArchiveData;
		if (LOG.bePath())
			LOG.exiting("Copy");
	}

	protected boolean ShouldArchiveData(int reserved1, int reserved2) {
		if (LOG.bePath()) {
			LOG.entering("ShouldArchiveData", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		if (LOG.bePath()) {
			LOG.exiting("ShouldArchiveData", new Boolean(this.m_shouldArchiveData));
		}
		return this.m_shouldArchiveData;
	}

	protected void SetShouldArchiveData(boolean shouldArchiveData, int reserved1, int reserved2) {
		if (LOG.bePath()) {
			LOG.entering("SetShouldArchiveData", new Object[] { new Boolean(shouldArchiveData), Integer.valueOf(reserved1), Integer.valueOf(reserved2) });
		}
		this.m_shouldArchiveData = shouldArchiveData;
		if (LOG.bePath())
			LOG.exiting("SetShouldArchiveData");
	}

	/**
	 * Scans the parent's children after this item's stored index and returns the first one found.
	 * With visibleOnly set, hidden siblings are skipped. If none qualifies, it returns an invalid
	 * node.
	 */
	protected TreeNode GetNextSibling(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNextSibling", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		int i = GetChildNum();
		TreeNode parentNode = GetParent();
		int j = parentNode.GetNumChildren();
		for (int k = i + 1; k < j; k++) {
			TreeNode sibling = parentNode.GetChild(k);
			if ((visibleOnly) && (!sibling.IsVisible())) continue;
			if (LOG.bePath()) {
				LOG.exiting("GetNextSibling", sibling);
			}
			return sibling;
		}
		TreeNode invalidNode = new TreeNode(false);
		if (LOG.bePath()) {
			LOG.exiting("GetNextSibling", invalidNode);
		}

		return invalidNode;
	}

	/**
	 * One step of a pre-order walk. It goes down to the first child when there is one, where
	 * visible-only mode also requires this item to be open. Otherwise it climbs toward the root
	 * until some ancestor, or this item itself, has a next sibling.
	 */
	protected TreeNode GetNextNodeInTree(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNextNodeInTree", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		if (((!visibleOnly) || (IsOpened())) && (HasChildren(reserved1, reserved2, visibleOnly)))
		{
			TreeNode firstChild = GetFirstChild(reserved1, reserved2, visibleOnly);
			if (firstChild.IsNodeValid()) {
				if (LOG.bePath()) {
					LOG.exiting("GetNextNodeInTree", firstChild);
				}
				return firstChild;
			}
		}

		TreeNode nextNode = new TreeNode(false);
		TreeNode currentNode = GetTreeNode();
		// The climb ends when a next sibling is found or when GetParent yields a node that
		// IsNodeValid rejects. In the second case, the invalid nextNode tells the caller the walk
		// is finished.
		while (currentNode.IsNodeValid()) {
			nextNode = currentNode.GetNextSibling(visibleOnly);
			if (nextNode.IsNodeValid()) {
				break;
			}
			currentNode = currentNode.GetParent();
		}
		if (LOG.bePath()) {
			LOG.exiting("GetNextNodeInTree", nextNode);
		}
		return nextNode;
	}

	/**
	 * Steps forward count times. It stops early once the walk runs off the end, and returns the
	 * invalid node in that case. A count of zero or less returns this item's own wrapper.
	 */
	protected TreeNode GetNthNextNodeInTree(int count, int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNthNextNodeInTree", new Object[] { Integer.valueOf(count), Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		TreeNode node = GetTreeNode();
		for (int i = count; (node.IsNodeValid()) && (i > 0); i--) {
			node = node.GetNextNodeInTree(visibleOnly);
		}
		if (LOG.bePath()) {
			LOG.exiting("GetNthNextNodeInTree", node);
		}
		return node;
	}

	/**
	 * Follows last children down to the deepest, right-most item of this subtree. That item is the
	 * node a pre-order walk reaches just before leaving the subtree. With no qualifying child, it
	 * returns this item.
	 */
	protected TreeNode GetLastNodeInTree(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetLastNodeInTree", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), new Boolean(visibleOnly) });
		}
		TreeNode lastChild = GetLastChild(reserved1, reserved2, visibleOnly);
		if (lastChild.IsNodeValid())
		{
			TreeNode lastNode = lastChild.GetLastNodeInTree(visibleOnly);
			if (LOG.bePath()) {
				LOG.exiting("GetLastNodeInTree", lastNode);
			}
			return lastNode;
		}
		TreeNode thisNode = GetTreeNode();
		if (LOG.bePath()) {
			LOG.exiting("GetLastNodeInTree", thisNode);
		}
		return thisNode;
	}

	/**
	 * In visible-only mode, an item whose later siblings are all hidden counts as last.
	 */
	protected boolean IsLastChild(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("IsLastChild", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), new Boolean(visibleOnly) });
		}
		if (LOG.bePath())
			LOG.exiting("IsLastChild", new Boolean(!GetNextSibling(reserved1, reserved2, visibleOnly).IsNodeValid()));
		return !GetNextSibling(reserved1, reserved2, visibleOnly).IsNodeValid();
	}

	/**
	 * Scans backwards from index m_childNum - 1 to 0. An item at index 0 skips the scan and gets
	 * an invalid node.
	 */
	protected TreeNode GetPrevSibling(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetPrevSibling", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		int i = GetChildNum();
		if (i > 0) {
			TreeNode parentNode = GetParent();
			for (int j = i; j > 0; j--) {
				TreeNode sibling = parentNode.GetChild(j - 1);
				if ((visibleOnly) && (!sibling.IsVisible())) continue;
				if (LOG.bePath()) {
					LOG.exiting("GetPrevSibling", sibling);
				}
				return sibling;
			}
		}
		TreeNode invalidNode = new TreeNode(false);
		if (LOG.bePath()) {
			LOG.exiting("GetPrevSibling", invalidNode);
		}

		return invalidNode;
	}

	/**
	 * Reverse pre-order step. If there is no previous sibling, the parent comes next. Otherwise it
	 * is the deepest last item under that sibling. Example: a root's children A(with child A1) and
	 * B. Stepping back from B gives A1, and stepping back from A1 gives A.
	 */
	protected TreeNode GetPrevNodeInTree(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetPrevNodeInTree", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		TreeNode prevSibling = GetPrevSibling(reserved1, reserved2, visibleOnly);
		if (!prevSibling.IsNodeValid()) {
			TreeNode parentNode = GetParent();
			if (LOG.bePath()) {
				LOG.exiting("GetPrevNodeInTree", parentNode);
			}
			return parentNode;
		}
		TreeNode prevNode = prevSibling.GetLastNodeInTree(visibleOnly);
		if (LOG.bePath()) {
			LOG.exiting("GetPrevNodeInTree", prevNode);
		}
		return prevNode;
	}

	/**
	 * Steps backward count times and stops early if a step yields an invalid node. The loop ends
	 * at the first invalid node.
	 */
	protected TreeNode GetNthPrevNodeInTree(int count, int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNthPrevNodeInTree", new Object[] { Integer.valueOf(count), Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		TreeNode node = GetTreeNode();
		for (int i = count; (node.IsNodeValid()) && (i > 0); i--) {
			node = node.GetPrevNodeInTree(visibleOnly);
		}
		if (LOG.bePath()) {
			LOG.exiting("GetNthPrevNodeInTree", node);
		}
		return node;
	}

	protected boolean IsFirstChild(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("IsFirstChild", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		if (LOG.bePath())
			LOG.exiting("IsFirstChild", new Boolean(!GetPrevSibling(reserved1, reserved2, visibleOnly).IsNodeValid()));
		return !GetPrevSibling(reserved1, reserved2, visibleOnly).IsNodeValid();
	}

	/**
	 * In visible-only mode a closed item reports no first child even when it has children,
	 * matching what an expanded view would show. Without that mode, the open state is ignored and
	 * the child at index 0 is returned.
	 */
	protected TreeNode GetFirstChild(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetFirstChild", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		int i = GetNumChildren();
		if (visibleOnly) {
			if ((i != 0) && (IsOpened())) {
				TreeNode child = new TreeNode();
				for (int k = 0; k < i; k++) {
					child = GetChild(k);
					if (!child.IsVisible()) continue;
					if (LOG.bePath()) {
						LOG.exiting("GetFirstChild", child);
					}
					return child;
				}
				TreeNode noVisibleChild = new TreeNode(false);
				if (LOG.bePath()) {
					LOG.exiting("GetFirstChild", noVisibleChild);
				}

				return noVisibleChild;
			}
			TreeNode closedNode = new TreeNode(false);
			if (LOG.bePath()) {
				LOG.exiting("GetFirstChild", closedNode);
			}

			return closedNode;
		}

		if (i > 0) {
			TreeNode firstChild = GetChild(0);
			if (LOG.bePath()) {
				LOG.exiting("GetFirstChild", firstChild);
			}

			return firstChild;
		}
		TreeNode invalidNode = new TreeNode(false);
		if (LOG.bePath()) {
			LOG.exiting("GetFirstChild", invalidNode);
		}

		return invalidNode;
	}

	/**
	 * Mirror of GetFirstChild that scans from the end. A closed item in visible-only mode also
	 * yields an invalid node here.
	 */
	protected TreeNode GetLastChild(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetLastChild", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		int i = GetNumChildren();
		if (visibleOnly) {
			if ((i != 0) && (IsOpened())) {
				for (int j = i; j > 0; j--) {
					TreeNode child = GetChild(j - 1);
					if (!child.IsVisible()) continue;
					if (LOG.bePath()) {
						LOG.exiting("GetLastChild", child);
					}
					return child;
				}
				TreeNode noVisibleChild = new TreeNode(false);
				if (LOG.bePath()) {
					LOG.exiting("GetLastChild", noVisibleChild);
				}

				return noVisibleChild;
			}
			TreeNode closedNode = new TreeNode(false);
			if (LOG.bePath()) {
				LOG.exiting("GetLastChild", closedNode);
			}

			return closedNode;
		}

		if (i > 0) {
			TreeNode lastChild = GetChild(i - 1);
			if (LOG.bePath()) {
				LOG.exiting("GetLastChild", lastChild);
			}

			return lastChild;
		}
		TreeNode invalidNode = new TreeNode(false);
		if (LOG.bePath()) {
			LOG.exiting("GetLastChild", invalidNode);
		}

		return invalidNode;
	}

	protected boolean IsFirstNodeInWholeTree(int reserved1, int reserved2, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("IsFirstNodeInWholeTree", new Object[] { Integer.valueOf(reserved1), Integer.valueOf(reserved2), Boolean.valueOf(visibleOnly) });
		}
		boolean isFirst = false;
		// only a child of the root can be the first node of the whole tree
		if (!GetParent().GetParent().IsNodeValid())
			isFirst = IsFirstChild(reserved1, reserved2, visibleOnly);
		if (LOG.bePath()) {
			LOG.exiting("IsFirstNodeInWholeTree", new Boolean(isFirst));
		}
		return isFirst;
	}

	/**
	 * The public overloads from here on pass 0 for both reserved arguments and add nothing else.
	 */
	public TreeNode GetParent()
	{
		if (LOG.bePath()) {
			LOG.entering("GetParent");
		}
		TreeNode parentNode = GetParent(0, 0);
		if (LOG.bePath())
			LOG.exiting("GetParent", parentNode);
		return parentNode;
	}

	public int GetNumChildren()
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumChildren");
		}
		int i = GetNumChildren(false);
		if (LOG.bePath())
			LOG.exiting("GetNumChildren", Integer.valueOf(i));
		return i;
	}

	public int GetNumChildren(boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumChildren", new Boolean(visibleOnly));
		}
		int i = GetNumChildren(0, 0, visibleOnly);
		if (LOG.bePath())
			LOG.exiting("GetNumChildren", Integer.valueOf(i));
		return i;
	}

	public int GetNumDescendants(boolean includeSelf, boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumDescendants", new Object[] { new Boolean(includeSelf), new Boolean(visibleOnly) });
		}
		int i = GetNumDescendants(0, 0, includeSelf, visibleOnly);
		if (LOG.bePath())
			LOG.exiting("GetNumDescendants", Integer.valueOf(i));
		return i;
	}

	public TreeNode GetChild(int index)
	{
		if (LOG.bePath()) {
			LOG.entering("GetChild", new Integer(index));
		}
		TreeNode childNode = GetChild(index, 0, 0);
		if (LOG.bePath()) {
			LOG.exiting("GetChild", childNode);
		}
		return childNode;
	}

	public int GetChildNum()
	{
		if (LOG.bePath()) {
			LOG.entering("GetChildNum");
		}
		int i = GetChildNum(0, 0);
		if (LOG.bePath())
			LOG.exiting("GetChildNum", Integer.valueOf(i));
		return i;
	}

	public boolean IsOpened()
	{
		if (LOG.bePath()) {
			LOG.entering("IsOpened");
		}
		boolean bool = IsOpened(0, 0);
		if (LOG.bePath())
			LOG.exiting("IsOpened", new Boolean(bool));
		return bool;
	}

	public boolean IsVisible()
	{
		if (LOG.bePath()) {
			LOG.entering("IsVisible");
		}
		boolean bool = IsVisible(0, 0);
		if (LOG.bePath())
			LOG.exiting("IsVisible", new Boolean(bool));
		return bool;
	}

	public int Depth()
	{
		if (LOG.bePath()) {
			LOG.entering("Depth");
		}
		int i = Depth(0, 0);
		if (LOG.bePath())
			LOG.exiting("Depth", Integer.valueOf(i));
		return i;
	}

	public void GetText(RegionalString text)
	{
		if (LOG.bePath()) {
			LOG.entering("GetText", text);
		}
		GetText(text, 0, 0);
		if (LOG.bePath())
			LOG.exiting("GetText");
	}

	/**
	 * Unlike GetText(RegionalString), this hands out the internal text object itself, not a copy.
	 */
	public RegionalString GetText()
	{
		if (LOG.bePath()) {
			LOG.entering("GetText");
		}
		if (LOG.bePath())
			LOG.exiting("GetText", this.m_text);
		return this.m_text;
	}

	public Object GetData()
	{
		if (LOG.bePath()) {
			LOG.entering("GetData");
		}
		Object data = GetData(0, 0);
		if (LOG.bePath())
			LOG.exiting("GetData", data);
		return data;
	}

	public void SetParent(TreeNode parentNode) {
		if (LOG.bePath()) {
			LOG.entering("SetParent", parentNode);
		}
		SetParent(parentNode, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetParent");
	}

	public void SetChildNum(int childNum)
	{
		if (LOG.bePath()) {
			LOG.entering("SetChildNum", Integer.valueOf(childNum));
		}
		SetChildNum(childNum, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetChildNum");
	}

	public void SetOpened(boolean opened)
	{
		if (LOG.bePath()) {
			LOG.entering("SetOpened", new Boolean(opened));
		}
		SetOpened(opened, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetOpened");
	}

	public void SetDepth(int depth)
	{
		if (LOG.bePath())
			LOG.entering("SetDepth", Integer.valueOf(depth));
		SetDepth(depth, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetDepth");
	}

	public void SetText(RegionalString text)
	{
		if (LOG.bePath()) {
			LOG.entering("SetText", text);
		}
		SetText(text, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetText");
	}

	public void SetData(Object data)
	{
		if (LOG.bePath()) {
			LOG.entering("SetData", data);
		}
		SetData(data, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetData");
	}

	public boolean IsNodeEqual(TreeNode node)
	{
		if (LOG.bePath()) {
			LOG.entering("IsNodeEqual", node);
		}
		boolean bool = IsNodeEqual(node, 0, 0);
		if (LOG.bePath())
			LOG.exiting("IsNodeEqual", new Boolean(bool));
		return bool;
	}

	public void AddChild(TreeNode childNode)
	{
		if (LOG.bePath()) {
			LOG.entering("AddChild", childNode);
		}
		AddChild(childNode, 0, 0);
		if (LOG.bePath())
			LOG.exiting("AddChild");
	}

	public void InsertChild(TreeNode childNode, int index)
	{
		if (LOG.bePath()) {
			LOG.entering("InsertChild", new Object[] { childNode, Integer.valueOf(index) });
		}
		InsertChild(childNode, index, 0, 0);
		if (LOG.bePath())
			LOG.exiting("InsertChild");
	}

	public TreeNode RemoveChild(int index)
	{
		if (LOG.bePath()) {
			LOG.entering("RemoveChild", Integer.valueOf(index));
		}
		TreeNode childNode = RemoveChild(index, 0, 0);
		if (LOG.bePath()) {
			LOG.exiting("RemoveChild", childNode);
		}
		return childNode;
	}

	/**
	 * Writes, in order: text, the data flag, the data when the flag is set, depth, visible,
	 * opened, child index, child count, then each child through the same method. Load reads fields
	 * back in this same order.
	 */
	public void Store(Archive archive)
	{
		if (LOG.bePath()) {
			LOG.entering("Store", archive);
		}
		if (!archive.IsStoring()) {
			throw new ArchiveException("APII_MSG_A2iArchiveNotForStoring");
		}
		archive.StoreLocalizedString(this.m_text);
		int i = ShouldArchiveData() ? 1 : 0;
		archive.StoreInt(i);
		if (ShouldArchiveData()) {
			// When the flag is set, the data must be an Integer. Any other type makes this cast
			// throw ClassCastException.
			archive.StoreInt(((Integer) GetData()).intValue());
		}
		archive.StoreInt(this.m_depth);
		archive.StoreInt(this.m_visible ? 1 : 0);
		archive.StoreInt(this.m_opened ? 1 : 0);
		archive.StoreInt(this.m_childNum);
		int j = this.m_children.GetSize();
		archive.StoreInt(j);
		for (int k = 0; k < this.m_children.GetSize(); k++) {
			this.m_children.GetA2iNonVirtualTreeItemAt(k).Store(archive);
		}
		if (LOG.bePath())
			LOG.exiting("Store");
	}

	/**
	 * Fills this item from the archive and rebuilds its subtree recursively. Each loaded child is
	 * linked to this parent, and its depth and index come from the archive rather than being
	 * recomputed.
	 */
	public void Load(Archive archive)
	{
		if (LOG.bePath()) {
			LOG.entering("Load", archive);
		}
		if (!archive.IsLoading()) {
			throw new ArchiveException("APII_MSG_A2iArchiveNotForLoading");
		}
		int i = 0;
		// Replaces the text object rather than copying into it, so references taken earlier
		// through GetText() no longer track this item.
		this.m_text = archive.LoadLocalizedString();
		i = archive.LoadInt();
		SetShouldArchiveData(i != 0);
		if (i != 0) {
			i = archive.LoadInt();
			SetData(new Integer(i));
		}
		this.m_depth = archive.LoadInt();
		this.m_visible = archive.LoadBoolean();
		this.m_opened = (archive.LoadInt() != 0);
		this.m_childNum = archive.LoadInt();
		int j = 0;
		int k = archive.LoadInt();
		// The list is sized first and then filled slot by slot with SetAt.
		this.m_children.SetSize(k);
		for (j = 0; j < k; j++) {
			A2iNonVirtualTreeItem child = CreateTreeItemPtr(archive);
			// The parent is linked before the child loads its own subtree, so parent links are set
			// top-down.
			child.SetParent(this);
			child.Load(archive);
			this.m_children.SetAt(j, child);
		}
		if (LOG.bePath()) {
			LOG.exiting("Load");
		}
	}

	public boolean ShouldArchiveData() {
		if (LOG.bePath()) {
			LOG.entering("ShouldArchiveData");
		}
		boolean bool = ShouldArchiveData(0, 0);
		if (LOG.bePath())
			LOG.exiting("ShouldArchiveData", new Boolean(bool));
		return bool;
	}

	public void SetShouldArchiveData(boolean shouldArchiveData) {
		if (LOG.bePath()) {
			LOG.entering("SetShouldArchiveData", new Boolean(shouldArchiveData));
		}
		SetShouldArchiveData(shouldArchiveData, 0, 0);
		if (LOG.bePath())
			LOG.exiting("SetShouldArchiveData");
	}

	/**
	 * Walks up the parent chain starting with this item itself, so an item counts as a descendant
	 * of itself. Example: for a grandchild G of root R, the walk checks G, then its parent, then
	 * R, and finds R on the third step. A null ancestor is never matched, because the loop stops
	 * before item becomes null.
	 */
	public boolean IsDescendantOf(A2iNonVirtualTreeItem ancestor) {
		if (LOG.bePath()) {
			LOG.entering("IsDescendantOf", ancestor);
		}
		for (A2iNonVirtualTreeItem item = this; null != item; item = item.GetA2iNonVirtualTreeItemParent()) {
			if (item == ancestor) {
				if (LOG.bePath()) {
					LOG.exiting("IsDescendantOf", new Boolean(true));
				}
				return true;
			}
		}

		if (LOG.bePath()) {
			LOG.exiting("IsDescendantOf", new Boolean(false));
		}
		return false;
	}

	public A2iNonVirtualTreeItem GetA2iNonVirtualTreeItemParent() {
		if (LOG.bePath()) {
			LOG.entering("GetA2iNonVirtualTreeItemParent");
		}
		if (LOG.bePath()) {
			LOG.exiting("GetA2iNonVirtualTreeItemParent", this.m_parent);
		}
		return this.m_parent;
	}

	/**
	 * Returns null, not an invalid wrapper, when index is at or past the end.
	 */
	public A2iNonVirtualTreeItem GetA2iNonVirtualTreeItemChild(int index)
	{
		if (LOG.bePath()) {
			LOG.entering("GetA2iNonVirtualTreeItemChild", new Integer(index));
		}
		if (index < this.m_children.GetSize()) {
			A2iNonVirtualTreeItem child = this.m_children.GetA2iNonVirtualTreeItemAt(index);
			if (LOG.bePath()) {
				LOG.exiting("GetA2iNonVirtualTreeItemChild", child);
			}
			return child;
		}
		if (LOG.bePath()) {
			LOG.exiting("GetA2iNonVirtualTreeItemChild", "null");
		}
		return null;
	}

	/**
	 * Counts leaves in the subtree. An item counts as a leaf when it has no children, or no
	 * visible children in visible-only mode, but a hidden leaf counts 0 in that mode. Example: C
	 * has only hidden children, so with visibleOnly it counts as one leaf. The open state is not
	 * checked.
	 */
	public int GetNumLeavesInTree(boolean visibleOnly)
	{
		if (LOG.bePath()) {
			LOG.entering("GetNumLeavesInTree", new Boolean(visibleOnly));
		}
		int j;
		if (0 == GetNumChildren(visibleOnly)) {
			if ((visibleOnly) && (!IsVisible())) {
				if (LOG.bePath()) {
					LOG.exiting("GetNumLeavesInTree", Integer.valueOf(0));
				}
				return 0;
			}
			if (LOG.bePath()) {
				LOG.exiting("GetNumLeavesInTree", Integer.valueOf(1));
			}
			return 1;
		}

		int i = 0;
		// Walks every child by index, including hidden ones, and skips the hidden ones inside the
		// loop when visibleOnly is set.
		for (j = 0; j < GetNumChildren(); j++) {
			A2iNonVirtualTreeItem child = GetA2iNonVirtualTreeItemChild(j);
			if ((visibleOnly) && (!child.IsVisible())) continue;
			i += child.GetNumLeavesInTree(visibleOnly);
		}

		if (LOG.bePath()) {
			LOG.exiting("GetNumLeavesInTree", Integer.valueOf(i));
		}
		return i;
	}

	/**
	 * Deep copy: it copies text, depth, opened flag and the data reference, then rebuilds each
	 * child the same way. Each copy is finished before AddChild attaches it, and AddChild then
	 * resets the copy's parent, index and depth below this item.
	 */
	public void CopyTree(A2iNonVirtualTreeItem source)
	{
		if (LOG.bePath())
			LOG.entering("CopyTree", source);
		source.GetText(this.m_text);
		SetDepth(source.Depth());
		this.m_opened = source.IsOpened();
		this.m_data = source.GetData();
		for (int i = 0; i < source.GetNumChildren(); i++)
		{
			A2iNonVirtualTreeItem childCopy = new A2iNonVirtualTreeItem();
			childCopy.CopyTree((A2iNonVirtualTreeItem) source.GetChild(i).GetTreeNodeData());
			TreeNode childNode = new TreeNode(false);
			childNode.SetTreeNodeData(childCopy);
			AddChild(childNode);
		}
		if (LOG.bePath())
			LOG.exiting("CopyTree");
	}

	public void SetParent(A2iNonVirtualTreeItem parent) {
		if (LOG.bePath()) {
			LOG.entering("SetParent", parent);
		}
		this.m_parent = parent;
		if (LOG.bePath())
			LOG.exiting("SetParent");
	}

	/**
	 * Builds a new wrapper around this item on each call. Wrappers for the same item are therefore
	 * distinct objects, and IsNodeEqual is the way to test whether they match.
	 */
	public TreeNode GetTreeNode()
	{
		if (LOG.bePath()) {
			LOG.entering("GetTreeNode");
		}
		TreeNode thisNode = new TreeNode(false);
		thisNode.SetTreeNodeData(this);
		if (LOG.bePath())
			LOG.exiting("GetTreeNode", thisNode);
		return thisNode;
	}
}

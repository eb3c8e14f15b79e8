/*
 * Declares, without implementing, the operations of a node in a tree: parent and child links,
 * sibling and whole-tree traversal, opened and visible flags, depth, text, attached data and an
 * archive flag. Every method takes an int val and an int axis, so the subclass decides how those
 * two numbers select the node state it works on. The class extends Archivable, so subclasses must
 * also meet the archiving contract.
 */
package com.sap.mdm.internal.util;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.logging.MdmLogger;

/** This is the outline data associated with an outline item.<br>
 * This is an internal class.
 *
 * @exclude
  */
 public abstract class  A2iTreeNodeData extends Archivable
{
    /**
     * The only public abstract member; every other operation is protected and reached through
     * subclasses or the same package.
     */
    public  abstract void  DeleteTreeNodeData();

            /**
             * Read-only structure queries, each resolved by the subclass for the given val and
             * axis.
             */
            abstract protected TreeNode GetParent(int val, int axis);
            abstract protected int GetNumChildren(int val, int axis);
            /**
             * Overloads with a recursive flag count beyond direct children; what the shorter forms
             * default to is left to the subclass.
             */
            abstract protected int GetNumChildren(int val, int axis, boolean recursively);
            abstract protected int GetNumDescendants(int val, int axis);
            abstract protected int GetNumDescendants(int val, int axis, boolean recurse);
            /**
             * The visible_only flag, here and in the traversal methods below, lets callers
             * restrict counts and walks to nodes marked visible.
             */
            abstract protected int GetNumDescendants(int val, int axis, boolean recurse, boolean visible_only);
            abstract protected boolean HasChildren(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetChild(int val, int axis, int index);
            abstract protected boolean IsOpened(int val, int axis);
            abstract protected boolean IsVisible(int val, int axis);
            abstract protected int Depth(int val, int axis);
    
	/**
	 * Returns nothing, so any text must be written into the RegionalString the caller passes in.
	 */
	protected	abstract void  GetText(RegionalString text, int val, int axis);
	protected	abstract Object  GetData(int val, int axis);

	/**
	 * Setters paired with the queries above; a subclass must keep them consistent, for example
	 * SetChildNum with GetChildNum and SetDepth with Depth.
	 */
	abstract protected void  SetParent(TreeNode ptn, int val, int axis);
            abstract protected int GetChildNum(int val, int axis);
            abstract protected void  SetChildNum(int num, int val, int axis);
            abstract protected void  SetOpened(boolean opened, int val, int axis);
            abstract protected void  SetVisible(boolean visible, int val, int axis);
            abstract protected void  SetDepth(int num, int val, int axis);
            abstract protected void  SetText(RegionalString  ptxt, int val, int axis);
            abstract protected void  SetData(Object  node, int val, int axis);
            abstract protected boolean IsNodeEqual(TreeNode other, int val, int axis);

            /**
             * Changes to the child list; InsertChild takes the position as new_index, while
             * AddChild takes none.
             */
            abstract protected void  AddChild(TreeNode ptn, int val, int axis);
            abstract protected void InsertChild(TreeNode pParent, int val, int axis, int new_index);
            /**
             * Returns the TreeNode taken out at the given child index.
             */
            abstract protected TreeNode   RemoveChild(int val, int axis, int

            index);
            /**
             * Flag read and written per node through ShouldArchiveData and SetShouldArchiveData.
             */
            abstract protected boolean ShouldArchiveData(int val, int axis);
            abstract protected void  SetShouldArchiveData(boolean data, int val, int axis);
            /**
             * Sibling and whole-tree walks; each returns a TreeNode rather than a position.
             */
            abstract protected TreeNode GetNextSibling(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetNextNodeInTree(int val, int axis, boolean visible_only);
            /**
             * The Nth forms take a step count num instead of one step.
             */
            abstract protected TreeNode GetNthNextNodeInTree(int val, int axis, int num, boolean visible_only);
            abstract protected TreeNode GetLastNodeInTree(int val, int axis, boolean visible_only);
            abstract protected boolean IsLastChild(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetPrevSibling(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetPrevNodeInTree(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetNthPrevNodeInTree(int val, int axis, int num, boolean visible_only);
            abstract protected boolean IsFirstChild(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetFirstChild(int val, int axis, boolean visible_only);
            abstract protected TreeNode GetLastChild(int val, int axis, boolean visible_only);

            /**
             * Asks whether the node is the first in the tree as a whole, not only among its
             * siblings.
             */
            abstract protected boolean IsFirstNodeInWholeTree(int val, int axis, boolean visible_only);

    private static final MdmLogger LOG = MdmLogger.getLogger(classForName("com.sap.mdm.internal.util.A2iTreeNodeData"));

    static Class classForName( String _className) {
	try { return Class.forName( _className); }
	catch (ClassNotFoundException cnf) { throw new NoClassDefFoundError( cnf.getMessage()); }
    }
}

/*
 * Holds the changes made to a family tree: arrays of deleted, added, moved and modified nodes,
 * plus a flag for changed default properties. Objects are built empty, from explicit arrays, or as
 * copies. The array constructor and Copy set every array from CloneHelper.cloneArray, while the
 * setters keep the reference they are given. Store and Load handle the same five members in one
 * fixed order, so the two methods must change together for archives to stay readable.
 */
package com.sap.mdm.internal.protocol.modification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.familylayout.FamilyItem;

public class ModifiedFamilyTreeInfo extends Archivable
  implements Cloneable
{
  /**
   * Every array starts at length zero from InitVars, so IsEmpty and Store see no nulls unless a
   * setter or Load puts one in.
   */
  public DeletedFamilyNode[] m_deletedNodes;

  public FamilyItem[] m_newFamilyNodes;

  public MovedFamilyNode[] m_movedFamilyNodes;

  public ModifiedFamilyNode[] m_modifiedFamilyNodes;

  public boolean m_defaultPropertiesChanged;

  private void InitVars()
  {
    m_deletedNodes = new DeletedFamilyNode[0];
    m_newFamilyNodes = new FamilyItem[0];
    m_movedFamilyNodes = new MovedFamilyNode[0];
    m_modifiedFamilyNodes = new ModifiedFamilyNode[0];
  }

  public ModifiedFamilyTreeInfo(ModifiedFamilyTreeInfo copy)
  {
    // InitVars runs first so the fields hold empty arrays before Copy; a null copy fails the
    // instanceof test in Copy and raises IllegalArgumentException.
    InitVars();
    Copy(copy);
  }

  public ModifiedFamilyTreeInfo(DeletedFamilyNode[] deletedNodes, FamilyItem[] newFamilyNodes, MovedFamilyNode[] movedFamilyNodes, ModifiedFamilyNode[] modifiedFamilyNodes, boolean defaultPropertiesChanged)
  {
    InitVars();
    // The element class is resolved by name through class$ and passed with the array; the result,
    // not the caller's array, becomes the field.
    m_deletedNodes = ((DeletedFamilyNode[])CloneHelper.cloneArray(deletedNodes, class$("com.sap.mdm.internal.protocol.modification.DeletedFamilyNode")));

    m_newFamilyNodes = ((FamilyItem[])CloneHelper.cloneArray(newFamilyNodes, class$("com.sap.mdm.internal.protocol.familylayout.FamilyItem")));

    m_movedFamilyNodes = ((MovedFamilyNode[])CloneHelper.cloneArray(movedFamilyNodes, class$("com.sap.mdm.internal.protocol.modification.MovedFamilyNode")));

    m_modifiedFamilyNodes = ((ModifiedFamilyNode[])CloneHelper.cloneArray(modifiedFamilyNodes, class$("com.sap.mdm.internal.protocol.modification.ModifiedFamilyNode")));

    m_defaultPropertiesChanged = defaultPropertiesChanged;
  }

  public DeletedFamilyNode[] getDeletedNodes()
  {
    return m_deletedNodes;
  }

  public void setDeletedNodes(DeletedFamilyNode[] value)
  {
    m_deletedNodes = value;
  }

  public FamilyItem[] getNewFamilyNodes()
  {
    return m_newFamilyNodes;
  }

  public void setNewFamilyNodes(FamilyItem[] value)
  {
    m_newFamilyNodes = value;
  }

  public MovedFamilyNode[] getMovedFamilyNodes()
  {
    return m_movedFamilyNodes;
  }

  public void setMovedFamilyNodes(MovedFamilyNode[] value)
  {
    m_movedFamilyNodes = value;
  }

  public ModifiedFamilyNode[] getModifiedFamilyNodes()
  {
    return m_modifiedFamilyNodes;
  }

  public void setModifiedFamilyNodes(ModifiedFamilyNode[] value)
  {
    m_modifiedFamilyNodes = value;
  }

  public boolean getDefaultPropertiesChanged()
  {
    return m_defaultPropertiesChanged;
  }

  public void setDefaultPropertiesChanged(boolean value)
  {
    m_defaultPropertiesChanged = value;
  }

  /**
   * Only a ModifiedFamilyTreeInfo is copied; any other Archivable, or null, raises
   * IllegalArgumentException before any field of this object changes.
   */
  public void Copy(Archivable copy)
  {
    if ((copy instanceof ModifiedFamilyTreeInfo))
    {
      ModifiedFamilyTreeInfo srcObj = (ModifiedFamilyTreeInfo)copy;
      m_deletedNodes = ((DeletedFamilyNode[])CloneHelper.cloneArray(srcObj.m_deletedNodes, class$("com.sap.mdm.internal.protocol.modification.DeletedFamilyNode")));

      m_newFamilyNodes = ((FamilyItem[])CloneHelper.cloneArray(srcObj.m_newFamilyNodes, class$("com.sap.mdm.internal.protocol.familylayout.FamilyItem")));

      m_movedFamilyNodes = ((MovedFamilyNode[])CloneHelper.cloneArray(srcObj.m_movedFamilyNodes, class$("com.sap.mdm.internal.protocol.modification.MovedFamilyNode")));

      m_modifiedFamilyNodes = ((ModifiedFamilyNode[])CloneHelper.cloneArray(srcObj.m_modifiedFamilyNodes, class$("com.sap.mdm.internal.protocol.modification.ModifiedFamilyNode")));

      m_defaultPropertiesChanged = srcObj.m_defaultPropertiesChanged;
    }
    else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Built through the no-argument constructor and Copy instead of Object.clone, so each array of
   * the copy comes from a cloneArray call rather than a plain reference copy.
   */
  public Object clone() {
    ModifiedFamilyTreeInfo newObj = new ModifiedFamilyTreeInfo();
    newObj.Copy(this);
    return newObj;
  }

  /**
   * A non-storing archive is rejected before anything is written; the order is deleted, new,
   * moved, modified, then the flag, which Load reads back the same way.
   */
  public void Store(Archive ar)
  {
    if (!ar.IsStoring())
    {
      throw new RuntimeException("Archive is not for storing");
    }

    ar.StoreArray(m_deletedNodes);

    ar.StoreArray(m_newFamilyNodes);

    ar.StoreArray(m_movedFamilyNodes);

    ar.StoreArray(m_modifiedFamilyNodes);

    ar.StoreBoolean(m_defaultPropertiesChanged);
  }

  public void Load(Archive ar)
  {
    if (!ar.IsLoading())
    {
      throw new RuntimeException("Archive is not for loading");
    }

    m_deletedNodes = ((DeletedFamilyNode[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.modification.DeletedFamilyNode")));

    m_newFamilyNodes = ((FamilyItem[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.familylayout.FamilyItem")));

    m_movedFamilyNodes = ((MovedFamilyNode[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.modification.MovedFamilyNode")));

    m_modifiedFamilyNodes = ((ModifiedFamilyNode[])ar.LoadArray(class$("com.sap.mdm.internal.protocol.modification.ModifiedFamilyNode")));

    m_defaultPropertiesChanged = ar.LoadBoolean();
  }

  public ModifiedFamilyTreeInfo()
  {
    InitVars();
    m_defaultPropertiesChanged = false;
  }

  /**
   * A tree whose only change is m_defaultPropertiesChanged being true still counts as empty here.
   * A null array field makes this throw NullPointerException.
   */
  public boolean IsEmpty()
  {
    return m_deletedNodes.length == 0 && m_newFamilyNodes.length == 0 && m_movedFamilyNodes.length == 0
      && m_modifiedFamilyNodes.length == 0;
  }

  // Resolves a class by its fully qualified name.
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // ClassNotFoundException is checked, so it is rethrown as the unchecked
      // NoClassDefFoundError, letting every call site use class$ inline without a throws clause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

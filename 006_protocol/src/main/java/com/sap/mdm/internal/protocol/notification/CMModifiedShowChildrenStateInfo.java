/*
 * Carries one notification about a record's show-children state: a table id, a record id, two
 * flags, a sort index and a display-levels byte array. Instances are built empty, from values, or
 * from another instance. The value constructor, the copy constructor, clone and Copy all route the
 * arrays through CloneHelper, while the setters store the given reference as is. Store writes the
 * six fields to an Archive and Load reads them back in the same order, so the two methods must
 * change together.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMModifiedShowChildrenStateInfo
  extends Archivable
  implements Cloneable
{
  public int m_tableId;
  public int m_recordId;
  public boolean m_showChildren;
  public boolean m_reloadSortAndDisplayLevels;
  /**
   * Both arrays start empty rather than null, so a default-constructed instance already holds
   * arrays to store.
   */
  public int[] m_sortIndex = new int[0];
  public byte[] m_displayLevelsArray = new byte[0];
  
  public CMModifiedShowChildrenStateInfo() {}
  
  public CMModifiedShowChildrenStateInfo(CMModifiedShowChildrenStateInfo toBeCloned)
  {
    // A null argument fails the instanceof test in Copy and so raises IllegalArgumentException
    // rather than a NullPointerException.
    Copy(toBeCloned);
  }
  
  public CMModifiedShowChildrenStateInfo(int m_tableId, int m_recordId, boolean m_showChildren, boolean m_reloadSortAndDisplayLevels, int[] m_sortIndex, byte[] m_displayLevelsArray)
  {
    this.m_tableId = m_tableId;
    this.m_recordId = m_recordId;
    this.m_showChildren = m_showChildren;
    this.m_reloadSortAndDisplayLevels = m_reloadSortAndDisplayLevels;
    this.m_sortIndex = CloneHelper.cloneIntArray(m_sortIndex);
    this.m_displayLevelsArray = CloneHelper.cloneByteArray(m_displayLevelsArray);
  }
  
  public int getTableId()
  {
    return m_tableId;
  }
  
  public void setTableId(int value)
  {
    m_tableId = value;
  }
  
  public int getRecordId()
  {
    return m_recordId;
  }
  
  public void setRecordId(int value)
  {
    m_recordId = value;
  }
  
  public boolean getShowChildren()
  {
    return m_showChildren;
  }
  
  public void setShowChildren(boolean value)
  {
    m_showChildren = value;
  }
  
  public boolean getReloadSortAndDisplayLevels()
  {
    return m_reloadSortAndDisplayLevels;
  }
  
  public void setReloadSortAndDisplayLevels(boolean value)
  {
    m_reloadSortAndDisplayLevels = value;
  }
  
  public int[] getSortIndex()
  {
    return m_sortIndex;
  }
  
  /**
   * Keeps the caller's array itself, so later changes the caller makes to that array show up here.
   */
  public void setSortIndex(int[] value)
  {
    m_sortIndex = value;
  }
  
  public byte[] getDisplayLevelsArray()
  {
    return m_displayLevelsArray;
  }
  
  public void setDisplayLevelsArray(byte[] value)
  {
    m_displayLevelsArray = value;
  }
  
  public void Copy(Archivable objSrc)
  {
    // Accepts only this class; any other Archivable, or null, takes the else branch and throws.
    if ((objSrc instanceof CMModifiedShowChildrenStateInfo))
    {
      CMModifiedShowChildrenStateInfo entryShowChildren = (CMModifiedShowChildrenStateInfo)objSrc;
      m_tableId = entryShowChildren.m_tableId;
      m_recordId = entryShowChildren.m_recordId;
      m_showChildren = entryShowChildren.m_showChildren;
      m_reloadSortAndDisplayLevels = entryShowChildren.m_reloadSortAndDisplayLevels;
      m_sortIndex = CloneHelper.cloneIntArray(entryShowChildren.m_sortIndex);
      m_displayLevelsArray = CloneHelper.cloneByteArray(entryShowChildren.m_displayLevelsArray);
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  public Object clone()
  {
    // Builds the copy through the no-arg constructor and Copy instead of Object.clone, so the
    // arrays also go through CloneHelper.
    CMModifiedShowChildrenStateInfo copy = new CMModifiedShowChildrenStateInfo();
    copy.Copy(this);
    return copy;
  }
  
  public void Store(Archive arOut)
  {
    // Guards against an archive opened for reading; nothing is written when the check fails.
    if (!arOut.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arOut.StoreInt(m_tableId);
    arOut.StoreInt(m_recordId);
    arOut.StoreBoolean(m_showChildren);
    arOut.StoreBoolean(m_reloadSortAndDisplayLevels);
    arOut.StoreIntArray(m_sortIndex);
    arOut.StoreByteArray(m_displayLevelsArray);
  }
  
  public void Load(Archive arIn)
  {
    if (!arIn.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_tableId = arIn.LoadInt();
    m_recordId = arIn.LoadInt();
    m_showChildren = arIn.LoadBoolean();
    m_reloadSortAndDisplayLevels = arIn.LoadBoolean();
    m_sortIndex = arIn.LoadIntArray();
    m_displayLevelsArray = arIn.LoadByteArray();
  }
}

/*
 * Describes a change to external blob info applied to records of one data table: the table id,
 * data ids, modified field ids, the blob info itself, record positions and change stamps. The
 * value constructor, copy constructor, clone and Copy pass each array through
 * CloneHelper.cloneIntArray and the blob info through CloneHelper.clone, whereas the setters and
 * getters hand out the stored references. Store writes the table id, two int arrays, the nested
 * blob info and two more int arrays to an Archive, and Load reads them back in that same order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.ExtBlobInfo;

public class CMModifyExtBlobInfo
  extends Archivable
  implements Cloneable
{
  public int m_dataTableId;
  /**
   * All four int arrays start empty and the blob info starts as a new object, so a default
   * instance can be stored without further setup.
   */
  public int[] m_dataIds = new int[0];
  public int[] m_modifiedFieldIds = new int[0];
  public ExtBlobInfo m_blobInfo = new ExtBlobInfo();
  public int[] m_recordPositions = new int[0];
  public int[] m_changeStamps = new int[0];
  
  public CMModifyExtBlobInfo() {}
  
  public CMModifyExtBlobInfo(CMModifyExtBlobInfo toBeCloned)
  {
    Copy(toBeCloned);
  }
  
  /**
   * The parameters shadow the field names, so each assignment needs the this prefix to reach the
   * field.
   */
  public CMModifyExtBlobInfo(int m_dataTableId, int[] m_dataIds, int[] m_modifiedFieldIds, ExtBlobInfo m_blobInfo, int[] m_recordPositions, int[] m_changeStamps)
  {
    this.m_dataTableId = m_dataTableId;
    this.m_dataIds = CloneHelper.cloneIntArray(m_dataIds);
    this.m_modifiedFieldIds = CloneHelper.cloneIntArray(m_modifiedFieldIds);
    this.m_blobInfo = ((ExtBlobInfo)CloneHelper.clone(m_blobInfo, ExtBlobInfo.class));
    
    this.m_recordPositions = CloneHelper.cloneIntArray(m_recordPositions);
    this.m_changeStamps = CloneHelper.cloneIntArray(m_changeStamps);
  }
  
  public int getDataTableId()
  {
    return m_dataTableId;
  }
  
  public void setDataTableId(int value)
  {
    m_dataTableId = value;
  }
  
  public int[] getDataIds()
  {
    return m_dataIds;
  }
  
  public void setDataIds(int[] value)
  {
    m_dataIds = value;
  }
  
  public int[] getModifiedFieldIds()
  {
    return m_modifiedFieldIds;
  }
  
  public void setModifiedFieldIds(int[] value)
  {
    m_modifiedFieldIds = value;
  }
  
  public ExtBlobInfo getBlobInfo()
  {
    return m_blobInfo;
  }
  
  public void setBlobInfo(ExtBlobInfo value)
  {
    m_blobInfo = value;
  }
  
  public int[] getRecordPositions()
  {
    return m_recordPositions;
  }
  
  public void setRecordPositions(int[] value)
  {
    m_recordPositions = value;
  }
  
  public int[] getChangeStamps()
  {
    return m_changeStamps;
  }
  
  public void setChangeStamps(int[] value)
  {
    m_changeStamps = value;
  }
  
  public void Copy(Archivable objSrc)
  {
    // Rejects any other Archivable type, and null, with IllegalArgumentException before any field
    // is touched.
    if ((objSrc instanceof CMModifyExtBlobInfo))
    {
      CMModifyExtBlobInfo entryModifyExtBlobInfo = (CMModifyExtBlobInfo)objSrc;
      m_dataTableId = entryModifyExtBlobInfo.m_dataTableId;
      m_dataIds = CloneHelper.cloneIntArray(entryModifyExtBlobInfo.m_dataIds);
      m_modifiedFieldIds = CloneHelper.cloneIntArray(entryModifyExtBlobInfo.m_modifiedFieldIds);
      m_blobInfo = ((ExtBlobInfo)CloneHelper.clone(entryModifyExtBlobInfo.m_blobInfo, ExtBlobInfo.class));
      
      m_recordPositions = CloneHelper.cloneIntArray(entryModifyExtBlobInfo.m_recordPositions);
      m_changeStamps = CloneHelper.cloneIntArray(entryModifyExtBlobInfo.m_changeStamps);
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  public Object clone()
  {
    // Creating the copy through the no-arg constructor and then Copy gives it the same copying
    // rules as the copy constructor.
    CMModifyExtBlobInfo copy = new CMModifyExtBlobInfo();
    copy.Copy(this);
    return copy;
  }
  
  public void Store(Archive arOut)
  {
    if (!arOut.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arOut.StoreInt(m_dataTableId);
    arOut.StoreIntArray(m_dataIds);
    arOut.StoreIntArray(m_modifiedFieldIds);
    // The blob info is written between the two groups of int arrays, and Load reads it at the same
    // point, so moving either call shifts every field after it.
    arOut.Store(m_blobInfo);
    arOut.StoreIntArray(m_recordPositions);
    arOut.StoreIntArray(m_changeStamps);
  }
  
  public void Load(Archive arIn)
  {
    if (!arIn.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    m_dataTableId = arIn.LoadInt();
    m_dataIds = arIn.LoadIntArray();
    m_modifiedFieldIds = arIn.LoadIntArray();
    m_blobInfo = ((ExtBlobInfo)arIn.Load(ExtBlobInfo.class));
    
    m_recordPositions = arIn.LoadIntArray();
    m_changeStamps = arIn.LoadIntArray();
  }
}

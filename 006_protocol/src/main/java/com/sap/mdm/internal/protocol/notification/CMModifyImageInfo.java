/*
 * Describes a change to image info applied to records of one data table, carrying the table id,
 * data ids, modified field ids, the image info, record positions and change stamps. Instances come
 * empty, from values, or from another instance via the copy constructor, clone or Copy. Those
 * paths route the arrays through CloneHelper.cloneIntArray and the image info through
 * CloneHelper.clone, while the setters keep the caller's reference. An Archive carries the fields
 * out through Store and back in through Load, which must stay in matching order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.objects.ImageInfo;

public class CMModifyImageInfo
  extends Archivable
  implements Cloneable
{
  public int m_dataTableId;
  public int[] m_dataIds = new int[0];
  public int[] m_modifiedFieldIds = new int[0];
  /**
   * Starts as a new ImageInfo rather than null, so a default instance has an image info to store.
   */
  public ImageInfo m_imageInfo = new ImageInfo();
  public int[] m_recordPositions = new int[0];
  public int[] m_changeStamps = new int[0];
  
  public CMModifyImageInfo() {}
  
  public CMModifyImageInfo(CMModifyImageInfo toBeCloned)
  {
    // A null source reaches Copy, fails its instanceof check and raises IllegalArgumentException.
    Copy(toBeCloned);
  }
  
  public CMModifyImageInfo(int m_dataTableId, int[] m_dataIds, int[] m_modifiedFieldIds, ImageInfo m_imageInfo, int[] m_recordPositions, int[] m_changeStamps)
  {
    this.m_dataTableId = m_dataTableId;
    this.m_dataIds = CloneHelper.cloneIntArray(m_dataIds);
    this.m_modifiedFieldIds = CloneHelper.cloneIntArray(m_modifiedFieldIds);
    this.m_imageInfo = ((ImageInfo)CloneHelper.clone(m_imageInfo, ImageInfo.class));
    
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
  
  public ImageInfo getImageInfo()
  {
    return m_imageInfo;
  }
  
  /**
   * Stores the reference as given, so the caller and this object share one ImageInfo afterwards.
   */
  public void setImageInfo(ImageInfo value)
  {
    m_imageInfo = value;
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
    // Only another CMModifyImageInfo passes, and its fields then overwrite every field of this
    // object.
    if ((objSrc instanceof CMModifyImageInfo))
    {
      CMModifyImageInfo entryModifyImageInfo = (CMModifyImageInfo)objSrc;
      m_dataTableId = entryModifyImageInfo.m_dataTableId;
      m_dataIds = CloneHelper.cloneIntArray(entryModifyImageInfo.m_dataIds);
      m_modifiedFieldIds = CloneHelper.cloneIntArray(entryModifyImageInfo.m_modifiedFieldIds);
      m_imageInfo = ((ImageInfo)CloneHelper.clone(entryModifyImageInfo.m_imageInfo, ImageInfo.class));
      
      m_recordPositions = CloneHelper.cloneIntArray(entryModifyImageInfo.m_recordPositions);
      m_changeStamps = CloneHelper.cloneIntArray(entryModifyImageInfo.m_changeStamps);
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  public Object clone()
  {
    CMModifyImageInfo copy = new CMModifyImageInfo();
    copy.Copy(this);
    return copy;
  }
  
  public void Store(Archive arOut)
  {
    // Throws before writing anything if the archive was opened for loading.
    if (!arOut.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    arOut.StoreInt(m_dataTableId);
    arOut.StoreIntArray(m_dataIds);
    arOut.StoreIntArray(m_modifiedFieldIds);
    arOut.Store(m_imageInfo);
    arOut.StoreIntArray(m_recordPositions);
    arOut.StoreIntArray(m_changeStamps);
  }
  
  public void Load(Archive arIn)
  {
    if (!arIn.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    // Reads the six fields back in the exact order Store wrote them, replacing the empty defaults.
    m_dataTableId = arIn.LoadInt();
    m_dataIds = arIn.LoadIntArray();
    m_modifiedFieldIds = arIn.LoadIntArray();
    m_imageInfo = ((ImageInfo)arIn.Load(ImageInfo.class));
    
    m_recordPositions = arIn.LoadIntArray();
    m_changeStamps = arIn.LoadIntArray();
  }
}

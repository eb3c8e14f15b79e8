/*
 * Holds one modified-spread notification entry: a publisher document id, a spread id, a settings
 * flag and a change stamp. The constructors, Copy and clone pass the two id objects through
 * CloneHelper.clone with their class, while the setters store references directly. Store and Load
 * move the fields through an Archive in one fixed order, writing the two ids first as nested
 * archivable objects.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SpreadId;

public class CMModifiedSpreadItemData
  extends Archivable
  implements Cloneable
{
  /**
   * Both ids start as fresh default objects, so a default-constructed entry has non-null values
   * for Store to write.
   */
  public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
  public SpreadId m_id = new SpreadId();
  public boolean m_hasSettings;
  public int m_changeStamp;
  
  public CMModifiedSpreadItemData() {}
  
  public CMModifiedSpreadItemData(CMModifiedSpreadItemData toBeCloned)
  {
    // Passing null here fails the instanceof check in Copy and raises IllegalArgumentException.
    Copy(toBeCloned);
  }
  
  public CMModifiedSpreadItemData(PublisherDocumentId publisherDocumentId, SpreadId id, boolean hasSettings, int changeStamp)
  {
    m_publisherDocumentId = ((PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class));
    
    m_id = ((SpreadId)CloneHelper.clone(id, SpreadId.class));
    
    m_hasSettings = hasSettings;
    m_changeStamp = changeStamp;
  }
  
  public PublisherDocumentId getPublisherDocumentId()
  {
    return m_publisherDocumentId;
  }
  
  public void setPublisherDocumentId(PublisherDocumentId value)
  {
    m_publisherDocumentId = value;
  }
  
  public SpreadId getId()
  {
    return m_id;
  }
  
  public void setId(SpreadId value)
  {
    m_id = value;
  }
  
  public boolean getHasSettings()
  {
    return m_hasSettings;
  }
  
  public void setHasSettings(boolean value)
  {
    m_hasSettings = value;
  }
  
  public int getChangeStamp()
  {
    return m_changeStamp;
  }
  
  public void setChangeStamp(int value)
  {
    m_changeStamp = value;
  }
  
  public void Copy(Archivable objSrc)
  {
    // Only another CMModifiedSpreadItemData is accepted; the cast below depends on this check.
    if ((objSrc instanceof CMModifiedSpreadItemData))
    {
      CMModifiedSpreadItemData entrySpreadItemData = (CMModifiedSpreadItemData)objSrc;
      m_publisherDocumentId = ((PublisherDocumentId)CloneHelper.clone(entrySpreadItemData.m_publisherDocumentId, PublisherDocumentId.class));
      
      m_id = ((SpreadId)CloneHelper.clone(entrySpreadItemData.m_id, SpreadId.class));
      
      m_hasSettings = entrySpreadItemData.m_hasSettings;
      m_changeStamp = entrySpreadItemData.m_changeStamp;
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }
  
  public Object clone()
  {
    CMModifiedSpreadItemData copy = new CMModifiedSpreadItemData();
    copy.Copy(this);
    return copy;
  }
  
  public void Store(Archive arOut)
  {
    if (!arOut.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }
    // This is the wire order: publisher document id, spread id, flag, then stamp. Load must read
    // in exactly this sequence or every later field is misread.
    arOut.Store(m_publisherDocumentId);
    arOut.Store(m_id);
    arOut.StoreBoolean(m_hasSettings);
    arOut.StoreInt(m_changeStamp);
  }
  
  public void Load(Archive arIn)
  {
    if (!arIn.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }
    // Reads the fields in the order Store wrote them, replacing the default ids created at
    // construction.
    m_publisherDocumentId = ((PublisherDocumentId)arIn.Load(PublisherDocumentId.class));
    
    m_id = ((SpreadId)arIn.Load(SpreadId.class));
    
    m_hasSettings = arIn.LoadBoolean();
    m_changeStamp = arIn.LoadInt();
  }
}

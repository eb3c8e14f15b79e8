package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * The data of a node in a Director doc has changed. 
 */
public class CMModifiedPublisherNodeData
    extends Archivable
    implements Cloneable
{
  /** 
   * The publisher doc which has changed
   */
  public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
  
  /**
   * The id of the node whose data we modified
   */
  public int m_nodeId;
  
  /** 
   * Indicates if the node has settings 
   */
  public boolean m_hasSettings;

  /** 
   * The new change stamp of the workspace content 
   */
  public int m_newChangeStamp;

  /** 
   * Indicates if the current context is the owner of the doc 
   */
  public boolean m_amOwner;
  
  /** 
   * A counter incremented whenever the node is modified in the same context as the doc is open (incremented by the update of the node). 
   */
  public int m_directCallByOwnerContext;

  /**
   * The default constructor
   */
  public CMModifiedPublisherNodeData()
  {
  }

  /**
   * The copy constructor
   *
   * @param source The source object
   */
  public CMModifiedPublisherNodeData(CMModifiedPublisherNodeData source)
  {
    // A null or foreign source makes Copy throw IllegalArgumentException.
    Copy(source);
  }

  /**
   * The parametrized constructor
   * @param publisherDocumentId The doc which has changed
   * @param nodeId The id of the node whose data we modified
   * @param hasSettings Indicates if the node has settings
   * @param newChangeStamp The new change stamp
   * @param amOwner Indicates if the current context is the owner of the doc
   * @param directCallByOwnerContext A counter incremented whenever the node is modified in the same context as the doc is open (incremented by the update of the node).
   */
  public CMModifiedPublisherNodeData(PublisherDocumentId publisherDocumentId, int nodeId, boolean hasSettings, int newChangeStamp, boolean amOwner, int directCallByOwnerContext)
  {
    // The id is cloned so the caller's PublisherDocumentId can change without affecting this
    // notification.
    m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
    m_nodeId = nodeId;
    m_hasSettings = hasSettings;
    m_newChangeStamp = newChangeStamp;
    m_amOwner = amOwner;
    m_directCallByOwnerContext = directCallByOwnerContext;
  }

  /**
   * Accessor method for the property publisherDocumentId
   *
   * @return valueOfpublisherDocumentId
   *
   */
  public PublisherDocumentId getPublisherDocumentId()
  {
    return m_publisherDocumentId;
  }

  /**
   * Accessor method for the property publisherDocumentId
   *
   * @param value The new value of the property publisherDocumentId
   *
   */
  public void setPublisherDocumentId(PublisherDocumentId value)
  {
    // This stores the given instance as it is, without the cloning the constructor and Copy do.
    m_publisherDocumentId = value;
  }

  /**
   * Accessor method for the property m_nodeId
   *
   * @return m_nodeId
   *
   */
  public int getNodeId()
  {
    return m_nodeId;
  }

  /**
   * Accessor method for the property m_nodeId
   *
   * @param value The new value of the property m_nodeId
   *
   */
  public void setNodeId(int value)
  {
    m_nodeId = value;
  }

  /**
   * Accessor method for the property m_hasSettings
   *
   * @return m_hasSettings
   *
   */
  public boolean getHasSettings()
  {
    return m_hasSettings;
  }

  /**
   * Accessor method for the property m_hasSettings
   *
   * @param value The new value of the property m_hasSettings
   *
   */
  public void setHasSettings(boolean value)
  {
    m_hasSettings = value;
  }

  /**
   * Accessor method for the property newChangeStamp
   *
   * @return valueOfnewChangeStamp
   *
   */
  public int getNewChangeStamp()
  {
    return m_newChangeStamp;
  }

  /**
   * Accessor method for the property newChangeStamp
   *
   * @param value The new value of the property newChangeStamp
   *
   */
  public void setNewChangeStamp(int value)
  {
    m_newChangeStamp = value;
  }

  /**
   * Accessor method for the property amOwner
   *
   * @return valueOfamOwner
   *
   */
  public boolean getAmOwner()
  {
    return m_amOwner;
  }

  /**
   * Accessor method for the property amOwner
   *
   * @param value The new value of the property amOwner
   *
   */
  public void setAmOwner(boolean value)
  {
    m_amOwner = value;
  }

  /**
   * Accessor method for the property m_directCallByOwnerContext
   *
   * @return m_directCallByOwnerContext
   *
   */
  public int getDirectCallByOwnerContext()
  {
    return m_directCallByOwnerContext;
  }

  /**
   * Accessor method for the property m_directCallByOwnerContext
   *
   * @param value The new value of the property m_directCallByOwnerContext
   *
   */
  public void setDirectCallByOwnerContext(int value)
  {
    m_directCallByOwnerContext = value;
  }

  /**
   * Copies an archivable object into the current object.
   *
   * @param source The source object to copy.
   */
  public void Copy(Archivable source)
  {
      if (source instanceof CMModifiedPublisherNodeData) {
          CMModifiedPublisherNodeData input = (CMModifiedPublisherNodeData)source;
          // The id is cloned so the two objects never share a PublisherDocumentId; all other
          // fields are primitives and copy by value.
          m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(input.m_publisherDocumentId, PublisherDocumentId.class);
          m_nodeId = input.m_nodeId;
          m_hasSettings = input.m_hasSettings;
          m_newChangeStamp = input.m_newChangeStamp;
          m_amOwner = input.m_amOwner;
          m_directCallByOwnerContext = input.m_directCallByOwnerContext;

          return;
      }
      else {
          // Any Archivable of another type is rejected before any field changes.
          throw new IllegalArgumentException("Invalid arhivable object.");              
      }
  }

  /**
   * Clones the object
   */
  public Object clone()
  {
    CMModifiedPublisherNodeData cloned = new CMModifiedPublisherNodeData();
    // clone is built on Copy, so it gets the same cloned id.
    cloned.Copy(this);
    return cloned;
  }

  /**
   * Archives the object. Please see base class.
   *
   * @param archive The archive that is used for archiving
   */
  public void Store(Archive archive)
  {
    if (archive.IsStoring())
    {
      // The archive holds no field names, so position alone identifies each value. The sequence is
      // id, nodeId, hasSettings, changeStamp, amOwner, directCall counter, and Load must read them
      // in exactly this order. Two ints and two booleans alternate here, so a swap might not fail
      // at once but would put values into the wrong fields.
      archive.Store(m_publisherDocumentId);
      archive.StoreInt(m_nodeId);
      archive.StoreBoolean(m_hasSettings);
      archive.StoreInt(m_newChangeStamp);
      archive.StoreBoolean(m_amOwner);
      archive.StoreInt(m_directCallByOwnerContext);
    }
    else
    {
      throw new RuntimeException("Archive is not for storing");
    }
  }

  /**
   * Loads the object. Please see base class.
   * 
   * @param archive The archive that is used for loading.
   */
  public void Load(Archive archive)
  {
    if (archive.IsLoading())
    {
      // The read order mirrors Store one-for-one.
      m_publisherDocumentId = (PublisherDocumentId)archive.Load(PublisherDocumentId.class);
      m_nodeId = archive.LoadInt();
      m_hasSettings = archive.LoadBoolean();
      m_newChangeStamp = archive.LoadInt();
      m_amOwner = archive.LoadBoolean();
      m_directCallByOwnerContext = archive.LoadInt();
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
}

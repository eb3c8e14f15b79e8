package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * The workspace for a Director doc has changed. 
 */
public class CMModifiedPublisherDocWorkspace
    extends Archivable
    implements Cloneable
{
  /** 
   * The publisher doc which has changed
   */
  public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();
  
  /** 
   * The workspace changed because some cloned liids were touched 
   */
  public boolean m_clonedLiidsTouched;               
  
  /** 
   * The new change stamp of the workspace content 
   */
  public int m_newChangeStamp;

  /**
   * The default constructor
   */
  public CMModifiedPublisherDocWorkspace()
  {
  }

  /**
   * The copy constructor
   *
   * @param source The source object
   */
  public CMModifiedPublisherDocWorkspace(CMModifiedPublisherDocWorkspace source)
  {
    // Copy checks the runtime type, so a null source reaches the else branch and throws
    // IllegalArgumentException rather than leaving a half-built object.
    Copy(source);
  }

  /**
   * The parametrized constructor
   * @param publisherDocumentId The doc which has changed
   * @param clonedLiidsTouched If the workspace changed because some cloned liids were touched
   * @param newChangeStamp The new change stamp
   */
  public CMModifiedPublisherDocWorkspace(PublisherDocumentId publisherDocumentId, boolean clonedLiidsTouched, int newChangeStamp)
  {
    // The id is cloned so later changes to the caller's PublisherDocumentId do not alter this
    // notification.
    m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
    m_clonedLiidsTouched = clonedLiidsTouched;
    m_newChangeStamp = newChangeStamp;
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
    // Unlike the constructor and Copy, the setter keeps the caller's instance, so the object stays
    // shared with the caller.
    m_publisherDocumentId = value;
  }

  /**
   * Accessor method for the property m_clonedLiidsTouched
   *
   * @return m_clonedLiidsTouched
   *
   */
  public boolean getClonedLiidsTouched()
  {
    return m_clonedLiidsTouched;
  }

  /**
   * Accessor method for the property m_clonedLiidsTouched
   *
   * @param value The new value of the property m_clonedLiidsTouched
   *
   */
  public void setClonedLiidsTouched(boolean value)
  {
    m_clonedLiidsTouched = value;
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
   * Copies an archivable object into the current object.
   *
   * @param source The source object to copy.
   */
  public void Copy(Archivable source)
  {
      if (source instanceof CMModifiedPublisherDocWorkspace) {
          CMModifiedPublisherDocWorkspace input = (CMModifiedPublisherDocWorkspace)source;
          // The id is cloned so the copy and the source never share a PublisherDocumentId
          // instance.
          m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(input.m_publisherDocumentId, PublisherDocumentId.class);
          m_clonedLiidsTouched = input.m_clonedLiidsTouched;
          m_newChangeStamp = input.m_newChangeStamp;

          return;
      }
      else {
          // Only this exact class or a subclass is accepted; any other Archivable fails here
          // before any field is overwritten.
          throw new IllegalArgumentException("Invalid arhivable object.");              
      }
  }

  /**
   * Clones the object
   */
  public Object clone()
  {
    CMModifiedPublisherDocWorkspace cloned = new CMModifiedPublisherDocWorkspace();
    // clone goes through Copy, so it gets the same cloned id as the copy constructor and does not
    // call Object.clone.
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
      // The write order must match the read order in Load: id, boolean, int. Reordering or adding
      // a field here needs the same change there, or every later value is misread.
      archive.Store(m_publisherDocumentId);
      archive.StoreBoolean(m_clonedLiidsTouched);
      archive.StoreInt(m_newChangeStamp);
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
      // Fields are read in the order Store wrote them.
      m_publisherDocumentId = (PublisherDocumentId)archive.Load(PublisherDocumentId.class);
      m_clonedLiidsTouched = archive.LoadBoolean();
      m_newChangeStamp = archive.LoadInt();
    }
    else
    {
      throw new RuntimeException("Archive is not for loading");
    }
  }
}

/*
 * Carries one notification record made of a publisher document id, an owner flag, a presentation
 * id and a list of presentation item ids, and moves it through an Archive. Instances come from the
 * no-argument constructor, from another instance via Copy, or from explicit values passed through
 * CloneHelper.clone. Store and Load must walk the four fields in the same sequence. The three
 * static Class fields are filled on first use by classForName and then reused by the constructor,
 * Copy and Load.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PresentationId;
import com.sap.mdm.internal.protocol.manual.support.PresentationItemIdList;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMAddedPresentationItemToPages extends Archivable
  implements Cloneable
{
  public PublisherDocumentId m_publisherDocumentId;
  public boolean m_amOwner;
  public PresentationId m_presentationId;
  public PresentationItemIdList m_recoveredItemsList;
  // Lazily resolved class objects used for cloning and loading
  static Class publisherDocumentIdClass;
  static Class presentationIdClass;
  static Class presentationItemIdListClass;

  /**
   * Starts each of the three object fields as a fresh empty instance, so a default-built record
   * holds no null reference; the boolean stays false.
   */
  public CMAddedPresentationItemToPages()
  {
    this.m_publisherDocumentId = new PublisherDocumentId();
    this.m_presentationId = new PresentationId();
    this.m_recoveredItemsList = new PresentationItemIdList();
  }

  /**
   * Delegates to Copy, so a null argument fails the instanceof test there and throws
   * IllegalArgumentException.
   */
  public CMAddedPresentationItemToPages(CMAddedPresentationItemToPages other)
  {
    Copy(other);
  }

  /**
   * The three object arguments go through CloneHelper.clone with their resolved Class, while the
   * setters below store whatever reference they are given; the addedPresentationItemIds argument
   * lands in m_recoveredItemsList.
   */
  public CMAddedPresentationItemToPages(PublisherDocumentId publisherDocId, boolean isOwner, PresentationId presentationId, PresentationItemIdList addedPresentationItemIds)
  {
    // The conditional resolves the Class once: while the static field is null, classForName fills
    // it and the assignment's value is used; on later calls the cached value is returned.
    this.m_publisherDocumentId = ((PublisherDocumentId)CloneHelper.clone(publisherDocId, publisherDocumentIdClass == null ? publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));

    this.m_amOwner = isOwner;
    this.m_presentationId = ((PresentationId)CloneHelper.clone(presentationId, presentationIdClass == null ? presentationIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationId") : presentationIdClass));

    this.m_recoveredItemsList = ((PresentationItemIdList)CloneHelper.clone(addedPresentationItemIds, presentationItemIdListClass == null ? presentationItemIdListClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationItemIdList") : presentationItemIdListClass));
  }

  public PublisherDocumentId getPublisherDocumentId()
  {
    return this.m_publisherDocumentId;
  }

  public void setPublisherDocumentId(PublisherDocumentId value) {
    this.m_publisherDocumentId = value; }

  public boolean getAmOwner() {
    return this.m_amOwner;
  }
  public void setAmOwner(boolean value) {
    this.m_amOwner = value; } 
  public PresentationId getPresentationId() {
    return this.m_presentationId;
  }
  public void setPresentationId(PresentationId value) {
    this.m_presentationId = value; } 
  public PresentationItemIdList getRecoveredItemsList() {
    return this.m_recoveredItemsList;
  }

  public void setRecoveredItemsList(PresentationItemIdList value) {
    this.m_recoveredItemsList = value;
  }

  public void Copy(Archivable source)
  {
    // Only another instance of this class is accepted; any other Archivable, or null, reaches the
    // throw below.
    if ((source instanceof CMAddedPresentationItemToPages)) {
      CMAddedPresentationItemToPages rhs = (CMAddedPresentationItemToPages)source;

      this.m_publisherDocumentId = ((PublisherDocumentId)CloneHelper.clone(rhs.m_publisherDocumentId, publisherDocumentIdClass == null ? publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
      this.m_amOwner = rhs.m_amOwner;
      this.m_presentationId = ((PresentationId)CloneHelper.clone(rhs.m_presentationId, presentationIdClass == null ? presentationIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationId") : presentationIdClass));
      this.m_recoveredItemsList = ((PresentationItemIdList)CloneHelper.clone(rhs.m_recoveredItemsList, presentationItemIdListClass == null ? presentationItemIdListClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationItemIdList") : presentationItemIdListClass));
    }
    else
    {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds a default instance and lets Copy overwrite all four fields, so the objects allocated by
   * the no-argument constructor are replaced right away.
   */
  public Object clone()
  {
    CMAddedPresentationItemToPages cloned = new CMAddedPresentationItemToPages();
    cloned.Copy(this);
    return cloned;
  }

  public void Store(Archive sink) {
    if (!sink.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // Write order is document id, owner flag, presentation id, item list; Load reads them back in
    // exactly this order, so changing one side without the other misaligns every later value.
    sink.Store(this.m_publisherDocumentId);
    sink.StoreBoolean(this.m_amOwner);
    sink.Store(this.m_presentationId);
    sink.Store(this.m_recoveredItemsList);
  }

  public void Load(Archive source) {
    if (!source.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    // Each object field is read through Archive.Load with its Class and cast back; the boolean
    // sits between the first two objects, matching Store.
    this.m_publisherDocumentId = ((PublisherDocumentId)source.Load(publisherDocumentIdClass == null ? publisherDocumentIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId") : publisherDocumentIdClass));
    this.m_amOwner = source.LoadBoolean();
    this.m_presentationId = ((PresentationId)source.Load(presentationIdClass == null ? presentationIdClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationId") : presentationIdClass));
    this.m_recoveredItemsList = ((PresentationItemIdList)source.Load(presentationItemIdListClass == null ? presentationItemIdListClass = classForName("com.sap.mdm.internal.protocol.manual.support.PresentationItemIdList") : presentationItemIdListClass));
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the
   * inline conditionals that call it need no try block.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

/*
 * Pairs a publisher document id with a document workspace user id and a new change stamp, and
 * moves the three values through an Archive. The document id is an archivable object passed
 * through CloneHelper or Archive.Load together with its class. loadClass resolves that class by
 * name once and keeps it in a static field. The two ints are plain assignments. clone and the copy
 * constructor both route through Copy, and Store and Load share one fixed field order.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Three mutable public fields with accessors. The getters and setters neither check nor transform
 * values.
 */
public class CMChangedDocWorkspaceOwnership extends Archivable implements Cloneable {
  /**
   * Initialized so that getPublisherDocumentId on a freshly constructed instance returns an object
   * instead of null.
   */
  public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId m_publisherDocumentId
    = new com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId();
  public int m_docWorkspaceUserId;
  public int m_newChangeStamp;

   /**
    * Hands out the held object itself, so mutations by the caller change this instance.
    */
   public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId getPublisherDocumentId() {
      return m_publisherDocumentId;
   }

   /**
    * Unlike the value constructor, this assigns the argument without passing it through
    * CloneHelper.clone.
    */
   public void setPublisherDocumentId(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId) {
      m_publisherDocumentId = publisherDocumentId;
   }

   public int getDocWorkspaceUserId() {
      return m_docWorkspaceUserId;
   }

   public void setDocWorkspaceUserId(int docWorkspaceUserId) {
      m_docWorkspaceUserId = docWorkspaceUserId;
   }

   public int getNewChangeStamp() {
      return m_newChangeStamp;
   }

   public void setNewChangeStamp(int newChangeStamp) {
      m_newChangeStamp = newChangeStamp;
   }

  public CMChangedDocWorkspaceOwnership() {
  }

  public CMChangedDocWorkspaceOwnership(CMChangedDocWorkspaceOwnership source) {
    Copy(source);
  }

  public CMChangedDocWorkspaceOwnership(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId, int docWorkspaceUserId, int newChangeStamp) {
    // The static class field is filled here on the first call if it is still null, and later
    // constructors, Copy and Load reuse it.
    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_docWorkspaceUserId = docWorkspaceUserId;
    m_newChangeStamp = newChangeStamp;
  }

  /**
   * Rejects anything that is not a CMChangedDocWorkspaceOwnership, including null, with
   * IllegalArgumentException.
   */
  public void Copy(Archivable anotherInstance) {
    if (anotherInstance instanceof CMChangedDocWorkspaceOwnership) {
      CMChangedDocWorkspaceOwnership another = (CMChangedDocWorkspaceOwnership) anotherInstance;

      m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(another.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
      m_docWorkspaceUserId = another.m_docWorkspaceUserId;
      m_newChangeStamp = another.m_newChangeStamp;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Copy replaces the PublisherDocumentId that the default constructor created, so the result's
   * document id comes from CloneHelper.clone.
   */
  public Object clone() {
    CMChangedDocWorkspaceOwnership ret = new CMChangedDocWorkspaceOwnership();
    ret.Copy(this);
    return ret;
  }

  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // The layout is the document id, then the workspace user id, then the change stamp. With user
    // 3 and stamp 90, Load reads 3 and then 90, so reversing its two LoadInt lines would swap the
    // values.
    archive.Store(m_publisherDocumentId);
    archive.StoreInt(m_docWorkspaceUserId);
    archive.StoreInt(m_newChangeStamp);
  }

  public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)archive.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_docWorkspaceUserId = archive.LoadInt();
    m_newChangeStamp = archive.LoadInt();
  }

  /**
   * Lazily set, shared by all instances, and read by the constructor, Copy and Load.
   */
  static Class publisherDocumentIdClass;

  /**
   * A missing class is rethrown as NoClassDefFoundError, carrying the original message but not the
   * original exception.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }

  }
}

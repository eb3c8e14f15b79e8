/*
 * Pairs a publisher document id with three ints (node id, new type and new change stamp) and moves
 * all four through an Archive. The document id goes through CloneHelper in the value constructor
 * and Copy, and through Archive.Load in Load. Both calls use a class that loadClass looks up
 * lazily and caches in a static field, while the ints are assigned directly. clone and the copy
 * constructor both route through Copy. Load expects exactly the sequence Store writes.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMChangeTypePublicationNodeInfo extends Archivable implements Cloneable {
  /**
   * A new PublisherDocumentId from the initializer keeps a default-constructed instance non-null
   * until Copy or Load replaces it.
   */
  public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId m_publisherDocumentId
    = new com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId();
  public int m_nodeId;
  public int m_newType;
  public int m_newChangeStamp;

   public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId getPublisherDocumentId() {
      return m_publisherDocumentId;
   }

   /**
    * Stores the reference directly, unlike the value constructor, which passes the argument
    * through CloneHelper.clone first.
    */
   public void setPublisherDocumentId(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId) {
      m_publisherDocumentId = publisherDocumentId;
   }

   public int getNodeId() {
      return m_nodeId;
   }

   public void setNodeId(int nodeId) {
      m_nodeId = nodeId;
   }

   public int getNewType() {
      return m_newType;
   }

   public void setNewType(int newType) {
      m_newType = newType;
   }

   public int getNewChangeStamp() {
      return m_newChangeStamp;
   }

   public void setNewChangeStamp(int newChangeStamp) {
      m_newChangeStamp = newChangeStamp;
   }

  public CMChangeTypePublicationNodeInfo() {
  }

  public CMChangeTypePublicationNodeInfo(CMChangeTypePublicationNodeInfo source) {
    Copy(source);
  }

  /**
   * The class for PublisherDocumentId is resolved on the first call through loadClass and reused
   * afterwards from the static field.
   */
  public CMChangeTypePublicationNodeInfo(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId, int nodeId, int newType, int newChangeStamp) {
    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_nodeId = nodeId;
    m_newType = newType;
    m_newChangeStamp = newChangeStamp;
  }

  /**
   * Any argument that is not a CMChangeTypePublicationNodeInfo, including null, throws
   * IllegalArgumentException. A failing copy constructor therefore throws that exception as well.
   */
  public void Copy(Archivable anotherInstance) {
    if (anotherInstance instanceof CMChangeTypePublicationNodeInfo) {
      CMChangeTypePublicationNodeInfo another = (CMChangeTypePublicationNodeInfo) anotherInstance;

      m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(another.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
      m_nodeId = another.m_nodeId;
      m_newType = another.m_newType;
      m_newChangeStamp = another.m_newChangeStamp;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Builds through the default constructor and Copy rather than Object.clone, so the
   * PublisherDocumentId made by the field initializer is overwritten by Copy's result.
   */
  public Object clone() {
    CMChangeTypePublicationNodeInfo ret = new CMChangeTypePublicationNodeInfo();
    ret.Copy(this);
    return ret;
  }

  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // With node 7, type 2 and stamp 40, the archive holds the document id followed by 7, 2 and 40.
    // Load assigns the ints by position, so swapping two of its reads would put 2 into m_nodeId.
    archive.Store(m_publisherDocumentId);
    archive.StoreInt(m_nodeId);
    archive.StoreInt(m_newType);
    archive.StoreInt(m_newChangeStamp);
  }

  public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)archive.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_nodeId = archive.LoadInt();
    m_newType = archive.LoadInt();
    m_newChangeStamp = archive.LoadInt();
  }

  /**
   * Starts null and is set by the first method that needs the class. It is shared across
   * instances.
   */
  static Class publisherDocumentIdClass;

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
   * Error at first use.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }

  }
}

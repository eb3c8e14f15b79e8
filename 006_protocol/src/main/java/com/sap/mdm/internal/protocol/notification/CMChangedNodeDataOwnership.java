/*
 * Pairs a publisher document id with four ints (node id, checkout type, layout data user id and
 * new change stamp) and moves all five values through an Archive. Only the document id is handed
 * to CloneHelper or Archive.Load, each time with its class object. loadClass resolves that class
 * once and caches it statically. The copy constructor and clone both reach Copy, which checks the
 * argument's type before assigning anything. Store and Load use a single field order, and any new
 * field must be added at the same position in both.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMChangedNodeDataOwnership extends Archivable implements Cloneable {
  /**
   * A new PublisherDocumentId keeps the id non-null for default-constructed instances until Copy
   * or Load assigns another.
   */
  public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId m_publisherDocumentId
    = new com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId();
  public int m_nodeId;
  public int m_checkoutType;
  public int m_layoutDataUserId;
  public int m_newChangeStamp;

   /**
    * The returned object is the one this instance holds, so edits through it are visible here.
    */
   public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId getPublisherDocumentId() {
      return m_publisherDocumentId;
   }

   /**
    * Stored without going through CloneHelper, so the caller and this instance share the same
    * object.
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

   public int getCheckoutType() {
      return m_checkoutType;
   }

   public void setCheckoutType(int checkoutType) {
      m_checkoutType = checkoutType;
   }

   public int getLayoutDataUserId() {
      return m_layoutDataUserId;
   }

   public void setLayoutDataUserId(int layoutDataUserId) {
      m_layoutDataUserId = layoutDataUserId;
   }

   public int getNewChangeStamp() {
      return m_newChangeStamp;
   }

   public void setNewChangeStamp(int newChangeStamp) {
      m_newChangeStamp = newChangeStamp;
   }

  public CMChangedNodeDataOwnership() {
  }

  public CMChangedNodeDataOwnership(CMChangedNodeDataOwnership source) {
    Copy(source);
  }

  /**
   * Only the document id goes through CloneHelper.clone, with its class resolved and cached on
   * first need. The four ints are assigned as given.
   */
  public CMChangedNodeDataOwnership(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId, int nodeId, int checkoutType, int layoutDataUserId, int newChangeStamp) {
    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_nodeId = nodeId;
    m_checkoutType = checkoutType;
    m_layoutDataUserId = layoutDataUserId;
    m_newChangeStamp = newChangeStamp;
  }

  /**
   * Throws IllegalArgumentException for any other Archivable and for null, because instanceof is
   * false for null. Nothing is assigned in that case.
   */
  public void Copy(Archivable anotherInstance) {
    if (anotherInstance instanceof CMChangedNodeDataOwnership) {
      CMChangedNodeDataOwnership another = (CMChangedNodeDataOwnership) anotherInstance;

      m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(another.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
      m_nodeId = another.m_nodeId;
      m_checkoutType = another.m_checkoutType;
      m_layoutDataUserId = another.m_layoutDataUserId;
      m_newChangeStamp = another.m_newChangeStamp;
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  /**
   * Uses the default constructor followed by Copy, not Object.clone, so the copy's fields are set
   * only through Copy.
   */
  public Object clone() {
    CMChangedNodeDataOwnership ret = new CMChangedNodeDataOwnership();
    ret.Copy(this);
    return ret;
  }

  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // The archive order is the document id, node, checkout type, layout user and stamp. With node
    // 4, type 1, user 8 and stamp 55, Load assigns 4, 1, 8 and 55 by position, so moving one
    // StoreInt without the matching LoadInt would give m_checkoutType the user id.
    archive.Store(m_publisherDocumentId);
    archive.StoreInt(m_nodeId);
    archive.StoreInt(m_checkoutType);
    archive.StoreInt(m_layoutDataUserId);
    archive.StoreInt(m_newChangeStamp);
  }

  public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)archive.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);
    m_nodeId = archive.LoadInt();
    m_checkoutType = archive.LoadInt();
    m_layoutDataUserId = archive.LoadInt();
    m_newChangeStamp = archive.LoadInt();
  }

  /**
   * Null until the first constructor, Copy or Load resolves it. After that, all instances use the
   * cached class.
   */
  static Class publisherDocumentIdClass;

  /**
   * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so callers such as
   * the field ternaries need no exception handling.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }

  }
}

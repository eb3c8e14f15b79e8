/*
 * Pairs a publisher document id with an array of CMChangeTypePublicationNodeInfo entries and moves
 * both through an Archive. The value constructor and Copy obtain both fields from CloneHelper, and
 * Load obtains them from the Archive. Each call is passed the element class, which loadClass looks
 * up by name on first use and keeps in a static field. clone builds an empty instance and hands it
 * to Copy, so clone, the copy constructor and Copy share one path. Store and Load must keep the
 * same order: the document id first, then the array.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class CMChangeTypePublicationNodeArray extends Archivable implements Cloneable {
  /**
   * Starts as a new PublisherDocumentId, so a default-constructed instance has a non-null id
   * before Copy or Load assigns one.
   */
  public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId m_publisherDocumentId
    = new com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId();
   /**
    * Defaults to an empty array rather than null, but setNodes can still store any array here,
    * including null.
    */
   public CMChangeTypePublicationNodeInfo[] m_nodes = new CMChangeTypePublicationNodeInfo[0];

   /**
    * Returns the held object itself, so a caller's changes to it show up in this instance.
    */
   public com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId getPublisherDocumentId() {
      return m_publisherDocumentId;
   }

   /**
    * Stores the given reference as it is, whereas the value constructor and Copy pass the incoming
    * id through CloneHelper.clone.
    */
   public void setPublisherDocumentId(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId) {
      m_publisherDocumentId = publisherDocumentId;
   }

   public CMChangeTypePublicationNodeInfo[] getNodes() {
      return m_nodes;
   }

   public void setNodes(CMChangeTypePublicationNodeInfo[] nodes) {
      m_nodes = nodes;
   }

  public CMChangeTypePublicationNodeArray() {
  }

  public CMChangeTypePublicationNodeArray(CMChangeTypePublicationNodeArray source) {
    Copy(source);
  }

  public CMChangeTypePublicationNodeArray(com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId publisherDocumentId, CMChangeTypePublicationNodeInfo[] nodes) {
    // The ternary looks up the class only while the static field is null and stores the result
    // there, so later calls reuse it without calling Class.forName again.
    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);

    // CloneHelper.cloneArray receives the element class, not the array class, and the cast
    // restores the typed array.
    m_nodes = (CMChangeTypePublicationNodeInfo[])CloneHelper.cloneArray(nodes, nodeInfoClass== null ? (nodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeInfo")) : nodeInfoClass);
  }

  /**
   * Accepts only another CMChangeTypePublicationNodeArray. Any other Archivable, and null as well,
   * throws IllegalArgumentException.
   */
  public void Copy(Archivable anotherInstance) {
    if (anotherInstance instanceof CMChangeTypePublicationNodeArray) {
      CMChangeTypePublicationNodeArray another = (CMChangeTypePublicationNodeArray) anotherInstance;

      m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)CloneHelper.clone(another.m_publisherDocumentId, publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);

      m_nodes = (CMChangeTypePublicationNodeInfo[])CloneHelper.cloneArray(another.m_nodes, nodeInfoClass == null ? (nodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeInfo")) : nodeInfoClass);
    } else {
      throw new IllegalArgumentException("Invalid arhivable object.");
    }
  }

  public Object clone() {
    CMChangeTypePublicationNodeArray ret = new CMChangeTypePublicationNodeArray();
    ret.Copy(this);
    return ret;
  }

  public void Store(Archive archive) {
    if (!archive.IsStoring()) {
      throw new RuntimeException("Archive is not for storing");
    }

    // This order is the archive layout. Load reads the document id first and the array second, so
    // reordering one method without the other would misread everything after it.
    archive.Store(m_publisherDocumentId);
    archive.StoreArray(m_nodes);
  }

  public void Load(Archive archive) {
    if (!archive.IsLoading()) {
      throw new RuntimeException("Archive is not for loading");
    }

    m_publisherDocumentId = (com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId)archive.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")) : publisherDocumentIdClass);

    m_nodes = (CMChangeTypePublicationNodeInfo[])archive.LoadArray(nodeInfoClass == null ? (nodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMChangeTypePublicationNodeInfo")) : nodeInfoClass);
  }

  /**
   * Both fields start null and are filled by the first constructor, Copy or Load that needs them.
   * They are shared by every instance of this class.
   */
  static Class publisherDocumentIdClass;
  static Class nodeInfoClass;

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception, so
   * the ternaries that call this need no try block.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }

  }
}

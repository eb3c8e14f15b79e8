package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * {@link Archivable} class representing the CM_INJECTPUBNODE structure.
 * 
 * The CMInjectPublicationNode describes what should be inserted new in an
 * {@link PublicationTree TaxonomyNode} with the injected status.
 * 
 */
public class CMInjectPublicationNode extends Archivable implements Cloneable
{

	/** The ID object which will be used to identify the node in the publisher. */
	public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();

	/** CMAddPublicationNodeInfo */
	public CMAddPublicationNodeInfo m_injectedNodeInfo = new CMAddPublicationNodeInfo();

	/**
	 * Contains ID of the node after which the injected node will be inserted.
	 */
	public int m_shiftedNodeId;

	/** The new shifted node change stamp. */
	public int m_newShiftedChangeStamp;

	/** Constructor. */
	public CMInjectPublicationNode()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMInjectPublicationNode(CMInjectPublicationNode obj)
	{
		// A null or foreign argument is rejected by Copy with IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param publisherDocumentId
	 *            The ID object which will be used to identify the node in the
	 *            publisher.
	 * @param injectedNodeInfo
	 *            CMAddPublicationNodeInfo
	 * @param shiftedNodeId
	 *            Contains ID of the node after which the injected node will be
	 *            inserted.
	 * @param newShiftedChangeStamp
	 *            The new shifted node change stamp.
	 */
	public CMInjectPublicationNode(PublisherDocumentId publisherDocumentId,
			CMAddPublicationNodeInfo injectedNodeInfo,
			int shiftedNodeId,
			int newShiftedChangeStamp)
	{
		// The ID object and the info object are both cloned so the caller keeps no shared
		// reference into this node.
		m_publisherDocumentId = (PublisherDocumentId) CloneHelper
				.clone(
						publisherDocumentId,
						publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
								: publisherDocumentIdClass);

		// The class for CMAddPublicationNodeInfo is cached separately from the ID class, each on
		// first use.
		m_injectedNodeInfo = (CMAddPublicationNodeInfo) CloneHelper
				.clone(
						injectedNodeInfo,
						cmAddPublicationNodeInfoClass == null ? (cmAddPublicationNodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo"))
								: cmAddPublicationNodeInfoClass);

		// The shifted node ID and its new change stamp are plain ints copied as given.
		m_shiftedNodeId = shiftedNodeId;

		m_newShiftedChangeStamp = newShiftedChangeStamp;

	}

	/**
	 * Get The ID object which will be used to identify the node in the
	 * publisher.
	 * 
	 * @return PublisherDocumentId DocumentId or Guid structure.
	 */
	public PublisherDocumentId getPublisherDocumentId()
	{
		// Return the value
		return m_publisherDocumentId;
	}

	/**
	 * Set The ID object which will be used to identify the node in the
	 * publisher.
	 * 
	 * @param publisherDocumentId
	 *            PublisherDocumentId DocumentId or Guid structure.
	 */
	public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId)
	{
		// Set the new value
		m_publisherDocumentId = publisherDocumentId;

	}

	/**
	 * Get CMAddPublicationNodeInfo
	 * 
	 * @return CMAddPublicationNodeInfo info.
	 */
	public CMAddPublicationNodeInfo getInjectedNodeInfo()
	{
		// Return the value
		return m_injectedNodeInfo;
	}

	/**
	 * Set CMAddPublicationNodeInfo
	 * 
	 * @param injectedNodeInfo
	 *            info.
	 */
	public void setInjectedNodeInfo(CMAddPublicationNodeInfo injectedNodeInfo)
	{
		// Set the new value
		m_injectedNodeInfo = injectedNodeInfo;

	}

	/**
	 * Get Contains ID of the node after which the injected node will be
	 * inserted.
	 * 
	 * @return int ID.
	 */
	public int getShiftedNodeId()
	{
		// Return the value
		return m_shiftedNodeId;
	}

	/**
	 * Set Contains ID of the node after which the injected node will be
	 * inserted.
	 * 
	 * @param shiftedNodeId
	 *            ID.
	 */
	public void setShiftedNodeId(int shiftedNodeId)
	{
		// Set the new value
		m_shiftedNodeId = shiftedNodeId;

	}

	/**
	 * Get The new shifted node change stamp.
	 * 
	 * @return int new node change stamp.
	 */
	public int getNewShiftedChangeStamp()
	{
		// Return the value
		return m_newShiftedChangeStamp;
	}

	/**
	 * Set The new shifted node change stamp.
	 * 
	 * @param newShiftedChangeStamp
	 *            new node change stamp.
	 */
	public void setNewShiftedChangeStamp(int newShiftedChangeStamp)
	{
		// Set the new value
		m_newShiftedChangeStamp = newShiftedChangeStamp;

	}

	/**
	 * Copy data from another {@link CMInjectPublicationNode} object. The data
	 * is deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMInjectPublicationNode object.
		//
		if (obj instanceof CMInjectPublicationNode)
		{
			// The cast is sound because the instanceof test above has passed.
			CMInjectPublicationNode m = (CMInjectPublicationNode) obj;

			m_publisherDocumentId = (PublisherDocumentId) CloneHelper
					.clone(
							m.m_publisherDocumentId,
							publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
									: publisherDocumentIdClass);

			// Both object fields are deep-cloned; the two int fields are copied by value below.
			m_injectedNodeInfo = (CMAddPublicationNodeInfo) CloneHelper
					.clone(
							m.m_injectedNodeInfo,
							cmAddPublicationNodeInfoClass == null ? (cmAddPublicationNodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo"))
									: cmAddPublicationNodeInfoClass);

			m_shiftedNodeId = m.m_shiftedNodeId;

			m_newShiftedChangeStamp = m.m_newShiftedChangeStamp;

		}

		//
		// Any other Archivable object throws IllegalArgumentException
		//
		else
		{
			// Only this class or a subclass can be copied; any other Archivable is rejected.
			throw new IllegalArgumentException("Invalid arhivable object.");
		}

	}

	/**
	 * Perform deep object cloning with this method.
	 * 
	 * @return cloned object.
	 */
	public Object clone()
	{
		// Cloning routes through Copy so its depth matches the copy constructor.
		CMInjectPublicationNode obj = new CMInjectPublicationNode();
		obj.Copy(this);
		return obj;
	}

	/**
	 * Persist the object into the Archive.
	 * 
	 * @param ar
	 *            Archive into which the object will be persisted.
	 */
	public void Store(Archive ar)
	{
		// The wire order is ID object, injected node info, shifted node ID, then change stamp;
		// Load reads in exactly this order.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		// This is Class so it may be derived
		ar.Store(m_publisherDocumentId);
		// The info object is stored as a class instance so a derived type can be written.
		ar.Store(m_injectedNodeInfo);
		ar.StoreInt(m_shiftedNodeId);
		ar.StoreInt(m_newShiftedChangeStamp);
	}

	/**
	 * Load the object from the {@link Archive}.
	 * 
	 * @param ar
	 *            Archive from which the object will be loaded.
	 */
	public void Load(Archive ar)
	{
		// A storing archive is refused here, just as Store refuses a loading one.
		if (!ar.IsLoading())
		{
			throw new RuntimeException("Archive is not for loading");
		}

		// This is Class so any type may be loaded
		m_publisherDocumentId = (PublisherDocumentId) ar
				.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
						: publisherDocumentIdClass);

		// This is Class so any type may be loaded
		m_injectedNodeInfo = (CMAddPublicationNodeInfo) ar
				.Load(cmAddPublicationNodeInfoClass == null ? (cmAddPublicationNodeInfoClass = loadClass("com.sap.mdm.internal.protocol.notification.CMAddPublicationNodeInfo"))
						: cmAddPublicationNodeInfoClass);
		// The two ints are read last and in this order, mirroring Store; swapping them would
		// exchange ID and stamp.
		m_shiftedNodeId = ar.LoadInt();
		m_newShiftedChangeStamp = ar.LoadInt();
	}

  /**
   * Resolves a class by name; a missing class becomes NoClassDefFoundError.
   */
  static Class loadClass(String arg) {
	  try {
	      return Class.forName(arg);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

	  
	  static Class publisherDocumentIdClass;

	  
	  /**
	   * Cached like the ID class, lazily on first use.
	   */
	  static Class cmAddPublicationNodeInfoClass;

}

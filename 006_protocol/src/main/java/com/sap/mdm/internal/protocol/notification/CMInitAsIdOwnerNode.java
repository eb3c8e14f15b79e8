package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * {@link Archivable} class representing the CM_INITASIDOWNER_NODE structure.
 * 
 * The CMInitAsIdOwnerNode contains the data which should be inserted in an
 * {@link PublicationTree TaxonomyNode} with the id owner status.
 * 
 */
public class CMInitAsIdOwnerNode extends Archivable implements Cloneable
{

	/** The ID object which will be used to identify the node in the publisher. */
	public PublisherDocumentId m_publisherDocumentId = new PublisherDocumentId();

	/** The ID of the node in the publisher depot. */
	public int m_idOwner;

	/** Constructor. */
	public CMInitAsIdOwnerNode()
	{
	}

	/**
	 * Constructor.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public CMInitAsIdOwnerNode(CMInitAsIdOwnerNode obj)
	{
		// Copy runs the type check, so a null argument fails the instanceof test and raises
		// IllegalArgumentException.
		Copy(obj);
	}

	/**
	 * Constructor.
	 * 
	 * @param publisherDocumentId
	 *            The ID object which will be used to identify the node in the
	 *            publisher.
	 * @param idOwner
	 *            The ID of the node in the publisher depot.
	 */
	public CMInitAsIdOwnerNode(PublisherDocumentId publisherDocumentId,
			int idOwner)
	{
		// The argument is cloned so later changes by the caller do not reach this node; the class
		// object is looked up once and cached in the static field.
		m_publisherDocumentId = (PublisherDocumentId) CloneHelper
				.clone(
						publisherDocumentId,
						publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
								: publisherDocumentIdClass);

		// The owner ID is stored as given; no range is checked here.
		m_idOwner = idOwner;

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
	 * Get The ID of the node in the publisher depot.
	 * 
	 * @return int ID.
	 */
	public int getIdOwner()
	{
		// Return the value
		return m_idOwner;
	}

	/**
	 * Set The ID of the node in the publisher depot.
	 * 
	 * @param idOwner
	 *            ID.
	 */
	public void setIdOwner(int idOwner)
	{
		// Set the new value
		m_idOwner = idOwner;

	}

	/**
	 * Copy data from another {@link CMInitAsIdOwnerNode} object. The data is
	 * deeply cloned.
	 * 
	 * @param obj
	 *            object to be copied.
	 */
	public void Copy(Archivable obj)
	{

		//
		// Copy another CMInitAsIdOwnerNode object.
		//
		if (obj instanceof CMInitAsIdOwnerNode)
		{
			// The cast is sound because the instanceof test above has passed.
			CMInitAsIdOwnerNode m = (CMInitAsIdOwnerNode) obj;

			// The ID object is cloned rather than shared, so the copy and the source can be
			// changed independently.
			m_publisherDocumentId = (PublisherDocumentId) CloneHelper
					.clone(
							m.m_publisherDocumentId,
							publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
									: publisherDocumentIdClass);

			m_idOwner = m.m_idOwner;

		}

		//
		// Any other Archivable object throws IllegalArgumentException
		//
		else
		{
			// Only this exact class or a subclass can be copied; any other Archivable is rejected.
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
		// Cloning builds a fresh instance and fills it through Copy, so clone and Copy always
		// yield the same depth of copy.
		CMInitAsIdOwnerNode obj = new CMInitAsIdOwnerNode();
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
		// Store and Load must mirror each other: the same fields in the same order, ID object
		// first and then the int owner, or the stream is misread.
		if (!ar.IsStoring())
		{
			throw new RuntimeException("Archive is not for storing");
		}

		// This is class so it may be derived
		ar.Store(m_publisherDocumentId);
		ar.StoreInt(m_idOwner);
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

		// This is class so any type may be loaded
		m_publisherDocumentId = (PublisherDocumentId) ar
				.Load(publisherDocumentIdClass == null ? (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId"))
						: publisherDocumentIdClass);
		// The int is read only after the ID object, matching the order used in Store.
		m_idOwner = ar.LoadInt();
	}

  /**
   * Resolves a class by name; a missing class becomes NoClassDefFoundError, an unchecked error, so
   * callers need no checked exception handling.
   */
  static Class loadClass(String arg) {
	  try {
	      return Class.forName(arg);
	    } catch (ClassNotFoundException e) {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }

	  
	  /**
	   * Filled lazily on first use; concurrent first uses may each look it up, which yields the
	   * same class.
	   */
	  static Class publisherDocumentIdClass;

}

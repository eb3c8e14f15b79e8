package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * Archivable record of a publisher document id, node id, settings flag and new change stamp; Store
 * and Load must agree on field order.
 */
public class CMModifiedCachedLayoutItems extends Archivable implements Cloneable
{
	//////////////////////// Constructors ////////////////////////

    /**
     * Constructs empty object
     */
	public CMModifiedCachedLayoutItems()
    {
    }

	public CMModifiedCachedLayoutItems(PublisherDocumentId a_publisherDocumentId, int a_nodeId, boolean a_hasSettings, int a_newChangeStamp)
    {
		// The document id is cloned so the caller's object stays separate from this one.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(a_publisherDocumentId, PublisherDocumentId.class);
		m_nodeId = a_nodeId;
		m_hasSettings = a_hasSettings;
		m_newChangeStamp = a_newChangeStamp;
    }

    /**
     * Copy constructor
     * @param a_value  value to be copied.
     */
	public CMModifiedCachedLayoutItems(CMModifiedCachedLayoutItems a_value)
	{
        Copy(a_value);
    }

	////////////////////////  Properties ////////////////////////


	/**
     * Gets PublisherDocumentId.
     */
    public PublisherDocumentId getPublisherDocumentId() { return m_publisherDocumentId; };

	/**
     * Sets PublisherDocumentId.
     */
	public void setPublisherDocumentId(PublisherDocumentId a_publisherDocumentId) { m_publisherDocumentId = a_publisherDocumentId; };


	/**
     * Gets NodeId.
     */
    public int getNodeId() { return m_nodeId; };

	/**
     * Sets NodeId.
     */
	public void setNodeId(int a_nodeId) { m_nodeId = a_nodeId; };


	/**
     * Gets HasSettings.
     */
    public boolean getHasSettings() { return m_hasSettings; };

	/**
     * Sets HasSettings.
     */
	public void setHasSettings(boolean a_hasSettings) { m_hasSettings = a_hasSettings; };


	/**
     * Gets NewChangeStamp.
     */
    public int getNewChangeStamp() { return m_newChangeStamp; };

	/**
     * Sets NewChangeStamp.
     */
	public void setNewChangeStamp(int a_newChangeStamp) { m_newChangeStamp = a_newChangeStamp; };


    ////////////////////////  Operators ////////////////////////////

	/**
     * Copies contents of specified object to this object.
     *
     * @param a_value  object to copy.
     */
	public void Copy(Archivable a_value)
    {
        // Copy accepts only this exact type; any other Archivable throws IllegalArgumentException.
        if (a_value instanceof CMModifiedCachedLayoutItems)
        {
            CMModifiedCachedLayoutItems value = (CMModifiedCachedLayoutItems) a_value;

			// The document id is cloned, not shared, so edits to the copy leave the source
			// unchanged.
			m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(value.m_publisherDocumentId, PublisherDocumentId.class);
			m_nodeId = value.m_nodeId;
			m_hasSettings = value.m_hasSettings;
			m_newChangeStamp = value.m_newChangeStamp;

        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Creates a new object by cloning this object.
     *
     * @return a cloned object.
     */
	public Object clone()
    {
        // Clone reuses Copy, so it also deep-copies the document id.
        CMModifiedCachedLayoutItems valueNew = new CMModifiedCachedLayoutItems();
        valueNew.Copy(this);
        return valueNew;
    }

    /**
     * Stores object contents to the specified archive.
     *
     * @param a_ar  archive to store to.
     */
    public void Store( Archive a_ar )
    {
        if (!a_ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");

        // Field order written here is document id, node id, flag, change stamp; Load must read in
        // the same order.
        a_ar.Store(m_publisherDocumentId);
        a_ar.StoreInt(m_nodeId);
        a_ar.StoreBoolean(m_hasSettings);
        a_ar.StoreInt(m_newChangeStamp);
    }

    /**
     * Loads object contents from the specified archive.
     * This method should be paired with Store() method.
     *
     * @param a_ar  archive to load from.
     */
    public void Load( Archive a_ar )
    {
        if (!a_ar.IsLoading())
            throw new RuntimeException("Archive is not for loading");

		// Read order matches Store; the document id is read first as a nested archivable of the
		// given class.
		m_publisherDocumentId = (PublisherDocumentId) a_ar.Load(PublisherDocumentId.class);
		m_nodeId = a_ar.LoadInt();
		m_hasSettings = a_ar.LoadBoolean();
		m_newChangeStamp = a_ar.LoadInt();
	}

    ///////////////////////// Data Members ///////////////////////////


	public PublisherDocumentId m_publisherDocumentId  = new PublisherDocumentId();

	/**
	 * Ints and the boolean default to zero and false until set or loaded.
	 */
	public int m_nodeId;

	public boolean m_hasSettings;

	public int m_newChangeStamp;
}

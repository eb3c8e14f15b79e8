package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

/**
 * Archivable record of a publisher document id, node id, settings flag and new change stamp; Store
 * and Load share one field order.
 */
public class CMModifiedNodeStyleData extends Archivable implements Cloneable
{
	//////////////////////// Constructors ////////////////////////

    /**
     * Constructs empty object
     */
	public CMModifiedNodeStyleData()
    {
    }

	public CMModifiedNodeStyleData(PublisherDocumentId a_DocumentId, int a_nodeId, boolean a_hasSettings, int a_newChangeStamp)
    {
		// The document id is cloned so this object does not share the caller's instance.
		m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(a_DocumentId, PublisherDocumentId.class);
		m_nodeId = a_nodeId;
		m_hasSettings = a_hasSettings;
		m_newChangeStamp = a_newChangeStamp;
    }

    /**
     * Copy constructor
     * @param a_value  value to be copied.
     */
	public CMModifiedNodeStyleData(CMModifiedNodeStyleData a_value)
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
        // Only CMModifiedNodeStyleData can be copied; other Archivable types throw.
        if (a_value instanceof CMModifiedNodeStyleData)
        {
            CMModifiedNodeStyleData value = (CMModifiedNodeStyleData) a_value;

			// The document id is cloned so the copy and the source stay independent.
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
        // Clone reuses Copy, including the cloned document id.
        CMModifiedNodeStyleData valueNew = new CMModifiedNodeStyleData();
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

        // Written order is document id, node id, flag, change stamp; Load reads the same sequence.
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

		// Read order must match Store exactly, starting with the nested document id.
		m_publisherDocumentId = (PublisherDocumentId) a_ar.Load(PublisherDocumentId.class);
		m_nodeId = a_ar.LoadInt();
		m_hasSettings = a_ar.LoadBoolean();
		m_newChangeStamp = a_ar.LoadInt();
	}

    ///////////////////////// Data Members ///////////////////////////


	public PublisherDocumentId m_publisherDocumentId  = new PublisherDocumentId();

	public int m_nodeId;

	public boolean m_hasSettings;

	public int m_newChangeStamp;
}

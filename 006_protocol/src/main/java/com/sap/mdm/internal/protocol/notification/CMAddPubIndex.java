package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexDocumentId;

/**
 * Archivable record for a publication index: document id, name and owner flag, in a fixed wire
 * order.
 */
public class CMAddPubIndex
    extends Archivable implements Cloneable
{

    /**
     * Constructor
     */
    public CMAddPubIndex()
    {
        m_publicationIndexDocumentId = new PublicationIndexDocumentId();
        m_pubIndexName = new RegionalString();
    }

    /**
     * Constructor for a given CMAddPubIndex object
     *
     * @param other The object that we are initializing 'self' from
     */
    public CMAddPubIndex(final CMAddPubIndex other)
    {
        // Null is rejected by Copy with IllegalArgumentException.
        Copy(other);
    }

    /**
     * Constructor for member values
     *
     * @param publicationIndexDocumentId Publication index document ID
     * @param pubIndexName Publication index name
     * @param amOwner Owner flag
     */
    public CMAddPubIndex(
        final PublicationIndexDocumentId publicationIndexDocumentId,
        final RegionalString pubIndexName,
        final boolean amOwner)
    {
        m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(publicationIndexDocumentId, PublicationIndexDocumentId.class);
        m_pubIndexName = (RegionalString)CloneHelper.clone(pubIndexName, RegionalString.class);
        m_amOwner = amOwner;
    }

    /**
     * Returns value for the 'publicationIndexDocumentId' member
     *
     * @return Value for the 'publicationIndexDocumentId' member
     */
    public PublicationIndexDocumentId getPublicationIndexDocumentId()
    {
        return m_publicationIndexDocumentId;
    }

    /**
     * Sets value for the 'publicationIndexDocumentId' member
     *
     * @param publicationIndexDocumentId The value we are to set
     */
    public void setPublicationIndexDocumentId(final PublicationIndexDocumentId publicationIndexDocumentId)
    {
        // Keeps the caller's instance without cloning, unlike the constructors and Copy.
        m_publicationIndexDocumentId = publicationIndexDocumentId;
    }

    /**
     * Returns value for the 'pubIndexName' member
     *
     * @return Value for the 'pubIndexName' member
     */
    public RegionalString getPubIndexName()
    {
        return m_pubIndexName;
    }

    /**
     * Sets value for the 'pubIndexName' member
     *
     * @param pubIndexName The value we are to set
     */
    public void setPubIndexName(final RegionalString pubIndexName)
    {
        m_pubIndexName = pubIndexName;
    }

    /**
     * Returns value for the 'amOwner' member
     *
     * @return Value for the 'amOwner' member
     */
    public boolean getAmOwner()
    {
        return m_amOwner;
    }

    /**
     * Sets value for the 'amOwner' member
     *
     * @param amOwner The value we are to set
     */
    public void setAmOwner(final boolean amOwner)
    {
        m_amOwner = amOwner;
    }

    /**
     * Copies the other into this object
     *
     * @param other The object to copy from
     */
    public void Copy(final Archivable other)
    {
        if (other instanceof CMAddPubIndex)
        {
            final CMAddPubIndex otherCMAddPubIndex = (CMAddPubIndex)other;
            // Both object fields are cloned so this copy never shares them with the source; the
            // boolean is copied by value.
            m_publicationIndexDocumentId = (PublicationIndexDocumentId)CloneHelper.clone(otherCMAddPubIndex.m_publicationIndexDocumentId, PublicationIndexDocumentId.class);
            m_pubIndexName = (RegionalString)CloneHelper.clone(otherCMAddPubIndex.m_pubIndexName, RegionalString.class);
            m_amOwner = otherCMAddPubIndex.m_amOwner;
        }
        else
        {
            // Only a CMAddPubIndex is accepted; any other type, or null, is rejected here.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Clones the object--reimplemented from java.lang.Object
     *
     * @return Clone of the object
     */
    public Object clone()
    {
        // The no-argument constructor fills placeholder members, and Copy then replaces them with
        // clones of this object's members.
        final CMAddPubIndex clone = new CMAddPubIndex();
        clone.Copy(this);
        return clone;
    }

    /**
     * Stores the object into an archive
     *
     * @param archive The archive to store to
     */
    public void Store(final Archive archive)
    {
        if (archive.IsStoring())
        {
            // Write order must match Load: document id, name, then the owner flag as a boolean.
            // Changing the order or a value's type breaks the read on the other side.
            archive.Store(m_publicationIndexDocumentId);
            archive.Store(m_pubIndexName);
            archive.StoreBoolean(m_amOwner);
        }
        else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Loads the object from a passed in archive.
     *
     * @param archive The archive to use when loading
     */
    public void Load(final Archive archive)
    {
        if (archive.IsLoading())
        {
            // Reads mirror Store: document id, name, then the boolean flag.
            m_publicationIndexDocumentId = (PublicationIndexDocumentId)archive.Load(PublicationIndexDocumentId.class);
            m_pubIndexName = (RegionalString)archive.Load(RegionalString.class);
            m_amOwner = archive.LoadBoolean();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }
    /**
     * Publication index document ID
     */
    public PublicationIndexDocumentId m_publicationIndexDocumentId;
    /**
     * Publication index name
     */
    public RegionalString m_pubIndexName;
    /**
     * Owner flag
     */
    public boolean m_amOwner;
}

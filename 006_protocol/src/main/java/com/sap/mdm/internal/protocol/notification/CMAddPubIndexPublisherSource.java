package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId;

/**
 * Archivable record for a publisher source node: publisher document id, section id, node name,
 * parent section id and position, in a fixed wire order.
 */
public class CMAddPubIndexPublisherSource
    extends Archivable implements Cloneable
{

    /**
     * Constructor
     */
    public CMAddPubIndexPublisherSource()
    {
        // The no-argument constructor gives every object member a fresh instance, so none is null
        // before Load or Copy runs.
        m_publisherDocumentId = new PublisherDocumentId();
        m_sectionId = new SectionTreeItemId();
        m_nodeName = new RegionalString();
        m_parentId = new SectionTreeItemId();
    }

    /**
     * Constructor for a given CMAddPubIndexPublisherSource object
     *
     * @param other The object that we are initializing 'self' from
     */
    public CMAddPubIndexPublisherSource(final CMAddPubIndexPublisherSource other)
    {
        // Null is rejected by Copy with IllegalArgumentException.
        Copy(other);
    }

    /**
     * Constructor for member values
     *
     * @param publisherDocumentId Publisher doc id
     * @param sectionId Section id
     * @param nodeName Node name
     * @param parentId Parent node section id
     * @param position Position
     */
    public CMAddPubIndexPublisherSource(
        final PublisherDocumentId publisherDocumentId,
        final SectionTreeItemId sectionId,
        final RegionalString nodeName,
        final SectionTreeItemId parentId,
        final int position)
    {
        // The constructor arguments are cloned, so later changes by the caller do not reach this
        // object.
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, PublisherDocumentId.class);
        m_sectionId = (SectionTreeItemId)CloneHelper.clone(sectionId, SectionTreeItemId.class);
        m_nodeName = (RegionalString)CloneHelper.clone(nodeName, RegionalString.class);
        m_parentId = (SectionTreeItemId)CloneHelper.clone(parentId, SectionTreeItemId.class);
        m_position = position;
    }

    /**
     * Returns value for the 'publisherDocumentId' member
     *
     * @return Value for the 'publisherDocumentId' member
     */
    public PublisherDocumentId getPublisherDocumentId()
    {
        return m_publisherDocumentId;
    }

    /**
     * Sets value for the 'publisherDocumentId' member
     *
     * @param publisherDocumentId The value we are to set
     */
    public void setPublisherDocumentId(final PublisherDocumentId publisherDocumentId)
    {
        m_publisherDocumentId = publisherDocumentId;
    }

    /**
     * Returns value for the 'sectionId' member
     *
     * @return Value for the 'sectionId' member
     */
    public SectionTreeItemId getSectionId()
    {
        return m_sectionId;
    }

    /**
     * Sets value for the 'sectionId' member
     *
     * @param sectionId The value we are to set
     */
    public void setSectionId(final SectionTreeItemId sectionId)
    {
        m_sectionId = sectionId;
    }

    /**
     * Returns value for the 'nodeName' member
     *
     * @return Value for the 'nodeName' member
     */
    public RegionalString getNodeName()
    {
        return m_nodeName;
    }

    /**
     * Sets value for the 'nodeName' member
     *
     * @param nodeName The value we are to set
     */
    public void setNodeName(final RegionalString nodeName)
    {
        m_nodeName = nodeName;
    }

    /**
     * Returns value for the 'parentId' member
     *
     * @return Value for the 'parentId' member
     */
    public SectionTreeItemId getParentId()
    {
        return m_parentId;
    }

    /**
     * Sets value for the 'parentId' member
     *
     * @param parentId The value we are to set
     */
    public void setParentId(final SectionTreeItemId parentId)
    {
        // Stores the given instance without cloning, so it stays shared with the caller; the other
        // setters behave the same way.
        m_parentId = parentId;
    }

    /**
     * Returns value for the 'position' member
     *
     * @return Value for the 'position' member
     */
    public int getPosition()
    {
        return m_position;
    }

    /**
     * Sets value for the 'position' member
     *
     * @param position The value we are to set
     */
    public void setPosition(final int position)
    {
        m_position = position;
    }

    /**
     * Copies the other into this object
     *
     * @param other The object to copy from
     */
    public void Copy(final Archivable other)
    {
        if (other instanceof CMAddPubIndexPublisherSource)
        {
            final CMAddPubIndexPublisherSource otherCMAddPubIndexPublisherSource = (CMAddPubIndexPublisherSource)other;
            // Each object member is cloned so the copy shares no mutable state with the source;
            // the position is copied by value.
            m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(otherCMAddPubIndexPublisherSource.m_publisherDocumentId, PublisherDocumentId.class);
            m_sectionId = (SectionTreeItemId)CloneHelper.clone(otherCMAddPubIndexPublisherSource.m_sectionId, SectionTreeItemId.class);
            m_nodeName = (RegionalString)CloneHelper.clone(otherCMAddPubIndexPublisherSource.m_nodeName, RegionalString.class);
            m_parentId = (SectionTreeItemId)CloneHelper.clone(otherCMAddPubIndexPublisherSource.m_parentId, SectionTreeItemId.class);
            m_position = otherCMAddPubIndexPublisherSource.m_position;
        }
        else
        {
            // Only a CMAddPubIndexPublisherSource is accepted; any other type, or null, is
            // rejected here.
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
        // Clone relies on Copy, so all four object members are cloned rather than shared.
        final CMAddPubIndexPublisherSource clone = new CMAddPubIndexPublisherSource();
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
            // Write order must match Load: publisher document id, section id, node name, parent
            // id, position. The section id and parent id have the same type, so swapping them is
            // not caught by a type check and silently exchanges the two values.
            archive.Store(m_publisherDocumentId);
            archive.Store(m_sectionId);
            archive.Store(m_nodeName);
            archive.Store(m_parentId);
            archive.StoreInt(m_position);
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
            // Reads mirror Store one for one. Section id and parent id share a type, so their
            // order is kept only by the order of these lines.
            m_publisherDocumentId = (PublisherDocumentId)archive.Load(PublisherDocumentId.class);
            m_sectionId = (SectionTreeItemId)archive.Load(SectionTreeItemId.class);
            m_nodeName = (RegionalString)archive.Load(RegionalString.class);
            m_parentId = (SectionTreeItemId)archive.Load(SectionTreeItemId.class);
            m_position = archive.LoadInt();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }
    /**
     * Publisher doc id
     */
    public PublisherDocumentId m_publisherDocumentId;
    /**
     * Section id
     */
    public SectionTreeItemId m_sectionId;
    /**
     * Node name
     */
    public RegionalString m_nodeName;
    /**
     * Parent node section id
     */
    public SectionTreeItemId m_parentId;
    /**
     * Position
     */
    public int m_position;
}

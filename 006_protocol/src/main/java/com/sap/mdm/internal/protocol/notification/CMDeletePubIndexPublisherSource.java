/*
 * Holds a publisher document id together with a section tree item id, and moves that pair into and
 * out of an Archive. The two-argument constructor, the copy constructor, Copy and clone all take
 * their field values from CloneHelper.clone, while the setters keep the exact reference they are
 * given. Store writes the document id before the section id, and Load reads them back in that same
 * order, so the two methods must be changed together. Each Class handed to CloneHelper or
 * Archive.Load is looked up by name on first use and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId;

public class CMDeletePubIndexPublisherSource extends Archivable implements Cloneable {
    public CMDeletePubIndexPublisherSource()
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_sectionId = new SectionTreeItemId();
    }
    
    /**
     * The fields start as fresh defaults and are then replaced by Copy. A null cminput fails the
     * instanceof test inside Copy and raises IllegalArgumentException.
     */
    public CMDeletePubIndexPublisherSource(CMDeletePubIndexPublisherSource cminput)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_sectionId = new SectionTreeItemId();
        Copy(cminput);
    }
    
    /**
     * The defaults set on the first two lines are overwritten by whatever CloneHelper.clone
     * returns for each argument.
     */
    public CMDeletePubIndexPublisherSource(PublisherDocumentId publisherDocumentId, SectionTreeItemId sectionId)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_sectionId = new SectionTreeItemId();
        // The conditional reuses the cached Class when it is already set. Otherwise it resolves
        // the class once through class$ and stores it, so later calls skip the lookup.
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_sectionId = (SectionTreeItemId)CloneHelper.clone(sectionId, class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId != null ? class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId : (class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId = class$("com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId")));
    }

    public PublisherDocumentId getPublisherDocumentId() {
        return m_publisherDocumentId;
    }
    /**
     * Stores the argument reference directly, without the CloneHelper.clone step that the
     * constructors and Copy apply. The same holds for setSectionId.
     */
    public void setPublisherDocumentId(PublisherDocumentId publisherDocumentId) {
        m_publisherDocumentId = publisherDocumentId;
    }
    public SectionTreeItemId getSectionId() {
        return m_sectionId;
    }
    public void setSectionId(SectionTreeItemId sectionId) {
        m_sectionId = sectionId;
    }

    /**
     * Accepts only instances of this class or its subclasses. Null also fails the instanceof test
     * and gets the same IllegalArgumentException. Because the check comes before any assignment, a
     * rejected argument leaves both fields unchanged.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CMDeletePubIndexPublisherSource))
            throw new IllegalArgumentException("Invalid arhivable object.");
        CMDeletePubIndexPublisherSource cminput;
        cminput = (CMDeletePubIndexPublisherSource)archivable;
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(cminput.m_publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_sectionId = (SectionTreeItemId)CloneHelper.clone(cminput.m_sectionId, class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId != null ? class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId : (class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId = class$("com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId")));
    }

    /**
     * Builds a default instance and fills it through Copy(this) rather than Object.clone. The
     * result therefore goes through the same CloneHelper path as the copy constructor.
     */
    public Object clone()
    {
        CMDeletePubIndexPublisherSource output;
        output = new CMDeletePubIndexPublisherSource();
        output.Copy(this);
        return output;
    }

    /**
     * The mode check runs first, so nothing is written to an archive opened for loading. The write
     * order here is the read order that Load expects.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_publisherDocumentId);
        archive.Store(m_sectionId);
    }

    /**
     * Reads the document id and then the section id. Reordering these lines without reordering
     * Store would hand each Load call the bytes of the other field.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_sectionId = (SectionTreeItemId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId != null ? class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId : (class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId = class$("com.sap.mdm.internal.protocol.manual.support.SectionTreeItemId")));
    }

    public PublisherDocumentId m_publisherDocumentId;
    public SectionTreeItemId m_sectionId;

    /**
     * Looks up a class by its full name and turns ClassNotFoundException into NoClassDefFoundError
     * with the same message. Callers therefore need no checked-exception handling.
     */
    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Null until the first clone or load that needs it; after that, calls reuse this Class object.
     */
    static Class class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId;
    static Class class$com$sap$mdm$internal$protocol$manual$support$SectionTreeItemId;
}

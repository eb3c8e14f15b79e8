/*
 * Carries a publisher document id plus two ints, a node id and a new parent change stamp, for
 * copying and archiving. The object field passes through CloneHelper.clone in the constructors and
 * Copy, while both ints are copied by plain assignment. Store writes the id, then the node id,
 * then the stamp, and Load reads them in that same order. Both ints go through StoreInt, so their
 * position is all that tells them apart.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMDeletePublicationNode extends Archivable implements Cloneable {
    public CMDeletePublicationNode()
    {
        m_publisherDocumentId = new PublisherDocumentId();
    }
    
    /**
     * Copy overwrites the default id and both ints. A null cminput leads to
     * IllegalArgumentException.
     */
    public CMDeletePublicationNode(CMDeletePublicationNode cminput)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        Copy(cminput);
    }

    /**
     * Only the document id is cloned. nodeId and parentChangeStamp are primitives and are assigned
     * directly, and parentChangeStamp lands in m_newParentChangeStamp.
     */
    public CMDeletePublicationNode(PublisherDocumentId publisherDocumentId, int nodeId, int parentChangeStamp)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_nodeId = nodeId;
        m_newParentChangeStamp = parentChangeStamp;
    }

    public PublisherDocumentId getPublisherDocumentId() {
        return m_publisherDocumentId;
    }
    /**
     * Keeps the caller's reference; no CloneHelper.clone call is made here.
     */
    public void setPublisherDocumentId(PublisherDocumentId id) {
        m_publisherDocumentId = id;
    }

    public int getNodeId() {
        return m_nodeId;
    }
    public void setNodeId(int id) {
        m_nodeId = id;
    }

    public int getNewParentChangeStamp() {
        return m_newParentChangeStamp;
    }
    public void setNewParentChangeStamp(int id) {
        m_newParentChangeStamp = id;
    }

    /**
     * The instanceof guard runs before any assignment, so a rejected argument, null included,
     * leaves all three fields unchanged.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CMDeletePublicationNode))
            throw new IllegalArgumentException("Invalid arhivable object.");
        CMDeletePublicationNode cminput;
        cminput = (CMDeletePublicationNode)archivable;
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(cminput.m_publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_nodeId = cminput.m_nodeId;
        m_newParentChangeStamp = cminput.m_newParentChangeStamp;
    }

    /**
     * Fills a default instance through Copy(this), so the id is cloned and both ints are copied by
     * value.
     */
    public Object clone()
    {
        CMDeletePublicationNode output;
        output = new CMDeletePublicationNode();
        output.Copy(this);
        return output;
    }

    /**
     * With nodeId 7 and stamp 3, this writes the id object, then StoreInt(7), then StoreInt(3).
     * Nothing is written if the archive is not in storing mode.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_publisherDocumentId);
        archive.StoreInt(m_nodeId);
        archive.StoreInt(m_newParentChangeStamp);
    }

    /**
     * The reads mirror Store: for the example above, the first LoadInt yields 7 for m_nodeId and
     * the second yields 3 for the stamp. Swapping the two LoadInt lines would swap the values
     * without any error, since both are plain ints.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_nodeId = archive.LoadInt();
        m_newParentChangeStamp = archive.LoadInt();
    }

    public PublisherDocumentId m_publisherDocumentId;
    public int m_nodeId;
    public int m_newParentChangeStamp;

    /**
     * Resolves a class by name; ClassNotFoundException becomes NoClassDefFoundError with the same
     * message.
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
     * Set on first use by a constructor, Copy or Load, then reused.
     */
    static Class class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId;
}

/*
 * Carries a single publisher document id that can be copied and written to or read from an
 * Archive. The constructors, Copy and clone obtain the id from CloneHelper.clone, while
 * setPublisherDocumentId keeps the given reference. Store and Load each check the archive's
 * direction before handling the one object, so a wrong-mode archive fails with RuntimeException
 * and no data is moved.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;

public class CMDeletePublication extends Archivable implements Cloneable {
    public CMDeletePublication()
    {
        m_publisherDocumentId = new PublisherDocumentId();
    }
    
    /**
     * Copy overwrites the default id. Passing null raises IllegalArgumentException from Copy's
     * instanceof check.
     */
    public CMDeletePublication(CMDeletePublication cminput)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        Copy(cminput);
    }

    /**
     * The default id from the first line is replaced by CloneHelper.clone's result for id.
     */
    public CMDeletePublication(PublisherDocumentId id)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(id, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
    }

    public PublisherDocumentId getPublisherDocumentId() {
        return m_publisherDocumentId;
    }
    /**
     * Stores id as passed, with no CloneHelper.clone step.
     */
    public void setPublisherDocumentId(PublisherDocumentId id) {
        m_publisherDocumentId = id;
    }
    /**
     * Any non-instance, including null, is rejected with IllegalArgumentException before the field
     * changes.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CMDeletePublication))
            throw new IllegalArgumentException("Invalid arhivable object.");
        CMDeletePublication cminput;
        cminput = (CMDeletePublication)archivable;
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(cminput.m_publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
    }

    /**
     * Starts from a default object and fills it through Copy(this), so the clone's id comes from
     * CloneHelper.clone rather than Object.clone.
     */
    public Object clone()
    {
        CMDeletePublication output;
        output = new CMDeletePublication();
        output.Copy(this);
        return output;
    }

    /**
     * Checks the mode first, so a loading archive is never written to. This writes exactly the one
     * object that Load reads back.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_publisherDocumentId);
    }

    /**
     * Reads back the single object that Store wrote, using the Class cached in the static field.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
    }

    public PublisherDocumentId m_publisherDocumentId;

    /**
     * Turns a failed class lookup into NoClassDefFoundError, keeping the message.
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
     * Null until first needed; then shared by every later call in this class.
     */
    static Class class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId;
}

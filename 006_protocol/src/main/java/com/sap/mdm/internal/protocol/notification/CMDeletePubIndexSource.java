/*
 * Wraps one publication index external source data id so it can be copied and passed through an
 * Archive. The constructors, Copy and clone route the id through CloneHelper.clone, while the
 * setter stores the reference as given. Store and Load each handle just that one object, after
 * checking that the archive is in the matching direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId;

public class CMDeletePubIndexSource extends Archivable implements Cloneable {
    public CMDeletePubIndexSource()
    {
        m_sourceId = new PublicationIndexExternalSourceDataId();
    }
    
    /**
     * Copy replaces the default id with a cloned one. A null cminput ends in
     * IllegalArgumentException because null fails the instanceof check.
     */
    public CMDeletePubIndexSource(CMDeletePubIndexSource cminput)
    {
        m_sourceId = new PublicationIndexExternalSourceDataId();
        Copy(cminput);
    }
    /**
     * The default id from the first line is replaced by the CloneHelper.clone result for sourceId,
     * using the Class cached in the static field.
     */
    public CMDeletePubIndexSource(PublicationIndexExternalSourceDataId sourceId)
    {
        m_sourceId = new PublicationIndexExternalSourceDataId();
        m_sourceId = (PublicationIndexExternalSourceDataId)CloneHelper.clone(sourceId, class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId : (class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId = class$("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId")));
    }

   
    public PublicationIndexExternalSourceDataId getSourceId() {
        return m_sourceId;
    }
    /**
     * Keeps the caller's reference itself; unlike Copy, it makes no CloneHelper.clone call.
     */
    public void setSourceId(PublicationIndexExternalSourceDataId sourceId) {
        m_sourceId = sourceId;
    }
    /**
     * The instanceof guard rejects null and other types with IllegalArgumentException before
     * m_sourceId is touched, so a failed call has no effect.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CMDeletePubIndexSource))
            throw new IllegalArgumentException("Invalid arhivable object.");
        CMDeletePubIndexSource cminput;
        cminput = (CMDeletePubIndexSource)archivable;
        m_sourceId = (PublicationIndexExternalSourceDataId)CloneHelper.clone(cminput.m_sourceId, class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId : (class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId = class$("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId")));
    }

    /**
     * Creates a default instance and fills it through Copy(this) instead of Object.clone.
     */
    public Object clone()
    {
        CMDeletePubIndexSource output;
        output = new CMDeletePubIndexSource();
        output.Copy(this);
        return output;
    }

    /**
     * Throws RuntimeException before writing anything if the archive is in load mode. The single
     * Store call pairs with the single Load call below.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_sourceId);
    }

    /**
     * Replaces m_sourceId with the object the archive produces for the cached class. This runs
     * only after the loading-mode check passes.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_sourceId = (PublicationIndexExternalSourceDataId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId : (class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId = class$("com.sap.mdm.internal.protocol.manual.support.PublicationIndexExternalSourceDataId")));
    }

    public PublicationIndexExternalSourceDataId m_sourceId;

    /**
     * Resolves a class by name and rethrows a lookup failure as NoClassDefFoundError with the
     * original message.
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
     * Filled lazily by the first constructor, Copy or Load that needs it.
     */
    static Class class$com$sap$mdm$internal$protocol$manual$support$PublicationIndexExternalSourceDataId;
}

/*
 * Groups a publisher document id, a spread id and an int owner value so the three can be copied
 * and written to or read from an Archive. The two object fields pass through CloneHelper.clone in
 * the constructors and Copy, while the int is copied by assignment. The setters store references
 * or values as given. Store writes document id, spread id and owner int in that order, and Load
 * must read them in exactly that order. Each Class used for cloning and loading is resolved by
 * name once and cached in a static field.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SpreadId;

public class CMDeleteSpreadItem extends Archivable implements Cloneable {
    public CMDeleteSpreadItem()
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
    }
    
    /**
     * Copy replaces both default objects and the int. A null cminput raises
     * IllegalArgumentException from Copy.
     */
    public CMDeleteSpreadItem(CMDeleteSpreadItem cminput)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
        Copy(cminput);
    }

    /**
     * The defaults from the first two lines are replaced by the CloneHelper.clone results for
     * publisherDocumentId and id.
     */
    public CMDeleteSpreadItem(PublisherDocumentId publisherDocumentId,
                              SpreadId id,
                              int familyIdOwner)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_id = (SpreadId)CloneHelper.clone(id, class$com$sap$mdm$internal$protocol$manual$support$SpreadId != null ? class$com$sap$mdm$internal$protocol$manual$support$SpreadId : (class$com$sap$mdm$internal$protocol$manual$support$SpreadId = class$("com.sap.mdm.internal.protocol.manual.support.SpreadId")));      
        // The owner value is a primitive, so it is assigned directly without CloneHelper.
        m_familyIdOwner = familyIdOwner;
    }

    public PublisherDocumentId getPublisherDocumentId() {
        return m_publisherDocumentId;
    }
    public void setPublisherDocumentId(PublisherDocumentId id) {
        m_publisherDocumentId = id;
    }

    public SpreadId getId() {
        return m_id;
    }
    /**
     * Stores the given SpreadId reference as is, unlike the constructors and Copy, which clone it.
     */
    public void setId(SpreadId id) {
        m_id = id;
    }

    public int getFamilyIdOwner() {
        return m_familyIdOwner;
    }
    public void setFamilyIdOwner(int id) {
        m_familyIdOwner = id;
    }

    /**
     * Rejects null and non-instances with IllegalArgumentException before touching any field. On
     * success, both objects are cloned and the int is copied.
     */
    public void Copy(Archivable archivable)
    {
        if(!(archivable instanceof CMDeleteSpreadItem))
            throw new IllegalArgumentException("Invalid arhivable object.");
        CMDeleteSpreadItem cminput;
        cminput = (CMDeleteSpreadItem)archivable;
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(cminput.m_publisherDocumentId, class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_id = (SpreadId)CloneHelper.clone(cminput.m_id, class$com$sap$mdm$internal$protocol$manual$support$SpreadId != null ? class$com$sap$mdm$internal$protocol$manual$support$SpreadId : (class$com$sap$mdm$internal$protocol$manual$support$SpreadId = class$("com.sap.mdm.internal.protocol.manual.support.SpreadId")));
        m_familyIdOwner = cminput.m_familyIdOwner;
    }

    /**
     * Builds a default instance and fills it through Copy(this) instead of Object.clone.
     */
    public Object clone()
    {
        CMDeleteSpreadItem output;
        output = new CMDeleteSpreadItem();
        output.Copy(this);
        return output;
    }

    /**
     * With owner 12, this writes the document id object, then the spread id object, then
     * StoreInt(12). The mode check runs first, so a loading archive receives nothing.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.Store(m_publisherDocumentId);
        archive.Store(m_id);
        archive.StoreInt(m_familyIdOwner);
    }

    /**
     * Reads in Store's order: document id, spread id, then LoadInt, which yields 12 for the
     * example above. Reordering only one of the two methods would hand each field another field's
     * data.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId != null ? class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId : (class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId = class$("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_id = (SpreadId)archive.Load(class$com$sap$mdm$internal$protocol$manual$support$SpreadId != null ? class$com$sap$mdm$internal$protocol$manual$support$SpreadId : (class$com$sap$mdm$internal$protocol$manual$support$SpreadId = class$("com.sap.mdm.internal.protocol.manual.support.SpreadId")));
        m_familyIdOwner = archive.LoadInt();
    }

    public PublisherDocumentId m_publisherDocumentId;
    public SpreadId m_id;
    public int m_familyIdOwner;

    /**
     * Looks up a class by name and rethrows a lookup failure as NoClassDefFoundError with the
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
     * Null until the first clone or load of a document id needs it; the SpreadId cache below works
     * the same way.
     */
    static Class class$com$sap$mdm$internal$protocol$manual$support$PublisherDocumentId;
    static Class class$com$sap$mdm$internal$protocol$manual$support$SpreadId;
}

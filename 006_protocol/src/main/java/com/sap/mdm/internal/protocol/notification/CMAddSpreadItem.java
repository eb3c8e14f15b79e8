/*
 * Describes a spread item being added within a publisher document, and writes it to an Archive as
 * two nested objects followed by five ints. The copy constructor and clone both go through Copy.
 * Copy deep-copies the PublisherDocumentId and the SpreadId with CloneHelper and copies the ints
 * by value. Store and Load list the seven fields in the same order. The Class objects for the two
 * nested types are each looked up once and cached in their own static field.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId;
import com.sap.mdm.internal.protocol.manual.support.SpreadId;

public class CMAddSpreadItem extends Archivable implements Cloneable
{

    /**
     * Both nested fields start with freshly built objects, so neither is null before Copy or Load
     * replaces it.
     */
    public CMAddSpreadItem()
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
    }

    public CMAddSpreadItem(CMAddSpreadItem obj)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
        Copy(obj);
    }

    public CMAddSpreadItem(PublisherDocumentId publisherDocumentId, SpreadId id, int idOwner, int familyIdOwner, int position, int spreadDataUserId, int changeStamp)
    {
        m_publisherDocumentId = new PublisherDocumentId();
        m_id = new SpreadId();
        // Each nested argument is cloned, so this object shares neither instance with the caller.
        // Each static cache is filled on its own first use.
        m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(publisherDocumentId, publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        m_id = (SpreadId)CloneHelper.clone(id, spreadIdClass != null ? spreadIdClass : (spreadIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.SpreadId")));
        m_idOwner = idOwner;
        m_familyIdOwner = familyIdOwner;
        m_position = position;
        m_spreadDataUserId = spreadDataUserId;
        m_changeStamp = changeStamp;
    }

    public PublisherDocumentId getPublisherDocumentId()
    {
        return m_publisherDocumentId;
    }

    public void setPublisherDocumentId(PublisherDocumentId value)
    {
        m_publisherDocumentId = value;
    }

    /**
     * Returns the held SpreadId itself, so changes made through it alter this object.
     */
    public SpreadId getId()
    {
        return m_id;
    }

    /**
     * Stores the caller's reference without cloning, unlike the constructor and Copy.
     */
    public void setId(SpreadId value)
    {
        m_id = value;
    }

    public int getIdOwner()
    {
        return m_idOwner;
    }

    public void setIdOwner(int value)
    {
        m_idOwner = value;
    }

    public int getFamilyIdOwner()
    {
        return m_familyIdOwner;
    }

    public void setFamilyIdOwner(int value)
    {
        m_familyIdOwner = value;
    }

    public int getPosition()
    {
        return m_position;
    }

    public void setPosition(int value)
    {
        m_position = value;
    }

    public int getSpreadDataUserId()
    {
        return m_spreadDataUserId;
    }

    public void setSpreadDataUserId(int value)
    {
        m_spreadDataUserId = value;
    }

    public int getChangeStamp()
    {
        return m_changeStamp;
    }

    public void setChangeStamp(int value)
    {
        m_changeStamp = value;
    }

    public void Copy(Archivable obj)
    {
        // instanceof is false for null and for other Archivable types, so both cases go to the
        // exception below.
        if(obj instanceof CMAddSpreadItem)
        {
            CMAddSpreadItem args = (CMAddSpreadItem)obj;
            m_publisherDocumentId = (PublisherDocumentId)CloneHelper.clone(args.m_publisherDocumentId, publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
            m_id = (SpreadId)CloneHelper.clone(args.m_id, spreadIdClass != null ? spreadIdClass : (spreadIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.SpreadId")));
            m_idOwner = args.m_idOwner;
            m_familyIdOwner = args.m_familyIdOwner;
            m_position = args.m_position;
            m_spreadDataUserId = args.m_spreadDataUserId;
            m_changeStamp = args.m_changeStamp;
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Goes through Copy, so the clone gets its own copies of both nested objects.
     */
    public Object clone()
    {
        CMAddSpreadItem result = new CMAddSpreadItem();
        result.Copy(this);
        return result;
    }

    public void Store(Archive archive)
    {
        // The mode is checked before any write, so a loading archive has nothing written to it
        // before the exception.
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // The stream order is the document id, the SpreadId, then idOwner, familyIdOwner,
        // position, spreadDataUserId and changeStamp. Load reads the five ints in this same
        // sequence. Since they are all ints, swapping two calls in only one method would go
        // undetected and silently exchange their values.
        archive.Store(m_publisherDocumentId);
        archive.Store(m_id);
        archive.StoreInt(m_idOwner);
        archive.StoreInt(m_familyIdOwner);
        archive.StoreInt(m_position);
        archive.StoreInt(m_spreadDataUserId);
        archive.StoreInt(m_changeStamp);
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_publisherDocumentId = (PublisherDocumentId)archive.Load(publisherDocumentIdClass != null ? publisherDocumentIdClass : (publisherDocumentIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.PublisherDocumentId")));
        // Load passes each nested type's Class, so the archive rebuilds that type. The result
        // replaces the object made by the constructor.
        m_id = (SpreadId)archive.Load(spreadIdClass != null ? spreadIdClass : (spreadIdClass = loadClass("com.sap.mdm.internal.protocol.manual.support.SpreadId")));
        m_idOwner = archive.LoadInt();
        m_familyIdOwner = archive.LoadInt();
        m_position = archive.LoadInt();
        m_spreadDataUserId = archive.LoadInt();
        m_changeStamp = archive.LoadInt();
    }

    // Resolves a class by name; callers cache the result in a static field.
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an unchecked Error, so the lazy
            // lookups need no try block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PublisherDocumentId m_publisherDocumentId;
    public SpreadId m_id;
    public int m_idOwner;
    public int m_familyIdOwner;
    public int m_position;
    public int m_spreadDataUserId;
    public int m_changeStamp;
    /**
     * There are two independent caches, each null until its own type is first resolved.
     */
    static Class publisherDocumentIdClass;
    static Class spreadIdClass;

}

/*
 * Holds what the cache tracker keeps for one blob: its size, file extension, GUID and the key it
 * is cached under. The object is Serializable with a fixed serialVersionUID, but the key is
 * transient, so a deserialized instance has a null key until setKey is called.
 */
package com.sap.mdm.internal.blobs;

import com.sap.mdm.logging.MdmLogger;

import java.io.Serializable;

public class ObjectData implements Serializable
{

    /**
     * Leaves size at 0 and extension null.
     */
    public ObjectData()
    {
        m_guid = null;
        m_key = null;
    }

    /**
     * sizeInK is the amount the tracker adds to its running total. The GUID stays null so the
     * tracker assigns one on insertion.
     */
    public ObjectData(String extension, int sizeInK)
    {
        m_guid = null;
        m_key = null;
        if(LOG.bePath()) { LOG.entering("ObjectData", new Object[] {
            extension, new Integer(sizeInK)
        }); }
        m_extension = extension;
        m_sizeInK = sizeInK;
        if(LOG.bePath()) { LOG.exiting("ObjectData"); }
    }

    public int getSize()
    {
        if(LOG.bePath()) { LOG.entering("getSize"); }
        if(LOG.bePath()) { LOG.exiting("getSize", new Integer(m_sizeInK)); }
        return m_sizeInK;
    }

    /**
     * Changing the size of an object already in a tracker does not change the tracker's total,
     * which was taken when the object was added.
     */
    public void setSize(int sizeInK)
    {
        if(LOG.bePath()) { LOG.entering("setSize", new Integer(sizeInK)); }
        m_sizeInK = sizeInK;
        if(LOG.bePath()) { LOG.exiting("setSize"); }
    }

    public String getExtension()
    {
        if(LOG.bePath()) { LOG.entering("getExtension"); }
        if(LOG.bePath()) { LOG.exiting("getExtension", ((Object) (m_extension))); }
        return m_extension;
    }

    public void setExtension(String extension)
    {
        if(LOG.bePath()) { LOG.entering("setExtension", extension); }
        m_extension = extension;
        if(LOG.bePath()) { LOG.exiting("setExtension"); }
    }

    public String getGUID()
    {
        if(LOG.bePath()) { LOG.entering("getGUID"); }
        if(LOG.bePath()) { LOG.exiting("getGUID", ((Object) (m_guid))); }
        return m_guid;
    }

    public void setGUID(String guid)
    {
        if(LOG.bePath()) { LOG.entering("setGUID", guid); }
        m_guid = guid;
        if(LOG.bePath()) { LOG.exiting("setGUID"); }
    }

    public ObjectKey getKey()
    {
        if(LOG.bePath()) { LOG.entering("getKey"); }
        if(LOG.bePath()) { LOG.exiting("getKey", m_key); }
        return m_key;
    }

    public void setKey(ObjectKey key)
    {
        if(LOG.bePath()) { LOG.entering("setKey", key); }
        m_key = key;
        if(LOG.bePath()) { LOG.exiting("setKey"); }
    }

    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static final MdmLogger LOG;
    private static final long serialVersionUID = 8262528044189984339L;
    private int m_sizeInK;
    private String m_extension;
    private String m_guid;
    /**
     * Transient, so serialization leaves it out; the tracker writes keys separately alongside each
     * object.
     */
    private transient ObjectKey m_key;
    static Class objectDataClass;

    static 
    {
        LOG = MdmLogger.getLogger(objectDataClass == null ? (objectDataClass = loadClass("com.sap.mdm.internal.blobs.ObjectData")) : objectDataClass);
    }
}

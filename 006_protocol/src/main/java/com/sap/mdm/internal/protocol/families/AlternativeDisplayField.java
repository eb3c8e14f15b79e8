/*
 * Holds an alternative display field as an int path, a MultilingualString name and a UniqueId, and
 * copies or archives it as one unit. Constructors preset each field to an empty object. The
 * field-wise and copy constructors then replace those defaults with CloneHelper copies, and
 * clone() fills a default instance through Copy. Load must read path, name and id in the order
 * Store writes them. The two Class objects needed for copying and loading are looked up lazily and
 * cached in static fields.
 */
package com.sap.mdm.internal.protocol.families;

import com.sap.mdm.data.MultilingualString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.UniqueId;

public class AlternativeDisplayField extends Archivable implements Cloneable
{
    /**
     * Returns the internal array, not a copy; the setters likewise keep the caller's objects as
     * given.
     */
    public int[] getPath()
    {
        return m_path;
    }

    public void setPath(int[] value)
    {
        m_path = value;
    }

    public MultilingualString getMLname()
    {
        return m_MLname;
    }

    public void setMLname(MultilingualString value)
    {
        m_MLname = value;
    }

    public UniqueId getUniqueId()
    {
        return m_uniqueId;
    }

    public void setUniqueId(UniqueId value)
    {
        m_uniqueId = value;
    }

    /**
     * A null argument ends in IllegalArgumentException from Copy, after the empty defaults are
     * set.
     */
    public AlternativeDisplayField(AlternativeDisplayField other)
    {
        m_path = new int[0];
        m_MLname = new MultilingualString();
        m_uniqueId = new UniqueId();
        Copy(other);
    }

    public AlternativeDisplayField()
    {
        m_path = new int[0];
        m_MLname = new MultilingualString();
        m_uniqueId = new UniqueId();
    }

    /**
     * The presets are overwritten at once, and each argument goes through CloneHelper instead of
     * being stored by reference.
     */
    public AlternativeDisplayField(int[] path, MultilingualString MLname, UniqueId uniqueId)
    {
        m_path = new int[0];
        m_MLname = new MultilingualString();
        m_uniqueId = new UniqueId();
        m_path = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(path);
        m_MLname = (MultilingualString) com.sap.mdm.internal.io.CloneHelper.clone(MLname, multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
        m_uniqueId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(uniqueId, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
    }

    /**
     * Copies only from another AlternativeDisplayField; anything else, including null, throws
     * before a field changes.
     */
    public void Copy(Archivable source)
    {
        if(source instanceof AlternativeDisplayField)
        {
            AlternativeDisplayField obj = (AlternativeDisplayField)source;
            m_path = com.sap.mdm.internal.io.CloneHelper.cloneIntArray(obj.m_path);
            m_MLname = (MultilingualString) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_MLname, multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
            m_uniqueId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(obj.m_uniqueId, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        } else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        AlternativeDisplayField obj = new AlternativeDisplayField();
        obj.Copy(this);
        return obj;
    }

    /**
     * Throws before writing if the archive is in loading mode; the write order is path, name,
     * unique id.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        archive.StoreIntArray(m_path);
        archive.Store(m_MLname);
        archive.Store(m_uniqueId);
    }

    /**
     * Replaces each field with the value read, passing each object field's Class to Archive.Load.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
            throw new RuntimeException("Archive is not for loading");
        m_path = archive.LoadIntArray();
        m_MLname = (MultilingualString)archive.Load(multilingualStringClass == null ? (multilingualStringClass = classForName("com.sap.mdm.data.MultilingualString")) : multilingualStringClass);
        m_uniqueId = (UniqueId)archive.Load(uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
    }

    public int m_path[];
    public MultilingualString m_MLname;
    public UniqueId m_uniqueId;
    /**
     * Both caches stay null until first needed and are then shared by every instance.
     */
    static Class multilingualStringClass;
    static Class uniqueIdClass;

    /**
     * Rethrows a missing class as NoClassDefFoundError so callers need not handle a checked
     * exception.
     */
    static Class classForName(String typeName)
    {
        try
        {
            return Class.forName(typeName);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Identifies a qualifier search dimension by a path of UniqueId values and a single qualifier
 * UniqueId. Store writes the path array before the qualifier, and Load reads them back in that
 * order. Copy, shared by the copy constructor and clone, passes the array through
 * CloneHelper.cloneArray and the qualifier through CloneHelper.clone. The UniqueId class object
 * that both helpers and Load need is looked up once by name and held in a static field.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class ProtoQualifierSearchDimension extends Archivable implements Cloneable
{
    /**
     * Empty array by default, so a fresh instance has a zero-length path rather than null.
     */
    public UniqueId m_fieldPath[] = new UniqueId[0];
    /**
     * Starts as a new UniqueId. Load and Copy replace the reference rather than filling this one
     * in.
     */
    public UniqueId m_qualifier = new UniqueId();
    static Class uniqueIdClass;

    public ProtoQualifierSearchDimension()
    {
    }

    public ProtoQualifierSearchDimension(ProtoQualifierSearchDimension src)
    {
        Copy(src);
    }

    public ProtoQualifierSearchDimension(UniqueId fieldPath[], UniqueId qualifier)
    {
        m_fieldPath = (UniqueId[]) CloneHelper.cloneArray(fieldPath, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        // The lookup on the line above has already filled uniqueIdClass, so this one reuses the
        // cached class.
        m_qualifier = (UniqueId) CloneHelper.clone(qualifier, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
    }

    public UniqueId[] getFieldPath()
    {
        return m_fieldPath;
    }

    public void setFieldPath(UniqueId fieldPath[])
    {
        m_fieldPath = fieldPath;
    }

    public UniqueId getQualifier()
    {
        return m_qualifier;
    }

    /**
     * Stores the given reference as is. Unlike the constructor, it does not go through
     * CloneHelper.
     */
    public void setQualifier(UniqueId qualifier)
    {
        m_qualifier = qualifier;
    }

    public void Copy(Archivable src)
    {
        if (src instanceof ProtoQualifierSearchDimension)
        {
            ProtoQualifierSearchDimension srcCast = (ProtoQualifierSearchDimension) src;
            m_fieldPath = (UniqueId[]) CloneHelper.cloneArray(srcCast.m_fieldPath, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
            m_qualifier = (UniqueId) CloneHelper.clone(srcCast.m_qualifier, uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoQualifierSearchDimension copy = new ProtoQualifierSearchDimension();
        copy.Copy(this);
        return copy;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }else
        {
            // Path comes before qualifier. Load reads them in this order, so the two methods must
            // stay aligned.
            ar.StoreArray(m_fieldPath);
            ar.Store(m_qualifier);
            return;
        }
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }else
        {
            m_fieldPath = (UniqueId[]) ar.LoadArray(uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
            m_qualifier = (UniqueId) ar.Load(uniqueIdClass == null ? (uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
            return;
        }
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}

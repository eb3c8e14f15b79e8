/*
 * Holds a search condition made of a RegionalString value and an integer search operator. Store
 * writes the string and then the operator, and Load reads them back in that order. Copy backs both
 * the copy constructor and clone and runs the string through CloneHelper.clone. The RegionalString
 * class object needed there and in Load is resolved once by name and cached in a static field
 * shared by all instances.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoRemoteKeySearchConstraint extends Archivable implements Cloneable
{
    /**
     * A fresh RegionalString, so a default instance has a non-null value until Load or Copy
     * replaces the reference.
     */
    public RegionalString m_value = new RegionalString();
    public int m_searchOperator;
    static Class regionalStringClass;

    public ProtoRemoteKeySearchConstraint()
    {
    }

    public ProtoRemoteKeySearchConstraint(ProtoRemoteKeySearchConstraint src)
    {
        Copy(src);
    }

    public ProtoRemoteKeySearchConstraint(RegionalString value, int searchOperator)
    {
        m_value = (RegionalString) CloneHelper.clone(value, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
        m_searchOperator = searchOperator;
    }

    public RegionalString getValue()
    {
        return m_value;
    }

    /**
     * Keeps the given reference without passing it through CloneHelper, so the caller still shares
     * it.
     */
    public void setValue(RegionalString value)
    {
        m_value = value;
    }

    public int getSearchOperator()
    {
        return m_searchOperator;
    }

    public void setSearchOperator(int searchOperator)
    {
        m_searchOperator = searchOperator;
    }

    /**
     * Only this class is accepted as a source. Null or any other Archivable raises
     * IllegalArgumentException.
     */
    public void Copy(Archivable src)
    {
        if (src instanceof ProtoRemoteKeySearchConstraint)
        {
            ProtoRemoteKeySearchConstraint srcCast = (ProtoRemoteKeySearchConstraint) src;
            m_value = (RegionalString) CloneHelper.clone(srcCast.m_value, regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_searchOperator = srcCast.m_searchOperator;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoRemoteKeySearchConstraint copy = new ProtoRemoteKeySearchConstraint();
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
            // Load reads the string first and the int second, so changing the order here breaks
            // reading.
            ar.Store(m_value);
            ar.StoreInt(m_searchOperator);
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
            m_value = (RegionalString) ar.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString")) : regionalStringClass);
            m_searchOperator = ar.LoadInt();
            return;
        }
    }

    /**
     * Reports a missing class as NoClassDefFoundError rather than as a checked exception.
     */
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

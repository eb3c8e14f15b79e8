/*
 * Holds a text-attribute search constraint: an array of UniqueId values and two flags, multi-value
 * AND and perform-null-search, and serializes them through Archive. The constructors, Copy and
 * clone pass the values array through CloneHelper.cloneArray, while setValues keeps the reference
 * it is given. Store writes the array, then the AND flag, then the null-search flag. Load reads
 * the three back in that exact order, so any change to one method needs the same change to the
 * other.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class ProtoTextAttributeSearchConstraint extends Archivable implements Cloneable
{

    /**
     * Caches the UniqueId Class object. loadClass sets it on first use, and later calls reuse it.
     */
    static Class class$com$sap$mdm$internal$protocol$UniqueId;
    public UniqueId m_values[];
    public boolean m_multiValueAND;
    public boolean m_performNullSearch;

    public ProtoTextAttributeSearchConstraint()
    {
        // Uses an empty array rather than null, so default instances and the clone path start with
        // a usable values list. Both flags start as false by Java default.
        m_values = new UniqueId[0];
    }

    public ProtoTextAttributeSearchConstraint(ProtoTextAttributeSearchConstraint source)
    {
        m_values = new UniqueId[0];
        Copy(source);
    }

    public ProtoTextAttributeSearchConstraint(UniqueId values[], boolean multiValueAND, boolean performNullSearch)
    {
        m_values = new UniqueId[0];
        m_values = (UniqueId[])CloneHelper.cloneArray(values, class$com$sap$mdm$internal$protocol$UniqueId != null ? class$com$sap$mdm$internal$protocol$UniqueId : (class$com$sap$mdm$internal$protocol$UniqueId = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_multiValueAND = multiValueAND;
        m_performNullSearch = performNullSearch;
    }

    public UniqueId[] getValues()
    {
        return m_values;
    }

    public void setValues(UniqueId values[])
    {
        m_values = values;
    }

    public boolean getMultiValueAND()
    {
        return m_multiValueAND;
    }

    public void setMultiValueAND(boolean multiValueAND)
    {
        m_multiValueAND = multiValueAND;
    }

    public boolean getPerformNullSearch()
    {
        return m_performNullSearch;
    }

    public void setPerformNullSearch(boolean performNullSearch)
    {
        m_performNullSearch = performNullSearch;
    }

    public void Copy(Archivable source)
    {
        // A null source, or one of any other type, fails this instanceof test and raises
        // IllegalArgumentException. In that case no field is changed.
        if(!(source instanceof ProtoTextAttributeSearchConstraint))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            ProtoTextAttributeSearchConstraint s = (ProtoTextAttributeSearchConstraint)source;
            m_values = (UniqueId[])CloneHelper.cloneArray(s.m_values, class$com$sap$mdm$internal$protocol$UniqueId != null ? class$com$sap$mdm$internal$protocol$UniqueId : (class$com$sap$mdm$internal$protocol$UniqueId = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_multiValueAND = s.m_multiValueAND;
            m_performNullSearch = s.m_performNullSearch;
            return;
        }
    }

    public Object clone()
    {
        ProtoTextAttributeSearchConstraint ret = new ProtoTextAttributeSearchConstraint();
        ret.Copy(this);
        return ret;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            // The two booleans are written after the array. Because both are booleans, swapping
            // their order in Load would still read without error but would silently exchange their
            // meanings.
            archive.StoreArray(m_values);
            archive.StoreBoolean(m_multiValueAND);
            archive.StoreBoolean(m_performNullSearch);
            return;
        }
    }

    public void Load(Archive archive)
    {
        // Only an archive in loading mode is accepted. Any other archive causes a
        // RuntimeException, and the three fields keep their previous values.
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_values = (UniqueId[])archive.LoadArray(class$com$sap$mdm$internal$protocol$UniqueId != null ? class$com$sap$mdm$internal$protocol$UniqueId : (class$com$sap$mdm$internal$protocol$UniqueId = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_multiValueAND = archive.LoadBoolean();
            m_performNullSearch = archive.LoadBoolean();
            return;
        }
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the original message.
     */
    static Class loadClass(String className)
    {
        Class result;
        try
        {
            result = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
        return result;
    }

}

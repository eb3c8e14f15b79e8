/*
 * Holds a search condition over a list of attribute values plus two flags: one for joining
 * multiple values with AND and one for requesting a null search. Store writes the array, then the
 * AND flag, then the null-search flag, and Load reads them in that order. Copy, used by the copy
 * constructor and clone, passes the array through CloneHelper.cloneArray and assigns the flags
 * directly. The AttributeValue class object is resolved once by name and cached in a static field.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributevalues.AttributeValue;

public class ProtoNumericAttributeSearchConstraint extends Archivable implements Cloneable
{
    /**
     * Defaults to an empty array rather than null, so a fresh instance has no values.
     */
    public AttributeValue m_values[] = new AttributeValue[0];
    public boolean m_multiValueAND;
    public boolean m_performNullSearch;
    static Class attributeValueClass;

    public ProtoNumericAttributeSearchConstraint()
    {
    }

    public ProtoNumericAttributeSearchConstraint(ProtoNumericAttributeSearchConstraint src)
    {
        Copy(src);
    }

    public ProtoNumericAttributeSearchConstraint(AttributeValue values[], boolean multiValueAND, boolean performNullSearch)
    {
        m_values = (AttributeValue[]) CloneHelper.cloneArray(values, attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
        m_multiValueAND = multiValueAND;
        m_performNullSearch = performNullSearch;
    }

    public AttributeValue[] getValues()
    {
        return m_values;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show up here. The
     * array-taking constructor, by contrast, goes through CloneHelper.
     */
    public void setValues(AttributeValue values[])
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

    public void Copy(Archivable src)
    {
        if (src instanceof ProtoNumericAttributeSearchConstraint)
        {
            ProtoNumericAttributeSearchConstraint srcCast = (ProtoNumericAttributeSearchConstraint) src;
            m_values = (AttributeValue[]) CloneHelper.cloneArray(srcCast.m_values, attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
            m_multiValueAND = srcCast.m_multiValueAND;
            m_performNullSearch = srcCast.m_performNullSearch;
            return;
        }else {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        ProtoNumericAttributeSearchConstraint copy = new ProtoNumericAttributeSearchConstraint();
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
            ar.StoreArray(m_values);
            // The two booleans sit side by side with nothing to tell them apart, so swapping their
            // order here or in Load would silently exchange the flags.
            ar.StoreBoolean(m_multiValueAND);
            ar.StoreBoolean(m_performNullSearch);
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
            // Replaces the whole array with what the archive yields for AttributeValue elements.
            m_values = (AttributeValue[]) ar.LoadArray(attributeValueClass == null ? (attributeValueClass = classForName("com.sap.mdm.internal.protocol.attributevalues.AttributeValue")) : attributeValueClass);
            m_multiValueAND = ar.LoadBoolean();
            m_performNullSearch = ar.LoadBoolean();
            return;
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the lazy lookups need no
     * checked-exception handling.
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

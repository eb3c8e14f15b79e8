/*
 * Pairs a field id with a recursion type and serializes both ints to an Archive, field id first,
 * so Load must read in that same order. Copy, the copy constructor and clone copy the two ints
 * directly, and Copy rejects any object that is not a KeywordRecursionOverride with
 * IllegalArgumentException.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;

public class KeywordRecursionOverride extends Archivable implements Cloneable
{

    /**
     * Both ints keep the Java default of 0.
     */
    public KeywordRecursionOverride()
    {
    }

    // Copy constructor
    public KeywordRecursionOverride(KeywordRecursionOverride otherObj)
    {
        // A null otherObj fails the instanceof test in Copy and throws IllegalArgumentException.
        Copy(otherObj);
    }

    public KeywordRecursionOverride(int fieldId, int recursionType)
    {
        m_fieldId = fieldId;
        m_recursionType = recursionType;
    }

    public int getFieldId()
    {
        return m_fieldId;
    }

    public void setFieldId(int fieldId)
    {
        m_fieldId = fieldId;
    }

    public int getRecursionType()
    {
        return m_recursionType;
    }

    public void setRecursionType(int recursionType)
    {
        m_recursionType = recursionType;
    }

    public void Copy(Archivable obj)
    {
        if (obj instanceof KeywordRecursionOverride)
        {
            KeywordRecursionOverride otherObj = (KeywordRecursionOverride) obj;
            m_fieldId = otherObj.m_fieldId;
            m_recursionType = otherObj.m_recursionType;
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        KeywordRecursionOverride temp = new KeywordRecursionOverride();
        // Copy fills in both values on the fresh default instance.
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar)
    {
        // A loading-mode archive is refused before either int is written.
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }

        ar.StoreInt(m_fieldId);

        ar.StoreInt(m_recursionType);

    }

    // Load object from receive or open stream
    public void Load(Archive ar)
    {
        // Refuses a storing-mode archive before reading anything.
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        m_fieldId = ar.LoadInt();

        m_recursionType = ar.LoadInt();
    }

    // member definitions
    public int m_fieldId;
    public int m_recursionType;
}

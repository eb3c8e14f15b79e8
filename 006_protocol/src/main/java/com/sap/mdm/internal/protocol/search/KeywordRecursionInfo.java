/*
 * Carries a keyword recursion type and an array of KeywordRecursionOverride entries, with copying
 * and Archive serialization. Store writes the int and then the array, and Load reads them in the
 * same order. The copy constructor, clone and the two-argument constructor hand the array to
 * CloneHelper.cloneArray with the element class, which is loaded by name on first use and cached
 * in a static field; the setter and getter pass the array reference through unchanged.
 */
package com.sap.mdm.internal.protocol.search;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class KeywordRecursionInfo extends Archivable implements Cloneable
{

    public KeywordRecursionInfo()
    {
        // Starts with an empty array rather than null; the recursion type keeps the int default of
        // 0.
        m_keywordRecursionOverrides = new KeywordRecursionOverride[0];
    }

    // Copy constructor
    public KeywordRecursionInfo(KeywordRecursionInfo otherObj)
    {
        // No field is set up first: Copy assigns both, or throws IllegalArgumentException if
        // otherObj is null or another type.
        Copy(otherObj);
    }

    public KeywordRecursionInfo(
        int keywordRecursionType,
        KeywordRecursionOverride[] keywordRecursionOverrides)
    {
        m_keywordRecursionType = keywordRecursionType;
        // cloneArray receives the element class, resolved by name on the first call and reused
        // from keywordRecursionOverrideClass afterwards.
        m_keywordRecursionOverrides =
            (KeywordRecursionOverride[]) CloneHelper.cloneArray(
                keywordRecursionOverrides,
                keywordRecursionOverrideClass
                    == null
                        ? (keywordRecursionOverrideClass =
                            loadClass(
                                "com.sap.mdm.internal.protocol.search.KeywordRecursionOverride"))
                        : keywordRecursionOverrideClass);
    }

    public int getKeywordRecursionType()
    {
        return m_keywordRecursionType;
    }

    public void setKeywordRecursionType(int keywordRecursionType)
    {
        m_keywordRecursionType = keywordRecursionType;
    }

    public KeywordRecursionOverride[] getKeywordRecursionOverrides()
    {
        return m_keywordRecursionOverrides;
    }

    public void setKeywordRecursionOverrides(KeywordRecursionOverride[] keywordRecursionOverrides)
    {
        m_keywordRecursionOverrides = keywordRecursionOverrides;
    }

    public void Copy(Archivable obj)
    {
        if (obj instanceof KeywordRecursionInfo)
        {
            KeywordRecursionInfo otherObj = (KeywordRecursionInfo) obj;
            m_keywordRecursionType = otherObj.m_keywordRecursionType;
            m_keywordRecursionOverrides =
                (KeywordRecursionOverride[]) CloneHelper.cloneArray(
                    otherObj.m_keywordRecursionOverrides,
                    keywordRecursionOverrideClass
                        == null
                            ? (keywordRecursionOverrideClass =
                                loadClass(
                                    "com.sap.mdm.internal.protocol.search.KeywordRecursionOverride"))
                            : keywordRecursionOverrideClass);

        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        // Builds a default instance whose empty array is then replaced by Copy.
        KeywordRecursionInfo temp = new KeywordRecursionInfo();
        temp.Copy(this);
        return temp;
    }

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }

        ar.StoreInt(m_keywordRecursionType);

        // The array goes after the type int; Load depends on this order.
        ar.StoreArray(m_keywordRecursionOverrides);

    }

    // Load object from receive or open stream
    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        m_keywordRecursionType = ar.LoadInt();

        // The loaded array replaces the current one; its element class comes from the same lazy
        // cache.
        m_keywordRecursionOverrides =
            (KeywordRecursionOverride[]) ar.LoadArray(
                keywordRecursionOverrideClass
                    == null
                        ? (keywordRecursionOverrideClass =
                            loadClass(
                                "com.sap.mdm.internal.protocol.search.KeywordRecursionOverride"))
                        : keywordRecursionOverrideClass);
    }

    // member definitions
    public int m_keywordRecursionType;
    public KeywordRecursionOverride[] m_keywordRecursionOverrides;

    /**
     * Null until the first constructor, copy or load asks for the class.
     */
    private static Class keywordRecursionOverrideClass;

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Failure to find the class is raised as NoClassDefFoundError, an Error, so it passes
            // through callers without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

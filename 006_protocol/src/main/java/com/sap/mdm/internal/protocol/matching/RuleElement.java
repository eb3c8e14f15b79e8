/*
 * Holds one element of a matching rule (a field id, the ids of its parent fields, an additional
 * id, an optional region and two flags) and moves it through an Archive. Store and Load write and
 * read the six values in the same fixed sequence, so the two methods must be changed together. The
 * full constructor, Copy and Load route every UniqueId through CloneHelper or the archive, using a
 * Class object cached in uniqueIdClass. The setters keep whatever reference they are given. clone
 * builds a default instance and then calls Copy on it.
 */
package com.sap.mdm.internal.protocol.matching;

import com.sap.mdm.internal.Region;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.protocol.UniqueId;

public class RuleElement extends Archivable implements Cloneable
{
    public UniqueId m_fieldId;
    public UniqueId[] m_parentFieldIds;
    public UniqueId m_additionalId;
    /**
     * Null until the full constructor, setLangId, Copy or Load assigns it; the default constructor
     * leaves it null.
     */
    public Region m_langId = null;
    public boolean m_isNormalization;
    public boolean m_isQualifier;

    /**
     * Gives an empty element whose UniqueId fields hold fresh objects and whose parent list is an
     * empty array rather than null.
     */
    public RuleElement()
    {
        m_fieldId = new UniqueId();
        m_parentFieldIds = new UniqueId[0];
        m_additionalId = new UniqueId();
    }

    /**
     * Fills the fields with defaults first and then lets Copy overwrite all six; passing null
     * makes Copy throw IllegalArgumentException because null fails the instanceof check.
     */
    public RuleElement(RuleElement ruleElement)
    {
        m_fieldId = new UniqueId();
        m_parentFieldIds = new UniqueId[0];
        m_additionalId = new UniqueId();
        Copy(ruleElement);
    }

    public RuleElement(
        UniqueId fieldId,
        UniqueId[] parentFieldIds,
        UniqueId additionalId,
        Region langId,
        boolean isNormalization,
        boolean isQualifier)
    {
        // Each UniqueId argument goes through CloneHelper with the UniqueId class, which is loaded
        // on first use and kept in uniqueIdClass for later calls.
        m_fieldId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(fieldId, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_parentFieldIds = (UniqueId[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(parentFieldIds, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_additionalId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(additionalId, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        // The region and the two flags are assigned directly, with no CloneHelper step.
        m_langId = langId;
        m_isNormalization = isNormalization;
        m_isQualifier = isQualifier;
    }

    public UniqueId getFieldId()
    {
        return m_fieldId;
    }

    public void setFieldId(UniqueId value)
    {
        m_fieldId = value;
    }

    /**
     * Returns the field's own array, so writes into it by the caller change this element.
     */
    public UniqueId[] getParentFieldIds()
    {
        return m_parentFieldIds;
    }

    /**
     * Stores the given reference as is, unlike the full constructor, which passes the array
     * through CloneHelper.cloneArray.
     */
    public void setParentFieldIds(UniqueId[] value)
    {
        m_parentFieldIds = value;
    }

    public UniqueId getAdditionalId()
    {
        return m_additionalId;
    }

    public void setAdditionalId(UniqueId value)
    {
        m_additionalId = value;
    }

    public Region getLangId()
    {
        return m_langId;
    }

    public void setLangId(Region value)
    {
        m_langId = value;
    }

    public boolean getIsNormalization()
    {
        return m_isNormalization;
    }

    public void setIsNormalization(boolean value)
    {
        m_isNormalization = value;
    }

    public boolean getIsQualifier()
    {
        return m_isQualifier;
    }

    public void setIsQualifier(boolean value)
    {
        m_isQualifier = value;
    }

    /**
     * Rejects any argument that is not a RuleElement, null included, before touching a field, so a
     * failed call leaves this element unchanged.
     */
    public void Copy(Archivable o)
    {
        if (!(o instanceof RuleElement))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }

        RuleElement src = ((RuleElement) o);
        // The UniqueId fields are taken through CloneHelper in the same way as in the full
        // constructor, while the region reference is simply shared with src.
        m_fieldId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(src.m_fieldId, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_parentFieldIds = (UniqueId[]) com.sap.mdm.internal.io.CloneHelper.cloneArray(src.m_parentFieldIds, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_additionalId = (UniqueId) com.sap.mdm.internal.io.CloneHelper.clone(src.m_additionalId, uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_langId = src.m_langId;
        m_isNormalization = src.m_isNormalization;
        m_isQualifier = src.m_isQualifier;
    }

    /**
     * Builds a default element and lets Copy replace its values, so clone and the copy constructor
     * give the same result.
     */
    public Object clone()
    {
        RuleElement clone = new RuleElement();
        clone.Copy(this);
        return clone;
    }

    /**
     * Throws if the archive is not in storing mode; otherwise writes field id, parent array,
     * additional id, region and the two flags, in the order Load reads them back.
     */
    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }
        ar.Store(m_fieldId);
        ar.StoreArray(m_parentFieldIds);
        ar.Store(m_additionalId);
        ar.StoreRegion(m_langId);
        ar.StoreBoolean(m_isNormalization);
        ar.StoreBoolean(m_isQualifier);
    }

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        // Each read must match the write in Store at the same position; the UniqueId class is
        // passed to the archive as the type to load.
        m_fieldId = (UniqueId) ar.Load(uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_parentFieldIds = (UniqueId[]) ar.LoadArray(uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_additionalId = (UniqueId) ar.Load(uniqueIdClass == null ? (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")) : uniqueIdClass);
        m_langId = ar.LoadRegion();
        m_isNormalization = ar.LoadBoolean();
        m_isQualifier = ar.LoadBoolean();
    }

    /**
     * Lazily filled cache of the UniqueId class, shared by all instances; it stays null until a
     * constructor, Copy or Load first needs it.
     */
    static Class uniqueIdClass;

    /**
     * Turns a ClassNotFoundException from Class.forName into a NoClassDefFoundError, an unchecked
     * Error, so callers need no throws clause.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

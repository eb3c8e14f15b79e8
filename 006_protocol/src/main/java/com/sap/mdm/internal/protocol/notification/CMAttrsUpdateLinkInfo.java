/*
 * Describes updated attribute links within a category: a table id, a category id, a change stamp
 * and an AttributeLink array. The array goes through CloneHelper.cloneArray when built or copied,
 * and through Archive.LoadArray when read. Both calls are given the AttributeLink Class, which is
 * resolved by name on first use and held in a static field. Store and Load move the three ints and
 * then the array, each after checking the archive's direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;

public class CMAttrsUpdateLinkInfo extends Archivable
    implements Cloneable
{
    public CMAttrsUpdateLinkInfo()
    {
        // Zero-length array instead of null, so the getter is non-null until something replaces
        // the array.
        m_attributeLinks = new AttributeLink[0];
    }

    public CMAttrsUpdateLinkInfo(CMAttrsUpdateLinkInfo other)
    {
        m_attributeLinks = new AttributeLink[0];
        // Copy replaces the placeholder; a null other raises IllegalArgumentException.
        Copy(other);
    }

    public CMAttrsUpdateLinkInfo(int tableId, int categoryId, int changeStamp, AttributeLink attributeLinks[])
    {
        m_attributeLinks = new AttributeLink[0];
        m_tableId = tableId;
        m_categoryId = categoryId;
        m_changeStamp = changeStamp;
        // The first evaluation stores the resolved Class in attributeLinkClass, and later ones
        // take the cached value. A missing class surfaces as NoClassDefFoundError from
        // classForName.
        m_attributeLinks = (AttributeLink[])CloneHelper.cloneArray(attributeLinks, attributeLinkClass == null ? (attributeLinkClass = classForName("com.sap.mdm.internal.protocol.taxonomy.AttributeLink")) : attributeLinkClass);
    }

    public int getTableId()
    {
        return m_tableId;
    }

    public void setTableId(int tableId)
    {
        m_tableId = tableId;
    }

    public int getCategoryId()
    {
        return m_categoryId;
    }

    public void setCategoryId(int categoryId)
    {
        m_categoryId = categoryId;
    }

    public int getChangeStamp()
    {
        return m_changeStamp;
    }

    public void setChangeStamp(int changeStamp)
    {
        m_changeStamp = changeStamp;
    }

    public AttributeLink[] getAttributeLinks()
    {
        return m_attributeLinks;
    }

    public void setAttributeLinks(AttributeLink attributeLinks[])
    {
        // Stores the given reference directly, with no CloneHelper call, so the caller and this
        // object share one array.
        m_attributeLinks = attributeLinks;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMAttrsUpdateLinkInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttrsUpdateLinkInfo otherObj = (CMAttrsUpdateLinkInfo)argument;
            m_tableId = otherObj.m_tableId;
            m_categoryId = otherObj.m_categoryId;
            m_changeStamp = otherObj.m_changeStamp;
            m_attributeLinks = (AttributeLink[])CloneHelper.cloneArray(otherObj.m_attributeLinks, attributeLinkClass == null ? (attributeLinkClass = classForName("com.sap.mdm.internal.protocol.taxonomy.AttributeLink")) : attributeLinkClass);
            return;
        }
    }

    public Object clone()
    {
        CMAttrsUpdateLinkInfo newObj = new CMAttrsUpdateLinkInfo();
        // Copy receives an object of its own type here, so its type check always passes.
        newObj.Copy(this);
        return newObj;
    }

    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            archive.StoreInt(m_tableId);
            archive.StoreInt(m_categoryId);
            archive.StoreInt(m_changeStamp);
            // Must mirror Load. Table 6, category 2 and stamp 9 go out as 6, 2, 9, followed by the
            // links.
            archive.StoreArray(m_attributeLinks);
            return;
        }
    }

    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_tableId = archive.LoadInt();
            m_categoryId = archive.LoadInt();
            m_changeStamp = archive.LoadInt();
            // Throws ClassCastException unless LoadArray returns an array whose runtime type is
            // AttributeLink[].
            m_attributeLinks = (AttributeLink[])archive.LoadArray(attributeLinkClass == null ? (attributeLinkClass = classForName("com.sap.mdm.internal.protocol.taxonomy.AttributeLink")) : attributeLinkClass);
            return;
        }
    }

    public int m_tableId;
    public int m_categoryId;
    public int m_changeStamp;
    public AttributeLink m_attributeLinks[];
    // Lazily resolved AttributeLink class
    static Class attributeLinkClass;

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so callers need no
     * handling. The message of the original exception is carried over.
     */
    static Class classForName(String s)
    {
        Class outClass;
        try
        {
            outClass = Class.forName(s);
        }
        catch(ClassNotFoundException cnf)
        {
            throw new NoClassDefFoundError(cnf.getMessage());
        }
        return outClass;
    }
}

/*
 * Describes attribute links added to one category: a table id, a category id, a change stamp and
 * an AttributeLink array. The array passes through CloneHelper.cloneArray and Archive.LoadArray,
 * each given the AttributeLink Class object. A static field resolves that Class once by name and
 * then reuses it. Store writes three ints and then the array, and Load reads them back in that
 * order after checking the archive's direction.
 */
package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.taxonomy.AttributeLink;

public class CMAttrsAddedToCatInfo extends Archivable
    implements Cloneable
{
    public CMAttrsAddedToCatInfo()
    {
        // Empty array rather than null, so getAttributeLinks is non-null on a fresh instance.
        m_attributeLinks = new AttributeLink[0];
    }

    public CMAttrsAddedToCatInfo(CMAttrsAddedToCatInfo other)
    {
        m_attributeLinks = new AttributeLink[0];
        Copy(other);
    }

    public CMAttrsAddedToCatInfo(int tableId, int categoryId, int changeStamp, AttributeLink attributeLinks[])
    {
        m_attributeLinks = new AttributeLink[0];
        m_tableId = tableId;
        m_categoryId = categoryId;
        m_changeStamp = changeStamp;
        // The conditional fills attributeLinkClass the first time it runs and reuses it
        // afterwards. classForName turns a missing class into NoClassDefFoundError.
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
        // Keeps the caller's array reference unchanged, whereas the constructor and Copy route
        // arrays through CloneHelper.cloneArray.
        m_attributeLinks = attributeLinks;
    }

    public void Copy(Archivable argument)
    {
        if(!(argument instanceof CMAttrsAddedToCatInfo))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            CMAttrsAddedToCatInfo otherObj = (CMAttrsAddedToCatInfo)argument;
            m_tableId = otherObj.m_tableId;
            m_categoryId = otherObj.m_categoryId;
            m_changeStamp = otherObj.m_changeStamp;
            m_attributeLinks = (AttributeLink[])CloneHelper.cloneArray(otherObj.m_attributeLinks, attributeLinkClass == null ? (attributeLinkClass = classForName("com.sap.mdm.internal.protocol.taxonomy.AttributeLink")) : attributeLinkClass);
            return;
        }
    }

    public Object clone()
    {
        CMAttrsAddedToCatInfo newObj = new CMAttrsAddedToCatInfo();
        // Default construction followed by Copy means Copy's instanceof check always passes here.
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
            // Order must match Load: three ints, then the array. For example, table 4, category 10
            // and stamp 3 are written as 4, 10, 3 before the links.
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
            // The cast to AttributeLink[] succeeds only if the array LoadArray returns has that
            // runtime type; otherwise it throws ClassCastException.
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
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, which is an Error, so
     * the constructor, Copy and Load can resolve the class inline without a throws clause.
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

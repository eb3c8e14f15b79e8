/*
 * Bundles the metadata of one table: a CMTableInfo plus arrays of CMFieldInfo and AttributeInfo,
 * carried through the Archive framework. The constructors, Copy and clone pass the single object
 * through CloneHelper.clone and both arrays through CloneHelper.cloneArray. Each call uses a Class
 * object that loadClass resolves once and caches in a static field. Store writes table info, field
 * infos, then attribute infos, and Load reads the same three in the same order, so any new member
 * needs matching positions in both methods. The setters store the references they are given
 * without CloneHelper.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;

public class TableMeta extends Archivable implements Cloneable
{

    /**
     * These fields cache the Class objects for the three member types. The first call that needs
     * each one fills it, and later calls reuse it.
     */
    static Class class$com$sap$mdm$internal$protocol$schema$CMTableInfo;
    static Class class$com$sap$mdm$internal$protocol$schema$CMFieldInfo;
    static Class class$com$sap$mdm$internal$protocol$attributes$AttributeInfo;
    public CMTableInfo m_tableInfo;
    public CMFieldInfo m_fieldInfos[];
    public AttributeInfo m_attrInfos[];

    /**
     * Every member starts non-null: an empty table info and two zero-length arrays. A default
     * instance, such as the one clone builds, can therefore be read without null checks before
     * Copy runs.
     */
    public TableMeta()
    {
        m_tableInfo = new CMTableInfo();
        m_fieldInfos = new CMFieldInfo[0];
        m_attrInfos = new AttributeInfo[0];
    }

    public TableMeta(TableMeta source)
    {
        m_tableInfo = new CMTableInfo();
        m_fieldInfos = new CMFieldInfo[0];
        m_attrInfos = new AttributeInfo[0];
        // Copy throws IllegalArgumentException for a null or non-TableMeta source, so this
        // constructor fails the same way.
        Copy(source);
    }

    public TableMeta(CMTableInfo tableInfo, CMFieldInfo fieldInfos[], AttributeInfo attrInfos[])
    {
        m_tableInfo = new CMTableInfo();
        m_fieldInfos = new CMFieldInfo[0];
        m_attrInfos = new AttributeInfo[0];
        // Each argument is replaced by the CloneHelper result for its type, passed with its cached
        // or newly loaded Class. The defaults set just above do not survive.
        m_tableInfo = (CMTableInfo)CloneHelper.clone(tableInfo, class$com$sap$mdm$internal$protocol$schema$CMTableInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMTableInfo : (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
        m_fieldInfos = (CMFieldInfo[])CloneHelper.cloneArray(fieldInfos, class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
        m_attrInfos = (AttributeInfo[])CloneHelper.cloneArray(attrInfos, class$com$sap$mdm$internal$protocol$attributes$AttributeInfo != null ? class$com$sap$mdm$internal$protocol$attributes$AttributeInfo : (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
    }

    public CMTableInfo getTableInfo()
    {
        return m_tableInfo;
    }

    public void setTableInfo(CMTableInfo tableInfo)
    {
        m_tableInfo = tableInfo;
    }

    public CMFieldInfo[] getFieldInfos()
    {
        return m_fieldInfos;
    }

    /**
     * Stores the given array reference directly, so the caller and this object share the same
     * array.
     */
    public void setFieldInfos(CMFieldInfo fieldInfos[])
    {
        m_fieldInfos = fieldInfos;
    }

    public AttributeInfo[] getAttrInfos()
    {
        return m_attrInfos;
    }

    public void setAttrInfos(AttributeInfo attrInfos[])
    {
        m_attrInfos = attrInfos;
    }

    /**
     * After the type check, each of the three members is replaced from the source through
     * CloneHelper. Nothing is merged with the current contents.
     */
    public void Copy(Archivable source)
    {
        if(!(source instanceof TableMeta))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            TableMeta s = (TableMeta)source;
            m_tableInfo = (CMTableInfo)CloneHelper.clone(s.m_tableInfo, class$com$sap$mdm$internal$protocol$schema$CMTableInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMTableInfo : (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
            m_fieldInfos = (CMFieldInfo[])CloneHelper.cloneArray(s.m_fieldInfos, class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
            m_attrInfos = (AttributeInfo[])CloneHelper.cloneArray(s.m_attrInfos, class$com$sap$mdm$internal$protocol$attributes$AttributeInfo != null ? class$com$sap$mdm$internal$protocol$attributes$AttributeInfo : (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
            return;
        }
    }

    /**
     * Behaves the same as new TableMeta(this): it builds a default instance and fills it through
     * Copy.
     */
    public Object clone()
    {
        TableMeta ret = new TableMeta();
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
            // Write order is table info, field infos, then attribute infos. Load reads the three
            // back with the same sequence of calls and depends on this order.
            archive.Store(m_tableInfo);
            archive.StoreArray(m_fieldInfos);
            archive.StoreArray(m_attrInfos);
            return;
        }
    }

    /**
     * Refuses an archive that is not in loading mode with a RuntimeException, before any member is
     * replaced.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_tableInfo = (CMTableInfo)archive.Load(class$com$sap$mdm$internal$protocol$schema$CMTableInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMTableInfo : (class$com$sap$mdm$internal$protocol$schema$CMTableInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMTableInfo")));
            m_fieldInfos = (CMFieldInfo[])archive.LoadArray(class$com$sap$mdm$internal$protocol$schema$CMFieldInfo != null ? class$com$sap$mdm$internal$protocol$schema$CMFieldInfo : (class$com$sap$mdm$internal$protocol$schema$CMFieldInfo = loadClass("com.sap.mdm.internal.protocol.schema.CMFieldInfo")));
            m_attrInfos = (AttributeInfo[])archive.LoadArray(class$com$sap$mdm$internal$protocol$attributes$AttributeInfo != null ? class$com$sap$mdm$internal$protocol$attributes$AttributeInfo : (class$com$sap$mdm$internal$protocol$attributes$AttributeInfo = loadClass("com.sap.mdm.internal.protocol.attributes.AttributeInfo")));
            return;
        }
    }

    /**
     * Looks up a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with
     * the same message. The caching expressions therefore need no checked-exception handling.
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

/*
 * Holds a text search constraint made of one RegionalString value and an int search operator, and
 * moves it through the Archive framework. The constructor and Copy pass the value through
 * CloneHelper.clone, using a Class object that loadClass looks up once. setValue stores the given
 * reference directly. Store writes the value and then the operator as an int, and Load reads them
 * back in that order.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoTextSearchConstraint extends Archivable implements Cloneable
{

    static Class class$com$sap$mdm$data$RegionalString;
    public RegionalString m_value;
    /**
     * Keeps the operator code as a plain int. No range is checked here, so any int value is
     * stored, copied and archived exactly as given.
     */
    public int m_searchOperator;

    public ProtoTextSearchConstraint()
    {
        // Creates a fresh RegionalString, so the default instance that clone builds has a non-null
        // value before Copy replaces it.
        m_value = new RegionalString();
    }

    public ProtoTextSearchConstraint(ProtoTextSearchConstraint source)
    {
        m_value = new RegionalString();
        Copy(source);
    }

    public ProtoTextSearchConstraint(RegionalString value, int searchOperator)
    {
        m_value = new RegionalString();
        m_value = (RegionalString)CloneHelper.clone(value, class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = loadClass("com.sap.mdm.data.RegionalString")));
        m_searchOperator = searchOperator;
    }

    public RegionalString getValue()
    {
        return m_value;
    }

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
     * Rejects a null or non-matching source with IllegalArgumentException. Otherwise both fields
     * are replaced from the source, the value through CloneHelper and the operator by plain
     * assignment.
     */
    public void Copy(Archivable source)
    {
        if(!(source instanceof ProtoTextSearchConstraint))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            ProtoTextSearchConstraint s = (ProtoTextSearchConstraint)source;
            m_value = (RegionalString)CloneHelper.clone(s.m_value, class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = loadClass("com.sap.mdm.data.RegionalString")));
            m_searchOperator = s.m_searchOperator;
            return;
        }
    }

    public Object clone()
    {
        ProtoTextSearchConstraint ret = new ProtoTextSearchConstraint();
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
            archive.Store(m_value);
            archive.StoreInt(m_searchOperator);
            return;
        }
    }

    /**
     * The RegionalString must be read before the int, mirroring the write order in Store;
     * reversing one side alone would misread the stream.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_value = (RegionalString)archive.Load(class$com$sap$mdm$data$RegionalString != null ? class$com$sap$mdm$data$RegionalString : (class$com$sap$mdm$data$RegionalString = loadClass("com.sap.mdm.data.RegionalString")));
            m_searchOperator = archive.LoadInt();
            return;
        }
    }

    /**
     * Resolves the name with Class.forName and rethrows a missing class as NoClassDefFoundError.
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

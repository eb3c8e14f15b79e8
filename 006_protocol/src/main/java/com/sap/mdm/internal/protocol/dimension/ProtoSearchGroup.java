/*
 * Holds a search group made of a flag called multi-value AND and an array of ProtoSearchParameter
 * entries, and moves both through the Archive framework. The constructors and clone copy fields
 * through Copy or CloneHelper, while the setters store the references they are given. Store writes
 * the flag and then the array, and Load reads them back in that same order, so the two methods
 * must always be changed together.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoSearchGroup extends Archivable implements Cloneable
{

    /**
     * Caches the ProtoSearchParameter Class object. loadClass fills it the first time a clone or
     * load call needs the element type, and later calls reuse it.
     */
    static Class class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter;
    public boolean m_multiValueAND;
    public ProtoSearchParameter m_parameters[];

    public ProtoSearchGroup()
    {
        // Starts with an empty array rather than null, so a default instance has a usable
        // parameter list. clone builds such an instance before Copy fills it.
        m_parameters = new ProtoSearchParameter[0];
    }

    public ProtoSearchGroup(ProtoSearchGroup source)
    {
        m_parameters = new ProtoSearchParameter[0];
        // Copy rejects anything that is not a ProtoSearchGroup. A null source fails its instanceof
        // test, so it throws IllegalArgumentException here.
        Copy(source);
    }

    public ProtoSearchGroup(boolean multiValueAND, ProtoSearchParameter parameters[])
    {
        m_parameters = new ProtoSearchParameter[0];
        m_multiValueAND = multiValueAND;
        m_parameters = (ProtoSearchParameter[]) CloneHelper.cloneArray(parameters, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
    }

    public boolean getMultiValueAND()
    {
        return m_multiValueAND;
    }

    public void setMultiValueAND(boolean multiValueAND)
    {
        m_multiValueAND = multiValueAND;
    }

    public ProtoSearchParameter[] getParameters()
    {
        return m_parameters;
    }

    /**
     * Stores the caller's array reference as given, without the CloneHelper call that the
     * constructors and Copy use. Any later change the caller makes to that array's elements shows
     * through this object.
     */
    public void setParameters(ProtoSearchParameter parameters[])
    {
        m_parameters = parameters;
    }

    public void Copy(Archivable source)
    {
        if(!(source instanceof ProtoSearchGroup))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            ProtoSearchGroup s = (ProtoSearchGroup)source;
            m_multiValueAND = s.m_multiValueAND;
            m_parameters = (ProtoSearchParameter[])CloneHelper.cloneArray(s.m_parameters, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
            return;
        }
    }

    public Object clone()
    {
        ProtoSearchGroup ret = new ProtoSearchGroup();
        ret.Copy(this);
        return ret;
    }

    /**
     * The flag is written before the array. Load reads in this same order, so swapping these two
     * calls without changing Load would misread the stream.
     */
    public void Store(Archive archive)
    {
        if(!archive.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        } else
        {
            archive.StoreBoolean(m_multiValueAND);
            archive.StoreArray(m_parameters);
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
            m_multiValueAND = archive.LoadBoolean();
            m_parameters = (ProtoSearchParameter[])archive.LoadArray(class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchParameter = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchParameter")));
            return;
        }
    }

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

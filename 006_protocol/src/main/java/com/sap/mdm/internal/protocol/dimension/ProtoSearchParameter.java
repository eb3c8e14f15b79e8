/*
 * Pairs one ProtoSearchDimension with one ProtoSearchConstraint as a single search parameter, the
 * element type that ProtoSearchGroup keeps in its array. The constructors, Copy and clone pass
 * both members through CloneHelper.clone with their Class objects. loadClass resolves each Class
 * object once and caches it in a static field. Store writes the dimension and then the constraint,
 * and Load reads them back in that order, so the two must stay in step. The getters and setters
 * hand out and take the stored references directly.
 */
package com.sap.mdm.internal.protocol.dimension;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

public class ProtoSearchParameter extends Archivable implements Cloneable
{

    /**
     * These two fields cache the Class objects for the member types. loadClass sets each one on
     * first need, and later calls reuse it.
     */
    static Class class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension;
    static Class class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint;
    public ProtoSearchDimension m_dimension;
    public ProtoSearchConstraint m_constraint;

    /**
     * Gives both members fresh default objects, so a new parameter never starts with null fields.
     * clone relies on such an instance before Copy overwrites both members.
     */
    public ProtoSearchParameter()
    {
        m_dimension = new ProtoSearchDimension();
        m_constraint = new ProtoSearchConstraint();
    }

    public ProtoSearchParameter(ProtoSearchParameter source)
    {
        m_dimension = new ProtoSearchDimension();
        m_constraint = new ProtoSearchConstraint();
        Copy(source);
    }

    /**
     * Both arguments go through CloneHelper.clone rather than being stored directly, unlike
     * setDimension and setConstraint, which keep the reference they receive.
     */
    public ProtoSearchParameter(ProtoSearchDimension dimension, ProtoSearchConstraint constraint)
    {
        m_dimension = new ProtoSearchDimension();
        m_constraint = new ProtoSearchConstraint();
        m_dimension = (ProtoSearchDimension)CloneHelper.clone(dimension, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension")));
        m_constraint = (ProtoSearchConstraint)CloneHelper.clone(constraint, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint")));
    }

    public ProtoSearchDimension getDimension()
    {
        return m_dimension;
    }

    public void setDimension(ProtoSearchDimension dimension)
    {
        m_dimension = dimension;
    }

    public ProtoSearchConstraint getConstraint()
    {
        return m_constraint;
    }

    public void setConstraint(ProtoSearchConstraint constraint)
    {
        m_constraint = constraint;
    }

    /**
     * Any source that is not a ProtoSearchParameter raises IllegalArgumentException before any
     * field changes. This includes null, because instanceof is false for null.
     */
    public void Copy(Archivable source)
    {
        if(!(source instanceof ProtoSearchParameter))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            ProtoSearchParameter s = (ProtoSearchParameter)source;
            m_dimension = (ProtoSearchDimension)CloneHelper.clone(s.m_dimension, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension")));
            m_constraint = (ProtoSearchConstraint)CloneHelper.clone(s.m_constraint, class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint")));
            return;
        }
    }

    /**
     * Builds a default instance and fills it through Copy, so clone gives the same result as the
     * copy constructor.
     */
    public Object clone()
    {
        ProtoSearchParameter ret = new ProtoSearchParameter();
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
            // The order matters here: Load reads the dimension first and then the constraint,
            // matching these two writes.
            archive.Store(m_dimension);
            archive.Store(m_constraint);
            return;
        }
    }

    /**
     * Throws if the archive is not in loading mode. The check comes before any field is touched,
     * so a misused archive leaves the object unchanged.
     */
    public void Load(Archive archive)
    {
        if(!archive.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            m_dimension = (ProtoSearchDimension)archive.Load(class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchDimension = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchDimension")));
            m_constraint = (ProtoSearchConstraint)archive.Load(class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint != null ? class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint : (class$com$sap$mdm$internal$protocol$dimension$ProtoSearchConstraint = loadClass("com.sap.mdm.internal.protocol.dimension.ProtoSearchConstraint")));
            return;
        }
    }

    /**
     * Resolves a class by name with Class.forName. A ClassNotFoundException becomes a
     * NoClassDefFoundError with the same message; this is an unchecked error, so the caching
     * expressions need no throws clause.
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

/*
 * Pairs an attribute id with a feature id, both held as UniqueId objects, and supports copying,
 * cloning and archiving them. Copy does the central work: the copy constructor and clone both go
 * through it, and it passes each id through CloneHelper. Store writes the attribute id and then
 * the feature id, and Load reads them back in that order. Beside the get and set pairs, int-based
 * helpers read the numeric Id() of either UniqueId or change it in place through SetId.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

/** 
 * <code>UniqueAttrCriteria</code> class represent the entity for storing the attribute criteria. <br/>
 **/

public class UniqueAttrCriteria extends Archivable implements Cloneable

{

    /**
     * The int helpers below dereference these fields directly, so they must be non-null when those
     * helpers run.
     */
    private UniqueId m_attrId;
    private UniqueId m_featureId;

    /** 
     * Default constructor.
     ***************************************************** 
     **/

    public UniqueAttrCriteria()
    {
        // Both ids start as default UniqueId objects, which gives the int setters an object to
        // modify.
        super();

        m_attrId = new UniqueId();
        m_featureId = new UniqueId();
    }

    /** 
     * Copy constructor.
     ***************************************************** 
     **/

    public UniqueAttrCriteria(UniqueAttrCriteria criteria)
    {
        super();

        // A null argument fails the instanceof test in Copy and ends in an
        // IllegalArgumentException.
        Copy(criteria);
    }

    /** 
     * Constructor with params.
     ***************************************************** 
     **/

    public UniqueAttrCriteria(UniqueId attrId, UniqueId featureId)
    {
        super();

        // Both ids use the one uniqueIdClass slot, which is looked up by name on first use.
        m_attrId = (UniqueId)CloneHelper.clone(attrId, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_featureId = (UniqueId)CloneHelper.clone(featureId, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    }

    /** 
     * Obtains <code>m_attrId</code> instance.
     ***************************************************** 
     **/

    public UniqueId getAttrId()
    {
        return m_attrId;
    }

    /** 
     * Sets <code>m_attrId</code> instance.
     ***************************************************** 
     **/

    public void setAttrId(UniqueId attrId)
    {
        // Stores the reference as given, without CloneHelper, unlike the constructors and Copy.
        m_attrId = attrId;
    }

    /** 
     * Obtains <code>m_featureId</code> instance.
     ***************************************************** 
     **/

    public UniqueId getFeatureId()
    {
        return m_featureId;
    }

    /** 
     * Sets <code>m_featureId</code> instance.
     ***************************************************** 
     **/

    public void setFeatureId(UniqueId featureId)
    {
        m_featureId = featureId;
    }

    /**
     *<p>
     *Copies the object.
     *</p>
     *
     **/

    public void Copy(Archivable obj)
    {
        // Only another UniqueAttrCriteria is accepted; any other Archivable, or null, raises an
        // IllegalArgumentException.
        if (obj instanceof UniqueAttrCriteria)
        {
            UniqueAttrCriteria uniqueAttrCriteriaObj = ((UniqueAttrCriteria)obj);
            m_attrId = (UniqueId)CloneHelper.clone(uniqueAttrCriteriaObj.m_attrId, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
            m_featureId = (UniqueId)CloneHelper.clone(uniqueAttrCriteriaObj.m_featureId, uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        }
        else
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    public Object clone()
    {
        // A default instance is built first and then both of its ids are replaced through Copy, so
        // Object.clone is never called.
        UniqueAttrCriteria attrCriteria = new UniqueAttrCriteria();
        attrCriteria.Copy(this);

        return attrCriteria;
    }

    /**
     *<p>
     *Store the object to the archive.
     *</p>
     *
     **/

    public void Store(Archive ar)
    {
        if (!ar.IsStoring())
        {
            throw new RuntimeException("Archive is not for storing");
        }

        // The attribute id is written before the feature id; Load reads them in this same order.
        ar.Store(m_attrId);
        ar.Store(m_featureId);
    }

    /**
     *<p>
     *Load the object from the archive.
     *</p>
     *
     **/

    public void Load(Archive ar)
    {
        if (!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        }

        // Reads the ids back in Store's order and replaces the current references.
        m_attrId = (UniqueId)ar.Load(uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
        m_featureId = (UniqueId)ar.Load(uniqueIdClass == null ? uniqueIdClass = classForName("com.sap.mdm.internal.protocol.UniqueId") : uniqueIdClass);
    }

    public int AttrId()
    {
        // Unwraps the attribute UniqueId to its int Id().
        return m_attrId.Id();
    }

    public UniqueId GetUniqueAttrIdRef()
    {
        // Returns the live reference, so later SetAttrId calls are visible through it, and changes
        // made through it are visible here.
        return m_attrId;
    }

    public void SetAttrId(int nId, int nInternalId)
    {
        // Changes the existing UniqueId in place rather than replacing it, so any holder of the
        // reference from GetUniqueAttrIdRef sees the new values.
        m_attrId.SetId(nId, nInternalId);
    }

    public void SetAttrId(int nId)
    {
        // Forwards -1 as the second argument; for example, SetAttrId(7) ends as SetId(7, -1).
        SetAttrId(nId, -1);
    }

    public int FeatureId()
    {
        return m_featureId.Id();
    }

    public UniqueId GetUniqueFeatureIdRef()
    {
        return m_featureId;
    }

    public void SetFeatureId(int nId, int nInternalId)
    {
        // Like SetAttrId, this changes the feature UniqueId in place.
        m_featureId.SetId(nId, nInternalId);
    }

    public void SetFeatureId(int nId)
    {
        // SetFeatureId(3) ends as SetId(3, -1) on the feature id.
        SetFeatureId(nId, -1);
    }

    /**
     *
     *Cached Class ref, looked up by name on first use.
     */

    static Class uniqueIdClass;

    /**
     *
     *Looks up a class by name; a missing class becomes a NoClassDefFoundError.
     */

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // ClassNotFoundException becomes a NoClassDefFoundError carrying only the message, so
            // callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

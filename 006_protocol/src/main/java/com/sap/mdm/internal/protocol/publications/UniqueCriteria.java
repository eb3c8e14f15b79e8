/*
 * Holds a field id, a list of record ids and a list of attribute criteria, and moves them between
 * instances and an Archive. The three-argument constructor, Copy and clone pass every value
 * through CloneHelper with its element class. The setters store the passed reference as given.
 * Store and Load write and read the same three values in the same order, so that sequence fixes
 * the archive layout. The element classes are resolved by name on first use and cached in static
 * fields shared by all instances.
 */
package com.sap.mdm.internal.protocol.publications;

import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;
import com.sap.mdm.internal.protocol.UniqueId;

public class UniqueCriteria extends Archivable implements Cloneable
{
    private UniqueId m_fieldId;
    private UniqueId[] m_recordIds;
    public UniqueAttrCriteria[] m_attrCriteria;
    /**
     * Null until the first clone or load needs it, then filled by loadClass and reused;
     * uniqueAttrCriteriaClass follows the same pattern.
     */
    static Class uniqueIdClass;
	static Class uniqueAttrCriteriaClass;

    /**
     * Starts with a fresh UniqueId and zero-length arrays, so NumRecordIds returns 0 and IsEmpty
     * returns true on a new instance.
     */
    public UniqueCriteria()
    {
        m_fieldId = new UniqueId();
        m_recordIds = new UniqueId[0];
        m_attrCriteria = new UniqueAttrCriteria[0];
    }


    /**
     * Delegates to Copy, so a null or other-type source throws IllegalArgumentException.
     */
    public UniqueCriteria(UniqueCriteria src)
    {
        Copy(src);
    }


    public UniqueCriteria(UniqueId fieldId, UniqueId[] recordIds, UniqueAttrCriteria[] criteria)
    {
        m_fieldId = (UniqueId)CloneHelper.clone(fieldId,uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_recordIds = (UniqueId[])CloneHelper.cloneArray(recordIds,uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
        m_attrCriteria = (UniqueAttrCriteria[])CloneHelper.cloneArray(criteria,uniqueAttrCriteriaClass != null ? uniqueAttrCriteriaClass : (uniqueAttrCriteriaClass = loadClass("com.sap.mdm.internal.protocol.publications.UniqueAttrCriteria")));
    }


    /**
     * Takes any Archivable to match the base signature but rejects anything that is not a
     * UniqueCriteria, null included, since instanceof is false for null.
     */
    public void Copy(Archivable src)
    {
        if(!(src instanceof UniqueCriteria))
        {
            throw new IllegalArgumentException("Invalid arhivable object.");
        } else
        {
            UniqueCriteria src_cast = (UniqueCriteria)src;
            m_fieldId = (UniqueId)CloneHelper.clone(src_cast.m_fieldId,uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_recordIds = (UniqueId[])CloneHelper.cloneArray(src_cast.m_recordIds,uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_attrCriteria = (UniqueAttrCriteria[])CloneHelper.cloneArray(src_cast.m_attrCriteria,uniqueAttrCriteriaClass != null ? uniqueAttrCriteriaClass : (uniqueAttrCriteriaClass = loadClass("com.sap.mdm.internal.protocol.publications.UniqueAttrCriteria")));
            return;
        }
    }

    public Object clone()
    {
        // Built with the default constructor first; Copy then replaces all three fields with
        // values taken from this instance.
        UniqueCriteria cloned = new UniqueCriteria();
        cloned.Copy(this);
        return cloned;
    }


    public void Store(Archive ar)
    {
        // Checked before writing, so an archive opened for loading fails with a RuntimeException
        // before anything is stored.
        if(!ar.IsStoring())
            throw new RuntimeException("Archive is not for storing");
        // Write order is field id, record ids, attribute criteria; Load must read in exactly this
        // order.
        ar.Store(m_fieldId);
        ar.StoreArray(m_recordIds);
        ar.StoreArray(m_attrCriteria);
    }


    public void Load(Archive ar)
    {
        if(!ar.IsLoading())
        {
            throw new RuntimeException("Archive is not for loading");
        } else
        {
            // Reads back in the order Store wrote; each cached Class tells the archive which type
            // to build.
            m_fieldId = (UniqueId)ar.Load(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_recordIds = (UniqueId[])ar.LoadArray(uniqueIdClass != null ? uniqueIdClass : (uniqueIdClass = loadClass("com.sap.mdm.internal.protocol.UniqueId")));
            m_attrCriteria = (UniqueAttrCriteria[])ar.LoadArray(uniqueAttrCriteriaClass != null ? uniqueAttrCriteriaClass : (uniqueAttrCriteriaClass = loadClass("com.sap.mdm.internal.protocol.publications.UniqueAttrCriteria")));
            return;
        }
    }


    public int FieldId()
    {
        return m_fieldId.Id();
    }


    public int GetUniqueFieldId()
    {
        return m_fieldId.GetUniqueId();
    }


    public void SetFieldId(int fieldId, int uniqueId)
    {
        m_fieldId.SetId(fieldId,uniqueId);
    }


    /**
     * Uses -1 as the unique id, so SetFieldId(7) becomes SetFieldId(7, -1).
     */
    public void SetFieldId(int fieldId)
    {
        SetFieldId(fieldId,-1);
    }


    /**
     * Stores the caller's array directly with no clone, as setRecordIds does; a null array makes
     * NumRecordIds, IsEmpty and RecordId throw NullPointerException.
     */
    public void SetRecords(UniqueId recordIds[])
    {
        m_recordIds = recordIds;
    }


    public int NumRecordIds()
    {
        return m_recordIds.length;
    }


    /**
     * Looks only at the record ids, so an instance with attribute criteria but no records still
     * reports empty.
     */
    public boolean IsEmpty()
    {
        return m_recordIds.length == 0;
    }


    /**
     * index must lie in 0..NumRecordIds()-1; anything else throws ArrayIndexOutOfBoundsException.
     */
    public int RecordId(int index)
    {
        return m_recordIds[index].Id();
    }


    public int GetUniqueRecordId(int index)
    {
        return m_recordIds[index].GetUniqueId();
    }

    public UniqueId getFieldId() {
		return m_fieldId;
	}

	public void setFieldId(UniqueId fieldId) {
		m_fieldId = fieldId;
	}

	public UniqueId[] getRecordIds() {
		return m_recordIds;
	}

	public void setRecordIds(UniqueId[] recordIds) {
		m_recordIds = recordIds;
	}

	public UniqueAttrCriteria[] getAttrCriteria() {
		return m_attrCriteria;
	}

	public void setAttrCriteria(UniqueAttrCriteria[] attrCriteria) {
		m_attrCriteria = attrCriteria;
	}
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the inline lazy
     * lookups need no try blocks.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}

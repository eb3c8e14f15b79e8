package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Archivable record for a data group: id, name, parent id and position, stored and loaded as one
 * fixed sequence of fields.
 */
public class CMAddDataGroupInfo
    extends Archivable implements Cloneable
{

    /**
     * Constructor
     */
    public CMAddDataGroupInfo()
    {
        m_name = new RegionalString();
    }

    /**
     * Constructor for a given CMAddDataGroupInfo object
     *
     * @param other The object that we are initializing 'self' from
     */
    public CMAddDataGroupInfo(final CMAddDataGroupInfo other)
    {
        // Every field is set by Copy; passing null throws IllegalArgumentException because null is
        // not an instance of this class.
        Copy(other);
    }

    /**
     * Constructor for member values
     *
     * @param id Data group ID
     * @param name Name of data group
     * @param parentId Parent data group ID
     * @param position Position
     */
    public CMAddDataGroupInfo(
        final int id,
        final RegionalString name,
        final int parentId,
        final int position)
    {
        m_id = id;
        m_name = (RegionalString)CloneHelper.clone(name, RegionalString.class);
        m_parentId = parentId;
        m_position = position;
    }

    /**
     * Returns value for the 'id' member
     *
     * @return Value for the 'id' member
     */
    public int getId()
    {
        return m_id;
    }

    /**
     * Sets value for the 'id' member
     *
     * @param id The value we are to set
     */
    public void setId(final int id)
    {
        m_id = id;
    }

    /**
     * Returns value for the 'name' member
     *
     * @return Value for the 'name' member
     */
    public RegionalString getName()
    {
        return m_name;
    }

    /**
     * Sets value for the 'name' member
     *
     * @param name The value we are to set
     */
    public void setName(final RegionalString name)
    {
        // The setter keeps the caller's instance without cloning, unlike the constructors and
        // Copy, so later changes by the caller show through here.
        m_name = name;
    }

    /**
     * Returns value for the 'parentId' member
     *
     * @return Value for the 'parentId' member
     */
    public int getParentId()
    {
        return m_parentId;
    }

    /**
     * Sets value for the 'parentId' member
     *
     * @param parentId The value we are to set
     */
    public void setParentId(final int parentId)
    {
        m_parentId = parentId;
    }

    /**
     * Returns value for the 'position' member
     *
     * @return Value for the 'position' member
     */
    public int getPosition()
    {
        return m_position;
    }

    /**
     * Sets value for the 'position' member
     *
     * @param position The value we are to set
     */
    public void setPosition(final int position)
    {
        m_position = position;
    }

    /**
     * Copies the other into this object
     *
     * @param other The object to copy from
     */
    public void Copy(final Archivable other)
    {
        if (other instanceof CMAddDataGroupInfo)
        {
            final CMAddDataGroupInfo otherCMAddDataGroupInfo = (CMAddDataGroupInfo)other;
            m_id = otherCMAddDataGroupInfo.m_id;
            // The name is cloned so this copy and the source never share one RegionalString
            // instance.
            m_name = (RegionalString)CloneHelper.clone(otherCMAddDataGroupInfo.m_name, RegionalString.class);
            m_parentId = otherCMAddDataGroupInfo.m_parentId;
            m_position = otherCMAddDataGroupInfo.m_position;
        }
        else
        {
            // Copy accepts only another CMAddDataGroupInfo; any other Archivable type, including
            // null, lands here.
            throw new IllegalArgumentException("Invalid arhivable object.");
        }
    }

    /**
     * Clones the object--reimplemented from java.lang.Object
     *
     * @return Clone of the object
     */
    public Object clone()
    {
        // Clone goes through Copy, so the name is cloned through CloneHelper rather than shared.
        final CMAddDataGroupInfo clone = new CMAddDataGroupInfo();
        clone.Copy(this);
        return clone;
    }

    /**
     * Stores the object into an archive
     *
     * @param archive The archive to store to
     */
    public void Store(final Archive archive)
    {
        if (archive.IsStoring())
        {
            // Write order must match Load exactly: id, name, parent id, position. Reordering or
            // adding a field breaks the read of any data written by the other side.
            archive.StoreInt(m_id);
            archive.Store(m_name);
            archive.StoreInt(m_parentId);
            archive.StoreInt(m_position);
        }
        else
        {
            throw new RuntimeException("Archive is not for storing");
        }
    }

    /**
     * Loads the object from a passed in archive.
     *
     * @param archive The archive to use when loading
     */
    public void Load(final Archive archive)
    {
        if (archive.IsLoading())
        {
            // Fields are read in the same order Store writes them; each read consumes the next
            // value in the archive.
            m_id = archive.LoadInt();
            m_name = (RegionalString)archive.Load(RegionalString.class);
            m_parentId = archive.LoadInt();
            m_position = archive.LoadInt();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }
    /**
     * Data group ID
     */
    public int m_id;
    /**
     * Name
     */
    public RegionalString m_name;
    /**
     * Parent data group ID
     */
    public int m_parentId;
    /**
     * Position
     */
    public int m_position;
}

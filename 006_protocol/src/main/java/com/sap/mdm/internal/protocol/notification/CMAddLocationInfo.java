package com.sap.mdm.internal.protocol.notification;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.Archivable;
import com.sap.mdm.internal.io.Archive;
import com.sap.mdm.internal.io.CloneHelper;

/**
 * Archivable record for a location: id, name, type, parent id and position, carried in a fixed
 * wire order.
 */
public class CMAddLocationInfo
    extends Archivable implements Cloneable
{

    /**
     * Constructor
     */
    public CMAddLocationInfo()
    {
        m_name = new RegionalString();
    }

    /**
     * Constructor for a given CMAddLocationInfo object
     *
     * @param other The object that we are initializing 'self' from
     */
    public CMAddLocationInfo(final CMAddLocationInfo other)
    {
        // Null is rejected by Copy with IllegalArgumentException.
        Copy(other);
    }

    /**
     * Constructor for member values
     *
     * @param id Location ID
     * @param name Name of location
     * @param type Type of location
     * @param parentId Parent location ID
     * @param position Position in the parent element
     */
    public CMAddLocationInfo(
        final int id,
        final RegionalString name,
        final int type,
        final int parentId,
        final int position)
    {
        m_id = id;
        m_name = (RegionalString)CloneHelper.clone(name, RegionalString.class);
        m_type = type;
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
        // Stores the given instance as is, without cloning, so it stays shared with the caller.
        m_name = name;
    }

    /**
     * Returns value for the 'type' member
     *
     * @return Value for the 'type' member
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Sets value for the 'type' member
     *
     * @param type The value we are to set
     */
    public void setType(final int type)
    {
        m_type = type;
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
        if (other instanceof CMAddLocationInfo)
        {
            final CMAddLocationInfo otherCMAddLocationInfo = (CMAddLocationInfo)other;
            m_id = otherCMAddLocationInfo.m_id;
            // The name is cloned so the copy never shares the source's RegionalString.
            m_name = (RegionalString)CloneHelper.clone(otherCMAddLocationInfo.m_name, RegionalString.class);
            m_type = otherCMAddLocationInfo.m_type;
            m_parentId = otherCMAddLocationInfo.m_parentId;
            m_position = otherCMAddLocationInfo.m_position;
        }
        else
        {
            // Only a CMAddLocationInfo is accepted; any other type, or null, is rejected here.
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
        // Built through the no-argument constructor and then Copy, so the placeholder name is
        // replaced by a clone of this one.
        final CMAddLocationInfo clone = new CMAddLocationInfo();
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
            // Write order must match Load exactly: id, name, type, parent id, position. Type sits
            // between name and parent id, so moving it shifts every later field.
            archive.StoreInt(m_id);
            archive.Store(m_name);
            archive.StoreInt(m_type);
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
            // Reads mirror the Store sequence one for one; a mismatch reads wrong values, not an
            // error.
            m_id = archive.LoadInt();
            m_name = (RegionalString)archive.Load(RegionalString.class);
            m_type = archive.LoadInt();
            m_parentId = archive.LoadInt();
            m_position = archive.LoadInt();
        }
        else
        {
            throw new RuntimeException("Archive is not for loading");
        }
    }
    /**
     * Location ID
     */
    public int m_id;
    /**
     * Name of location
     */
    public RegionalString m_name;
    /**
     * Type of location
     */
    public int m_type;
    /**
     * Parent location ID
     */
    public int m_parentId;
    /**
     * Position in the parent element
     */
    public int m_position;
}

package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.ids.Id;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.MdmValue;

/**
 * A helper class that is used to determine which MDM values have been updated
 * or removed.
 *
 * This class allows an SDK user to programatically determine which values have
 * been updated or removed.
 *
 **/
public class MultiValueTracker
{
    private static final MdmLogger LOG = MdmLogger.getLogger(MultiValueTracker.class);

    /**
     * A flag to indicate that the value is new
     */
    public static final int NEW = 0x0001;

    /**
     * A flag to indicate that the value has been modified
     */
    public static final int MODIFY = 0x0004;

    /**
     * A flag to indicate that the value was removed
     */
    public static final int REMOVE = 0x0008;

    /**
     * A flag to indicate that the value was not changed
     */
    public static final int UNTOUCH = 0x0010;

    /**
     * The Id of the field.
     */
    private Id id;

    /**
     * The actual value for the field represented by the id.
     */
    private MdmValue value;

    /**
     * A flag to indicate if the value has been inserted/updated/removed.
     */
    private int changeStatus;

    /**
     * Constructor.
     * @param id The ID of the field to track
     * @param value The value to track.
     * @param changeStatus One of NEW, MODIFY, REMOVE, or UNTOUCH
     */
    public MultiValueTracker(Id id, MdmValue value, int changeStatus)
    {
        if( LOG.bePath() )
        {
            LOG.entering("MultiValueTracker", new Object[]{id, value, new Integer(changeStatus)}); //$NON-NLS-1$
        }

        this.id = id;
        this.value = value;
        // The status is stored without checking that it is one of the four constants.
        this.changeStatus = changeStatus;

        if( LOG.bePath() )
        {
            LOG.exiting("MultiValueTracker");  //$NON-NLS-1$
        }
    }

    /**
     * Returns the id.
     * @return the id whose value is tracked.
     */
    public Id getId()
    {
        if( LOG.bePath() )
        {
            LOG.entering("getId");  //$NON-NLS-1$
        }

        if( LOG.bePath() )
        {
            LOG.exiting("getId", id); //$NON-NLS-1$
        }
        return id;
    }

    /**
     * Returns the value.  The value may or may not have been updated.
     * @return the value updated.
     */
    public MdmValue getValue()
    {
        if( LOG.bePath() )
        {
            LOG.entering("getValue");  //$NON-NLS-1$
        }

        if( LOG.bePath() )
        {
            LOG.exiting("getValue", value); //$NON-NLS-1$
        }
        return value;
    }

    /**
     * Returns the status as stored: NEW, MODIFY, REMOVE or UNTOUCH, or whatever int was passed in.
     */
    public int getChangeStatus()
    {
        if( LOG.bePath() )
        {
            LOG.entering("getChangeStatus");  //$NON-NLS-1$
        }

        if( LOG.bePath() )
        {
            LOG.exiting("getChangeStatus", new Integer(changeStatus)); //$NON-NLS-1$
        }
        return changeStatus;
    }


    /**
     * Sets the change status of the value.
     * @param changeStatus Will take on 1 of the four values:
     *                   NEW, MODIFY, REMOVE, or UNTOUCH
     */
    public void setChangeStatus(int changeStatus)
    {
        if( LOG.bePath() )
        {
            LOG.entering("setChangeStatus", new Integer(changeStatus));  //$NON-NLS-1$
        }

        // The status takes part in equals and hashCode. Changing it while the tracker is held in a
        // hash-based collection leaves it under its old hash.
        this.changeStatus = changeStatus;

        if( LOG.bePath() )
        {
            LOG.exiting("setChangeStatus");  //$NON-NLS-1$
        }
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj)
    {
        if( LOG.bePath() )
        {
            LOG.entering("equals", obj); //$NON-NLS-1$
        }

        if (obj instanceof MultiValueTracker)
        {
            MultiValueTracker other = (MultiValueTracker) obj;
            // Trackers are equal only with the same id, the same status and equal values. id and
            // value are dereferenced, so neither may be null when comparing.
            if (!id.equals(other.id))
            {
                if( LOG.bePath() )
                {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }

                return false;
            }
            else if (changeStatus != other.changeStatus)
            {
                if( LOG.bePath() )
                {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }

                return false;
            } else if (!value.equals(other.value))
            {
                if( LOG.bePath() )
                {
                    LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
                }

                return false;
            }

            if( LOG.bePath() )
            {
                LOG.exiting("equals", new Boolean(true)); //$NON-NLS-1$
            }

            return true;
        }

        if( LOG.bePath() )
        {
            LOG.exiting("equals", new Boolean(false)); //$NON-NLS-1$
        }

        return false;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        if( LOG.bePath() )
        {
            LOG.entering("hashCode");  //$NON-NLS-1$
        }

        final int prime = 31;
        int result = 1;
        // This hashes the same three fields that equals compares, so equal trackers always produce
        // the same hash code.
        result = prime * result + changeStatus;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());

        if( LOG.bePath() )
        {
            LOG.exiting("hashCode", new Integer(result)); //$NON-NLS-1$
        }

        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        if( LOG.bePath() )
        {
            LOG.entering("clone");  //$NON-NLS-1$
        }

        Object obj = null;
        // Immutable values are shared between original and clone, and mutable ones are cloned. The
        // id and status are carried over unchanged.
        MdmValue aValue = value instanceof AbstractImmutableMdmValue ? value
                : ((value == null) ? null : (MdmValue) value.clone());
        obj = new MultiValueTracker(id, aValue, changeStatus);

        if( LOG.bePath() )
        {
            LOG.exiting("clone", obj); //$NON-NLS-1$
        }

        return obj;
    }
}

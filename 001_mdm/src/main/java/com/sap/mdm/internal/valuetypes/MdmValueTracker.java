package com.sap.mdm.internal.valuetypes;

import com.sap.mdm.ids.Id;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.valuetypes.AbstractImmutableMdmValue;
import com.sap.mdm.valuetypes.MdmValue;

/**
 * A helper class that is used to determine which MDM values have been updated.
 *
 * This class allows an SDK user to programatically determine which values
 * have been updated.
 *
 **/
public class MdmValueTracker
{
    /**
     * Trace calls below are guarded by bePath() so that wrapper objects are only built when
     * tracing is enabled.
     */
    private static final MdmLogger LOG = MdmLogger
            .getLogger(MdmValueTracker.class);
    /**
     * The Id of the field.
     */
    private Id id;

    /**
     * The actual value for the field represented by the id.
     */
    private MdmValue value;

    /**
     * A flag to indicate if the value has been updated.
     */
    private boolean isModified;

    /**
     * Constructor.
     * 
     * @param id Id of the field.
     * @param value The value to track.
     * @param isModified Flag to indicate the modified state.
     */
    public MdmValueTracker( Id id, MdmValue value, boolean isModified )
    {
        if( LOG.bePath() )
        {
            LOG.entering( "MdmValueTracker", new Object[]
            { id, value, new Boolean( isModified ) } ); //$NON-NLS-1$
        }

        this.id = id;
        this.value = value;
        // The modified flag is taken as given. Nothing here compares the value against an earlier
        // one.
        this.isModified = isModified;

        if( LOG.bePath() )
        {
            LOG.exiting( "MdmValueTracker" ); //$NON-NLS-1$
        }
    }

    /**
     * Returns the id.
     * 
     * @return the id
     */
    public Id getId()
    {
        if( LOG.bePath() )
        {
            LOG.entering( "getId" ); //$NON-NLS-1$
        }
        if( LOG.bePath() )
        {
            LOG.exiting( "getId", id ); //$NON-NLS-1$
        }
        return id;
    }

    /**
     * Returns the value. The value may or may not have been updated.
     * 
     * @return the value
     */
    public MdmValue getValue()
    {
        if( LOG.bePath() )
        {
            LOG.entering( "getValue" ); //$NON-NLS-1$
        }
        if( LOG.bePath() )
        {
            LOG.exiting( "getValue", value ); //$NON-NLS-1$
        }
        return value;
    }

    /**
     * Returns true if the value has been modified.
     * 
     * @return True if the value has been modified, otherwise false.
     */
    public boolean isModified()
    {
        if( LOG.bePath() )
        {
            LOG.entering( "isModified" ); //$NON-NLS-1$
        }
        if( LOG.bePath() )
        {
            LOG.exiting( "isModified", new Boolean( isModified ) ); //$NON-NLS-1$
        }
        return isModified;
    }

    /**
     * Sets the modified flag. Will mark that the value has been updated or not.
     * 
     * @param isModified Flag to indicate the modified state.
     */
    public void setModified( boolean isModified )
    {
        if( LOG.bePath() )
        {
            LOG.entering( "setModified", new Boolean( isModified ) ); //$NON-NLS-1$
        }
        // The flag takes part in equals and hashCode. Changing it while the tracker sits in a
        // hash-based collection leaves it stored under its old hash.
        this.isModified = isModified;
        if( LOG.bePath() )
        {
            LOG.exiting( "setModified" ); //$NON-NLS-1$
        }
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object obj )
    {
        if( LOG.bePath() )
        {
            LOG.entering( "equals", obj ); //$NON-NLS-1$
        }
        if( obj instanceof MdmValueTracker )
        {
            MdmValueTracker other = (MdmValueTracker)obj;
            // Equality requires the same id, the same modified state and equal values. id and
            // value must be non-null here, because both are dereferenced.
            if( !id.equals( other.id ) )
            {
                if( LOG.bePath() )
                {
                    LOG.exiting( "equals", new Boolean( false ) ); //$NON-NLS-1$
                }
                return false;
            }
            else if( isModified != other.isModified )
            {
                if( LOG.bePath() )
                {
                    LOG.exiting( "equals", new Boolean( false ) ); //$NON-NLS-1$
                }
         
                return false;
            }
            else if( !value.equals( other.value ) )
            {
                if( LOG.bePath() )
                {
                    LOG.exiting( "equals", new Boolean( false ) ); //$NON-NLS-1$
                }

                return false;
            }
            if( LOG.bePath() )
            {
                LOG.exiting( "equals", new Boolean( true ) ); //$NON-NLS-1$
            }

            return true;
        }
        if( LOG.bePath() )
        {
            LOG.exiting( "equals", new Boolean( false ) ); //$NON-NLS-1$
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        if( LOG.bePath() )
        {
            LOG.entering( "hashCode" ); //$NON-NLS-1$
        }
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( id == null ) ? 0 : id.hashCode() );
        // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false. Equal
        // trackers therefore hash alike, because equals compares the same three fields.
        result = prime * result + ( isModified ? 1231 : 1237 );
        result = prime * result + ( ( value == null ) ? 0 : value.hashCode() );
        if( LOG.bePath() )
        {
            LOG.exiting( "hashCode", new Integer( result ) ); //$NON-NLS-1$
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone()
    {
        if( LOG.bePath() )
        {
            LOG.entering( "clone" ); //$NON-NLS-1$
        }
        Object obj = null;
        // Immutable values are shared, and other values are cloned, so changing the clone's value
        // cannot affect this tracker. The id is always shared.
        MdmValue aValue = value instanceof AbstractImmutableMdmValue ? value : ( value == null ? null
                : (MdmValue)value.clone() );
        obj = new MdmValueTracker( id, aValue, isModified );
        if( LOG.bePath() )
        {
            LOG.exiting( "clone", obj ); //$NON-NLS-1$
        }
        return obj;
    }
}

package com.sap.mdm.schema;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.MdmNullPointerException;

/**
 * A class that represents a key generation.
 */
public class KeyGeneration
{
    /**
     * Type codes returned by getType. The value 1 is not used by this class.
     */
    public final static int NONE = 0;
    public final static int NUMERIC_RANGE = 2;
    public final static int LOOKUP_RANGE = 3;

    private final int m_type;
    private final KeyRange m_range;

    /**
     * Used only by clone, so that the copy keeps the original's type without going through the
     * validation in the public constructors.
     */
    private KeyGeneration( int type, KeyRange range )
    {
        m_type = type;
        m_range = range;
    }
    /**
     * Constructs the new KeyGeneration object.
     * 
     * @param type KeyGeneration type
     */
    public KeyGeneration( int type )
    {
        // Only NONE may be given without a range. Range-based types must be built through the
        // range constructors, which keeps the type and the range consistent.
        if( type != NONE )
            throw new MdmIllegalArgumentException( "APII_MSG_OnlyNonTypeIsAllowed" );
        m_type = type;
        m_range = null;
    }
    /**
     * Constructs the new KeyGeneration object with NumericRange.
     * 
     * @param range the numeric range
     */
    public KeyGeneration( NumericRange range )
    {
        if( range == null )
            throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "range" );
        m_type = NUMERIC_RANGE;
        m_range = range;
    }

    /**
     * Constructs the new KeyGeneration object with LookupRange.
     * 
     * @param range the lookup range
     */
    public KeyGeneration( LookupRange range )
    {
        if( range == null )
            throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "range" );
        m_type = LOOKUP_RANGE;
        m_range = range;
    }

    /**
     * Gets KeyGeneration type
     * 
     * @return KeyGeneration type
     */
    public int getType()
    {
        return m_type;
    }

    /**
     * Gets range
     * 
     * @return range
     */
    public KeyRange getRange()
    {
        return m_range;
    }

    /**
     * Deep-copies the range through AbstractKeyRange.clone. A range that is not an
     * AbstractKeyRange would fail the cast.
     */
    public Object clone() throws CloneNotSupportedException
    {
        KeyRange range = null;
        if( getRange() != null )
        {
            range = (KeyRange) ( (AbstractKeyRange) getRange() ).clone();
        }

        return new KeyGeneration( getType(), range );
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( m_range == null ) ? 0 : m_range.hashCode() );
        result = prime * result + m_type;
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals( Object obj )
    {
        if( this == obj )
            return true;

        if( obj == null )
            return false;

        if( getClass() != obj.getClass() )
            return false;

        KeyGeneration other = (KeyGeneration) obj;
        if( m_range == null )
        {
            if( other.m_range != null )
                return false;
        }
        else if( !m_range.equals( other.m_range ) )
            return false;
        if( m_type != other.m_type )
            return false;
        return true;
    }

}

package com.sap.mdm.schema;

import com.sap.mdm.ids.RecordId;

/**
 * A class that describes a lookup range by one or two boundary values.
 *
 */
public class LookupRecordRange
{
    /**
     * The record id may be null, as the two-value constructor shows; equals and hashCode both
     * allow for that.
     */
    private final RecordId m_recordId;
    private final String m_fromValue;
    private final String m_toValue;

    /**
     * Constructs a new lookup record range object with given record Id, and range boundaries 
     */
    public LookupRecordRange( RecordId recordId, String fromValue, String toValue )
    {
        m_recordId = recordId;
        m_fromValue = fromValue;
        m_toValue = toValue;
    }

    /**
     * Constructs a new LookupRecordRange object without a record Id, with given range boundaries. 
     */
    public LookupRecordRange( String fromValue, String toValue )
    {
        this( null, fromValue, toValue );
    }

    /**
     * Gets lookup record Id. 
     * 
     * @return a Record Id, or <code>null</code> if it's not set.
     */
    public RecordId getLookupRecordId()
    {
        return m_recordId;
    }

    /**
     * Gets a left Range boundary.
     * 
     * @return a left boundary
     */
    public String getFromValue()
    {
        return m_fromValue;
    }
    /**
     * Gets a right Range boundary.
     * 
     * @return a right boundary
     */
    public String getToValue()
    {
        return m_toValue;
    }

    /**
     * Returns a new object with the same references. Copying them is enough because the fields are
     * final and point to immutable Strings or ids.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return new LookupRecordRange( getLookupRecordId(), getFromValue(), getToValue() );
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( m_fromValue == null ) ? 0 : m_fromValue.hashCode() );
        result = prime * result + ( ( m_recordId == null ) ? 0 : m_recordId.hashCode() );
        result = prime * result + ( ( m_toValue == null ) ? 0 : m_toValue.hashCode() );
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

        LookupRecordRange other = (LookupRecordRange) obj;
        if( m_fromValue == null )
        {
            if( other.m_fromValue != null )
                return false;
        }
        else if( !m_fromValue.equals( other.m_fromValue ) )
            return false;
        if( m_recordId == null )
        {
            if( other.m_recordId != null )
                return false;
        }
        else if( !m_recordId.equals( other.m_recordId ) )
            return false;
        if( m_toValue == null )
        {
            if( other.m_toValue != null )
                return false;
        }
        else if( !m_toValue.equals( other.m_toValue ) )
            return false;
        return true;
    }

}

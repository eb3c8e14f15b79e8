package com.sap.mdm.schema;

/**
 * A class that describes a numeric range. Numeric represented as String, and ranges between two boundary values.
 */
public class NumericRange extends AbstractKeyRange
{
    /**
     * The bounds are stored as text. They are not parsed or checked here, so their order, format
     * and null values are not validated.
     */
    private final String m_fromValue;
    private final String m_toValue;

    /**
     * Constructs the new NumericRange.
     * 
     * @param fromValue the left Range boundary.
     * @param toValue the right Range boundary.
     */
    public NumericRange( String fromValue, String toValue )
    {
        m_fromValue = fromValue;
        m_toValue = toValue;
    }

    /**
     * Gets left Range boundary 
     * 
     * @return left Range boundary.
     */
    public String getFromValue()
    {
        return m_fromValue;
    }

    /**
     * Gets right Range boundary 
     * 
     * @return right Range boundary.
     */
    public String getToValue()
    {
        return m_toValue;
    }

    /**
     * A new object with the same two Strings is enough for a copy, because Strings are immutable.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return new NumericRange( getFromValue(), getToValue() );
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( m_fromValue == null ) ? 0 : m_fromValue.hashCode() );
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

        NumericRange other = (NumericRange) obj;
        if( m_fromValue == null )
        {
            if( other.m_fromValue != null )
                return false;
        }
        else if( !m_fromValue.equals( other.m_fromValue ) )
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

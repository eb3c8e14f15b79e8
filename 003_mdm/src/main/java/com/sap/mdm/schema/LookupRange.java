/*
 * Describes a key range that points to a lookup field of a table and carries a list of record
 * boundary ranges; KeyGeneration wraps it under the LOOKUP_RANGE type. Cloning copies each record
 * range into a new array, and equality and hashing follow the array's contents element by element.
 */
package com.sap.mdm.schema;

import com.sap.mdm.ids.FieldId;
import com.sap.mdm.ids.TableId;

import java.util.Arrays;

/**
 * A class that represents a lookup range.
 */
public class LookupRange extends AbstractKeyRange
{
    private final TableId m_tableId;
    private final FieldId m_fieldId;
    /**
     * Kept as the caller passed it and handed back by the getter as is, so later changes to the
     * array through either reference show in this object.
     */
    private final LookupRecordRange[] m_recordRanges;

    /**
     * Constructs a new lookup range key object.
     * 
     * @param tableId Table Id. 
     * @param fieldId Field Id. 
     * @param recordRanges Lookup Record Range.
     */
    public LookupRange( TableId tableId, FieldId fieldId, LookupRecordRange[] recordRanges )
    {
        m_tableId = tableId;
        m_fieldId = fieldId;
        m_recordRanges = recordRanges;
    }

    /**
     * Gets table Id
     * 
     * @return table Id
     */
    public TableId getTableId()
    {
        return m_tableId;
    }

    /**
     * Gets lookup field Id
     * 
     * @return lookup field Id
     */
    public FieldId getLookupFieldId()
    {
        return m_fieldId;
    }

    /**
     * Gets lookup record range
     * 
     * @return lookup record range
     */
    public LookupRecordRange[] getLookupRecordRanges()
    {
        return m_recordRanges;
    }

    public Object clone() throws CloneNotSupportedException
    {
        // A null array or a null element here raises NullPointerException, since length and clone
        // are called on them directly.
        LookupRecordRange[] ranges = getLookupRecordRanges();
        LookupRecordRange[] arr = new LookupRecordRange[ranges.length];

        for( int i = 0; i < ranges.length; ++i )
        {
            arr[i] = (LookupRecordRange) ranges[i].clone();
        }

        // Table and field ids are reused in the copy; only the record range array and its elements
        // are new objects.
        return new LookupRange( getTableId(), getLookupFieldId(), arr );
    }

    /**
     * Matches Arrays.equals used below: a null array hashes to 0 and null elements add 0. For
     * element hashes 5 and 7: 31*1+5=36, then 31*36+7=1123.
     */
    private static int hashCode( Object[] objs )
    {
        final int prime = 31;

        if( objs == null )
            return 0;

        int result = 1;
        for( int i = 0; i < objs.length; ++i )
        {
            result = prime * result + ( ( objs[i] == null ) ? 0 : objs[i].hashCode() );
        }

        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + ( ( m_tableId == null ) ? 0 : m_tableId.hashCode() );
        result = prime * result + ( ( m_fieldId == null ) ? 0 : m_fieldId.hashCode() );
        result = prime * result + hashCode( m_recordRanges );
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

        LookupRange other = (LookupRange) obj;
        if( m_tableId == null )
        {
            if( other.m_tableId != null )
                return false;
        }
        else if( !m_tableId.equals( other.m_tableId ) )
            return false;
        if( m_fieldId == null )
        {
            if( other.m_fieldId != null )
                return false;
        }
        else if( !m_fieldId.equals( other.m_fieldId ) )
            return false;

        // True when both arrays are null, or have equal length and pairwise equal elements.
        if( !Arrays.equals( m_recordRanges, other.m_recordRanges ) )
            return false;

        return true;
    }

}

package com.sap.mdm.internal.commands;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.SliceError;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;

import java.util.HashMap;

/**
 * Splits a set of records into succeeded and failed ones and keeps the
 * return code of each failed record.
 */
public class SliceHelper {
    /**
     * The logger's class is looked up by name once and cached in sliceHelperClass; a missing class
     * surfaces as NoClassDefFoundError during static initialisation.
     */
    private static final MdmLogger LOG = MdmLogger
        .getLogger( ( SliceHelper.sliceHelperClass == null ) ? SliceHelper.sliceHelperClass = loadClass(
            "com.sap.mdm.internal.commands.SliceHelper" ) : SliceHelper.sliceHelperClass );

    private RecordId[]              m_failedRecords;
    private RecordId[]              m_succeededRecords;
    private HashMap                 m_map;

    private static final HashMap    EMPTY_MAP     = new HashMap( 0 );
    private static final RecordId[] EMPTY_RECORDS = new RecordId[0];

    /**
     * Create a new instance of SliceHelper
     * 
     * @param failedKeys
     *            The records that were processed
     * @param errors
     *            The errors reported for the records
     */
    public SliceHelper( RecordId[] failedKeys, SliceError[] errors ) {
        if ( LOG.bePath() ) {
            LOG.entering( "SliceHelper", new Object[] {
                ArrayLogFormatter.toString( failedKeys ),
                ArrayLogFormatter.toString( errors ) } );
        }

        // The returned int array is discarded; the call is kept for any effect it has on
        // failedKeys, such as rejecting a bad key with an exception.
        IdsHelper.convertToIntArray( failedKeys );

        // Counting first lets the map and the failed array be sized exactly; a record id listed
        // under two errors is counted twice, and only the last error's code is kept for it.
        int failedCount = 0;
        for ( int i = 0; i < errors.length; ++i ) {
            failedCount += errors[i].getRecordIds().length;
        }

        m_map = new HashMap( failedCount );
        m_failedRecords = new RecordId[failedCount];

        int k = 0;
        for ( int i = 0; i < errors.length; ++i ) {
            SliceError sliceError = errors[i];
            // All records of one error share this single Integer instance as their return code.
            Integer rc = new Integer( sliceError.getRc() );

            int[] recordIds = sliceError.getRecordIds();
            for ( int j = 0; j < recordIds.length; ++j ) {
                RecordId id = new RecordId( recordIds[j] );
                m_failedRecords[k++] = id;
                m_map.put( id, rc );
            }
        }

        // This length assumes every id reported in errors is also in failedKeys; otherwise the
        // array is too short and the loop below can overflow it.
        m_succeededRecords = new RecordId[failedKeys.length - failedCount];

        // records without a return code have succeeded
        k = 0;
        // A key that is absent from m_map yields null, so comparing against this null selects
        // exactly the keys with no return code.
        Integer successRC = null;
        for ( int i = 0; i < failedKeys.length; ++i ) {
            RecordId key = failedKeys[i];
            // The ids in m_map are newly built from ints, so a key is only found here if RecordId
            // equality is by value.
            if ( (Integer)m_map.get( key ) == successRC ) {
                m_succeededRecords[k++] = key;
            }
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "SliceHelper" );
        }
    }

    /**
     * All given records failed with the same return code rc, and none succeeded.
     */
    public SliceHelper( int rc, RecordId[] failedKeys ) {
        if ( LOG.bePath() ) {
            LOG.entering( "SliceHelper", new Object[] {
                new Integer( rc ),
                ArrayLogFormatter.toString( failedKeys ) } );
        }

        Integer crc = new Integer( rc );
        // The caller's array is kept without copying, so later changes to it show through
        // getFailed().
        m_failedRecords = failedKeys;

        m_map = new HashMap( m_failedRecords.length );

        for ( int i = 0; i < m_failedRecords.length; ++i ) {
            RecordId record = m_failedRecords[i];
            m_map.put( record, crc );
        }

        m_succeededRecords = EMPTY_RECORDS;

        if ( LOG.bePath() ) {
            LOG.exiting( "SliceHelper" );
        }
    }

    /**
     * All given records succeeded; there are no failed records, and every return code lookup
     * yields null.
     */
    public SliceHelper( RecordId[] keys ) {
        if ( LOG.bePath() ) {
            LOG.entering( "SliceHelper", ArrayLogFormatter.toString( keys ) );
        }

        m_failedRecords = EMPTY_RECORDS;
        m_succeededRecords = keys;

        // EMPTY_MAP is shared by every instance built this way and must never be written to.
        m_map = EMPTY_MAP;

        if ( LOG.bePath() ) {
            LOG.exiting( "SliceHelper" );
        }
    }

    /**
     * Retrieve the array of records that have been succesfully updated
     * 
     * @return the array of keys
     */
    public RecordId[] getSucceeded() {
        if ( LOG.bePath() ) {
            LOG.entering( "getSucceeded" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "getSucceeded", ArrayLogFormatter.toString( m_succeededRecords ) );
        }
        return m_succeededRecords;
    }

    /**
     * Retrieve the array of records that could not be updated
     * 
     * @return the array of keys
     */
    public RecordId[] getFailed() {
        if ( LOG.bePath() ) {
            LOG.entering( "getFailed" );
        }

        if ( LOG.bePath() ) {
            LOG.exiting( "getFailed", ArrayLogFormatter.toString( m_failedRecords ) );
        }
        return m_failedRecords;
    }

    /**
     * Retrieve the return code indicating the reason of failure.
     * 
     * @param key
     *            The key whose return code is requested
     * @return the return code or null for a success
     */
    public Integer getReturnCode( RecordId key ) {
        if ( LOG.bePath() ) {
            LOG.entering( "getReturnCode", key );
        }

        // m_map is set by every constructor, so this branch only protects against a null that the
        // shown code never produces.
        if ( m_map == null ) {
            if ( LOG.bePath() ) {
                LOG.exiting( "getReturnCode", "null" );
            }
            return null;
        }

        // Returns null both for a record that succeeded and for a key that was never part of this
        // slice.
        final Integer retVal = (Integer)m_map.get( key );
        if ( LOG.bePath() ) {
            LOG.exiting( "getReturnCode", retVal );
        }
        return retVal;
    }

    static Class loadClass( String pClassName ) {
        try {
            return Class.forName( pClassName );
        }
        catch ( ClassNotFoundException cnf ) {
            throw new NoClassDefFoundError( cnf.getMessage() );
        }
    }

    static Class sliceHelperClass;
} // end class SliceHelper

package com.sap.mdm.notification.event;

import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

import java.util.HashMap;
import java.util.Map;

/**
 * This is the abstract base class representing and being used for generation of
 * events indicating that records have been checked in, checked out, or rolled back.
 */
public abstract class AbstractRecordsCheckInOutRollbackEvent extends DataEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param tableId the table id
     * @param checkoutRecordIds the ids of the records that were checked in or checked out. If it was a
     * rollback event, these are the original checked out record ids.
     * @param originalRecordIds the ids of the original records or the saved records
     */
    public AbstractRecordsCheckInOutRollbackEvent( int eventType,
                                                   String serverName,
                                                   RepositoryIdentifier repositoryId,
                                                   TableId tableId,
                                                   RecordId[] checkoutRecordIds,
                                                   RecordId[] originalRecordIds )
    {
        // The superclass stores the server name and repository id; this class keeps only the table
        // id and the record id map.
        super ( eventType, serverName, repositoryId );

        // Tracing is guarded so the argument array and the formatted id strings are built only
        // when path logging is on.
        if ( LOG.bePath() )
        {
            LOG.entering( "AbstractRecordsCheckInOutRollbackEvent", new Object[]
                    {
                        new Integer( eventType ), serverName, repositoryId, tableId, ArrayLogFormatter.toString(checkoutRecordIds), ArrayLogFormatter.toString(originalRecordIds)
                    } );
        }

        _tableId = tableId;

        // The two arrays are paired by index, so originalRecordIds must be at least as long as
        // checkoutRecordIds or this throws ArrayIndexOutOfBoundsException. A null
        // checkoutRecordIds array throws NullPointerException here.
        for ( int i = 0; i < checkoutRecordIds.length; i++ )
        {
            // A repeated checkout id replaces the earlier entry, so the map holds one original per
            // checkout id and the last pair wins.
            _recordIds.put ( checkoutRecordIds[ i ], originalRecordIds[ i ] );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "AbstractRecordsCheckInOutRollbackEvent" );
        }
    }

    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param tableId the id of the table
     * @param checkoutRecordIds the ids of the records that were checked in or checked
     * out. If it was a rollback event, these are the original checked out record ids.
     * @param originalRecordIds the ids of the original records or the saved records;
     * -1 stands for no original record
     */
    public AbstractRecordsCheckInOutRollbackEvent( int eventType,
                                                   String serverName,
                                                   RepositoryIdentifier repositoryId,
                                                   int tableId,
                                                   int[] checkoutRecordIds,
                                                   int[] originalRecordIds )
    {
        super ( eventType, serverName, repositoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AbstractRecordsCheckInOutRollbackEvent", new Object[]
                    {
                        new Integer( eventType ), serverName, repositoryId, new Integer( tableId ), ArrayLogFormatter.toString(checkoutRecordIds), ArrayLogFormatter.toString(originalRecordIds)
                    } );
        }

        // The int overload wraps raw ids in id objects so the getters return the same types as
        // with the object overload.
        _tableId = new TableId ( tableId );

        for ( int i = 0; i < checkoutRecordIds.length; i++ )
        {
            RecordId chkOutRecId = new RecordId( checkoutRecordIds[ i ] );
            RecordId saveRecId = null;

            // -1 marks a checkout record with no original. It is stored as a null value, so
            // getOriginalRecordId returns null for it.
            if ( originalRecordIds[ i ] != -1 )
            {
                saveRecId = new RecordId ( originalRecordIds[ i ] );
            }

            // For example, checkout ids {5, 6} with originals {2, -1} map 5 to record 2 and 6 to
            // null.
            _recordIds.put ( chkOutRecId, saveRecId );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "AbstractRecordsCheckInOutRollbackEvent" );
        }
    }

    /**
     * Returns the identifier for the <code>Table</code> containing
     * the <code>Record</code>.
     * @return the identifier for the <code>Table</code> containing
     * the <code>Record</code>
     */
    public TableId getTableId()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getTableId" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getTableId", _tableId );
        }

        return _tableId;
    }

    /**
     * Gets the record ids involved in the operation indicated by the event.
     * @return the record ids
     */
    public RecordId[] getCheckoutRecordIds()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getCheckoutRecordIds" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getCheckoutRecordIds", ArrayLogFormatter.toString((RecordId[])_recordIds.keySet().toArray( new RecordId [ _recordIds.keySet().size() ])));
        }

        // Order follows HashMap iteration, not the order given to the constructor. Each call
        // returns a new array.
        return (RecordId[])_recordIds.keySet().toArray( new RecordId [ _recordIds.keySet().size() ] );
    }

    /**
     * Gets the original record id for the checked out record id.
     * @param chkOutRid the checked out record id
     * @return the original record id
     */
    public RecordId getOriginalRecordId( RecordId chkOutRid )
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getOriginalRecordId", chkOutRid );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getOriginalRecordId", (RecordId)_recordIds.get(chkOutRid) );
        }

        // Returns null both for an unknown checkout id and for one stored with no original, so
        // callers cannot tell the two apart.
        return (RecordId)_recordIds.get(chkOutRid);
    }

    private TableId _tableId;
    /**
     * A raw Map keyed by checkout RecordId. Lookups depend on RecordId equality and hashing.
     */
    private Map _recordIds = new HashMap();

    private final static MdmLogger LOG = MdmLogger.getLogger( AbstractRecordsCheckInOutRollbackEvent.class );
}

package com.sap.mdm.notification.event;

import com.sap.mdm.ids.ImageVariantId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This event is triggered for records if some
 * blob data related to the variants identified by the variant identifiers
 * have been modified. If the variant identifiers are <code>null</code>,
 * then all blob data related to the given records have been modified.
 */
public class BlobsEvent extends RecordsEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param tableId the table identifier
     * @param recordIds the identifiers of records whose blobs have been modified
     * @param variantIds the variant identifiers
     */
    public BlobsEvent( int eventType,
                       String serverName,
                       RepositoryIdentifier repositoryId,
                       TableId tableId,
                       RecordId[] recordIds,
                       ImageVariantId[] variantIds )
    {
        // The table and record ids are handled by RecordsEvent.
        super( eventType, serverName, repositoryId, tableId, recordIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "BlobsEvent",
                          new Object[] 
                          {
                              new Integer ( eventType ),
                              serverName,
                              repositoryId,
                              tableId,
                              ArrayLogFormatter.toString(recordIds),
                              ArrayLogFormatter.toString(variantIds)
                          } );
        }

        // A null variantIds is kept as null, which by the class contract means all blob data of
        // the records changed.
        _variantIds = variantIds;

        if ( LOG.bePath() )
        {
            LOG.exiting( "BlobsEvent" );
        }
    }

    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param tableId the table identifier
     * @param recordIds the identifiers of records whose blobs have been modified
     * @param variantIds the variant identifiers
     */
    public BlobsEvent( int eventType,
                       String serverName,
                       RepositoryIdentifier repositoryId,
                       int tableId,
                       int[] recordIds,
                       int[] variantIds )
    {
        super( eventType, serverName, repositoryId, tableId, recordIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "BlobsEvent",
                          new Object[] 
                          {
                              new Integer ( eventType ),
                              serverName,
                              repositoryId,
                              new Integer ( tableId ),
                              ArrayLogFormatter.toString(recordIds),
                              ArrayLogFormatter.toString(variantIds)
                          } );
        }

        // The null check keeps the meaning that null stands for all blob data of the records,
        // instead of building an empty array.
        if( variantIds != null )
        {
            _variantIds = new ImageVariantId[variantIds.length];

            for( int i = 0; i < variantIds.length; i++ )
            {
                // Each raw id is wrapped so the getter returns ImageVariantId objects.
                _variantIds[i] = new ImageVariantId( variantIds[i] );
            }
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "BlobsEvent" );
        }
    }

    /**
     * Gets the variant identifiers.
     *
     * @return the variant identifiers (may be <code>null</code>)
     */
    public ImageVariantId[] getVariantIds()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getVariantIds" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getVariantIds", ArrayLogFormatter.toString(_variantIds) );
        }

        // May be null, which means all blob data of the records changed. Callers must check for
        // null before using the array.
        return _variantIds;
    }

    private ImageVariantId[] _variantIds;

    private static final MdmLogger LOG = MdmLogger.getLogger( BlobsEvent.class );
}

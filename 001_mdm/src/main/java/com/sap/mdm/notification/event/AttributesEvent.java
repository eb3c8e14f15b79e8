package com.sap.mdm.notification.event;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This class is used to produce events for operations on attributes.
 *
 * @see com.sap.mdm.notification.event.AttributeEvent
 * @see com.sap.mdm.notification.event.RepositoryEvent
 */
public class AttributesEvent extends DataEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param taxonomyTableId the taxonomy table identifier
     * @param attrIds the attribute identifiers
     */
    public AttributesEvent( final int eventType,
                            final String serverName,
                            final RepositoryIdentifier repositoryId,
                            final TableId taxonomyTableId, final AttributeId[] attrIds )
    {
        super( eventType, serverName, repositoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesEvent",
                          new Object[]
                          {
                              new Integer (eventType),
                              serverName,
                              repositoryId,
                              taxonomyTableId,
                              ArrayLogFormatter.toString(attrIds)
                          } );
        }

        _taxonomyTableId = taxonomyTableId;
        // The caller's array is kept as is, so later changes to it change what getAttributeIds
        // returns.
        _attrIds = attrIds;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesEvent" );
        }
    }

    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param taxonomyTableId the identifier of the taxonomy table
     * @param attributeIds an array containing identifiers of the attributes that have been added or modified
     */
    public AttributesEvent( final int eventType,
                            final String serverName,
                            final RepositoryIdentifier repositoryId,
                            final int taxonomyTableId,
                            final int[] attributeIds )
    {
        super( eventType, serverName, repositoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesEvent",
                          new Object[]
                              {
                                  new Integer ( eventType ),
                                  serverName,
                                  repositoryId,
                                  new Integer ( taxonomyTableId ),
                                  ArrayLogFormatter.toString(attributeIds)
                              } );
        }

        _taxonomyTableId = new TableId (taxonomyTableId);

        // The int overload builds a new array of the same length, with one AttributeId per raw id.
        // A null attributeIds throws NullPointerException.
        _attrIds = new AttributeId[attributeIds.length];

        for( int i = 0; i < attributeIds.length; i++ )
        {
            _attrIds[i] = new AttributeId( attributeIds[i] );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesEvent" );
        }
    }

    /**
     * Gets the taxonomy table identifier.
     *
     * @return the taxonomy table identifier
     */
    public TableId getTaxonomyTableId()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getTaxonomyTableId" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getTaxonomyTableId", _taxonomyTableId );
        }

        return _taxonomyTableId;
    }

    /**
     * Gets the attribute identifiers.
     *
     * @return the attribute identifiers
     */
    public AttributeId[] getAttributeIds()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getAttributeIds" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getAttributeIds", ArrayLogFormatter.toString(_attrIds) );
        }

        // Returns the stored array rather than a copy.
        return _attrIds;
    }

    private TableId _taxonomyTableId;
    /**
     * Protected so subclasses can reach the attribute ids directly.
     */
    protected AttributeId[] _attrIds;

    private static final MdmLogger LOG = MdmLogger.getLogger( AttributesEvent.class );
}

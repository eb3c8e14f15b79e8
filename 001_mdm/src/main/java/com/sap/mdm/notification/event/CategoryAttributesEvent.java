package com.sap.mdm.notification.event;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This class is used to produce events for operations on attributes
 * under a given category.
 *
 * @see com.sap.mdm.notification.event.AttributesEvent
 * @see com.sap.mdm.notification.event.RepositoryEvent
 */
public class CategoryAttributesEvent extends AttributesEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param taxonomyTableId the taxonomy table identifier
     * @param attrIds the attribute identifiers
     * @param categoryId the category id
     */
    public CategoryAttributesEvent( final int eventType,
                                    final String serverName,
                                    final RepositoryIdentifier repositoryId,
                                    final TableId taxonomyTableId, final AttributeId[] attrIds, RecordId categoryId )
    {
        // The table id and attribute ids are stored by AttributesEvent. This class adds the
        // category id.
        super( eventType, serverName, repositoryId, taxonomyTableId, attrIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "CategoryAttributesEvent",
                          new Object[]
                          {
                              new Integer (eventType),
                              serverName,
                              repositoryId,
                              taxonomyTableId,
                              ArrayLogFormatter.toString(attrIds),
                              categoryId
                          } );
        }

        // In this overload the category id may be null, since it is stored as given.
        _categoryId = categoryId;

        if ( LOG.bePath() )
        {
            LOG.exiting( "CategoryAttributesEvent" );
        }
    }

    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param taxonomyTableId the taxonomy table identifier
     * @param attributeIds the attribute identifiers
     * @param categoryId the category id
     */
    public CategoryAttributesEvent( final int eventType,
                                    final String serverName,
                                    final RepositoryIdentifier repositoryId,
                                    final int taxonomyTableId,
                                    final int[] attributeIds, int categoryId )
    {
        super( eventType, serverName, repositoryId, taxonomyTableId, attributeIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "CategoryAttributesEvent",
                          new Object[]
                              {
                                  new Integer ( eventType ),
                                  serverName,
                                  repositoryId,
                                  new Integer ( taxonomyTableId ),
                                  ArrayLogFormatter.toString(attributeIds),
                                  new Integer ( categoryId )
                              } );
        }

        // In this overload the category is always wrapped, so getCategoryId never returns null
        // here.
        _categoryId = new RecordId( categoryId );

        if ( LOG.bePath() )
        {
            LOG.exiting( "CategoryAttributesEvent" );
        }
    }

    /**
     * Returns the category, as a taxonomy record id, under which the attributes were changed.
     */
    public RecordId getCategoryId()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getCategoryId" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getCategoryId", _categoryId );
        }

        return _categoryId;
    }

    /**
     * The category id is stored as a RecordId.
     */
    private RecordId _categoryId;

    private static final MdmLogger LOG = MdmLogger.getLogger( CategoryAttributesEvent.class );
}

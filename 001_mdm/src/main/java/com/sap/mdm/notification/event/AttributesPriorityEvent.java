package com.sap.mdm.notification.event;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This class is used to produce events for changing the priority of attributes
 * under a given category.
 *
 * @see com.sap.mdm.notification.event.CategoryAttributesEvent
 * @see com.sap.mdm.notification.event.AttributesEvent
 * @see com.sap.mdm.notification.event.RepositoryEvent
 */
public class AttributesPriorityEvent extends CategoryAttributesEvent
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
     * @param priority the new priority of the attributes
     */
    public AttributesPriorityEvent( final int eventType,
                                    final String serverName,
                                    final RepositoryIdentifier repositoryId,
                                    final TableId taxonomyTableId, final AttributeId[] attrIds, RecordId categoryId, int priority )
    {
        // The category id is stored by CategoryAttributesEvent. This class adds only the priority.
        super( eventType, serverName, repositoryId, taxonomyTableId, attrIds, categoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesPriorityEvent",
                          new Object[]
                          {
                              new Integer (eventType),
                              serverName,
                              repositoryId,
                              taxonomyTableId,
                              ArrayLogFormatter.toString(attrIds),
                              categoryId,
                              new Integer ( priority )
                          } );
        }

        // One priority value applies to every attribute id in the event. Its range is not checked.
        _priority = priority;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesPriorityEvent" );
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
     * @param priority the new priority of the attributes
     */
    public AttributesPriorityEvent( final int eventType,
                                    final String serverName,
                                    final RepositoryIdentifier repositoryId,
                                    final int taxonomyTableId,
                                    final int[] attributeIds, int categoryId, int priority )
    {
        // The int category id is wrapped as a RecordId by CategoryAttributesEvent.
        super( eventType, serverName, repositoryId, taxonomyTableId, attributeIds, categoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesPriorityEvent",
                          new Object[]
                              {
                                  new Integer ( eventType ),
                                  serverName,
                                  repositoryId,
                                  new Integer ( taxonomyTableId ),
                                  ArrayLogFormatter.toString(attributeIds),
                                  new Integer ( categoryId ),
                                  new Integer ( priority )
                              } );
        }

        _priority = priority;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesPriorityEvent" );
        }
    }

    /**
     * Returns the new priority shared by all attributes in the event.
     */
    public int getPriority()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getPriority" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getPriority", new Integer ( _priority ) );
        }

        return _priority;
    }

    /**
     * The priority is a plain int with no range check.
     */
    private int _priority;

    private static final MdmLogger LOG = MdmLogger.getLogger( AttributesPriorityEvent.class );
}

package com.sap.mdm.notification.event;

import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This class is used to produce events for changing whether attributes
 * are key-mapable.
 *
 * @see com.sap.mdm.notification.event.AttributeEvent
 * @see com.sap.mdm.notification.event.RepositoryEvent
 */
public class AttributesKeyMapableEvent extends AttributesEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param taxonomyTableId the taxonomy table identifier
     * @param attrIds the attribute identifiers
     * @param isKeyMapable whether the attributes were set to be key-mapable
     */
    public AttributesKeyMapableEvent( final int eventType,
                                      final String serverName,
                                      final RepositoryIdentifier repositoryId,
                                      final TableId taxonomyTableId, final AttributeId[] attrIds, boolean isKeyMapable )
    {
        // The table id and attribute ids are stored by AttributesEvent. This class adds only the
        // key-mapable flag.
        super( eventType, serverName, repositoryId, taxonomyTableId, attrIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesKeyMapableEvent",
                          new Object[]
                          {
                              new Integer (eventType),
                              serverName,
                              repositoryId,
                              taxonomyTableId,
                              ArrayLogFormatter.toString(attrIds),
                              new Boolean ( isKeyMapable )
                          } );
        }

        // One flag covers all of the attribute ids in the event.
        _isKeyMapable = isKeyMapable;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesKeyMapableEvent" );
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
     * @param isKeyMapable whether the attributes were set to be key-mapable
     */
    public AttributesKeyMapableEvent( final int eventType,
                                      final String serverName,
                                      final RepositoryIdentifier repositoryId,
                                      final int taxonomyTableId,
                                      final int[] attributeIds, boolean isKeyMapable )
    {
        // The int overload converts the table and attribute ids in the superclass before this flag
        // is set.
        super( eventType, serverName, repositoryId, taxonomyTableId, attributeIds );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributesKeyMapableEvent",
                          new Object[]
                              {
                                  new Integer ( eventType ),
                                  serverName,
                                  repositoryId,
                                  new Integer ( taxonomyTableId ),
                                  ArrayLogFormatter.toString(attributeIds),
                                  new Boolean ( isKeyMapable )
                              } );
        }

        // The flag is stored after the superclass has been fully built, so the ids are already
        // set.
        _isKeyMapable = isKeyMapable;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributesKeyMapableEvent" );
        }
    }

    /**
     * Indicates whether the attribute was set to be key-mapable
     *
     * @return true if the attribute was set to be key mapable, false otherwise
     */
    public boolean isKeyMapable()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "isKeyMapable" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "isKeyMapable", new Boolean ( _isKeyMapable ) );
        }

        return _isKeyMapable;
    }

    private boolean _isKeyMapable;

    private static final MdmLogger LOG = MdmLogger.getLogger( AttributesKeyMapableEvent.class );
}

package com.sap.mdm.notification.event;

import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.schema.AttributeProperties;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This class is used to produce events indicating that a <code>Attribute</code>
 * has been created or modified.
 */
public class AttributeEvent extends DataEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     * @param attribute the attribute
     * @param numericAttributes the array of attributes that contain the parts of the split numeric
     */
    public AttributeEvent( int eventType,
                           String serverName,
                           RepositoryIdentifier repositoryId,
                           AttributeProperties attribute,
                           AttributeProperties[] numericAttributes )
    {
        super( eventType, serverName, repositoryId );

        if ( LOG.bePath() )
        {
            LOG.entering( "AttributeEvent",
                          new Object[] 
                          {
                              new Integer ( eventType ),
                              serverName,
                              repositoryId,
                              attribute,
                              ArrayLogFormatter.toString(numericAttributes)
                          } );
        }

        // Both references are stored as given, and the array is returned as is by
        // getSplitNumericAttributes.
        _attr = attribute;
        // numericAttributes may hold the attributes that make up the parts of a split numeric
        // attribute.
        _numericAttrs = numericAttributes;

        if ( LOG.bePath() )
        {
            LOG.exiting( "AttributeEvent" );
        }
    }

    /**
     * Gets the attribute.
     * @return the attribute
     */
    public AttributeProperties getAttribute()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getAttribute" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getAttribute", _attr );
        }

        return _attr;
    }

    /**
     * Gets the array of attributes that contain the parts of the split numeric.
     * @return the array of attributes that contain the parts of the split numeric
     */
    public AttributeProperties[] getSplitNumericAttributes()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getSplitNumericAttributes" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getSplitNumericAttributes", ArrayLogFormatter.toString(_numericAttrs) );
        }

        // The stored array itself is returned, so changes made by the caller show up in this
        // event.
        return _numericAttrs;
    }

    private AttributeProperties _attr;
    private AttributeProperties[] _numericAttrs;

    private static final MdmLogger LOG = MdmLogger.getLogger( AttributeEvent.class );
}

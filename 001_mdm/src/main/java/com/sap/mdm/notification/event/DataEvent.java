package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * This is the superclass of various event classes that have data associated with them.
 * Any event that contains such data should extend this class.
 */
public class DataEvent extends MdmEvent
{
    /**
     * Constructs an event.
     *
     * @param eventType the event type
     * @param serverName the name of the server running the repository
     * @param repositoryId the unique repository identifier (name)
     */
    public DataEvent( int eventType,
                      String serverName,
                      RepositoryIdentifier repositoryId )
    {
        // MdmEvent keeps only the event type. The server and repository are stored by this class.
        super ( eventType );

        if ( LOG.bePath() )
        {
            LOG.entering ( "DataEvent", new Object[] { new Integer ( eventType ), serverName, repositoryId } );
        }

        // Both values are stored without checks, so either may be null.
        _serverName = serverName;
        _repositoryId = repositoryId;

        if ( LOG.bePath() )
        {
            LOG.exiting ( "DataEvent" );
        }
    }

    /**
     * Gets the name of the <code>Server</code>
     * running the <code>Repository</code>.
     *
     * @return the name of the <code>Server</code>
     */
    public String getServerName()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getServerName" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getServerName", _serverName );
        }

        return _serverName;
    }

    /**
     * Gets the identifier of the <code>Repository</code> in which the event occurs.
     *
     * @return the <code>RepositoryIdentifier</code>
     */
    public RepositoryIdentifier getRepositoryId()
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "getRepositoryId" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getRepositoryId", _repositoryId );
        }

        return _repositoryId;
    }

    /**
     * This interface represents a set of constants defining data event types.
     *
     * @see com.sap.mdm.notification.MdmEvent#getType
     */
    public interface Type
    {
        /**
         * Codes are grouped by hundreds: 30xx for records, 31xx for attributes and 32xx for blobs.
         * New codes must not reuse an existing value.
         */
        public static final int RECORD_ADDED = 3000;
        public static final int RECORDS_MODIFIED = 3001;
        public static final int RECORDS_REMOVED = 3002;
        public static final int RECORDS_CHECKED_OUT = 3003;
        public static final int RECORDS_CHECKED_IN = 3004;
        public static final int RECORDS_ROLLED_BACK = 3005;
        public static final int RECORDS_PROTECTION_CHANGED = 3006;

        /**
         * The attribute codes start at 3100.
         */
        public static final int ATTRIBUTE_ADDED = 3100;
        public static final int ATTRIBUTE_MODIFIED = 3101;
        public static final int ATTRIBUTES_REMOVED = 3102;
        public static final int ATTRIBUTE_SET_KEY_MAPABLE = 3103;
        public static final int ATTRIBUTES_LINKED = 3104;
        public static final int ATTRIBUTES_UNLINKED = 3105;
        public static final int ATTRIBUTES_LINK_MODIFIED = 3106;
        public static final int ATTRIBUTES_PRIORITY_MODIFIED = 3107;

        /**
         * The blob codes start at 3200, matching the events produced by BlobsEvent.
         */
        public static final int BLOBS_MODIFIED = 3200;
        public static final int BLOBS_REMOVED = 3201;
    }

    private String _serverName;
    private RepositoryIdentifier _repositoryId;

    private final static MdmLogger LOG = MdmLogger.getLogger( DataEvent.class );
}

package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * A subclass of MdmEvent that defines events related to
 * servers.
 */
public class ServerEvent extends MdmEvent
{
    /**
     * Constructor ServerEvent.
     *
     * @param type the type of event
     * @param serverName the name of the server on which the event occurred
     * @param repositoryId the id of the changed repository
     */
    public ServerEvent(int type, String serverName, RepositoryIdentifier repositoryId)
    {
        // Sets the event type in MdmEvent before the server name and repository id are stored.
        super(type);

        if (LOG.bePath()) LOG.entering("ServerEvent", new Object[]{new Integer(type), serverName, repositoryId});

        _serverName = serverName;
        _repositoryId = repositoryId;

        if (LOG.bePath()) LOG.exiting("ServerEvent");
    }

    /**
     * Constructor ServerEvent.
     *
     * @param type the type of event
     * @param serverName the name of the server on which the event occurred
     */
    public ServerEvent(int type, String serverName)
    {
        // Delegates with a null repository id, so getRepositoryId returns null for events built
        // this way.
        this(type, serverName, null);

        // Runs after the three-argument constructor has already logged its own entry and exit, so
        // both traces appear.
        if (LOG.bePath()) LOG.entering("ServerEvent", new Object[]{new Integer(type), serverName});
        if (LOG.bePath()) LOG.exiting("ServerEvent");
    }

    /**
     * Get the name of the server on which event occurred.
     *
     * @return the name of the server
     */
    public String getServerName()
    {
        if (LOG.bePath()) LOG.entering("getServerName");
        if (LOG.bePath()) LOG.exiting("getServerName", _serverName);

        return _serverName;
    };

    /**
     * Get the id of the repository associated with the event.
     *
     * @return the repository id
     */
    public RepositoryIdentifier getRepositoryId()
    {
        if (LOG.bePath()) LOG.entering("getRepositoryId");
        if (LOG.bePath()) LOG.exiting("getRepositoryId", _repositoryId);

        // Null for events that are not tied to a repository, such as those built with the
        // two-argument constructor.
        return _repositoryId;
    };

    // Fields
    private String _serverName;
    private RepositoryIdentifier _repositoryId;

    private static final MdmLogger LOG = MdmLogger.getLogger(ServerEvent.class);

    /**
     * Interface ServerEvent.Type defines the event type for servers. The specific types of
     * ServerEvents are listed in this interface.
     */
    public interface Type
    {
        /**
         * Server event types use the 1000 range, so they never clash with RepositoryEvent.Type
         * codes in the 2000 range.
         */
        public static final int SERVER_STARTED = 1001;

        public static final int SERVER_STOPPED = 1002;

        public static final int REPOSITORY_MOUNTED = 1003;

        public static final int REPOSITORY_UNMOUNTED = 1004;

        public static final int REPOSITORY_DELETED = 1005;

        public static final int REPOSITORY_RENAMED = 1006;

        public static final int REPOSITORY_UPDATED = 1007;

        public static final int JOB_STARTED = 1008;

        public static final int JOB_STATUS_CHANGED = 1009;

        public static final int JOB_FINISHED = 1010;

        public static final int JOB_REMOVED = 1011;

        /**
         * Its value is 1012, unlike RepositoryEvent.Type.FILE_DELETED, so both names cannot be
         * mixed up when comparing codes.
         */
        public static final int FILE_DELETED = 1012;

        public static final int DBMS_SETTINGS_MODIFIED = 1013;
    }

}

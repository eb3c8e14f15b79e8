package com.sap.mdm.notification.event;

import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.notification.MdmEvent;
import com.sap.mdm.server.RepositoryIdentifier;

/**
 * A subclass of MdmEvent that
 * defines  events related to repositories.
 */
public class RepositoryEvent extends MdmEvent
{
    /**
     * Constructor RepositoryEvent.
     *
     * @param type the type of event
     * @param serverName the name of the server on which the event occurred
     * @param repositoryId the id of the changed repository
     */
    public RepositoryEvent(int type, String serverName, RepositoryIdentifier repositoryId)
    {
        // super must run first, as Java requires, so the type is set before the server name and
        // repository id.
        super(type);

        if (LOG.bePath()) LOG.entering("RepositoryEvent", new Object[]{new Integer(type), serverName, repositoryId});

        // Both values are stored as given with no null check; the getters return them unchanged.
        _serverName = serverName;
        _repositoryId = repositoryId;

        if (LOG.bePath()) LOG.exiting("RepositoryEvent");
    }

    /**
     * Get the name of the server on which the event happened.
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
     * Get the id of the repository related to the event.
     *
     * @return the id of the repository
     */
    public RepositoryIdentifier getRepositoryId()
    {
        if (LOG.bePath()) LOG.entering("getRepositoryId");
        if (LOG.bePath()) LOG.exiting("getRepositoryId", _repositoryId);

        return _repositoryId;
    };

    // Fields
    private String _serverName;
    /**
     * The server name and repository id can only be set through the constructor, so they stay
     * fixed for the life of the event.
     */
    private RepositoryIdentifier _repositoryId;

    private static final MdmLogger LOG = MdmLogger.getLogger(RepositoryEvent.class);

    /**
     * Interface RepositoryEvent.Type defines the event type for repositories. 
     * The specific types of RepositoryEvents are listed in this interface.
     */
    public interface Type
    {
        /**
         * Repository event types use the 2000 range, kept apart from the ServerEvent.Type values
         * in the 1000 range.
         */
        public static final int REPOSITORY_NORMALIZED = 2000;

        public static final int REPOSITORY_STATUS_CHANGED = 2001;

        /**
         * When the port number of a repository has been changed.
         */
        public static final int REPOSITORY_PORT_MODIFIED = 2002;

        /**
         * When the description of a repository has been changed.
         */
        public static final int REPOSITORY_DESCRIPTION_MODIFIED = 2003;
        /**
         * When the regions available on a repository have been changed.
         */
        public static final int REPOSITORY_REGIONS_MODIFIED = 2004;

        /**
         * Codes 2000 to 2009 are repository-level changes; the schema, security and other changes
         * start at 2051.
         */
        public static final int REPOSITORY_REGIONS_INHERITANCE_MODIFIED = 2005;

        public static final int REPOSITORY_SETTINGS_MODIFIED = 2006;

        /**
         * When a batch import job has successfully completed.
         */
        public static final int IMPORT_PROCESSED = 2007;

        /**
         * When a batch query job has successfully completed.
         */
        public static final int SYNDICATION_PROCESSED = 2008;

        public static final int SYNDICATION_ERROR = 2009;

        /**
         * The table schema has been extended with a new table
         */
        public static final int TABLE_ADDED = 2051;

        /**
         * Each schema object gets an added, modified and removed code in sequence, for example
         * tables at 2051, 2052 and 2053.
         */
        public static final int TABLE_MODIFIED = 2052;

        public static final int TABLE_REMOVED = 2053;

        public static final int TABLE_DISPLAY_FIELDS_CHANGED = 2054;

        public static final int TABLE_KEY_SET_MAPABLE = 2055;

        /**
         * A new field has been added to a table schema.
         */
        public static final int FIELD_ADDED = 2056;

        public static final int FIELD_MODIFIED = 2057;

        public static final int FIELD_REMOVED = 2058;

        public static final int FIELDS_POSITIONED = 2059;

        public static final int FIELD_TYPE_MODIFIED = 2060;

        /**
         * A new relationship has been added to the table schema
         */
        public static final int RELATIONSHIP_ADDED = 2061;

        public static final int RELATIONSHIP_MODIFIED = 2062;

        public static final int RELATIONSHIP_REMOVED = 2063;

        /**
         * Codes 2064 to 2072 cover remote systems, users and roles, three codes each.
         */
        public static final int REMOTE_SYSTEM_ADDED = 2064;

        public static final int REMOTE_SYSTEM_MODIFIED = 2065;

        public static final int REMOTE_SYSTEM_REMOVED = 2066;

        /**
         * New user has been added to MDM.
         */
        public static final int USER_ADDED = 2067;

        public static final int USER_MODIFIED = 2068;

        public static final int USER_REMOVED = 2069;

        /**
         * New role has been added to MDM.
         */
        public static final int ROLE_ADDED = 2070;

        public static final int ROLE_MODIFIED = 2071;

        public static final int ROLE_REMOVED = 2072;
        /**
         * Tuple definition was added to MDM repository.
         */
        public static final int TUPLE_DEFINITION_ADDED = 2082;

        /**
         * The tuple codes 2082 to 2089 come after the port, URL and XML schema codes 2073 to 2081,
         * which are written further down, so declaration order does not follow numeric order.
         */
        public static final int TUPLE_DEFINITION_DISPLAY_FIELDS_CHANGED = 2083;

        public static final int TUPLE_DEFINITION_MODIFIED = 2084;
        
        public static final int TUPLE_DEFINITION_REMOVED = 2085;

        /**
         * A new tuple member has been added to a tuple definition in the table schema
         */
        public static final int TUPLE_MEMBER_FIELD_ADDED = 2086;

        public static final int TUPLE_MEMBER_FIELD_MODIFIED = 2087;

        public static final int TUPLE_MEMBER_FIELD_REMOVED = 2088;
        
        public static final int TUPLE_MEMBER_FIELDS_POSITIONED = 2089;
        /**
         * Port was added to MDM repository.
         */
        public static final int PORT_ADDED = 2073;
        /**
         * Port was modified.
         */
        public static final int PORT_MODIFIED = 2074;

        /**
         * Port was removed.
         */
        public static final int PORT_REMOVED = 2075;

        /**
         * A stable URL has been added to MDM repository.
         */
        public static final int URL_ADDED = 2076;
        /**
         * A stable URL has been modified on the MDM repository.
         */
        public static final int URL_MODIFIED = 2077;

        /**
         * A stable URL has been removed from the MDM repository.
         */
        public static final int URL_REMOVED = 2078;

        /**
         * A XML Schema has been added to the MDM repository.
         */
        public static final int XML_SCHEMA_ADDED = 2079;

        /**
         * A XML Schema has been modified within the MDM repository.
         */
        public static final int XML_SCHEMA_MODIFIED = 2080;

        /**
         * A XML Schema has been removed from the MDM repository.
         */
        public static final int XML_SCHEMA_REMOVED = 2081;

        /**
         * These two share 2002 with REPOSITORY_PORT_MODIFIED, so a listener comparing codes cannot
         * tell these three apart.
         */
        public static final int UNHANDLED_EXCEPTION_ON_SERVER = 2002;
        public static final int TIMEOUT_OCCURED = 2002;
        /**
         * Every constant from here down equals 2001, the same as REPOSITORY_STATUS_CHANGED, so a
         * switch cannot list more than one of them as a case label.
         */
        public static final int DUPLICATE_RECORDS_LABELLED_AGAINT_UNIQUE_CONSTRAINTS_EX = 2001;
        public static final int DUPLICATE_RECORDS_LABELLED_AGAINT_UNIQUE_CONSTRAINTS = 2001;
        public static final int ALTERNATIVE_DISPLAY_FIELD_ADDED = 2001;
        public static final int ALTERNATIVE_DISPLAY_FIELD_REMOVED = 2001;
        public static final int ALTERNATIVE_DISPLAY_FIELD_RENAMED = 2001;
        public static final int ALTERNATIVE_DISPLAY_FIELD_UPDATED = 2001;
        public static final int CHANGE_TRACKING_LIST_SET = 2001;
        public static final int EXPRESSION_ADDED = 2001;
        public static final int FAMILY_FIELD_ADDED = 2001;
        public static final int FAMILY_FIELD_MODIFIED = 2001;
        public static final int FAMILY_FIELD_REMOVED = 2001;
        public static final int IMAGE_VARIANT_ADDED = 2001;
        public static final int IMAGE_VARIANT_MODIFIED = 2001;
        public static final int IMAGE_VARIANT_REMOVED = 2001;
        public static final int IMAGE_VARIANT_LINKED = 2001;
        public static final int IMAGE_VARIANT_UNLINKED = 2001;
        public static final int UNIQUE_CONSTRAINT_ADDED = 2001;
        public static final int UNIQUE_CONSTRAINT_REMOVED = 2001;
        public static final int DBMS_SETTINGS_SET = 2001;
        /**
         * This is a different value from ServerEvent.Type.FILE_DELETED, which is 1012, so which
         * Type interface is used matters.
         */
        public static final int FILE_DELETED = 2001;
        public static final int PROGRESS = 2001;
        public static final int BAD_CRC_TO_SERVER = 2001;
        public static final int SCHEMA_MERGED = 2001;
    }

}

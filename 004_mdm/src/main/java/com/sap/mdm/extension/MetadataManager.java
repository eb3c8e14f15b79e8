package com.sap.mdm.extension;

import com.sap.mdm.extension.schema.AttributeSchema;
import com.sap.mdm.extension.schema.RepositorySchemaEx;
import com.sap.mdm.internal.extension.InternalMetadataManager;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.session.AbstractManagerWithPasswordStorage;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.UserSessionContext;

/**
 * The MetadataManager is the primary entry point for accessing metadata and
 * registering for metadata change notifications. This class is the central
 * connection point for a client application to the MDM Data Manager Server.
 * There is a single instance of the MetadataManager class within a client
 * process/MDM extension.
 * <br>
 * This is the entry point for obtaining and setting metadata and
 * notification objects, enhanced with extensions like capability of storing encoded password
 * so that client need not have to remember the password anymore.
 * If user name and password are known then one need to call setRepositoryLoginCredentials() method
 * once and then for all operations requiring user name and password, it becomes optional to pass the credentials.
 * <br>
 * This class is not intended for subclassing.
 * @see com.sap.mdm.internal.extension.InternalMetadataManager InternalMetadataManager
 * @see com.sap.mdm.schema.MetadataManager MetadataManager
 * @see com.sap.mdm.session.AbstractManagerWithPasswordStorage#init() AbstractManagerWithPasswordStorage.init()
 * @see com.sap.mdm.session.AbstractManagerWithPasswordStorage#setRepositoryLoginCredentials(String, String, boolean) AbstractManagerWithPasswordStorage.setRepositoryLoginCredentials(String, String, boolean)
 * @see com.sap.mdm.session.AbstractManagerWithPasswordStorage#clearRepositoryLoginCredentials() AbstractManagerWithPasswordStorage.clearRepositoryLoginCredentials()
 */
public class MetadataManager extends AbstractManagerWithPasswordStorage {

    /**
     * The logger is resolved lazily via _clsMetadataManager and loadClass. This runs during static
     * initialization, before any instance exists.
     */
    private static final MdmLogger LOG = MdmLogger.getLogger((MetadataManager._clsMetadataManager==null)?(MetadataManager._clsMetadataManager=loadClass("com.sap.mdm.extension.MetadataManager")):MetadataManager._clsMetadataManager);

    /**
     * _instance and _mgr are class-wide state, guarded by synchronization on the class object
     * through the synchronized static methods.
     */
    private static MetadataManager _instance = null;
    /**
     * The constructor sets _mgr, and refreshInstance replaces it. Every instance method delegates
     * to whichever InternalMetadataManager _mgr holds at call time.
     */
    private static InternalMetadataManager _mgr = null;

	private MetadataManager()
	{
        if(LOG.bePath()) LOG.entering("MetadataManager");
		// Constructing the singleton assigns the static _mgr, so the first getInstance call also
		// binds the internal manager.
		_mgr = InternalMetadataManager.getInstance();
        if(LOG.bePath()) LOG.exiting("MetadataManager");
	}

	/**
	 * Gets the singleton MetadataManager object.
	 * @return <link>MetadataManager</link> instance.
	 */
    public synchronized static MetadataManager getInstance() {
        if(LOG.bePath()) LOG.entering("getInstance");
        if( _instance == null )
            _instance = new MetadataManager();

        if(LOG.bePath()) LOG.exiting("getInstance",_instance);
        return _instance;
    }

    /**
     * Refreshes metadata associated with the singleton MetadataManager object.
     */
    public synchronized static void refreshInstance() {
        if(LOG.bePath()) LOG.entering("refreshInstance");
        // The internal instance is refreshed first and then re-fetched, so _mgr points at the
        // refreshed object. Skipping the re-fetch would leave _mgr on the stale manager. The
        // existing _instance is kept, and callers holding it see the new _mgr.
        InternalMetadataManager.refreshInstance();
        _mgr = InternalMetadataManager.getInstance();
        if(LOG.bePath()) LOG.exiting("refreshInstance");
    }

    /**
     * Registers to be notified when notification events are raised for the specified repository. The <link>RepositoryEvents</link> interface must be implemented to take appropriate actions on the events. The notifications registered are create/open repository listener and library listener .Connection pool is used here. <br>
     * An empty String ("") can be passed for userName, password if this repository is already connected with credentials in this session.
     * @param repository <link>RepositorySessionContext</link> object representing the repository to monitor for events.
     * @param userName String representing the user name necessary to connect to the supplied repository if the managed repository is not connected or previously connected using setRepositoryLoginCredentials method.
     * @param password String representing the password necessary to connect to the supplied repository if the managed repository is not connected or previously connected using setRepositoryLoginCredentials method.
     * @exception MetadataException is raised in case of exceptions.
     * @see #setRepositoryLoginCredentials(String, String, boolean)
     */
    public void registerRepositoryNotifications(RepositorySessionContext repository,String userName,String password) throws MetadataException {
        // The user name and password are passed through PasswordLogFormatter before tracing, so
        // credentials never reach the log in plain form.
        if(LOG.bePath()) LOG.entering("registerRepositoryNotifications",new Object[]{repository,PasswordLogFormatter.toString(userName),PasswordLogFormatter.toString(password)});
        _mgr.registerRepositoryNotifications(repository,userName,password);
        if(LOG.bePath()) LOG.exiting("registerRepositoryNotifications");
    }

    /**
     * Registers for notifications for all repositories that the user has been granted access to.
     * Delegates to registerAttributeNotifications.
     * @param user <link>UserSessionContext</link> object representing the repository to monitor for events.
     * @param password String representing the password necessary to connect to the supplied repository if the managed repository is not connected or previously connected using setRepositoryLoginCredentials method.
     * @exception MetadataException is raised in case of exceptions.
     * @see #registerAttributeNotifications(UserSessionContext, String)
     */
    public void registerDataNotifications(UserSessionContext user, String password) throws MetadataException {
        if(LOG.bePath()) LOG.entering("registerDataNotifications",new Object[]{user,PasswordLogFormatter.toString(password)});
        // This method only forwards to registerAttributeNotifications. Both methods therefore
        // register the same notifications.
        registerAttributeNotifications(user, password);
        if(LOG.bePath()) LOG.exiting("registerDataNotifications");
    }

    /**
     * Registers to be notified when attribute value notification events are raised for the specified repositories.
     * @param user <link>UserSessionContext</link> object representing the repository to monitor for events.
     * @param password String representing the password necessary to connect to the supplied repository if the managed repository is not connected or previously connected using setRepositoryLoginCredentials method.
     * @exception MetadataException is raised in case of exceptions.
     * @see #registerRepositoryNotifications(RepositorySessionContext, String, String)
     */
    public void registerAttributeNotifications(UserSessionContext user, String password) throws MetadataException {
        if(LOG.bePath()) LOG.entering("registerAttributeNotifications",new Object[]{user,PasswordLogFormatter.toString(password)});
        // When an empty string is passed for the password, the delegate may fall back to
        // credentials already stored with setRepositoryLoginCredentials.
        _mgr.registerAttributeNotifications(user, password);
        if(LOG.bePath()) LOG.exiting("registerAttributeNotifications");
    }

    /**
     * Gets metadata for the specified repository.
     * @param repository <link>RepositorySessionContext</link> object representing the repository to retrieve the metadata for.
     * @return <link>RepositorySchemaEx</link> object which exposed additional functionality over RepositorySchema.
     * @exception MetadataException is raised in case of exceptions.
     */
    public RepositorySchemaEx getRepositorySchema(RepositorySessionContext repository) throws MetadataException {
        if(LOG.bePath()) LOG.entering("getRepositorySchema",repository);
        RepositorySchemaEx rse =  _mgr.getRepositorySchema(repository);
        if(LOG.bePath()) LOG.exiting("getRepositorySchema",rse);
        return rse;
    }

    /**
     * Gets attribute metadata for the specified repository.
     * @param user <link>UserSessionContext</link> object representing the repository to retrieve the attribute metadata for.
     * @return <link>AttributeSchema</link> object representing the attribute schema for the repository.
     * @exception MetadataException is raised in case of exceptions.
     */
    public AttributeSchema getAttributeSchema(UserSessionContext user) throws MetadataException {
        if(LOG.bePath()) LOG.entering("getAttributeSchema",user);
        AttributeSchema as = _mgr.getAttributeSchema(user);
        if(LOG.bePath()) LOG.exiting("getAttributeSchema",as);
        return as;
    }

    /**
     * Gets Dimensions for the specified repository.
     * @param user <link>UserSessionContext</link> object representing the repository to retrieve the dimension schema for.
     * @return <link>DimensionsManager</link> object representing the dimensions for the repository.
     * @exception MetadataException is raised in case of exceptions.
     */
    public DimensionsManager getRepositoryDimensions(UserSessionContext user) throws MetadataException {
        if(LOG.bePath()) LOG.entering("getRepositoryDimensions",user);
        DimensionsManager dm = _mgr.getRepositoryDimensions(user);
        if(LOG.bePath()) LOG.exiting("getRepositoryDimensions",dm);
        return dm;
    }

    /**
     * Starts tracing on server side. This API can be used by client/extension
     * to start server side tracing.
     *
     * @param level Level value for enforcing tracing options.
     */
    public void startServerTracing(int level){
        // The level is boxed only when tracing is on. It is forwarded to the server unchanged,
        // with no range check made here.
        if(LOG.bePath()) LOG.entering("startServerTracing",new Integer(level));
        _mgr.startServerTracing(level);
        if(LOG.bePath()) LOG.exiting("startServerTracing");
    }

    /**
     * Stops tracing on server side. This API can be used by client/
     * extension to disable repository server tracing.
     */
    public void stopServerTracing(){
        if(LOG.bePath()) LOG.entering("stopServerTracing");
        _mgr.stopServerTracing();
        if(LOG.bePath()) LOG.exiting("stopServerTracing");
    }

	static Class _clsMetadataManager;
	/**
	 * Any ClassNotFoundException is rethrown as NoClassDefFoundError and carries only the original
	 * message.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}

/*
 * Runs a syndication of chosen records to files on a port, waits for it to finish, and returns the
 * files it produced. executeImpl checks that the remote system, port, record IDs and file prefix
 * are set and non-empty. It then registers a SyndicationListener with the event dispatcher for the
 * server name taken from the session context, and issues an AddSyndicationRecordIdsCommand. It
 * blocks on the listener until it reports the syndication processed or the timeout passes, and
 * removes the listener in a finally block. The files read back through GetPortDataFilesCommand are
 * attached to the result held in _syndicationResult, so the setters belong before execution and
 * getSyndicationResult after it.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.data.commands.SynchSyndicationResult;
import com.sap.mdm.internal.data.commands.SyndicationListener;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.commands.GetPortDataFilesCommand;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class SyndicateRecordsToFilesCommand extends AbstractUserSessionCommand
{
	/**
	 * Logger for this class; the class object is looked up by name once through classForName and
	 * cached in syndicateRecordsToFilesCommandClass.
	 */
	private static final MdmLogger LOG = MdmLogger.getLogger(SyndicateRecordsToFilesCommand.syndicateRecordsToFilesCommandClass == null ? (SyndicateRecordsToFilesCommand.syndicateRecordsToFilesCommandClass = classForName("com.sap.mdm.data.commands.SyndicateRecordsToFilesCommand")) : SyndicateRecordsToFilesCommand.syndicateRecordsToFilesCommandClass);

	private RemoteSystemId _remoteSystemId;

	private PortId _portId;

	private RecordId[] _recordIds;

	/**
	 * Maximum wait in milliseconds for the syndication notification; DEFAULT_TIME_OUT is 60000, so
	 * the default wait is one minute.
	 */
	private long _timeout = DEFAULT_TIME_OUT;

	/**
	 * Selects the event dispatcher in setUp; the constructor fills it from the session context.
	 */
	private String _serverName;

	private String _filePrefix;

	/**
	 * Filled by waitForSyndication from the listener; stays null until an execution reaches that
	 * point.
	 */
	private SynchSyndicationResult _syndicationResult;

	/**
	 * Dispatcher and listener from setUp, kept so cleanUp can unregister the same listener; both
	 * are replaced on each execution.
	 */
	private EventDispatcher _eventDispatcher;

	private SyndicationListener _syndicationListener;

	private static long DEFAULT_TIME_OUT = 60000L;

	public SyndicateRecordsToFilesCommand(UserSessionContext context) throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) {
			LOG.entering("SyndicateRecordsToFilesCommand", context);
		}
		// Copies the context's server name so setUp finds the matching event dispatcher;
		// setServerName can still override it before execution.
		setServerName(context.getServerName());
		if (LOG.bePath()) {
			LOG.exiting("SyndicateRecordsToFilesCommand");
		}
	}

	public RemoteSystemId getRemoteSystemId()
	{
		if (LOG.bePath()) {
			LOG.entering("getRemoteSystemId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRemoteSystemId", _remoteSystemId);
		}
		return _remoteSystemId;
	}

	public void setRemoteSystemId(RemoteSystemId remoteSystemId)
	{
		if (LOG.bePath()) {
			LOG.entering("setRemoteSystemId", remoteSystemId);
		}
		_remoteSystemId = remoteSystemId;
		if (LOG.bePath()) {
			LOG.exiting("setRemoteSystemId");
		}
	}

	public PortId getPortId()
	{
		if (LOG.bePath()) {
			LOG.entering("getPortId");
		}
		if (LOG.bePath()) {
			LOG.exiting("getPortId", _portId);
		}
		return _portId;
	}

	public void setPortId(PortId portId)
	{
		if (LOG.bePath()) {
			LOG.entering("setPortId", portId);
		}
		_portId = portId;
		if (LOG.bePath()) {
			LOG.exiting("setPortId");
		}
	}

	public RecordId[] getRecordIds()
	{
		if (LOG.bePath()) {
			LOG.entering("getRecordIds");
		}
		if (LOG.bePath()) {
			LOG.exiting("getRecordIds", ArrayLogFormatter.toString(_recordIds));
		}
		return _recordIds;
	}

	public void setRecordIds(RecordId[] recordIds)
	{
		if (LOG.bePath()) {
			LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
		}
		_recordIds = recordIds;
		if (LOG.bePath()) {
			LOG.exiting("setRecordIds");
		}
	}

	public long getTimeout()
	{
		if (LOG.bePath()) {
			LOG.entering("getTimeout");
		}
		if (LOG.bePath()) {
			LOG.exiting("getTimeout", new Long(_timeout));
		}
		return _timeout;
	}

	/**
	 * The value goes straight to Object.wait, so 0 means waiting without limit and a negative
	 * value makes the wait throw IllegalArgumentException.
	 */
	public void setTimeout(long timeout)
	{
		if (LOG.bePath()) {
			LOG.entering("setTimeout", new Long(timeout));
		}
		_timeout = timeout;
		if (LOG.bePath()) {
			LOG.exiting("setTimeout");
		}
	}

	public String getServerName()
	{
		if (LOG.bePath()) {
			LOG.entering("getServerName");
		}
		if (LOG.bePath()) {
			LOG.exiting("getServerName", _serverName);
		}
		return _serverName;
	}

	public void setServerName(String serverName)
	{
		if (LOG.bePath()) {
			LOG.entering("setServerName", serverName);
		}
		_serverName = serverName;
		if (LOG.bePath()) {
			LOG.exiting("setServerName");
		}
	}

	public String getFilePrefix()
	{
		if (LOG.bePath()) {
			LOG.entering("getFilePrefix");
		}
		if (LOG.bePath()) {
			LOG.exiting("getFilePrefix", _filePrefix);
		}
		return _filePrefix;
	}

	public void setFilePrefix(String filePrefix)
	{
		if (LOG.bePath()) {
			LOG.entering("setFilePrefix", filePrefix);
		}
		_filePrefix = filePrefix;
		if (LOG.bePath()) {
			LOG.exiting("setFilePrefix");
		}
	}

	/**
	 * Null before execution, or when execution failed before the wait finished; after success
	 * executeImpl has also filled in its files.
	 */
	public SynchSyndicationResult getSyndicationResult()
	{
		if (LOG.bePath()) {
			LOG.entering("getSyndicationResult");
		}
		if (LOG.bePath()) {
			LOG.exiting("getSyndicationResult", _syndicationResult);
		}
		return _syndicationResult;
	}

	protected void executeImpl() throws CommandException, MdmNullPointerException
	{
		if (LOG.bePath()) {
			LOG.entering("executeImpl");
		}
		validateParameters();
		// A CommandException thrown here skips the file lookup, leaving no files attached.
		executeSynchSyndication();
		// Files are read only after the wait, so a timed-out result still gets the files returned
		// at that moment.
		_syndicationResult.setFiles(getPortFiles());
		if (LOG.bePath()) {
			LOG.exiting("executeImpl");
		}
	}

	/**
	 * Null and empty values are both rejected with MdmNullPointerException, using the zero-length
	 * message for empty ones; for example an empty record ID array fails here. Timeout and server
	 * name are not checked.
	 */
	private void validateParameters() throws MdmNullPointerException
	{
		if (LOG.bePath()) {
			LOG.entering("validateParameters");
		}
		if (getRemoteSystemId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remote system ID");
		}
		if (getPortId() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port ID");
		}
		if (getRecordIds() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Ids");
		}
		if (getRecordIds().length == 0) {
			throw new MdmNullPointerException("APII_MSG_InputParamZeroLength", "record Ids");
		}
		if (getFilePrefix() == null) {
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "File Prefix");
		}
		if (getFilePrefix().length() == 0) {
			throw new MdmNullPointerException("APII_MSG_InputParamZeroLength", "File Prefix");
		}
		if (LOG.bePath()) {
			LOG.exiting("validateParameters");
		}
	}

	private void executeSynchSyndication() throws CommandException
	{
		if (LOG.bePath()) {
			LOG.entering("executeSynchSyndication");
		}
		// Builds the add command from this command's parameters; the listener created in setUp
		// uses the same port and file prefix.
		AddSyndicationRecordIdsCommand command = new AddSyndicationRecordIdsCommand(getConnection());
		command.setSession(getSession());
		command.setRemoteSystemId(getRemoteSystemId());
		command.setPortId(getPortId());
		command.setFilePrefix(_filePrefix);
		command.setRecordIds(getRecordIds());
		try {
			// The listener is registered before the command runs, so a notification sent while
			// execute is still in progress can reach it.
			setUp();
			command.execute();
			waitForSyndication();
		}
		catch (CommandException e) {
			// Both failure kinds are rethrown as CommandException, keeping the original message
			// and cause.
			throw new CommandException(e.getMessage(), e);
		}
		catch (ConnectionException e) {
			throw new CommandException(e.getMessage(), e);
		}
		finally {
			// Runs on success and on failure, so the listener does not stay registered after this
			// command.
			cleanUp();
		}
		if (LOG.bePath()) {
			LOG.exiting("executeSynchSyndication");
		}
	}

	/**
	 * Waits on the listener's monitor at most once, for up to getTimeout() milliseconds. The
	 * processed flag is checked first, so a result already processed skips the wait entirely. An
	 * interrupt ends the wait and falls through to the same check below.
	 */
	private void waitForSyndication()
	{
		if (LOG.bePath()) {
			LOG.entering("waitForSyndication");
		}
		synchronized (_syndicationListener) {
			try {
				if (!_syndicationListener.getSyndicationResult().isSyndicationProcessed()) {
					_syndicationListener.wait(getTimeout());
				}
			}
			catch (InterruptedException e) {}
		}

		_syndicationResult = _syndicationListener.getSyndicationResult();
		// A result still unprocessed after the wait, including after an interrupt, is marked timed
		// out.
		if (!_syndicationResult.isSyndicationProcessed()) {
			_syndicationResult.setTimedOut();
		}
		if (LOG.bePath()) {
			LOG.exiting("waitForSyndication");
		}
	}

	private void setUp() throws ConnectionException, CommandException
	{
		if (LOG.bePath()) {
			LOG.entering("setUp");
		}
		// The dispatcher is chosen by server name, so changing setServerName changes whose events
		// the listener hears.
		_eventDispatcher = EventDispatcherManager.getInstance().getEventDispatcher(getServerName());
		_syndicationListener = new SyndicationListener(_portId, _filePrefix);
		_eventDispatcher.addListener(_syndicationListener);
		if (LOG.bePath()) {
			LOG.exiting("setUp");
		}
	}

	private void cleanUp()
	{
		if (LOG.bePath()) {
			LOG.entering("cleanUp");
		}
		// Skips removal when no listener was ever created.
		if (_syndicationListener != null) {
			_eventDispatcher.removeListener(_syndicationListener);
		}
		if (LOG.bePath()) {
			LOG.exiting("cleanUp");
		}
	}

	/**
	 * Reads the port's data files with the same remote system, port and prefix as the syndication;
	 * failures from execute propagate as CommandException.
	 */
	private PortDataFile[] getPortFiles() throws CommandException
	{
		if (LOG.bePath()) {
			LOG.entering("getPortFiles");
		}
		GetPortDataFilesCommand command = new GetPortDataFilesCommand(getConnection());
		command.setSession(getSession());
		command.setRemoteSystemId(getRemoteSystemId());
		command.setPortId(getPortId());
		command.setFilePrefix(getFilePrefix());
		command.execute();
		PortDataFile[] files = command.getFiles();
		if (LOG.bePath()) {
			LOG.exiting("getPortFiles", ArrayLogFormatter.toString(files));
		}
		return files;
	}

	static Class syndicateRecordsToFilesCommandClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can be
	 * called from the static LOG initializer.
	 */
	static Class classForName(String pClassName)
	{
		try
		{
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}

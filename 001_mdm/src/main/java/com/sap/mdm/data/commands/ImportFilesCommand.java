/*
 * Submits a batch of port data files to the server, then blocks until the import is reported as
 * processed or a timeout runs out, so an asynchronous import behaves like one synchronous call.
 * The caller sets the remote system id, the port id and the files; when the command is built from
 * a ConnectionAccessor, the caller also sets the server name. executeImpl validates these inputs
 * and then runs executeSynchImport. That method registers an ImportListener on the server's
 * EventDispatcher, sends a SubmitPortDataFilesCommand, waits on the listener, and removes the
 * listener in a finally block. The outcome, including a timed-out flag, is then available from
 * getImportResult.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.data.commands.ImportListener;
import com.sap.mdm.internal.data.commands.SynchImportResult;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.notification.EventDispatcher;
import com.sap.mdm.notification.EventDispatcherManager;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.repository.commands.SubmitPortDataFilesCommand;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class ImportFilesCommand extends AbstractUserSessionCommand
{
	private static final MdmLogger LOG;
    private RemoteSystemId _remoteSystemId;
    private PortId _portId;
    private PortDataFile[] _files;
    /**
     * The longest wait, in milliseconds, for the import to be processed. It is passed straight to
     * Object.wait, so 0 waits without limit and a negative value makes wait throw
     * IllegalArgumentException.
     */
    private long _timeout;
    /**
     * Picks the EventDispatcher in setUp. The context constructor fills it from the session; with
     * the ConnectionAccessor constructor it must be set through setServerName before execution.
     */
    private String _serverName;
    /**
     * Null until waitForImport finishes. It is the listener's own result object, marked as timed
     * out when the import was not processed in time.
     */
    private SynchImportResult _importResult;
    /**
     * 120000 ms, which is two minutes; every new command starts with this timeout.
     */
    private static long DEFAULT_TIME_OUT = 120000L;
    /**
     * Kept between setUp and cleanUp so that the listener is removed from the same dispatcher it
     * was added to.
     */
    private EventDispatcher _eventDispatcher;
    private ImportListener _importListner;
    
    /**
     * This constructor leaves the server name unset.
     */
    public ImportFilesCommand(final ConnectionAccessor connection) {
        super(connection);
        this._timeout = ImportFilesCommand.DEFAULT_TIME_OUT;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("ImportFilesCommand", connection);
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("ImportFilesCommand");
        }
    }
    
    public ImportFilesCommand(final UserSessionContext context) throws ConnectionException, SessionException {
        super(context);
        this._timeout = ImportFilesCommand.DEFAULT_TIME_OUT;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("ImportFilesCommand", context);
        }
        // The server name decides which EventDispatcher receives the import notifications.
        this.setServerName(context.getServerName());
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("ImportFilesCommand");
        }
    }
    
    public RemoteSystemId getRemoteSystemId() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getRemoteSystemId");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getRemoteSystemId", this._remoteSystemId);
        }
        return this._remoteSystemId;
    }
    
    public void setRemoteSystemId(final RemoteSystemId remoteSystemId) {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setRemoteSystemId", remoteSystemId);
        }
        this._remoteSystemId = remoteSystemId;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setRemoteSystemId");
        }
    }
    
    public PortId getPortId() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getPortId");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getPortId", this._portId);
        }
        return this._portId;
    }
    
    public void setPortId(final PortId portId) {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setPortId", portId);
        }
        this._portId = portId;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setPortId");
        }
    }
    
    public PortDataFile[] getFiles() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getFiles");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getFiles", ArrayLogFormatter.toString(this._files));
        }
        return this._files;
    }
    
    public void setFiles(final PortDataFile[] files) {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setFiles", ArrayLogFormatter.toString(files));
        }
        this._files = files;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setFiles");
        }
    }
    
    public long getTimeout() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getTimeout");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getTimeout", new Long(this._timeout));
        }
        return this._timeout;
    }
    
    public void setTimeout(final long timeout) {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setTimeout", new Long(timeout));
        }
        this._timeout = timeout;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setTimeout");
        }
    }
    
    public String getServerName() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getServerName");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getServerName", this._serverName);
        }
        return this._serverName;
    }
    
    public void setServerName(final String serverName) {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setServerName", serverName);
        }
        this._serverName = serverName;
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setServerName");
        }
    }
    
    public SynchImportResult getImportResult() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getImportResult");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getImportResult", this._importResult);
        }
        return this._importResult;
    }
    
    /**
     * Validation runs first, so nothing is submitted and no listener is registered when a required
     * input is missing.
     */
    protected void executeImpl() throws CommandException {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("executeImpl");
        }
        this.validateParameters();
        this.executeSynchImport();
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Rejects a null remote system id, a null port id, a null file array or an empty file array,
     * each with MdmNullPointerException naming the input. It stops at the first failure, so a
     * command missing both ids reports only the remote system id.
     */
    private void validateParameters() throws MdmNullPointerException {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("validateParameters");
        }
        if (this.getRemoteSystemId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remote system ID");
        }
        if (this.getPortId() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port ID");
        }
        if (this.getFiles() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Files");
        }
        if (this.getFiles().length == 0) {
            throw new MdmNullPointerException("APII_MSG_InputParamZeroLength", "Files");
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("validateParameters");
        }
    }
    
    private void executeSynchImport() throws CommandException {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("executeSynchImport");
        }
        // The submit command gets this command's connection, session and inputs before the try
        // block, so a failure here happens before any listener exists.
        final SubmitPortDataFilesCommand cmd = new SubmitPortDataFilesCommand(this.getConnection());
        cmd.setSession(this.getSession());
        cmd.setRemoteSystemId(this.getRemoteSystemId());
        cmd.setPortId(this.getPortId());
        cmd.setFiles(this.getFiles());
        try {
            // The listener is registered before the files are submitted, so it is already in place
            // for notifications that follow the submission.
            this.setUp();
            cmd.execute();
            this.waitForImport();
        }
        catch (CommandException e) {
            // Both exception types are wrapped in a new CommandException that keeps the original
            // message and cause.
            throw new CommandException(e.getMessage(), e);
        }
        catch (ConnectionException e) {
            throw new CommandException(e.getMessage(), e);
        }
        finally {
            // Runs on success and on failure, so the listener never stays registered after this
            // execution ends.
            this.cleanUp();
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("executeSynchImport");
        }
    }
    
    /**
     * Looks up the dispatcher by server name, builds a listener from the port id and the submitted
     * file names, and adds it. On a fresh command, a failing lookup leaves _importListner null,
     * which cleanUp checks for.
     */
    private void setUp() throws ConnectionException, CommandException {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("setUp");
        }
        this._eventDispatcher = EventDispatcherManager.getInstance().getEventDispatcher(this.getServerName());
        this._importListner = new ImportListener(this._portId, this.getFileNames());
        this._eventDispatcher.addListener(this._importListner);
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("setUp");
        }
    }
    
    /**
     * Copies each file's name into a parallel array in the same order. For three files the result
     * has length three, and element i comes from _files[i]. The array is known to be non-null here
     * because validateParameters has already run.
     */
    private String[] getFileNames() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("getFileNames");
        }
        final int len = this._files.length;
        final String[] fileNames = new String[len];
        for (int i = 0; i < len; ++i) {
            fileNames[i] = this._files[i].getFilename();
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("getFileNames", ArrayLogFormatter.toString(fileNames));
        }
        return fileNames;
    }
    
    /**
     * Synchronizes on the listener because wait needs that monitor. The processed check sits
     * inside the same block, so a result that is already processed skips the wait entirely.
     */
    private void waitForImport() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("waitForImport");
        }
        synchronized (this._importListner) {
            try {
                // Waits once, for at most _timeout milliseconds. An interrupt ends the wait early,
                // is otherwise ignored, and control falls through to the processed check below.
                if (!this._importListner.getImportResult().isImportProcessed()) {
                    this._importListner.wait(this._timeout);
                }
            }
            catch (InterruptedException ex) {}
        }
        this._importResult = this._importListner.getImportResult();
        // However the wait ended, a result that is still unprocessed is flagged as timed out, so
        // the caller can tell a finished import from an expired one.
        if (!this._importResult.isImportProcessed()) {
            this._importResult.setTimedout();
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("waitForImport");
        }
    }
    
    private void cleanUp() {
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.entering("cleanUp");
        }
        // Null when setUp never created a listener. Otherwise the listener is removed from the
        // dispatcher that setUp stored.
        if (this._importListner != null) {
            this._eventDispatcher.removeListener(this._importListner);
        }
        if (ImportFilesCommand.LOG.bePath()) {
            ImportFilesCommand.LOG.exiting("cleanUp");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(ImportFilesCommand.class);
    }
}

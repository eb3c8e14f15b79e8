package com.sap.mdm.workflow.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetAllWorkflowCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.WorkflowProperties;

/**
 * The command retrieves a list of workflow definitions.
 */
public class RetrieveWorkflowsCommand extends AbstractUserSessionCommand {
    
    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveWorkflowsCommand.class);
    /**
     * Null by default, and nothing in executeImpl checks it, so the conversion receives a null
     * table ID unless setTableId was called before execution.
     */
    private TableId _tableId = null;
    /**
     * Stays null until an execution succeeds; a run whose protocol command reports false leaves
     * any earlier result in place.
     */
    private WorkflowProperties[] _workflows;
    
    /**
     * Constructs a RetrieveWorkflowsCommand object from a connection.
     * 
     * @param connection
     *            A connection to a Manager server.
     */
    public RetrieveWorkflowsCommand(ConnectionAccessor connection) {
        super(connection);
        if (LOG.bePath()) {
            LOG.entering("RetrieveWorkflowsCommand", connection);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveWorkflowsCommand");
        }
    }
    
    /**
     * Constructs a RetrieveWorkflowsCommand object.
     * 
     * @param session
     *            The session object that holds connection and authentication
     *            settings.
     * @throws ConnectionException
     *             Internal usage.
     * @throws SessionException
     *             Internal usage.
     */
    public RetrieveWorkflowsCommand(UserSessionContext session)
            throws ConnectionException, SessionException {
        super(session);
        if (LOG.bePath()) {
            LOG.entering("RetrieveWorkflowsCommand", session);
        }
        if (LOG.bePath()) {
            LOG.exiting("RetrieveWorkflowsCommand");
        }
    }
    
    /**
     * Executes the command.
     * 
     * @throws CommandException
     *             Internal usage.
     */
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        
        // The accessor is read once so that the same instance that reserved the connection also
        // releases it.
        ConnectionAccessor accessor = getConnection();
        
        GetAllWorkflowCommand command;
        // Only assigned inside the try; every path that skips it throws, so the flag is always set
        // when read after the block.
        boolean executed;
        try {
            // GetAllWorkflowCommand used to supply the API with the workflow
            // information
            
            command = new GetAllWorkflowCommand(
                    accessor.reserveConnection(this));
            
            command.setSession(this.getSession());
            
            executed = command.execute(this);
        } catch (ConnectionException e) {
            // Connection and protocol failures are both wrapped so callers only deal with
            // CommandException.
            throw new CommandException(e);
        } catch (ProtocolException e) {
            throw new CommandException(e);
        } finally {
            // Runs on success and on every exception, so the reserved connection is never held
            // after this method returns.
            accessor.releaseConnection(this);
        }
        
        // The result array is only replaced when the protocol command reports success; otherwise
        // getWorkflows returns the previous value or null.
        if (executed) {
            // The conversion runs after the connection is released, because it only needs the data
            // already held by the protocol command.
            _workflows = WorkflowHelper.convertFrom(command
                    .getWorkflows(), getTableId());
        }
        
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    /**
     * Detects the table ID for which workflows should be retrieved.
     * 
     * @return Table ID.
     */
    public TableId getTableId() {
        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableId", _tableId);
        }
        return _tableId;
    }
    
    /**
     * Sets the table ID for which workflows should be retrieved.
     * 
     * @param tableId
     *            The target table ID.
     */
    public void setTableId(TableId tableId) {
        if (LOG.bePath()) {
            LOG.entering("setTableId", tableId);
        }
        _tableId = tableId;
        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }
    
    /**
     * Retrieves a list of workflow definitions. Should be called after a
     * successful execution of the command.
     * 
     * @return An array of workflow definitions.
     */
    public WorkflowProperties[] getWorkflows() {
        if (LOG.bePath()) {
            LOG.entering("getWorkflows");
        }
        if (LOG.bePath()) {
            LOG.exiting("getWorkflows", ArrayLogFormatter.toString(_workflows));
        }
        // The internal array itself is returned, so changes made by the caller are visible to
        // later callers of this method.
        return _workflows;
    }
}

/*
 * Fetches the workflow tasks that the server lists as active, optionally narrowed by a table id
 * and a shape type. Callers may set both filters before running the command. executeImpl puts back
 * the default table when the id was set to null, reserves a connection and sends a protocol-level
 * active-steps request. It then converts the returned steps into WorkflowTask objects through
 * WorkflowHelper. The converted array stays on the object for getActiveWorkflowTasks to return.
 */
package com.sap.mdm.workflow.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetActiveWorkflowStepsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.workflow.WorkflowHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.workflow.WorkflowTask;

public class GetActiveWorkflowTasksCommand
  extends AbstractUserSessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(
    class$("com.sap.mdm.workflow.commands.GetActiveWorkflowTasksCommand"));
  
  /**
   * Shared default of -1, used as the initial table id and again whenever the table id was set to
   * null.
   */
  private static final TableId DEFAULT_TABLE_ID = new TableId(
    -1);
  
  private TableId _tableId = DEFAULT_TABLE_ID;
  
  /**
   * Sent to the server unchanged as the shape type, and starts at -2 when never set.
   */
  private int _shapeType = -2;
  
  /**
   * Null until an execution succeeds; a run whose request reports false leaves the previous array
   * in place.
   */
  private WorkflowTask[] _activeWorkflowTasks;
  
  public GetActiveWorkflowTasksCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    
    if (LOG.bePath()) {
      LOG.entering("GetActiveWorkflowTasksCommand", accessor);
    }
    
    if (LOG.bePath()) {
      LOG.exiting("GetActiveWorkflowTasksCommand");
    }
  }
  
  public GetActiveWorkflowTasksCommand(UserSessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    
    if (LOG.bePath()) {
      LOG.entering("GetActiveWorkflowTasksCommand", context);
    }
    
    if (LOG.bePath()) {
      LOG.exiting("GetActiveWorkflowTasksCommand");
    }
  }
  
  protected void executeImpl() throws CommandException {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    
    ConnectionAccessor connection = getConnection();
    Connection reservedConnection = null;
    GetActiveWorkflowStepsCommand command = null;
    boolean execute = false;
    try {
      TableId tableId = getTableId();
      // The null case is handled here and not in the setter, so getTableId can still return null
      // after setTableId(null) while the request uses -1.
      if (tableId == null) {
        tableId = DEFAULT_TABLE_ID;
      }
      // Reserved inside the try so that the finally block releases it whether the request succeeds
      // or fails.
      reservedConnection = connection.reserveConnection(this);
      command = new GetActiveWorkflowStepsCommand(
        reservedConnection);
      
      command.setSession(getSession());
      command
        .setUseInTableId(tableId.getIdValue());
      
      command.setShapeType(getShapeType());
      
      execute = command.execute(this);
    }
    catch (ConnectionException e) {
      throw new CommandException(e);
    } catch (ProtocolException e) {
      throw new CommandException(e);
    } finally {
      // Runs before the steps are converted, so the reservation is held only for the request
      // itself.
      connection.releaseConnection(this);
    }
    
    // Steps are converted only when execute reports true; on a thrown failure this point is never
    // reached.
    if (execute) {
      this._activeWorkflowTasks = WorkflowHelper.convertFrom(
        command.getSteps());
    }
    
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  public TableId getTableId()
  {
    if (LOG.bePath()) {
      LOG.entering("getTableId");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getTableId", this._tableId);
    }
    
    return this._tableId;
  }
  
  /**
   * Accepts null, which executeImpl maps to the default table id.
   */
  public void setTableId(TableId id)
  {
    if (LOG.bePath()) {
      LOG.entering("setTableId", id);
    }
    
    this._tableId = id;
    
    if (LOG.bePath()) {
      LOG.exiting("setTableId");
    }
  }
  
  public int getShapeType()
  {
    if (LOG.bePath()) {
      LOG.entering("getShapeType");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getShapeType", new Integer(this._shapeType));
    }
    
    return this._shapeType;
  }
  
  public void setShapeType(int shapeType)
  {
    if (LOG.bePath()) {
      LOG.entering("setShapeType", new Integer(shapeType));
    }
    
    this._shapeType = shapeType;
    
    if (LOG.bePath()) {
      LOG.exiting("setShapeType");
    }
  }
  
  /**
   * Returns the stored array directly, so it is null before any successful execution.
   */
  public WorkflowTask[] getActiveWorkflowTasks()
  {
    if (LOG.bePath()) {
      LOG.entering("getActiveWorkflowTasks");
    }
    
    if (LOG.bePath()) {
      LOG.exiting("getActiveWorkflowTasks", 
        ArrayLogFormatter.toString(this._activeWorkflowTasks));
    }
    
    return this._activeWorkflowTasks;
  }
  
  /**
   * Resolves the logger's class by name and turns a missing class into NoClassDefFoundError.
   */
  static Class class$(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

/*
 * Obtains the set of measurement dimensions usable in a repository, either from the server or from
 * a fixed built-in set. Unlike the other schema commands it runs under a user session. executeImpl
 * checks the builtin-only flag first: when it is set, the command never touches the connection and
 * returns the shared built-in manager. Otherwise it reserves a connection, runs
 * GetUserDimensionsCommand, releases the connection, and converts the measurement info through
 * DimensionsHelper. setBuiltinOnly therefore has to be called before execute() for it to have any
 * effect.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.GetUserDimensionsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.BuiltinDimensionsManager;
import com.sap.mdm.internal.schema.DimensionsHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.DimensionsManager;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class GetRepositoryDimensionsCommand
  extends AbstractUserSessionCommand
{
  /**
   * Holds the resolved Class object for this type; the LOG initializer fills it through class$
   * only while it is still null.
   */
  static Class class$com$sap$mdm$schema$commands$GetRepositoryDimensionsCommand;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$schema$commands$GetRepositoryDimensionsCommand == null ? class$com$sap$mdm$schema$commands$GetRepositoryDimensionsCommand = class$("com.sap.mdm.schema.commands.GetRepositoryDimensionsCommand") : class$com$sap$mdm$schema$commands$GetRepositoryDimensionsCommand);
  
  /**
   * False by default, so a new command asks the server; setting it to true skips the connection
   * completely.
   */
  private boolean _isBuiltinOnly = false;
  /**
   * Null until a run completes, unless a builtin-only run has set the shared instance.
   */
  private DimensionsManager _repositoryDimensions;
  
  public GetRepositoryDimensionsCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("GetRepositoryDimensionsCommand", connection);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRepositoryDimensionsCommand");
    }
  }
  
  public GetRepositoryDimensionsCommand(UserSessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("GetRepositoryDimensionsCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRepositoryDimensionsCommand");
    }
  }
  
  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // This check comes before getConnection, so a builtin-only run needs no reservable connection
    // and cannot raise a connection error.
    if (this._isBuiltinOnly)
    {
      // The builtin-only path reuses the single instance from getInstance, so every such command
      // returns the same shared manager object.
      this._repositoryDimensions = BuiltinDimensionsManager.getInstance();
      if (LOG.bePath()) {
        LOG.exiting("executeImpl");
      }
      // The early return skips the shared exit log below, so the exit is logged here instead to
      // keep entering and exiting paired.
      return;
    }
    Connection conn = null;
    
    ConnectionAccessor connection = getConnection();
    boolean execute;
    GetUserDimensionsCommand cmd;
    try
    {
      // The connection is reserved for this command and released in the finally block whatever
      // happens during the call.
      conn = connection.reserveConnection(this);
      
      cmd = new GetUserDimensionsCommand(conn);
      cmd.setSession(getSession());
      execute = cmd.execute(this);
    }
    catch (ConnectionException e)
    {
      // Connection and protocol failures are both rewrapped as CommandException so execute()
      // reports one exception type.
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      throw new CommandException(e);
    }
    finally
    {
      connection.releaseConnection(this);
    }
    // If the server call reports false, _repositoryDimensions keeps its previous value, which is
    // null when no earlier run set it.
    if (execute) {
      this._repositoryDimensions = DimensionsHelper.convertFrom(cmd.getMeasurementInfo());
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  public DimensionsManager getRepositoryDimensions()
  {
    if (LOG.bePath()) {
      LOG.entering("getRepositoryDimensions");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRepositoryDimensions", this._repositoryDimensions);
    }
    return this._repositoryDimensions;
  }
  
  public boolean isBuiltinOnly()
  {
    if (LOG.bePath()) {
      LOG.entering("isBuiltinOnly");
    }
    if (LOG.bePath()) {
      LOG.exiting("isBuiltinOnly", new Boolean(this._isBuiltinOnly));
    }
    return this._isBuiltinOnly;
  }
  
  /**
   * Has effect only on the next executeImpl; a result that was already fetched is not replaced
   * until the command runs again.
   */
  public void setBuiltinOnly(boolean builtinOnly)
  {
    if (LOG.bePath()) {
      LOG.entering("setBuiltinOnly", new Boolean(builtinOnly));
    }
    this._isBuiltinOnly = builtinOnly;
    if (LOG.bePath()) {
      LOG.exiting("setBuiltinOnly");
    }
  }
  
  // Loads a class by name for the logger lookup.
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Rethrowing as an Error lets this lookup run from the static LOG initializer, where a
      // checked exception could not be declared.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

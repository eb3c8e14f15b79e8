/*
 * Builds the full RepositorySchema by combining two server reads: the remote-system list and the
 * repository catalog. executeImpl first runs a nested GetRemoteSystemListCommand with the same
 * connection accessor, session and passport, and keeps its result. It then reserves a connection
 * for a GetRepInfoCommand and, on success, hands the catalog info and the remote systems to
 * SchemaHelper.convertFrom. The two connection reservations follow one another rather than
 * overlap, because the nested command finishes before this one reserves.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.RepositorySchema;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRepositorySchemaCommand
  extends AbstractRepositorySessionCommand
{
  /**
   * Holds the resolved Class object for this type; the LOG initializer fills it through class$
   * when it is still null.
   */
  static Class class$com$sap$mdm$schema$commands$GetRepositorySchemaCommand;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$schema$commands$GetRepositorySchemaCommand == null ? class$com$sap$mdm$schema$commands$GetRepositorySchemaCommand = class$("com.sap.mdm.schema.commands.GetRepositorySchemaCommand") : class$com$sap$mdm$schema$commands$GetRepositorySchemaCommand);
  
  /**
   * Reset to null at the start of each run, so it never holds a schema from an earlier run after a
   * failed one.
   */
  private RepositorySchema _repositorySchema = null;
  
  public GetRepositorySchemaCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("GetRepositorySchemaCommand", connection);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRepositorySchemaCommand");
    }
  }
  
  public GetRepositorySchemaCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("GetRepositorySchemaCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRepositorySchemaCommand");
    }
  }
  
  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // Clearing the field first means that a false result or an exception leaves
    // getRepositorySchema returning null rather than stale data.
    this._repositorySchema = null;
    
    // The nested command shares this command's accessor, session and passport, so both reads run
    // under the same identity and connection pool.
    GetRemoteSystemListCommand listCommand = new GetRemoteSystemListCommand(getConnection());
    listCommand.setSession(getSession());
    listCommand.setPassport(getPassport());
    // Any CommandException from the nested run propagates out unchanged, and the catalog is then
    // never requested.
    listCommand.execute();
    // Null when the nested protocol call reported false, and in that case null is passed on to
    // SchemaHelper as is.
    RemoteSystemProperties[] systems = listCommand.getRemoteSystems();
    
    Connection conn = null;
    
    ConnectionAccessor connection = getConnection();
    boolean execute;
    GetRepInfoCommand cmd;
    try
    {
      // This reservation starts only after the nested command has finished its own work, so this
      // command never holds two connections at once.
      conn = connection.reserveConnection(this);
      
      cmd = new GetRepInfoCommand(conn);
      cmd.setSession(getSession());
      execute = cmd.execute(this);
    }
    catch (ConnectionException e)
    {
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      // Protocol failures are rewrapped like connection failures, giving callers a single
      // CommandException type.
      throw new CommandException(e);
    }
    finally
    {
      connection.releaseConnection(this);
    }
    if (execute) {
      // The schema combines the catalog tables with the remote systems fetched above; both inputs
      // come from separate server round trips.
      this._repositorySchema = SchemaHelper.convertFrom(cmd.getCatalogInfo(), systems);
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  /**
   * Null before any run, or after a run whose catalog call reported false.
   */
  public RepositorySchema getRepositorySchema()
  {
    if (LOG.bePath()) {
      LOG.entering("getRepositorySchema");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRepositorySchema", this._repositorySchema);
    }
    return this._repositorySchema;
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
      // An Error is thrown here because the static initializer that uses this method cannot
      // declare a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

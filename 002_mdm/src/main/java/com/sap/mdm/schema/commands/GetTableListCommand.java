/*
 * Retrieves the repository's exposable tables and the catalog's lock version in a single server
 * call. executeImpl reserves a connection, runs GetRepInfoCommand, releases the connection, and
 * then uses SchemaHelper to filter the catalog's tables and data tables down to exposable table
 * schemas. From each schema it keeps only the TableProperties, and it stores the catalog lock
 * version as the change stamp. Both values are written together, and only when the protocol call
 * reports success.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetTableListCommand
  extends AbstractRepositorySessionCommand
{
  /**
   * Holds the resolved Class object for this type; the LOG initializer fills it through class$
   * only while it is still null.
   */
  static Class class$com$sap$mdm$schema$commands$GetTableListCommand;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$schema$commands$GetTableListCommand == null ? class$com$sap$mdm$schema$commands$GetTableListCommand = class$("com.sap.mdm.schema.commands.GetTableListCommand") : class$com$sap$mdm$schema$commands$GetTableListCommand);
  
  /**
   * Null until a successful run; after that it has one element per exposable table schema, in the
   * order extractExposableTableSchema returns them.
   */
  private TableProperties[] m_tables;
  /**
   * Copied from the catalog lock version, and 0 until a successful run sets it.
   */
  private int m_changeStamp;
  
  public GetTableListCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("GetTableListCommand", connection);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetTableListCommand");
    }
  }
  
  public GetTableListCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("GetTableListCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetTableListCommand");
    }
  }
  
  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    Connection conn = null;
    
    ConnectionAccessor connection = getConnection();
    boolean execute;
    GetRepInfoCommand cmd;
    try
    {
      // The reservation belongs to this command and is released in the finally block even when the
      // call throws.
      conn = connection.reserveConnection(this);
      
      cmd = new GetRepInfoCommand(conn);
      cmd.setSession(getSession());
      execute = cmd.execute(this);
    }
    catch (ConnectionException e)
    {
      // Both failure kinds become a CommandException wrapping the cause, so callers of execute()
      // deal with one exception type.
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
    // On a false result neither m_tables nor m_changeStamp changes, so the pair stays consistent
    // with the last successful run, or stays null and 0.
    if (execute)
    {
      CatalogInfo catalogInfo = cmd.getCatalogInfo();
      
      // Filtering happens after the connection is released; the tables returned may be fewer than
      // the catalog's full table list.
      TableSchema[] tableSchemas = SchemaHelper.extractExposableTableSchema(catalogInfo.getTables(), catalogInfo.getDataTables());
      
      // The result is sized to the filtered schemas; for example, four exposable schemas give a
      // four-element TableProperties array in the same order.
      TableProperties[] tables = new TableProperties[tableSchemas.length];
      for (int i = 0; i < tableSchemas.length; i++) {
        // Each TableProperties is taken from its schema and not copied; any other parts of the
        // schema are left behind.
        tables[i] = tableSchemas[i].getTable();
      }
      setTables(tables);
      // The lock version read in the same catalog fetch is stored next to the tables, so a caller
      // can tie this table list to a catalog version.
      setChangeStamp(catalogInfo.getLockVersion());
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  /**
   * Returns the stored array itself, not a copy.
   */
  public TableProperties[] getTables()
  {
    if (LOG.bePath()) {
      LOG.entering("getTables");
    }
    if (LOG.bePath()) {
      LOG.exiting("getTables", ArrayLogFormatter.toString(this.m_tables));
    }
    return this.m_tables;
  }
  
  /**
   * Private, so the table list can be set only by executeImpl.
   */
  private void setTables(TableProperties[] tables)
  {
    if (LOG.bePath()) {
      LOG.entering("setTables", ArrayLogFormatter.toString(tables));
    }
    this.m_tables = tables;
    if (LOG.bePath()) {
      LOG.exiting("setTables");
    }
  }
  
  /**
   * Meaningful only after a successful run; otherwise it returns the default 0.
   */
  public int getChangeStamp()
  {
    if (LOG.bePath()) {
      LOG.entering("getChangeStamp");
    }
    if (LOG.bePath()) {
      LOG.exiting("getChangeStamp", new Integer(this.m_changeStamp));
    }
    return this.m_changeStamp;
  }
  
  private void setChangeStamp(int changeStamp)
  {
    if (LOG.bePath()) {
      LOG.entering("setChangeStamp", new Integer(changeStamp));
    }
    this.m_changeStamp = changeStamp;
    if (LOG.bePath()) {
      LOG.exiting("setChangeStamp");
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
      // Turning the checked exception into an Error lets the static LOG initializer call this
      // method directly.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

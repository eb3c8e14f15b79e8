/*
 * Fetches the repository's relationship definitions from the server and exposes them as
 * RelationshipProperties. A caller builds the command from a connection accessor or a repository
 * session context, runs it through execute(), then reads getRelationships. executeImpl reserves a
 * connection, runs a GetRelationshipsCommand under this command's session, releases the
 * connection, and converts each returned RelationshipInfo one to one.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRelationshipsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.relationships.RelationshipInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRelationshipListCommand
  extends AbstractRepositorySessionCommand
{
  /**
   * Holds the resolved Class object for this type; the LOG initializer fills it through class$
   * only while it is still null.
   */
  static Class class$com$sap$mdm$schema$commands$GetRelationshipListCommand;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$schema$commands$GetRelationshipListCommand == null ? class$com$sap$mdm$schema$commands$GetRelationshipListCommand = class$("com.sap.mdm.schema.commands.GetRelationshipListCommand") : class$com$sap$mdm$schema$commands$GetRelationshipListCommand);
  
  /**
   * Stays null until a run whose protocol call reports success; after that it has one entry per
   * RelationshipInfo, in the order getInfos returns them.
   */
  private RelationshipProperties[] _relationships;
  
  /**
   * Keeps only the accessor; the session is supplied afterwards with setSession, as
   * GetRepositorySchemaCommand does for its inner command.
   */
  public GetRelationshipListCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("GetRelationshipListCommand", connection);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRelationshipListCommand");
    }
  }
  
  public GetRelationshipListCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("GetRelationshipListCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRelationshipListCommand");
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
    GetRelationshipsCommand cmd;
    try
    {
      // The reservation is keyed by this command and is undone in the finally block whether the
      // protocol call returns or throws.
      conn = connection.reserveConnection(this);
      
      cmd = new GetRelationshipsCommand(conn);
      cmd.setSession(getSession());
      execute = cmd.execute(this);
    }
    catch (ConnectionException e)
    {
      // Connection and protocol failures both surface as a CommandException that wraps the cause,
      // so callers handle a single exception type.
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
    // A false result leaves _relationships untouched, which is null on a first run, so
    // getRelationships then returns null rather than an empty array.
    if (execute)
    {
      RelationshipInfo[] relInfos = cmd.getInfos();
      int count = relInfos.length;
      
      // Conversion runs after the connection is released; for example, three RelationshipInfo
      // entries give a three-element array filled index by index.
      this._relationships = new RelationshipProperties[count];
      for (int i = 0; i < count; i++) {
        this._relationships[i] = PropertiesHelper.convertFrom(relInfos[i]);
      }
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  /**
   * Returns the field itself rather than a copy, so any change a caller makes to the array is seen
   * by later calls.
   */
  public RelationshipProperties[] getRelationships()
  {
    if (LOG.bePath()) {
      LOG.entering("getRelationships");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRelationships", ArrayLogFormatter.toString(this._relationships));
    }
    return this._relationships;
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
      // A missing class becomes an Error instead of a checked exception, which lets the lookup be
      // used inside the static LOG initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

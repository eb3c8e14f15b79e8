/*
 * Lists the remote systems known to the repository by running a GetAgenciesCommand and turning
 * each AgencyInfo into a RemoteSystemProperties. The caller sets up the command, calls execute(),
 * and then reads getRemoteSystems. GetRepositorySchemaCommand runs this command first and passes
 * its result into the schema it builds, so a change to what this command returns also changes that
 * schema.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetAgenciesCommand;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class GetRemoteSystemListCommand
  extends AbstractRepositorySessionCommand
{
  /**
   * Holds the resolved Class object for this type; the LOG initializer sets it through class$ on
   * first use.
   */
  static Class class$com$sap$mdm$schema$commands$GetRemoteSystemListCommand;
  private static final MdmLogger LOG = MdmLogger.getLogger(class$com$sap$mdm$schema$commands$GetRemoteSystemListCommand == null ? class$com$sap$mdm$schema$commands$GetRemoteSystemListCommand = class$("com.sap.mdm.schema.commands.GetRemoteSystemListCommand") : class$com$sap$mdm$schema$commands$GetRemoteSystemListCommand);
  
  /**
   * Null until a successful run; each element corresponds by index to one AgencyInfo from the
   * server reply.
   */
  private RemoteSystemProperties[] _remoteSystems;
  
  /**
   * Only the accessor is stored; a caller such as GetRepositorySchemaCommand sets the session and
   * passport on the new instance before executing it.
   */
  public GetRemoteSystemListCommand(ConnectionAccessor connection)
  {
    super(connection);
    if (LOG.bePath()) {
      LOG.entering("GetRemoteSystemListCommand", connection);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRemoteSystemListCommand");
    }
  }
  
  public GetRemoteSystemListCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("GetRemoteSystemListCommand", context);
    }
    if (LOG.bePath()) {
      LOG.exiting("GetRemoteSystemListCommand");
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
    GetAgenciesCommand cmd;
    try
    {
      // The connection is held only for the protocol call, and the finally block returns it even
      // when a ConnectionException or ProtocolException is raised.
      conn = connection.reserveConnection(this);
      
      cmd = new GetAgenciesCommand(conn);
      cmd.setSession(getSession());
      execute = cmd.execute(this);
    }
    catch (ConnectionException e)
    {
      // Both failure types are rewrapped as CommandException with the original as cause, so
      // callers of execute() see one exception type.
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
    // When the server call reports false, _remoteSystems keeps its earlier value, null if no run
    // has succeeded yet, so callers must allow for null.
    if (execute)
    {
      AgencyInfo[] agencyInfos = cmd.getInfos();
      int count = agencyInfos.length;
      
      // An empty agency list yields a zero-length array, not null; two agencies yield a
      // two-element array in reply order.
      this._remoteSystems = new RemoteSystemProperties[count];
      for (int i = 0; i < count; i++) {
        this._remoteSystems[i] = PropertiesHelper.convertFrom(agencyInfos[i]);
      }
    }
    if (LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }
  
  /**
   * Hands back the stored array without copying it, so it is shared with the caller.
   */
  public RemoteSystemProperties[] getRemoteSystems()
  {
    if (LOG.bePath()) {
      LOG.entering("getRemoteSystems");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRemoteSystems", ArrayLogFormatter.toString(this._remoteSystems));
    }
    return this._remoteSystems;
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
      // Turning ClassNotFoundException into an unchecked Error lets the static field initializer
      // call this method without a try block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

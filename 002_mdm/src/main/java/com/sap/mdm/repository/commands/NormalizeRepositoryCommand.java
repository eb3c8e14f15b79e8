/*
 * Asks the server to normalize the repository bound to this command's session. executeImpl takes
 * no inputs: it reserves a connection from the accessor, sends a NormalizeRepCommand carrying the
 * current session, and releases the connection in finally. ConnectionException and
 * ProtocolException surface as CommandException, and the exiting log entry is written only when
 * the command succeeds.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.NormalizeRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class NormalizeRepositoryCommand extends AbstractRepositorySessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(NormalizeRepositoryCommand.ownClass == null ? NormalizeRepositoryCommand.ownClass = classForName("com.sap.mdm.repository.commands.NormalizeRepositoryCommand") : NormalizeRepositoryCommand.ownClass);

  public NormalizeRepositoryCommand(ConnectionAccessor pooledConnectionAccessor)
  {
    super(pooledConnectionAccessor);
    if (LOG.bePath()) LOG.entering("NormalizeRepositoryCommand", pooledConnectionAccessor);if (LOG.bePath()) LOG.exiting("NormalizeRepositoryCommand");
  }

  public NormalizeRepositoryCommand(RepositorySessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) LOG.entering("NormalizeRepositoryCommand", context);if (LOG.bePath()) LOG.exiting("NormalizeRepositoryCommand");
  }

  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) LOG.entering("executeImpl");

    Connection connection = null;
    ConnectionAccessor vendor = getConnection();
    try
    {
      // Reserved with this command as the owner; the same object is passed to releaseConnection
      // below.
      connection = vendor.reserveConnection(this);
      NormalizeRepCommand command = new NormalizeRepCommand(connection);
      command.setSession(getSession());
      command.execute(this);
    }
    catch (ConnectionException e)
    {
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      throw new CommandException(e);
    }
    finally
    {
      // Runs on success and on each exception path, including a failed reserveConnection.
      vendor.releaseConnection(this);
    }
    if (LOG.bePath()) LOG.exiting("executeImpl");
  }

  static Class ownClass;
  /**
   * Looks up the class by its fully qualified name and turns ClassNotFoundException into
   * NoClassDefFoundError, an unchecked error usable in the static LOG initializer.
   */
  static Class classForName(String name)
  {
    try
    {
      return  Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

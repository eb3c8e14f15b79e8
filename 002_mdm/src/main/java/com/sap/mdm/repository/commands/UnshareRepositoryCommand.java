/*
 * Sends an unshare request for the repository bound to this command's session. executeImpl
 * reserves a connection from the accessor, builds the protocol-level UnshareRepCommand on it,
 * gives it the session and runs it, then releases the connection. Connection and protocol failures
 * reach callers only as CommandException.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UnshareRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class UnshareRepositoryCommand
  extends AbstractRepositorySessionCommand
{
  static Class loggerClass;
  /**
   * The logger is resolved once, when the class loads. loggerClass caches the Class object, so
   * classForName runs only while that field is still null.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(loggerClass == null ? (loggerClass = classForName("com.sap.mdm.repository.commands.UnshareRepositoryCommand")) : loggerClass);

  public UnshareRepositoryCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    if (LOG.bePath())
      LOG.entering("UnshareRepositoryCommand", accessor); 
    if (LOG.bePath())
      LOG.exiting("UnshareRepositoryCommand"); 
  }

  public UnshareRepositoryCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath())
      LOG.entering("UnshareRepositoryCommand", context); 
    if (LOG.bePath())
      LOG.exiting("UnshareRepositoryCommand"); 
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    com.sap.mdm.net.Connection connection = null;
    ConnectionAccessor tempAccessor = getConnection();
    try {
      connection = tempAccessor.reserveConnection(this);
      UnshareRepCommand cmd = new UnshareRepCommand(connection);
      cmd.setSession(getSession());
      cmd.execute(this);
    }
    catch (ConnectionException e) {
      throw new CommandException(e);
    }
    catch (ProtocolException e) {
      throw new CommandException(e);
    }
    finally {
      // The release runs on every path, including after an exception has been wrapped, so no
      // reserved connection is kept. The exiting trace below runs only when execution completes
      // normally.
      tempAccessor.releaseConnection(this);
    }
    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  /**
   * A missing class becomes a NoClassDefFoundError, an unchecked Error, so it can be thrown from
   * the static LOG initializer.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

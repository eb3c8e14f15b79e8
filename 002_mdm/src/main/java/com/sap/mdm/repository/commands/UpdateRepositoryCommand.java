/*
 * Asks the server to update one repository and keeps the log file path the server reports. A
 * caller sets the target with setRepositoryIdentifier before execution. executeImpl checks that
 * target, reserves a connection, converts the identifier into the protocol's repository tag and
 * runs UpdateRepCommand with the wait flag set. On success it stores the log path for
 * getLogFileName. Connection and protocol failures are rethrown as CommandException, and the
 * connection is released on every path.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UpdateRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class UpdateRepositoryCommand
  extends AbstractServerSessionCommand
{
  static Class loggerClass;
  /**
   * The logger is created once at class load, using the same cached-Class lookup as the other
   * commands.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(loggerClass == null ? (loggerClass = classForName("com.sap.mdm.repository.commands.UpdateRepositoryCommand")) : loggerClass);

  private static final boolean BLOCKING = true;
  private RepositoryIdentifier m_reposId;
  private String m_logFileName;

  public UpdateRepositoryCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    if (LOG.bePath())
      LOG.entering("UpdateRepositoryCommand", accessor); 
    if (LOG.bePath())
      LOG.exiting("UpdateRepositoryCommand"); 
  }

  public UpdateRepositoryCommand(ServerSessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath())
      LOG.entering("UpdateRepositoryCommand", context); 
    if (LOG.bePath())
      LOG.exiting("UpdateRepositoryCommand"); 
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // This check runs before a connection is reserved, so a missing identifier fails without
    // touching the accessor. That failure surfaces as MdmNullPointerException rather than
    // CommandException.
    if (getRepositoryIdentifier() == null)
    {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RepositoryIdentifier");
    }

    com.sap.mdm.net.Connection connection = null;
    ConnectionAccessor tempAccessor = getConnection();
    try {
      connection = tempAccessor.reserveConnection(this);
      UpdateRepCommand cmd = new UpdateRepCommand(connection);
      cmd.setSession(getSession());

      // ServerCommandHelper turns the public RepositoryIdentifier into the tag form that the
      // protocol command expects.
      cmd.setRepTag(ServerCommandHelper.convertFrom(getRepositoryIdentifier()));

      cmd.setWait(true);
      boolean ok = cmd.execute(this);

      // Nothing is stored when execute returns false. m_logFileName then keeps its earlier value:
      // null before any successful run, or the path from a previous successful run of this same
      // instance.
      if (ok)
      {
        m_logFileName = cmd.getLogFilePath().getString();
      }
    }
    catch (ConnectionException e) {
      throw new CommandException(e);
    }
    catch (ProtocolException e) {
      throw new CommandException(e);
    }
    finally {
      // This finally block releases the connection on success, on failure and after a wrapped
      // exception alike.
      tempAccessor.releaseConnection(this);
    }
    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  public void setRepositoryIdentifier(RepositoryIdentifier repId)
  {
    if (LOG.bePath())
      LOG.entering("setRepositoryIdentifier", repId); 
    m_reposId = repId;
    if (LOG.bePath())
      LOG.exiting("setRepositoryIdentifier"); 
  }

  public RepositoryIdentifier getRepositoryIdentifier()
  {
    if (LOG.bePath())
      LOG.entering("getRepositoryIdentifier"); 
    if (LOG.bePath())
      LOG.exiting("getRepositoryIdentifier", m_reposId); 
    return m_reposId;
  }

  /**
   * Returns null until an execution of this instance has succeeded.
   */
  public String getLogFileName() { if (LOG.bePath())
      LOG.entering("getLogFileName"); 
    if (LOG.bePath()) {
      LOG.exiting("getLogFileName", m_logFileName);
    }
    return m_logFileName;
  }

  /**
   * Turns a missing class into an Error so the static logger initializer can fail without
   * declaring a checked exception.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}

/*
 * Mounts a repository on the server through a server-level session. Callers set the repository
 * identifier, the DBMS user name and the password, and optionally a port, before execution.
 * executeImpl checks the three values for null, converts them into a RepositoryTag and
 * Credentials, then sends a MountRepCommand on a connection it reserves and releases in finally. A
 * port of zero or below is replaced by DEFAULT_PORT, 2000, which is also the field's initial
 * value.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.ConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.MountRepCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class MountRepositoryCommand extends AbstractServerSessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(MountRepositoryCommand.ownClass == null ? MountRepositoryCommand.ownClass = classForName("com.sap.mdm.repository.commands.MountRepositoryCommand") : MountRepositoryCommand.ownClass);
  private static final int DEFAULT_PORT = 2000;
  private RepositoryIdentifier m_reposId;
  private String m_dbmsUserName;
  /**
   * Held as plain text in memory; only the logging calls in the getter and setter pass it through
   * PasswordLogFormatter.
   */
  private String m_dbmsUserPassword;
  /**
   * Starts at the same value as DEFAULT_PORT, so a command whose port is never set mounts on 2000.
   */
  private int m_port = 2000;

  public MountRepositoryCommand(ConnectionAccessor pooledConnectionAccessor)
  {
    super(pooledConnectionAccessor);
    if (LOG.bePath()) LOG.entering("MountRepositoryCommand", pooledConnectionAccessor);if (LOG.bePath()) LOG.exiting("MountRepositoryCommand");
  }

  public MountRepositoryCommand(ServerSessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) LOG.entering("MountRepositoryCommand", context);if (LOG.bePath()) LOG.exiting("MountRepositoryCommand");
  }

  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) LOG.entering("executeImpl");

    // Each missing input raises MdmNullPointerException naming the parameter, before any
    // connection is reserved.
    if (getRepositoryIdentifier() == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RepositoryIdentifier");
    if (getDBMSUserName() == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "DBMSUserName");
    if (getDBMSUserPassword() == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "DBMSUserPassword");
    // The default is written back through setPort, so after setPort(-1) and execution, getPort
    // returns 2000 rather than -1.
    if (getPort() <= 0)
        setPort(DEFAULT_PORT);
    // Both conversions happen before the connection is reserved, so a failing conversion never
    // reaches reserveConnection or releaseConnection.
    RepositoryTag repTag = ConvertHelper.convertFrom(getRepositoryIdentifier());
    Credentials dba = ConvertHelper.convertFrom(getDBMSUserName(), getDBMSUserPassword());
    Connection connection = null;

    ConnectionAccessor vendor = getConnection();
    try
    {
      connection = vendor.reserveConnection(this);
      MountRepCommand command = new MountRepCommand(connection);
      command.setSession(getSession());
      command.setRepTag(repTag);
      command.setDba(dba);
      command.setPort(getPort());
      command.execute(this);
    }
    catch (ConnectionException e)
    {
      // Connection and protocol failures are both wrapped in CommandException, the only checked
      // exception executeImpl declares.
      throw new CommandException(e);
    }
    catch (ProtocolException e)
    {
      throw new CommandException(e);
    }
    finally
    {
      // Placed in finally so that releaseConnection runs on success and on every exception path.
      vendor.releaseConnection(this);
    }
    if (LOG.bePath()) LOG.exiting("executeImpl");
  }

  public void setRepositoryIdentifier(RepositoryIdentifier id)
  {
    if (LOG.bePath()) LOG.entering("setRepositoryIdentifier", id);
    m_reposId = id;
    if (LOG.bePath()) LOG.exiting("setRepositoryIdentifier");
  }

  public RepositoryIdentifier getRepositoryIdentifier()
  {
    if (LOG.bePath()) LOG.entering("getRepositoryIdentifier");if (LOG.bePath()) LOG.exiting("getRepositoryIdentifier", m_reposId);return m_reposId;
  }

  public void setDBMSUserName(String protocol)
  {
    if (LOG.bePath()) LOG.entering("setDBMSUserName", protocol);
    m_dbmsUserName = protocol;
    if (LOG.bePath()) LOG.exiting("setDBMSUserName");
  }

  public String getDBMSUserName()
  {
    if (LOG.bePath()) LOG.entering("getDBMSUserName");if (LOG.bePath()) LOG.exiting("getDBMSUserName", m_dbmsUserName);return m_dbmsUserName;
  }

  public void setDBMSUserPassword(String server)
  {
    // Unlike the other setters, this one logs its value only through PasswordLogFormatter.
    if (LOG.bePath()) LOG.entering("setDBMSUserPassword", PasswordLogFormatter.toString(server));
    m_dbmsUserPassword = server;
    if (LOG.bePath()) LOG.exiting("setDBMSUserPassword");
  }

  public String getDBMSUserPassword()
  {
    if (LOG.bePath()) LOG.entering("getDBMSUserPassword");if (LOG.bePath()) LOG.exiting("getDBMSUserPassword", PasswordLogFormatter.toString(m_dbmsUserPassword));return m_dbmsUserPassword;
  }

  public void setPort(int port)
  {
    // No range check here; values of zero or below are accepted and replaced only when the command
    // executes.
    if (LOG.bePath()) LOG.entering("setPort", new Integer(port));
    m_port = port;
    if (LOG.bePath()) LOG.exiting("setPort");
  }

  public int getPort()
  {
    if (LOG.bePath()) LOG.entering("getPort");if (LOG.bePath()) LOG.exiting("getPort", new Integer(m_port));return m_port;
  }

  static Class ownClass;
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

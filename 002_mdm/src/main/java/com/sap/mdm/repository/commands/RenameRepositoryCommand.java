/*
 * Renames the repository bound to this command's session. The caller sets the new name with
 * setNewName. executeImpl rejects a null name, wraps the string in a RegionalString, and sends it
 * in a RenameRepCommand over a connection that is reserved from the accessor and released in
 * finally. Connection and protocol failures are rethrown as CommandException.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RenameRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class RenameRepositoryCommand extends AbstractRepositorySessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(RenameRepositoryCommand.ownClass == null ? RenameRepositoryCommand.ownClass = classForName("com.sap.mdm.repository.commands.RenameRepositoryCommand") : RenameRepositoryCommand.ownClass);
  private String m_newName;

  public RenameRepositoryCommand(ConnectionAccessor pooledConnectionAccessor)
  {
    super(pooledConnectionAccessor);
    if (LOG.bePath()) LOG.entering("RenameRepositoryCommand", pooledConnectionAccessor);if (LOG.bePath()) LOG.exiting("RenameRepositoryCommand");
  }

  public RenameRepositoryCommand(RepositorySessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) LOG.entering("RenameRepositoryCommand", context);if (LOG.bePath()) LOG.exiting("RenameRepositoryCommand");
  }

  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) LOG.entering("executeImpl");

    // Only null is checked; an empty or blank name is passed on to the server unchanged.
    if (getNewName() == null)
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "NewName");
    // The wrapping happens before a connection is reserved, so a failure here never reaches
    // reserveConnection.
    RegionalString newName = new RegionalString(getNewName());
    Connection connection = null;

    ConnectionAccessor vendor = getConnection();
    try
    {
      connection = vendor.reserveConnection(this);
      RenameRepCommand command = new RenameRepCommand(connection);
      command.setSession(getSession());
      command.setNewName(newName);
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
      // Runs on success and on each exception path, so every reservation attempt is followed by a
      // release call.
      vendor.releaseConnection(this);
    }
    // Reached only when the rename succeeded; exceptions skip the exiting log entry.
    if (LOG.bePath()) LOG.exiting("executeImpl");
  }

  public String getNewName()
  {
    if (LOG.bePath()) LOG.entering("getNewName");if (LOG.bePath()) LOG.exiting("getNewName", m_newName);return m_newName;
  }

  /**
   * Stores the value without checks; validation happens only in executeImpl.
   */
  public void setNewName(String newName)
  {
    if (LOG.bePath()) LOG.entering("setNewName", newName);
    m_newName = newName;
    if (LOG.bePath()) LOG.exiting("setNewName");
  }

  static Class ownClass;
  /**
   * Resolves this class by name for LOG, turning ClassNotFoundException into NoClassDefFoundError.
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

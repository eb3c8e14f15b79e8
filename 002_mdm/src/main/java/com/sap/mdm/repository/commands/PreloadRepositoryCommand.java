/*
 * A repository-session command that holds an update-indices flag, set through setUpdateIndices and
 * read through isUpdateIndices. Its executeImpl logs entry and then throws
 * UnsupportedOperationException, so executing it never contacts the server and never logs an exit.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class PreloadRepositoryCommand extends AbstractRepositorySessionCommand
{
  private static final MdmLogger LOG = MdmLogger.getLogger(PreloadRepositoryCommand.ownClass == null ? PreloadRepositoryCommand.ownClass = classForName("com.sap.mdm.repository.commands.PreloadRepositoryCommand") : PreloadRepositoryCommand.ownClass);
  private static final boolean BLOCKING = true;
  /**
   * Defaults to false until setUpdateIndices is called.
   */
  private boolean m_updateIndices;

  public PreloadRepositoryCommand(ConnectionAccessor pooledConnectionAccessor)
  {
    super(pooledConnectionAccessor);
    // Both constructors only hand their argument to the superclass; the log calls are guarded by
    // bePath.
    if (LOG.bePath()) LOG.entering("PreloadRepositoryCommand", pooledConnectionAccessor);if (LOG.bePath()) LOG.exiting("PreloadRepositoryCommand");
  }

  public PreloadRepositoryCommand(RepositorySessionContext context) throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) LOG.entering("PreloadRepositoryCommand", context);if (LOG.bePath()) LOG.exiting("PreloadRepositoryCommand");
  }

  protected void executeImpl() throws CommandException
  {
    if (LOG.bePath()) LOG.entering("executeImpl");

    // Thrown on every call; it is unchecked, so it passes out of executeImpl without being wrapped
    // in CommandException.
    throw new UnsupportedOperationException();
  }

  public void setUpdateIndices(boolean updateIndices)
  {
    // The boolean is boxed with new Boolean only when path logging is on, since the guard is
    // checked first.
    if (LOG.bePath()) LOG.entering("setUpdateIndices", new Boolean(updateIndices));
    m_updateIndices = updateIndices;
    if (LOG.bePath()) LOG.exiting("setUpdateIndices");
  }

  public boolean isUpdateIndices()
  {
    if (LOG.bePath()) LOG.entering("isUpdateIndices");if (LOG.bePath()) LOG.exiting("isUpdateIndices", new Boolean(m_updateIndices));return m_updateIndices;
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

/*
 * Runs a verification of the repository bound to the command's session and records what the server
 * reports. executeImpl reserves a connection and configures VerifyRepCommand with verify level 3
 * and the wait flag. It then executes the command. On success it copies the log file path and
 * three counters from the reply into fields through private setters, and the public getters expose
 * those fields. Until a run succeeds, the counters read 0 and the log name reads null. Connection
 * and protocol failures become CommandException, and the connection is released on every path.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.VerifyRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class VerifyRepositoryCommand
  extends AbstractRepositorySessionCommand
{
  static Class loggerClass;
  /**
   * The logger is created once at class load, through the cached loggerClass lookup.
   */
  private static final MdmLogger LOG = MdmLogger.getLogger(loggerClass == null ? (loggerClass = classForName("com.sap.mdm.repository.commands.VerifyRepositoryCommand")) : loggerClass);

  private static final int DEFAULT_VERIFY_LEVEL = 3;
  private static final boolean BLOCKING = true;
  private String m_logFileName;
  private int m_fatalErrorsFound;
  private int m_nonFatalErrorsFound;
  private int m_warningsFound;

  public VerifyRepositoryCommand(ConnectionAccessor accessor)
  {
    super(accessor);
    if (LOG.bePath())
      LOG.entering("VerifyRepositoryCommand", accessor); 
    if (LOG.bePath())
      LOG.exiting("VerifyRepositoryCommand"); 
  }

  public VerifyRepositoryCommand(RepositorySessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath())
      LOG.entering("VerifyRepositoryCommand", context); 
    if (LOG.bePath())
      LOG.exiting("VerifyRepositoryCommand"); 
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    com.sap.mdm.net.Connection connection = null;
    ConnectionAccessor accessor = getConnection();
    try {
      connection = accessor.reserveConnection(this);
      VerifyRepCommand cmd = new VerifyRepCommand(connection);
      cmd.setSession(getSession());

      cmd.setVerifyLevel(3);
      cmd.setWait(true);

      boolean ok = cmd.execute(this);

      // Results are copied only when execute returns true. Otherwise the fields keep whatever they
      // held: 0 and null on a fresh instance, or the values from an earlier successful run.
      if (ok) {
        setLogFileName(cmd.getLogFilePath().getString());
        // getErrorsFound is called once for each counter. Slots 1, 2 and 3 go to fatal errors,
        // non-fatal errors and warnings, and slot 0 is never read. An array shorter than four
        // entries would throw ArrayIndexOutOfBoundsException. That exception is neither a
        // ConnectionException nor a ProtocolException, so it escapes unwrapped, although the
        // finally block still releases the connection.
        setFatalErrorsFound(cmd.getErrorsFound()[1]);
        setNonFatalErrorsFound(cmd.getErrorsFound()[2]);
        setWarningsFound(cmd.getErrorsFound()[3]);
      }
    }
    catch (ConnectionException e) {
      throw new CommandException(e);
    }
    catch (ProtocolException e) {
      throw new CommandException(e);
    }
    finally {
      // This release runs whether execution returns normally, returns false or throws.
      accessor.releaseConnection(this);
    }
    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  public String getLogFileName()
  {
    if (LOG.bePath())
      LOG.entering("getLogFileName"); 
    if (LOG.bePath()) {
      LOG.exiting("getLogFileName", m_logFileName);
    }
    return m_logFileName;
  }

  /**
   * The setters are private, so the recorded results can come only from executeImpl and not from
   * callers.
   */
  private void setLogFileName(String logFileName) {
    if (LOG.bePath())
      LOG.entering("setLogFileName", logFileName); 
    m_logFileName = logFileName;
    if (LOG.bePath())
      LOG.exiting("setLogFileName"); 
  }

  public int getFatalErrorsFound() {
    if (LOG.bePath())
      LOG.entering("getFatalErrorsFound"); 
    if (LOG.bePath()) {
      LOG.exiting("getFatalErrorsFound", new Integer(m_fatalErrorsFound));
    }
    return m_fatalErrorsFound;
  }

  private void setFatalErrorsFound(int count) {
    if (LOG.bePath())
      LOG.entering("setFatalErrorsFound", new Integer(count)); 
    m_fatalErrorsFound = count;
    if (LOG.bePath())
      LOG.exiting("setFatalErrorsFound"); 
  }

  public int getNonFatalErrorsFound() {
    if (LOG.bePath())
      LOG.entering("getNonFatalErrorsFound"); 
    if (LOG.bePath()) {
      LOG.exiting("getNonFatalErrorsFound", new Integer(m_nonFatalErrorsFound));
    }
    return m_nonFatalErrorsFound;
  }

  private void setNonFatalErrorsFound(int count) {
    if (LOG.bePath())
      LOG.entering("setNonFatalErrorsFound", new Integer(count)); 
    m_nonFatalErrorsFound = count;
    if (LOG.bePath())
      LOG.exiting("setNonFatalErrorsFound"); 
  }

  public int getWarningsFound() {
    if (LOG.bePath())
      LOG.entering("getWarningsFound"); 
    if (LOG.bePath()) {
      LOG.exiting("getWarningsFound", new Integer(m_warningsFound));
    }
    return m_warningsFound;
  }

  private void setWarningsFound(int count) {
    if (LOG.bePath())
      LOG.entering("setWarningsFound", new Integer(count)); 
    m_warningsFound = count;
    if (LOG.bePath())
      LOG.exiting("setWarningsFound"); 
  }

  /**
   * Converts ClassNotFoundException into NoClassDefFoundError so it can be raised from the static
   * LOG initializer.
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

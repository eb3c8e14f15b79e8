/*
 * Reads the lock status of a set of records in one table. The record ids and table id come from
 * the AbstractRecordsByIdCommand base class. executeImpl first runs the base class's executeImpl,
 * then sends a GetLockingStatusCommand over a reserved connection and releases that connection in
 * a finally block. On success it converts the returned LockRecordsResult entries into
 * RecordLockingResult objects kept for getLockingResults.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RecordLockingResult;
import com.sap.mdm.internal.data.RecordLockingResultHelper;
import com.sap.mdm.internal.protocol.commands.web.GetLockingStatusCommand;
import com.sap.mdm.internal.protocol.commontags.LockRecordsResult;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordLockStatusCommand
  extends AbstractRecordsByIdCommand
{
  private static final MdmLogger LOG;
  /**
   * Null until a run succeeds; set only through setLockingResults.
   */
  private RecordLockingResult[] m_results;
  static Class classCache;

  public RetrieveRecordLockStatusCommand(ConnectionAccessor connectionProvider)
  {
    super(connectionProvider);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordLockStatusCommand", connectionProvider);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordLockStatusCommand");
  }

  public RetrieveRecordLockStatusCommand(UserSessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordLockStatusCommand", context);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordLockStatusCommand");
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // Runs before any connection is reserved; if it throws, no request is sent.
    super.executeImpl();

    GetLockingStatusCommand cmd = null;
    boolean success = false;
    int tableId = getTableId().getIdValue();
    // Integer form of the record ids, obtained from the base class; the same ids are passed again
    // as RecordId objects when converting the results.
    int[] subtables = getIntIds();

    ConnectionAccessor connectionProvider = getConnection();
    Connection connection = null;
    try {
      connection = connectionProvider.reserveConnection(this);

      cmd = new GetLockingStatusCommand(connection);
      cmd.setSession(getSession());

      cmd.setTableId(tableId);
      cmd.setRecordIds(subtables);

      success = cmd.execute(this);
    }
    catch (ConnectionException ce) {
      // Only connection and protocol failures are caught and wrapped; any other exception passes
      // through unchanged after the finally block releases the connection.
      throw new CommandException(ce);
    }
    catch (ProtocolException pe) {
      throw new CommandException(pe);
    }
    finally {
      connectionProvider.releaseConnection(this);
    }
    if (success) {
      LockRecordsResult[] recordsResult = cmd.getLockResults();
      // The conversion receives the table id and the RecordId array as well as the raw results; a
      // run that reports failure leaves any earlier results untouched.
      setLockingResults(RecordLockingResultHelper.convertFrom(getTableId(), getRecordIds(), recordsResult));
    }

    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  public RecordLockingResult[] getLockingResults()
  {
    if (LOG.bePath()) {
      LOG.entering("getLockingResults");
    }
    if (LOG.bePath()) {
      LOG.exiting("getLockingResults", ArrayLogFormatter.toString(this.m_results));
    }
    return this.m_results;
  }

  /**
   * Private, so results change only through a successful executeImpl.
   */
  private void setLockingResults(RecordLockingResult[] results) {
    if (LOG.bePath()) {
      LOG.entering("setLockingResults", ArrayLogFormatter.toString(results));
    }
    this.m_results = results;
    if (LOG.bePath())
      LOG.exiting("setLockingResults");
  }

  /**
   * Loads a class by name for the static initializer, mapping ClassNotFoundException to
   * NoClassDefFoundError.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    LOG = MdmLogger.getLogger((classCache == null) ? (classCache = class$("com.sap.mdm.data.commands.RetrieveRecordLockStatusCommand")) : classCache);
  }
}

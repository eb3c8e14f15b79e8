/*
 * Looks up internal record ids for a set of remote-system keys on one table. The caller sets a
 * table id and a KeyMapping, then runs the command. executeImpl checks both, reserves a
 * connection, and sends a GetInternalKeysCommand. That request carries the session, the table id,
 * the mapping's remote-system id and every key wrapped as a RegionalString. The connection is
 * released on every exit, and on success the returned int ids become RecordId objects read through
 * getRecordIds.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.KeyMapping;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.GetInternalKeysCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveRecordIdsByRemoteKeyCommand
  extends AbstractUserSessionCommand
{
  private static final MdmLogger LOG;
  private TableId _tableId = null;
  private KeyMapping _remoteKeys = null;
  /**
   * Null until an executeImpl run succeeds; a run whose protocol command reports failure leaves
   * the previous value in place.
   */
  private RecordId[] _recordIds;
  static Class classCache;

  public RetrieveRecordIdsByRemoteKeyCommand(ConnectionAccessor connectionProvider)
  {
    super(connectionProvider);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordIdsByRemoteKeyCommand", connectionProvider);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordIdsByRemoteKeyCommand");
  }

  public RetrieveRecordIdsByRemoteKeyCommand(UserSessionContext context)
    throws ConnectionException, SessionException
  {
    super(context);
    if (LOG.bePath()) {
      LOG.entering("RetrieveRecordIdsByRemoteKeyCommand", context);
    }
    if (LOG.bePath())
      LOG.exiting("RetrieveRecordIdsByRemoteKeyCommand");
  }

  protected void executeImpl()
    throws CommandException
  {
    if (LOG.bePath()) {
      LOG.entering("executeImpl");
    }
    // All three input checks run before a connection is reserved, so invalid input fails without
    // touching the connection provider.
    if (this._tableId == null) {
      throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_tableId");
    }

    if (this._remoteKeys == null) {
      throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "_remoteKeys");
    }
    // A mapping that holds no keys is rejected the same way as a missing one, reported under the
    // name KeyMapping.
    if (this._remoteKeys.getKeys().length == 0) {
      throw new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "KeyMapping");
    }
    GetInternalKeysCommand cmd = null;

    boolean success = false;
    ConnectionAccessor connectionProvider = getConnection();
    Connection connection = null;
    try {
      connection = connectionProvider.reserveConnection(this);

      cmd = new GetInternalKeysCommand(connection);
      cmd.setSession(getSession());
      cmd.setTableId(this._tableId.getIdValue());
      cmd.setAgencyId(this._remoteKeys.getRemoteSystem().getIdValue());
      String[] keys = this._remoteKeys.getKeys();
      // Keys are wrapped one to one and in order, so keys {"A", "B"} become a two-element
      // RegionalString array in the same order.
      RegionalString[] strings = new RegionalString[keys.length];
      for (int i = 0; i < keys.length; ++i) {
        RegionalString string = new RegionalString(keys[i]);
        strings[i] = string;
      }
      cmd.setAgencyKeyValues(strings);

      success = cmd.execute(this);
    }
    catch (ServerException se) {
      // Server, connection and protocol failures are each rethrown wrapped in CommandException,
      // after the finally block has released the connection.
      throw new CommandException(se);
    }
    catch (ConnectionException ce) {
      throw new CommandException(ce);
    }
    catch (ProtocolException pe) {
      throw new CommandException(pe);
    }
    finally {
      // Runs on every exit from the try, including when reserveConnection itself throws.
      connectionProvider.releaseConnection(this);
    }
    if (success) {
      // Each int id becomes one RecordId in the same position, e.g. ids {7, 12} give RecordId(7)
      // and RecordId(12); an empty array gives an empty result rather than null.
      int[] ids = cmd.getKeyIds();
      this._recordIds = new RecordId[ids.length];

      for (int i = 0; i < ids.length; ++i) {
        this._recordIds[i] = new RecordId(ids[i]);
      }
    }

    if (LOG.bePath())
      LOG.exiting("executeImpl");
  }

  public void setTableId(TableId tableId)
  {
    if (LOG.bePath()) {
      LOG.entering("setTableId", tableId);
    }
    this._tableId = tableId;
    if (LOG.bePath())
      LOG.exiting("setTableId");
  }

  public TableId getTableId()
  {
    if (LOG.bePath()) {
      LOG.entering("getTableId");
    }
    if (LOG.bePath()) {
      LOG.exiting("getTableId", this._tableId);
    }
    return this._tableId;
  }

  public void setRemoteKeys(KeyMapping keyMapping)
  {
    if (LOG.bePath()) {
      LOG.entering("setRemoteKeys", keyMapping);
    }
    this._remoteKeys = keyMapping;
    if (LOG.bePath())
      LOG.exiting("setRemoteKeys");
  }

  public KeyMapping getRemoteKeys()
  {
    if (LOG.bePath()) {
      LOG.entering("getRemoteKeys");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRemoteKeys", this._remoteKeys);
    }
    return this._remoteKeys;
  }

  public RecordId[] getRecordIds()
  {
    if (LOG.bePath()) {
      LOG.entering("getRecordIds");
    }
    if (LOG.bePath()) {
      LOG.exiting("getRecordIds", ArrayLogFormatter.toString(this._recordIds));
    }
    return this._recordIds;
  }

  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError; in this class
   * it is called only by the static initializer to fill classCache.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
    // Creates the class logger once when the class loads, caching the Class object in classCache.
    LOG = MdmLogger.getLogger((classCache == null) ? (classCache = class$("com.sap.mdm.data.commands.RetrieveRecordIdsByRemoteKeyCommand")) : classCache);
  }
}

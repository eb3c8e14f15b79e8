/*
 * Starts syndication through a port of a remote system on the server, using a given file prefix.
 * Callers set the remote system id, the port id and the file prefix through the setters, then
 * execute. executeImpl checks all three, converts them to the forms the request takes, and sends
 * one SyndicatePortByIdCommand over a reserved connection that a finally block releases. Whether
 * the server is asked to queue the job comes from the private immediate flag, which defaults to
 * false, so the request asks for queuing.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.web.SyndicatePortByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class SyndicatePortCommand extends AbstractUserSessionCommand {

  private static final MdmLogger LOG = MdmLogger.getLogger(SyndicatePortCommand.class);

  /**
   * Kept false, so by default the request is sent with enqueue set to true.
   */
  private static final boolean DEFAULT_IS_IMMEDIATELY = false;

  private RemoteSystemId m_remoteSystemId;
  private PortId m_portId;
  private String m_filePrefix;
  /**
   * Only reachable through the private accessors below, so outside code cannot change it.
   */
  private boolean m_isImmediately = DEFAULT_IS_IMMEDIATELY;

  public SyndicatePortCommand(ConnectionAccessor connectionAccessor) {
    super(connectionAccessor);
    if(LOG.bePath()) {
      LOG.entering("SyndicatePortCommand", connectionAccessor);
    }
    if(LOG.bePath()) {
      LOG.exiting("SyndicatePortCommand");
    }
  }

  public SyndicatePortCommand(UserSessionContext session) throws ConnectionException,
      SessionException {
    super(session);
    if(LOG.bePath()) {
      LOG.entering("SyndicatePortCommand", session);
    }
    if(LOG.bePath()) {
      LOG.exiting("SyndicatePortCommand");
    }
  }

  protected void executeImpl() throws CommandException {

    if(LOG.bePath()) {
      LOG.entering("executeImpl");
    }

    // The setters accept null, so the inputs are checked only here, before any connection is
    // reserved; a failed check therefore holds no connection.
    if(getRemoteSystemId() == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remote system ID");
    }

    if(getPortId() == null) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port ID");
    }

    // An empty prefix is rejected with the same null-parameter message as a missing one.
    if(getFilePrefix() == null || getFilePrefix().length() == 0) {
      throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "file prefix");
    }

    // The ids are sent as their int values and the prefix is wrapped in a RegionalString.
    int remoteSystemId = getRemoteSystemId().getIdValue();
    int portId = getPortId().getIdValue();
    String filePrefix = getFilePrefix();

    Connection connection = null;
    ConnectionAccessor ca = getConnection();
    try {
      connection = ca.reserveConnection(this);

      SyndicatePortByIdCommand command = new SyndicatePortByIdCommand(connection);
      command.setSession(getSession());

      command.setRemoteSystemId(remoteSystemId);
      command.setPortId(portId);
      command.setFilePrefix(new RegionalString(filePrefix));
      // Enqueue is the inverse of the immediate flag: immediate true sends enqueue false, and the
      // default false sends enqueue true.
      command.setEnqueue(!isImmediately());
      command.execute(this);
    }
    catch(ConnectionException e) {
      throw new CommandException(e);
    }
    catch(ProtocolException pe) {
      throw new CommandException(pe);
    }
    finally {
      // Runs on success and on each wrapped failure.
      ca.releaseConnection(this);
    }
    if(LOG.bePath()) {
      LOG.exiting("executeImpl");
    }
  }

  public PortId getPortId() {

    if(LOG.bePath()) {
      LOG.entering("getPortId");
    }

    if(LOG.bePath()) {
      LOG.exiting("getPortId", m_portId);
    }

    return m_portId;
  }

  /**
   * Stores the value as given; a null is only caught when executeImpl runs.
   */
  public void setPortId(PortId portId) {

    if(LOG.bePath()) {
      LOG.entering("setPortId", portId);
    }

    m_portId = portId;

    if(LOG.bePath()) {
      LOG.exiting("setPortId");
    }
  }

  public RemoteSystemId getRemoteSystemId() {

    if(LOG.bePath()) {
      LOG.entering("getRemoteSystemId");
    }

    if(LOG.bePath()) {
      LOG.exiting("getRemoteSystemId", m_remoteSystemId);
    }

    return m_remoteSystemId;
  }

  public void setRemoteSystemId(RemoteSystemId remoteSystemId) {

    if(LOG.bePath()) {
      LOG.entering("setRemoteSystemId", remoteSystemId);
    }

    m_remoteSystemId = remoteSystemId;

    if(LOG.bePath()) {
      LOG.exiting("setRemoteSystemId");
    }
  }

  public String getFilePrefix() {

    if(LOG.bePath()) {
      LOG.entering("getFilePrefix");
    }

    if(LOG.bePath()) {
      LOG.exiting("getFilePrefix", m_filePrefix);
    }

    return m_filePrefix;
  }

  /**
   * Stores the value as given, null or empty; executeImpl rejects both.
   */
  public void setFilePrefix(String filePrefix) {

    if(LOG.bePath()) {
      LOG.entering("setFilePrefix", filePrefix);
    }

    m_filePrefix = filePrefix;

    if(LOG.bePath()) {
      LOG.exiting("setFilePrefix");
    }
  }

  /**
   * Read by executeImpl to derive the enqueue flag of the request.
   */
  private boolean isImmediately() {
    if(LOG.bePath()) {
      LOG.entering("isImmediately");
    }

    if(LOG.bePath()) {
      LOG.exiting("isImmediately", new Boolean(m_isImmediately));
    }

    return m_isImmediately;
  }

  private void setImmediately(boolean isImmediately) {
    if(LOG.bePath()) {
      LOG.entering("setImmediately", new Boolean(isImmediately));
    }

    m_isImmediately = isImmediately;

    if(LOG.bePath()) {
      LOG.exiting("setImmediately");
    }
  }

}

package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.RepositoryCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetPortsCommand;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.PortProperties;
import com.sap.mdm.repository.PortStatus;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/** Retrieves details of all ports defined for the repository.
 *
 */
public class GetPortListCommand
        extends AbstractRepositorySessionCommand {
   /**
    * Both result arrays are built from the same server response, so entries at the same index
    * describe the same port as long as both helper conversions keep the order.
    */
   private PortProperties[] m_ports;
   private PortStatus[] m_statuses;

   /**
    * Default constructor that creates a new instance
    * suitable for listing port details using a connection.
    *
    * @param accessor A connection accessor to reserve a connection for
    * the duration of the request. Cannot be null.
    */
   public GetPortListCommand(ConnectionAccessor accessor) {
      super(accessor);
      if (LOG.bePath()) {
         LOG.entering("GetPortListCommand", accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("GetPortListCommand");
      }
   }

   /**
    * Constructor that creates a new instance suitable for listing port details
    * using the specified session context.
    *
    * @param ctx A session context, providing access to a connection to an
    * MDM server, with logon session suitable for
    * executing this command. Cannot be null.
    *
    * @throws ConnectionException This exception is thrown when there
    *       is an issue with the connection.
    * @throws SessionException This exception is thrown when no valid session is found.
    */
   public GetPortListCommand(RepositorySessionContext ctx)
           throws ConnectionException, SessionException {
      super(ctx);
      if (LOG.bePath()) {
         LOG.entering("GetPortListCommand", ctx);
      }
      if (LOG.bePath()) {
         LOG.exiting("GetPortListCommand");
      }
   }

   /**
    * Executes this command on the connection that was provided when this command
    * was created.
    *
    * @exception CommandException If there is a problem with the connection
    *            or the MDM server. The message's sub-exception provides
    *            further details of the circumstances in which the exception occurred.
    */
   protected void executeImpl()
           throws CommandException {
      if (LOG.bePath()) {
         LOG.entering("executeImpl");
      }

      ConnectionAccessor ca = getConnection();
      GetPortsCommand cmd;
      boolean b;
      try {
         Connection conn = ca.reserveConnection(this);
         cmd = new GetPortsCommand(conn);
         cmd.setSession(getSession());

         b = cmd.execute(this);
      } catch (ConnectionException ce) {
         throw new CommandException(ce);
      } catch (ProtocolException pe) {
         throw new CommandException(pe);
      } finally {
         ca.releaseConnection(this);
      }

      // Ports and statuses are set together only on success; on failure both keep their earlier
      // values, which are null on first use.
      if (b) {
         DistributionPortInfo[] dpi = cmd.getInfos();
         setPorts(RepositoryCommandHelper.convertFrom(dpi));
         setPortStatuses(RepositoryCommandHelper.convertToPortStatus(dpi));
      }

      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Null until a successful execution.
    */
   public PortProperties[] getPorts() {
      if (LOG.bePath()) {
         LOG.entering("getPorts");
      }
      if (LOG.bePath()) {
         LOG.exiting("getPorts", ArrayLogFormatter.toString(m_ports));
      }

      return m_ports;
   }

   private void setPorts(PortProperties[] ports) {
      if (LOG.bePath()) {
         LOG.entering("setPorts", ArrayLogFormatter.toString(ports));
      }

      m_ports = ports;

      if (LOG.bePath()) {
         LOG.exiting("setPorts");
      }
   }

   /**
    * Null until a successful execution; it is filled from the same response as getPorts.
    */
   public PortStatus[] getPortStatuses() {
      if (LOG.bePath()) {
         LOG.entering("getPortStatuses");
      }
      if (LOG.bePath()) {
         LOG.exiting("getPortStatuses", ArrayLogFormatter.toString(m_statuses));
      }

      return m_statuses;
   }

   private void setPortStatuses(PortStatus[] stats) {
      if (LOG.bePath()) {
         LOG.entering("setPortStatuses", ArrayLogFormatter.toString(stats));
      }

      m_statuses = stats;

      if (LOG.bePath()) {
         LOG.exiting("setPortStatuses");
      }
   }

   private static final MdmLogger LOG =
           MdmLogger.getLogger(GetPortListCommand.class);
}

package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.PortGetFilesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.PortFileInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.PortDataFile;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/** Lists the files of a port whose names start with a given prefix.
 *
 */
public class GetPortDataFilesCommand
        extends AbstractRepositorySessionCommand {
   /**
    * An empty prefix becomes the pattern "*", which lists every file of the port.
    */
   private static final String DEFAULT_FILE_PREFIX = "";

   private RemoteSystemId m_remoteSystemId;
   private PortId m_portId;
   private String m_filePrefix = DEFAULT_FILE_PREFIX;
   /**
    * Null until a successful execution, and left unchanged when the server reports failure.
    */
   private PortDataFile[] m_datafiles;

   /**
    * Default constructor that creates a new, empty instance
    * suitable for listing port files using a connection. For the request to
    * succeed the remote system and port identifier must be set using
    * {@link #setRemoteSystemId(RemoteSystemId)}
    *  and
    * {@link #setPortId(PortId)}.
    *
    * @param accessor A connection accessor to reserve a connection for
    * the duration of the request. Cannot be null.
    */
   public GetPortDataFilesCommand(ConnectionAccessor accessor) {
      super(accessor);
      if (LOG.bePath()) {
         LOG.entering("GetPortDataFilesCommand", accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("GetPortDataFilesCommand");
      }
   }

   /**
    * Constructor that creates a new instance suitable for listing port files
    * using the specified session context. For the request to succeed the
    * remote system and the port identifier must be set using
    * {@link #setRemoteSystemId(RemoteSystemId)},
    * and
    * {@link #setPortId(PortId)}, respectively.
    *
    * @param ctx A session context, providing access to a connection to an
    * MDM server, with logon session suitable for
    * executing this command. Cannot be null.
    *
    * @throws ConnectionException This exception is thrown when there
    *       is an issue with the connection.
    * @throws SessionException This exception is thrown when no valid session is found.
    */
   public GetPortDataFilesCommand(RepositorySessionContext ctx)
           throws ConnectionException, SessionException {
      super(ctx);
      if (LOG.bePath()) {
         LOG.entering("GetPortDataFilesCommand", ctx);
      }
      if (LOG.bePath()) {
         LOG.exiting("GetPortDataFilesCommand");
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

      if (getRemoteSystemId() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "RemoteSystemId");
      }

      if (getPortId() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "PortId");
      }

      // A null prefix is handled locally only; the stored field stays null, so getFilePrefix still
      // returns null afterwards.
      String fPrefix = getFilePrefix();
      if (fPrefix == null) {
         fPrefix = DEFAULT_FILE_PREFIX;
      }

      ConnectionAccessor ca = getConnection();
      PortGetFilesCommand cmd;
      boolean b;
      try {
         Connection conn = ca.reserveConnection(this);
         cmd = new PortGetFilesCommand(conn);
         cmd.setSession(getSession());
         cmd.setRemoteSystemId(getRemoteSystemId().getIdValue());
         cmd.setPortId(getPortId().getIdValue());
         // The prefix is used as a pattern with a trailing wildcard; for example, "orders" becomes
         // "orders*". Wildcard characters inside the prefix are passed through unescaped.
         cmd.setPattern(new RegionalString(fPrefix + "*"));

         b = cmd.execute(this);
      } catch (ConnectionException ce) {
         throw new CommandException(ce);
      } catch (ProtocolException pe) {
         throw new CommandException(pe);
      } finally {
         ca.releaseConnection(this);
      }

      // With a false result the previous file list is kept, so getFiles may return the result of
      // an earlier run.
      if (b) {
         setFiles(convertFrom(cmd.getApfInfo()));
      }

      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Produces one PortDataFile per PortFileInfo, in the same order; an empty input gives an empty
    * array.
    */
   private static PortDataFile[] convertFrom(PortFileInfo[] infos) {
      if (LOG.bePath()) {
         LOG.entering("convertFrom", ArrayLogFormatter.toString(infos));
      }

      PortDataFile[] pdfs = new PortDataFile[infos.length];
      for (int i = 0; i < infos.length; i++) {
         pdfs[i] = convertFrom(infos[i]);
      }

      if (LOG.bePath()) {
         LOG.exiting("convertFrom", ArrayLogFormatter.toString(pdfs));
      }
      return pdfs;
   }

   private static PortDataFile convertFrom(PortFileInfo info) {
      if (LOG.bePath()) {
         LOG.entering("convertFrom", info);
      }

      // Each result keeps both the file name and its blob content, so the list holds the file
      // contents and not just the names.
      PortDataFile rv =
              new PortDataFile(info.getSFileName().getString(), info.getVBlob().getBlob());

      if (LOG.bePath()) {
         LOG.exiting("convertFrom", rv);
      }
      return rv;
   }

   /**
    * Required; executeImpl throws MdmNullPointerException while this is null.
    */
   public RemoteSystemId getRemoteSystemId() {
      if (LOG.bePath()) {
         LOG.entering("getRemoteSystemId");
      }
      if (LOG.bePath()) {
         LOG.exiting("getRemoteSystemId", m_remoteSystemId);
      }

      return m_remoteSystemId;
   }

   public void setRemoteSystemId(RemoteSystemId remoteSystemId) {
      if (LOG.bePath()) {
         LOG.entering("setRemoteSystemId", remoteSystemId);
      }

      m_remoteSystemId = remoteSystemId;

      if (LOG.bePath()) {
         LOG.exiting("setRemoteSystemId");
      }
   }

   /**
    * Required; executeImpl throws MdmNullPointerException while this is null.
    */
   public PortId getPortId() {
      if (LOG.bePath()) {
         LOG.entering("getPortId");
      }
      if (LOG.bePath()) {
         LOG.exiting("getPortId", m_portId);
      }

      return m_portId;
   }

   public void setPortId(PortId portId) {
      if (LOG.bePath()) {
         LOG.entering("setPortId", portId);
      }

      m_portId = portId;

      if (LOG.bePath()) {
         LOG.exiting("setPortId");
      }
   }

   /**
    * Null before a successful execution.
    */
   public PortDataFile[] getFiles() {
      if (LOG.bePath()) {
         LOG.entering("getFiles");
      }
      if (LOG.bePath()) {
         LOG.exiting("getFiles", ArrayLogFormatter.toString(m_datafiles));
      }

      return m_datafiles;
   }

   private void setFiles(PortDataFile[] pdf) {
      if (LOG.bePath()) {
         LOG.entering("setFiles", ArrayLogFormatter.toString(pdf));
      }

      m_datafiles = pdf;

      if (LOG.bePath()) {
         LOG.exiting("setFiles");
      }
   }

   /**
    * May return null; executeImpl treats null as the empty prefix.
    */
   public String getFilePrefix() {
      if (LOG.bePath()) {
         LOG.entering("getFilePrefix");
      }
      if (LOG.bePath()) {
         LOG.exiting("getFilePrefix", m_filePrefix);
      }

      return m_filePrefix;
   }

   public void setFilePrefix(String filePrefix) {
      if (LOG.bePath()) {
         LOG.entering("setFilePrefix", filePrefix);
      }

      m_filePrefix = filePrefix;

      if (LOG.bePath()) {
         LOG.exiting("setFilePrefix");
      }
   }

   private static final MdmLogger LOG =
           MdmLogger.getLogger(GetPortDataFilesCommand.class);
}

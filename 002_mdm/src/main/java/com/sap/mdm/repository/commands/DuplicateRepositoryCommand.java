package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.ConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CopyRepCommand;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Performs a duplication of a repository.<P>
 * You have the following options here:<P>
 * - Duplication with or without the master data<BR>
 * - Specification of the partition type of the target repository<BR>
 * - Overwriting an existing target repository<BR>
 * - Masking of selected fields
 */
public class DuplicateRepositoryCommand
        extends AbstractServerSessionCommand {
   /**
    * Whether the command waits for the server to finish the copy.
    */
   private static final boolean BLOCKING = true;

   /**
    * The default partition type, also the lowest accepted one.
    */
   private static final int DEFAULT_PARTITION = 1;

   /**
    * Required before execution; executeImpl rejects a null value with MdmNullPointerException
    * before any connection is reserved.
    */
   private RepositoryIdentifier m_sourceReposDef;
   private RepositoryIdentifier m_targetReposDef;
   /**
    * The name and password are only combined into protocol credentials at execution time, so both
    * must be non-null by then.
    */
   private String m_dbmsUserName;
   private String m_dbmsUserPassword;

   /**
    * Stays at DEFAULT_PARTITION unless changed; values below it are raised to it during execution,
    * and the raised value stays on this command.
    */
   private int m_partitionType = DEFAULT_PARTITION;
   private boolean m_schemaOnly = false;
   private boolean m_overwrite = false;
   /**
    * Passed to the server unchanged; this class applies no range check to it.
    */
   private int m_maskUse = 0;
   /**
    * Starts empty so that, by default, no field ids are sent for masking; a null set later is
    * replaced by an empty array at execution time.
    */
   private int[] m_maskIds = new int[0];

   /** Path of the copy repository log, as reported by the server after a successful copy. */
   private String m_logFileName;

   /**
    * Default constructor that creates a new, empty instance suitable for
    * duplicating a repository using a connection. For the request to succeed
    * the source repository identifier must be set using
    * {@link #setSourceRepositoryIdentifier(RepositoryIdentifier)},
    * the target repository identifier must be set using
    * {@link #setTargetRepositoryIdentifier(RepositoryIdentifier)},
    * the database user name must be assigned using the
    * {@link #setDBMSUserName(String)}
    * and the database user password must be assigned using the
    * {@link #setDBMSUserPassword(String)}.
    *
    * @param accessor A connection accessor to reserve a connection for
    * the duration of the request. Cannot be null.
    */
   public DuplicateRepositoryCommand(ConnectionAccessor accessor) {
      super(accessor);
      if (LOG.bePath()) {
         LOG.entering("DuplicateRepositoryCommand", accessor);
      }
      if (LOG.bePath()) {
         LOG.exiting("DuplicateRepositoryCommand");
      }
   }

   /**
    * Constructor that creates a new instance suitable for duplicating a repository,
    * using the specified session context. For the request to succeed
    * the source repository identifier must be set using
    * {@link #setSourceRepositoryIdentifier(RepositoryIdentifier)},
    * the target repository identifier must be set using
    * {@link #setTargetRepositoryIdentifier(RepositoryIdentifier)},
    * the database user name must be assigned using the
    * {@link #setDBMSUserName(String)}
    * and the database user password must be assigned using the
    * {@link #setDBMSUserPassword(String)}.
    *
    * @param ctx A session context, providing access to an administrative
    * connection to an MDM server, with logon session suitable for
    * executing this command. Cannot be null.
    *
    * @throws ConnectionException This exception is thrown when there
    *       is an issue with the connection.
    * @throws SessionException This exception is thrown when no valid session is found.
    */
   public DuplicateRepositoryCommand(ServerSessionContext ctx)
           throws ConnectionException, SessionException {
      super(ctx);
      if (LOG.bePath()) {
         LOG.entering("DuplicateRepositoryCommand", ctx);
      }
      if (LOG.bePath()) {
         LOG.exiting("DuplicateRepositoryCommand");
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

      // All four required inputs are checked before anything is converted or a connection is
      // reserved, so a missing value fails without any server round trip.
      if (getSourceRepositoryIdentifier() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "SourceRepositoryIdentifier");
      }

      if (getTargetRepositoryIdentifier() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "TargetRepositoryIdentifier");
      }

      if (getDBMSUserName() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "DBMSUserName");
      }

      // The message names only the parameter, never its value, so the password does not reach the
      // exception text.
      if (getDBMSUserPassword() == null) {
         // Checks for input values
         throw new MdmNullPointerException(
                 "APII_MSG_InputParamMustNtBeNull", "DBMSUserPassword");
      }

      // This rewrites the stored field through the setter rather than a local copy, so
      // getPartition returns the corrected value after execution; for example, 0 or -3 becomes 1.
      if (getPartition() < DEFAULT_PARTITION) {
         // Checks for input values -- default to min value when actual value is out of range
         setPartition(DEFAULT_PARTITION);
      }

      // The protocol command always receives a non-null array; afterwards getMaskIds returns this
      // empty array instead of null.
      if (getMaskIds() == null) {
         // Checks for input values -- default to not masking anything when null
         setMaskIds(new int[0]);
      }

      // Conversion happens outside the try block, so any failure here occurs before a connection
      // is reserved and needs no release.
      RepositoryTag sourceTag =
              ConvertHelper.convertFrom(getSourceRepositoryIdentifier());
      RepositoryTag targetTag =
              ConvertHelper.convertFrom(getTargetRepositoryIdentifier());
      Credentials creds =
              ConvertHelper.convertFrom(getDBMSUserName(), getDBMSUserPassword());

      ConnectionAccessor ca = getConnection();
      CopyRepCommand cmd;
      boolean ok;
      try {
         // Once the reservation is attempted, the finally block always releases it, including when
         // setup or execute throws.
         Connection conn = ca.reserveConnection(this);
         cmd = new CopyRepCommand(conn);
         cmd.setSession(getSession());
         cmd.setRepTagSource(sourceTag);
         cmd.setRepTargetTag(targetTag);
         cmd.setDbaTarget(creds);
         cmd.setPartitions(getPartition());
         cmd.setSchemaOnly(isSchemaOnly());
         cmd.setOverWrite(isOverwrite());
         cmd.setMaskUse(getMaskUse());
         cmd.setMaskIdArray(getMaskIds());
         // With BLOCKING set, the call waits for the server to finish the copy, so the log path
         // below is ready when execute returns.
         cmd.setWait(BLOCKING);

         // Only connection and protocol failures are wrapped in CommandException; any other
         // exception propagates unwrapped after the release.
         ok = cmd.execute(this);
      } catch (ConnectionException ce) {
         throw new CommandException(ce);
      } catch (ProtocolException pe) {
         throw new CommandException(pe);
      } finally {
         ca.releaseConnection(this);
      }

      // On a false result the log file name is left as it was: null on first use, or the name from
      // an earlier successful run of this instance.
      if (ok) {
         m_logFileName = cmd.getLogFilePath().getString();
      }

      if (LOG.bePath()) {
         LOG.exiting("executeImpl");
      }
   }

   /**
    * Sets the target repository identifier. The identifier to create the
    * target repository must be set using this method.
    *
    * @param targetReposDef The repository identifier for the new (target) repository.
    */
   public void setTargetRepositoryIdentifier(RepositoryIdentifier targetReposDef) {
      if (LOG.bePath()) {
         LOG.entering("setTargetRepositoryIdentifier", targetReposDef);
      }

      m_targetReposDef = targetReposDef;

      if (LOG.bePath()) {
         LOG.exiting("setTargetRepositoryIdentifier");
      }
   }

   /**
    * Obtains the target repository identifier.
    *
    * @return The repository identifier for the target repository. May be null if
    * none has been set.
    */
   public RepositoryIdentifier getTargetRepositoryIdentifier() {
      if (LOG.bePath()) {
         LOG.entering("getTargetRepositoryIdentifier");
      }
      if (LOG.bePath()) {
         LOG.exiting("getTargetRepositoryIdentifier", m_targetReposDef);
      }

      return m_targetReposDef;
   }

   /**
    * Sets the repository identifier for the source repository. The identifier to
    * the source repository must be set using this method.
    *
    * @param sourceReposDef The repository identifier for the source repository.
    */
   public void setSourceRepositoryIdentifier(RepositoryIdentifier sourceReposDef) {
      if (LOG.bePath()) {
         LOG.entering("setSourceRepositoryIdentifier", sourceReposDef);
      }

      m_sourceReposDef = sourceReposDef;

      if (LOG.bePath()) {
         LOG.exiting("setSourceRepositoryIdentifier");
      }
   }

   /**
    * Obtains the repository identifier for the source repository.
    *
    * @return The repository identifier of the source repository; may be null if
    * none has been set.
    */
   public RepositoryIdentifier getSourceRepositoryIdentifier() {
      if (LOG.bePath()) {
         LOG.entering("getSourceRepositoryIdentifier");
      }
      if (LOG.bePath()) {
         LOG.exiting("getSourceRepositoryIdentifier", m_sourceReposDef);
      }

      return m_sourceReposDef;
   }

   /**
    * Sets the DBMS user name. The database user name of the administrator must
    * be set using this method.
    *
    * @param dbmsUserName The database user name of the administrator of the MDM repository.
    */
   public void setDBMSUserName(String dbmsUserName) {
      if (LOG.bePath()) {
         LOG.entering("setDBMSUserName", dbmsUserName);
      }

      m_dbmsUserName = dbmsUserName;

      if (LOG.bePath()) {
         LOG.exiting("setDBMSUserName");
      }
   }

   /**
    * Obtains the DBMS user name of the repository administrator.
    *
    * @return The DBMS user name of the administrator; may be null if none has
    * been set.
    */
   public String getDBMSUserName() {
      if (LOG.bePath()) {
         LOG.entering("getDBMSUserName");
      }
      if (LOG.bePath()) {
         LOG.exiting("getDBMSUserName", m_dbmsUserName);
      }

      return m_dbmsUserName;
   }

   /**
    * Sets the password for the DBMS user name. The database user password must
    * be set using this method.
    *
    * @param dbmsUserPassword The database user password of the administrator
    * of the MDM repository.
    */
   public void setDBMSUserPassword(String dbmsUserPassword) {
      if (LOG.bePath()) {
         // The password is passed through PasswordLogFormatter before logging and is never written
         // in plain form.
         LOG.entering("setDBMSUserPassword",
                 PasswordLogFormatter.toString(dbmsUserPassword));
      }

      m_dbmsUserPassword = dbmsUserPassword;

      if (LOG.bePath()) {
         LOG.exiting("setDBMSUserPassword");
      }
   }

   /**
    * Obtains the DBMS user password of the repository administrator.
    *
    * @return The DBMS user password of the administrator; may be null if none
    * has been set.
    */
   public String getDBMSUserPassword() {
      if (LOG.bePath()) {
         LOG.entering("getDBMSUserPassword");
      }
      if (LOG.bePath()) {
         // The return value is formatted the same way as in the setter, so tracing a getter call
         // does not expose the password either.
         LOG.exiting("getDBMSUserPassword", PasswordLogFormatter.toString(m_dbmsUserPassword));
      }

      return m_dbmsUserPassword;
   }

   /**
    * Sets the partition type of the target repository. Values below 1 are
    * replaced by 1 when the command is executed.
    *
    * @param partitionType The partition type of the target repository.
    */
   public void setPartition(int partitionType) {
      if (LOG.bePath()) {
         LOG.entering("setPartition", new Integer(partitionType));
      }

      m_partitionType = partitionType;

      if (LOG.bePath()) {
         LOG.exiting("setPartition");
      }
   }

   /**
    * Obtains the partition type of the target repository.
    *
    * @return The partition type.
    */
   public int getPartition() {
      if (LOG.bePath()) {
         LOG.entering("getPartition");
      }
      if (LOG.bePath()) {
         LOG.exiting("getPartition", new Integer(m_partitionType));
      }

      return m_partitionType;
   }

   /**
    * Sets indicator to "schema only" copy.
    *
    * @param schemaOnly <code>true</code> to copy only the schema,
    * <code>false</code> to copy data as well.
    */
   public void setSchemaOnly(boolean schemaOnly) {
      if (LOG.bePath()) {
         LOG.entering("setSchemaOnly", new Boolean(schemaOnly));
      }

      m_schemaOnly = schemaOnly;

      if (LOG.bePath()) {
         LOG.exiting("setSchemaOnly");
      }
   }

   /**
    * Obtains the "schema only" copy indicator.
    *
    * @return <code>true</code> if "schema only" copy; otherwise <code>false</code>.
    */
   public boolean isSchemaOnly() {
      if (LOG.bePath()) {
         LOG.entering("isSchemaOnly");
      }
      if (LOG.bePath()) {
         LOG.exiting("isSchemaOnly", new Boolean(m_schemaOnly));
      }

      return m_schemaOnly;
   }

   /**
    * Obtains the value of the Overwrite property for a "copy repository" operation.
    *
    * @return <code>true</code> if the target repository is overwritten with the content from the source repository; otherwise <code>false</code>.
    */
   public boolean isOverwrite() {
      if (LOG.bePath()) {
         LOG.entering("isOverwrite");
      }
      if (LOG.bePath()) {
         LOG.exiting("isOverwrite", new Boolean(m_overwrite));
      }

      return m_overwrite;
   }

   /**
    * Sets a value for the Overwrite property for a "copy repository" operation.
    *
    * @param overwrite <code>true</code> to overwrite the target repository with the content from the source repository; otherwise <code>false</code>.
    */
   public void setOverwrite(boolean overwrite) {
      if (LOG.bePath()) {
         LOG.entering("setOverwrite", new Boolean(overwrite));
      }

      m_overwrite = overwrite;

      if (LOG.bePath()) {
         LOG.exiting("setOverwrite");
      }
   }

   /**
    * Obtains the array of field ids for the mask fields.
    *
    * @return The array of field ids; empty by default, null if set to null.
    */
   public int[] getMaskIds() {
      if (LOG.bePath()) {
         LOG.entering("getMaskIds");
      }
      if (LOG.bePath()) {
         LOG.exiting("getMaskIds", ArrayLogFormatter.toString(m_maskIds));
      }

      return m_maskIds;
   }

   /**
    * Sets the identifiers of the fields to be masked.
    *
    * @param maskIds The array of integers of field identifiers of mask fields.
    */
   public void setMaskIds(int[] maskIds) {
      if (LOG.bePath()) {
         LOG.entering("setMaskIds", ArrayLogFormatter.toString(maskIds));
      }

      // The array is stored as given, not copied; later changes by the caller are seen at
      // execution time.
      m_maskIds = maskIds;

      if (LOG.bePath()) {
         LOG.exiting("setMaskIds");
      }
   }

   /**
    * The value passed to the protocol command as its mask-use setting, unchanged; 0 unless set.
    */
   public int getMaskUse() {
      if (LOG.bePath()) {
         LOG.entering("getMaskUse");
      }
      if (LOG.bePath()) {
         LOG.exiting("getMaskUse", new Integer(m_maskUse));
      }

      return m_maskUse;
   }

   /**
    * Accepts any int; the value is forwarded unchanged at execution.
    */
   public void setMaskUse(int maskUse) {
      if (LOG.bePath()) {
         LOG.entering("setMaskUse", new Integer(maskUse));
      }

      m_maskUse = maskUse;

      if (LOG.bePath()) {
         LOG.exiting("setMaskUse");
      }
   }

   /**
    * Use this method to retrieve the file name for the copy repository log.
    * The file name is only available after the command has executed successfully.
    *
    * @return the filename for the copy repository log.
    */
   public String getLogFileName() {
      if (LOG.bePath()) {
         LOG.entering("getLogFileName");
      }
      if (LOG.bePath()) {
         LOG.exiting("getLogFileName",
                 m_logFileName);
      }
      // Null until an execution has succeeded.
      return m_logFileName;
   }

   private static final MdmLogger LOG =
           MdmLogger.getLogger(DuplicateRepositoryCommand.class);
}

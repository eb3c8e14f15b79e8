package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.ConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UnarchiveRepCommand;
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

/** 
 *  This command unarchives a repository.
 *  
 *  <p>This command uses the session of this command to execute the
 *  repository unarchive operation for the RepositoryIdentifier specified.</p> 
 * 
 *  <p><b><u>MANDATORY</u></b>
 *  <ul>
 *  <li><b>RepositoryIdentifier</b> -
 *  Repository-Id to unarchive.</li>
 *  <li><b>DBMSUserName</b> - DBMS user name.</li>
 *  <li><b>DBMSUserPassword</b> - DBMS user password.</li>
 *  <li><b>ArchiveFileName</b> - Name of the *.a2a
 *  archive file to unarchive. The suffix is appended
 *  if it is missing.</li>
 *  </ul>
 *  </p>
 * 
 *  <p><b><u>OPTIONS</u></b>
 *  <ul>
 *  <li><b>Overwrite</b> - (default: false).
 *  true = overwrite existing repository</li>
 *  <li><b>Schema Only</b> - (default: false).
 *  true = add schema only, but no user data</li>
 *  <li><b>Partition</b> - (default: just one partition).
 *  Values below one are replaced by the default.</li>
 *  </ul>
 *  </p>
 *  
 *  <p><b><u>NOTES</u></b>
 *  <ul>
 *  <li>The action is synchronous.</li>
 *  </ul>
 */
public class UnarchiveRepositoryCommand extends AbstractServerSessionCommand {
	/** Used to log to MDM Logging */
    private static final MdmLogger LOG = MdmLogger.getLogger(UnarchiveRepositoryCommand.class);
    // CONSTANTS
    // Suffix appended to archive file names that lack it
    private static final String ARCHIVE_SUFFIX = ".a2a";
    // The operation waits until the unarchiving has finished
    private static final boolean BLOCKING = true;
    // By default, we read the archive as one partition
    private static final int DEFAULT_PARTITION = 1;
    /**
     * Only the repository identifier, user name, password and archive file name are checked for
     * null; the other fields have usable defaults.
     */
    private RepositoryIdentifier m_reposId;
    private String m_dbmsUserName;
    private String m_dbmsUserPassword;
    private String m_archiveFileName;
    /**
     * Values below one are reset to DEFAULT_PARTITION when the command executes, not when they are
     * set.
     */
    private int m_partitionType = DEFAULT_PARTITION;
    private boolean m_schemaOnly = false;
    private boolean m_overwrite = false;
    /**
     * Stays null until a run reports completion, so it also stays null after a failed or
     * exception-raising run.
     */
    private String m_logFileName;
    
    /**
     *  The <code>UnarchiveRepositoryCommand</code> class allows one to
     *  unarchive a repository.
     *  
     *  @param connection The connection to the server
     */
    public UnarchiveRepositoryCommand(final ConnectionAccessor connection)
    {
        super(connection);

        if ( LOG.bePath() )
        {
            LOG.entering("UnarchiveRepositoryCommand", connection);
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("UnarchiveRepositoryCommand");
        }
    }

    /**
     * Creates the command for the given server session.
     * 
     * @param connection the server session context
     * @throws SessionException on session errors
     * @throws ConnectionException on connection errors
     */
    public UnarchiveRepositoryCommand(final ServerSessionContext connection)
        throws ConnectionException, SessionException
    {
        super(connection);

        if ( LOG.bePath() )
        {
            LOG.entering("UnarchiveRepositoryCommand", connection);
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("UnarchiveRepositoryCommand");
        }
    }

    /**
     * All mandatory arguments are validated before any connection is reserved, so a missing
     * argument never touches the server.
     */
    protected void executeImpl() throws CommandException
    {
        if ( LOG.bePath() )
        {
            LOG.entering("executeImpl");
        }

        // Check arguments
		if(getRepositoryIdentifier() == null) 
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "RepositoryIdentifier");	
		
		// Only null is rejected; an empty user name or password passes this check and goes to the
		// server as is.
		if(getDBMSUserName() == null) 
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserName");
	
		if(getDBMSUserPassword() == null) 
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserPassword");
		
		if(getArchiveFileName() == null) 
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "ArchiveFileName");
		
		// The corrected partition value is written back through the setter, so getPartition
		// returns 1 after a run started with 0 or a negative value.
		if(getPartition() < 1)
			setPartition(DEFAULT_PARTITION);

        final RepositoryTag repTag = ConvertHelper.convertFrom(getRepositoryIdentifier());
        final Credentials _dba = ConvertHelper.convertFrom(getDBMSUserName(), getDBMSUserPassword());
        // Only a missing suffix is handled: "backup" becomes "backup.a2a", while "backup.a2a" and
        // "backup.A2A" are left unchanged.
        String archiveInput = getArchiveFileName();
        // Make sure there is an ".a2a" at the end
        if(!archiveInput.endsWith(ARCHIVE_SUFFIX))
        	archiveInput = archiveInput + ARCHIVE_SUFFIX;
        // Next is needed for the UnarchiveRepCommand
        final RegionalString archive = new RegionalString(archiveInput);
        // Now build the protocol library command
        Connection conn = null;
        // com is declared outside the try so the log file path can be read after the connection
        // has already been released.
        UnarchiveRepCommand com = null;
        ConnectionAccessor connAcc = getConnection();
        // Stays false if execute throws, so the log file name is only read after a run that
        // returned true.
        boolean completed = false;
        try
        {                
            // Reserving inside the try means the finally block releases the connection even if the
            // reserve itself fails.
            conn = connAcc.reserveConnection(this);
            com = new UnarchiveRepCommand(conn);
            // get session property
            com.setSession(getSession());
            // Set the arguments
            com.setRepTag(repTag);
            // The wrapped name is passed, so the suffix rule applies to what the server receives,
            // while getArchiveFileName still returns the name as it was set.
            com.setArchiveFileName(archive);
            com.setDba(_dba);
            // getPartition is read after the earlier correction, so the server never receives a
            // value below one from this command.
            com.setPartitions(getPartition());
            com.setSchemaOnly(isSchemaOnly());
            com.setOverWrite(isOverwrite());
            // The archive file is located in the archive directory
            com.setFileIsInArchiveDir(true);
            // Wait for the operation to finish
            com.setWait(BLOCKING);
            // Arguments set, execute..
            completed = com.execute(this);
        }
        catch (ConnectionException e)
        {                
            // Connection and protocol failures are both wrapped so callers only ever see
            // CommandException; argument errors escape earlier as MdmIllegalArgumentException.
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Release runs on success and on every exception, so the reservation held by this
            // command never outlives executeImpl.
            connAcc.releaseConnection(this);
        }
        // Get the log file name when the operation completed successfully
        if(completed)
        	m_logFileName = com.getLogFilePath().getString();

        if ( LOG.bePath() )
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * This sets the repository identifier of the repository you want
     * to unarchive.
     * 
     * @param repId the repository identifier
     */
    public void setRepositoryIdentifier(final RepositoryIdentifier repId)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setRepositoryIdentifier", repId);
        }

        // Null is accepted here and only rejected when the command executes.
        m_reposId = repId;

        if ( LOG.bePath() )
        {
            LOG.exiting("setRepositoryIdentifier");
        }
    }

    /**
     * This gets the RepositoryIdentifier which identifies the repository this
     * command will act upon.
     * 
     * @return RepositoryIdentifier
     */
    public RepositoryIdentifier getRepositoryIdentifier()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getRepositoryIdentifier");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("getRepositoryIdentifier", m_reposId);
        }

        return m_reposId;
    }

    /**
     * This sets the DBMS user name necessary for unarchiving a Repository.
     * 
     * @param dbmsUserName the DBMS user name
     */
    public void setDBMSUserName(final String dbmsUserName)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setDBMSUserName", dbmsUserName);
        }

        m_dbmsUserName = dbmsUserName;

        if ( LOG.bePath() )
        {
            LOG.exiting("setDBMSUserName");
        }
    }

    /**
     * This method is used to get the DBMS user name necessary for unarchiving
     * a Repository.
     * 
     * @return DBMS user name
     */
    public String getDBMSUserName()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getDBMSUserName");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("getDBMSUserName", m_dbmsUserName);
        }

        return m_dbmsUserName;
    }

    /**
     * This sets the DBMS user password necessary for unarchiving a Repository.
     * 
     * @param dbmsUserPassword the DBMS user password
     */
    public void setDBMSUserPassword(final String dbmsUserPassword)
    {
        if ( LOG.bePath() )
        {
            // The password goes through PasswordLogFormatter so the raw value is not written to
            // the trace log.
            LOG.entering(
                "setDBMSUserPassword",
                PasswordLogFormatter.toString(dbmsUserPassword));
        }

        // Null is accepted here and only rejected at execution, which reports the missing
        // DBMSUserPassword.
        m_dbmsUserPassword = dbmsUserPassword;

        if ( LOG.bePath() )
        {
            LOG.exiting("setDBMSUserPassword");
        }
    }

    /**
     * This method is used to get the DBMS user password necessary for
     * unarchiving a Repository.
     * 
     * @return DBMS user password
     */
    public String getDBMSUserPassword()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getDBMSUserPassword");
        }

        if ( LOG.bePath() )
        {
            // The getter masks the value the same way as the setter, so tracing never shows the
            // stored password.
            LOG.exiting(
                "getDBMSUserPassword",
                PasswordLogFormatter.toString(m_dbmsUserPassword));
        }

        return m_dbmsUserPassword;
    }

   /**
    * This method is used for setting the partition type.
    * 
    * @param value the partition type
    */
    public void setPartition(final int value)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setPartition", new Integer(value));
        }

        // Any value is stored, including zero and negatives; executeImpl replaces values below one
        // with DEFAULT_PARTITION.
        m_partitionType = value;

        if ( LOG.bePath() )
        {
            LOG.exiting("setPartition");
        }
    }

    /**
     * This method is used for getting the partition type.
     * 
     * @return integer
     */
    public int getPartition()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getPartition");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("getPartition", new Integer(m_partitionType));
        }

        return m_partitionType;
    }

    /**
     * This method is used for setting the schemaOnly flag (Unarchive only
     * schema, no data)
     * 
     * @param value the schemaOnly flag
     */
    public void setSchemaOnly(final boolean value)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setSchemaOnly", new Boolean(value));
        }

        m_schemaOnly = value;

        if ( LOG.bePath() )
        {
            LOG.exiting("setSchemaOnly");
        }
    }

    /**
     * This method is used for accessing the schemaOnly flag (Unarchive only
     * schema, no data)
     * 
     * @return boolean
     */
    public boolean isSchemaOnly()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("isSchemaOnly");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("isSchemaOnly", new Boolean(m_schemaOnly));
        }

        return m_schemaOnly;
    }

    /**
     * This method is used for accessing the overwrite flag (Overwrite existing
     * repository with new data)
     * 
     * @return boolean
     */
    public boolean isOverwrite()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("isOverwrite");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("isOverwrite", new Boolean(m_overwrite));
        }

        return m_overwrite;
    }

    /**
     * This method is used for setting the overwrite flag (Overwrite existing
     * repository with new data)
     * 
     * @param value the overwrite flag
     */
    public void setOverwrite(final boolean value)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setOverwrite", new Boolean(value));
        }

        m_overwrite = value;

        if ( LOG.bePath() )
        {
            LOG.exiting("setOverwrite");
        }
    }

    /**
     * This method is used for getting the log file name for the executed
     * unarchive operation.
     * 
     * It will give you the file name only if the operation successfully
     * completed, else it will return null.
     * 
     * @return String
     */
    public String getLogFileName()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getLogFileName");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("getLogFileName", m_logFileName);
        }

        return m_logFileName;
    }
    
    /**
     * This method is used for getting the name of the archive file to unarchive.
     * 
     * @return String
     */
    public String getArchiveFileName()
    {
        if ( LOG.bePath() )
        {
            LOG.entering("getArchiveFileName");
        }

        if ( LOG.bePath() )
        {
            LOG.exiting("getArchiveFileName", m_archiveFileName);
        }

        return m_archiveFileName;
    }

    /**
     * This method is used to set the name of the archive file which should be unarchived.
     * 
     * @param archive the archive file name
     */
    public void setArchiveFileName(final String archive)
    {
        if ( LOG.bePath() )
        {
            LOG.entering("setArchiveFileName", archive);
        }

        // The name is stored unchanged; the ".a2a" suffix is added only to the copy sent to the
        // server.
        m_archiveFileName = archive;

        if ( LOG.bePath() )
        {
            LOG.exiting("setArchiveFileName");
        }
    }
}

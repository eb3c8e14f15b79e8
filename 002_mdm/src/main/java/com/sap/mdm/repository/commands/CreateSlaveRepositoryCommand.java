package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.ConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.CreateSlaveRepCommand;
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
 * This command allows a client of the MDM Java API to create a slave repository
 * from a source repository.
 */
public class CreateSlaveRepositoryCommand extends AbstractServerSessionCommand {

    static private final MdmLogger LOG = MdmLogger.getLogger(CreateSlaveRepositoryCommand.class);

    /**
     * Passed to setWait so execute returns only after the slave repository has been created, which
     * is what makes the log file path available afterwards.
     */
    private static final boolean BLOCKING = true;

    /**
     * Used both as the initial partition and as the replacement for any value below 1.
     */
    private static final int DEFAULT_PARTITION = 1;

    /**
     * Every request sends this same empty master server value; callers have no setter to change
     * it.
     */
    private static final RegionalString DEFAULT_MASTER_SERVER = new RegionalString("");

    private RepositoryIdentifier m_sourceReposId;

    private RepositoryIdentifier m_targetReposId;

    private String m_dbmsUserName;

    private String m_dbmsUserPassword;

    private int m_partitionType = DEFAULT_PARTITION;

    private boolean m_overwrite = false;

    /**
     * Passed through unchanged; no range is checked on this side.
     */
    private int m_maskUse = 0;

    /**
     * Starts as an empty array, so a caller who never sets masks sends no ids and not null.
     */
    private int[] m_maskIds = new int[0];

    private String m_logFileName;


    /**
     * Creates a new command instance with the specified connection accessor.
     * 
     * @param conxinIn
     *        the connection accessor.
     */
    public CreateSlaveRepositoryCommand(ConnectionAccessor conxinIn) {
        super(conxinIn);
        if (LOG.bePath())
            LOG.entering("CreateSlaveRepositoryCommand", conxinIn);
        if (LOG.bePath())
            LOG.exiting("CreateSlaveRepositoryCommand");
    }

    /**
     * Creates a new command instance with the specified session context.
     * 
     * @param ctxIn the session context.
     * @exception ConnectionException
     * @exception SessionException
     */
    public CreateSlaveRepositoryCommand(ServerSessionContext ctxIn) throws ConnectionException, SessionException {
        super(ctxIn);
        if (LOG.bePath())
            LOG.entering("CreateSlaveRepositoryCommand", ctxIn);
        if (LOG.bePath())
            LOG.exiting("CreateSlaveRepositoryCommand");
    }

    /**
     * @exception CommandException
     */
    protected void executeImpl() throws CommandException {

        if (LOG.bePath())
            LOG.entering("executeImpl");

        // input sanity checks
        if (getSourceRepositoryIdentifier() == null) {
            // All four required inputs are checked before any conversion or connection, so a
            // missing value fails without a server round trip.
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "SourceRepositoryIdentifier");
        }
        if (getTargetRepositoryIdentifier() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "TargetRepositoryIdentifier");
        }
        if (getDBMSUserName() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "DBMSUserName");
        }
        if (getDBMSUserPassword() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "DBMSUserPassword");
        }
        // Values below 1 are replaced, for example 0 or -5 become 1; the field itself is changed,
        // so getPartition reports 1 afterwards.
        if (getPartition() < 1) {
            // force default
            setPartition(DEFAULT_PARTITION);
        }
        // A null array is replaced by an empty one so setMaskIdArray never receives null; like the
        // partition, the stored field is changed.
        if (getMaskIds() == null) {
            // force default
            setMaskIds(new int[0]);
        }

        // convert input to protocol args

        // RepositoryId -> RepositoryTag
        final RepositoryTag repoTagSource = ConvertHelper.convertFrom(getSourceRepositoryIdentifier());
        final RepositoryTag repoTagTarget = ConvertHelper.convertFrom(getTargetRepositoryIdentifier());
        // username/password -> Credentials
        final Credentials credentialsTarget = ConvertHelper.convertFrom(this.getDBMSUserName(), this
            .getDBMSUserPassword());

        // set command value
        Connection conxinCmdToUse = null;
        Object argIn = null;
        ConnectionAccessor connProvider = this.getConnection();
        CreateSlaveRepCommand cmd;
        boolean success;

        try
        {
	        // Reserved inside the try so the finally block releases it even when reservation or
	        // execution throws.
	        conxinCmdToUse = connProvider.reserveConnection(this);
	
	        cmd = new CreateSlaveRepCommand(conxinCmdToUse);
	
	        cmd.setSession(getSession());
	        
	        cmd.setRepTagSource(repoTagSource);
	        cmd.setRepTargetTag(repoTagTarget);
	        cmd.setDbaTarget(credentialsTarget);
	        
	        cmd.setPartitions(this.getPartition());
	        cmd.setOverWrite(this.isOverwrite());
	        
	        int maskUse = this.getMaskUse();
	        cmd.setMaskUse(maskUse);
	        
	        // Sent as given; mask use and mask ids are not checked against each other here.
	        cmd.setMaskIdArray(this.getMaskIds());
	
	        // blocking always
	        cmd.setWait(BLOCKING);
	        // default
	        final RegionalString dflt = DEFAULT_MASTER_SERVER;
	        cmd.setMasterXCatServer(dflt);
	
	        // A false result raises no exception; it only leaves the log file name unset.
	        success = cmd.execute(this);
        }
        catch (ConnectionException ce)
        {
        	throw new CommandException(ce);
        }
        catch (ProtocolException pe)
        {
        	throw new CommandException(pe);
        }
        finally
        {
        	connProvider.releaseConnection(this);
        }
        
        // process returned value
        if (success) {
           	// Set only on success, so after a failure it keeps its earlier value, which is null on
           	// a fresh instance.
           	m_logFileName = cmd.getLogFilePath().getString();
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");
    }

    /**
     * Sets the target repository identifier. See: {@link RepositoryIdentifier}.
     * 
     * @param targetIdIn
     *        the repository identifier
     */
    public void setTargetRepositoryIdentifier(RepositoryIdentifier targetIdIn) {
        if (LOG.bePath())
            LOG.entering("setTargetRepositoryIdentifier", targetIdIn);
        m_targetReposId = targetIdIn;
        if (LOG.bePath())
            LOG.exiting("setTargetRepositoryIdentifier");
    }

    /**
     * Gets the target repository identifier. See: {@link RepositoryIdentifier}.
     * 
     * @return the repository identifier
     */
    public RepositoryIdentifier getTargetRepositoryIdentifier() {
        if (LOG.bePath())
            LOG.entering("getTargetRepositoryIdentifier");
        if (LOG.bePath())
            LOG.exiting("getTargetRepositoryIdentifier", m_targetReposId);
        return m_targetReposId;
    }

    /**
     * Sets the source repository identifier. See: {@link RepositoryIdentifier}.
     * 
     * @param sourceIdIn
     *        the repository identifier
     */
    public void setSourceRepositoryIdentifier(RepositoryIdentifier sourceIdIn) {
        if (LOG.bePath())
            LOG.entering("setSourceRepositoryIdentifier", sourceIdIn);
        m_sourceReposId = sourceIdIn;
        if (LOG.bePath())
            LOG.exiting("setSourceRepositoryIdentifier");
    }

    /**
     * Gets the source repository identifier. See: {@link RepositoryIdentifier}.
     * 
     * @return the repository identifier
     */
    public RepositoryIdentifier getSourceRepositoryIdentifier() {
        if (LOG.bePath())
            LOG.entering("getSourceRepositoryIdentifier");
        if (LOG.bePath())
            LOG.exiting("getSourceRepositoryIdentifier", m_sourceReposId);
        return m_sourceReposId;
    }

    /**
     * Sets the DBMS user name.
     * 
     * @param dBMSUserNameIn
     *        the DBMS user name
     */
    public void setDBMSUserName(String dBMSUserNameIn) {
        if (LOG.bePath())
            LOG.entering("setDBMSUserName", dBMSUserNameIn);
        m_dbmsUserName = dBMSUserNameIn;
        if (LOG.bePath())
            LOG.exiting("setDBMSUserName");
    }

    /**
     * Gets the DBMS user name.
     * 
     * @return the DBMS user name
     */
    public String getDBMSUserName() {
        if (LOG.bePath())
            LOG.entering("getDBMSUserName");
        if (LOG.bePath())
            LOG.exiting("getDBMSUserName", m_dbmsUserName);
        return m_dbmsUserName;
    }

    /**
     * Sets the DBMS user password.
     * 
     * @param dBMSUserPasswordIn
     *        the DBMS user password
     */
    public void setDBMSUserPassword(String dBMSUserPasswordIn) {
        if (LOG.bePath())
            LOG.entering("setDBMSUserPassword", PasswordLogFormatter.toString(dBMSUserPasswordIn));
        m_dbmsUserPassword = dBMSUserPasswordIn;
        if (LOG.bePath())
            LOG.exiting("setDBMSUserPassword");
    }

    /**
     * Gets the DBMS user password.
     * 
     * @return the DBMS user password
     */
    public String getDBMSUserPassword() {
        if (LOG.bePath())
            LOG.entering("getDBMSUserPassword");
        if (LOG.bePath())
            LOG.exiting("getDBMSUserPassword", PasswordLogFormatter.toString(m_dbmsUserPassword));
        return m_dbmsUserPassword;
    }

    /**
     * Sets the partition. Indicates the database metadata partitioning approach, default is 1.
     * 
     * @param partitionIn
     *        the partition
     */
    public void setPartition(int partitionIn) {
        if (LOG.bePath())
            LOG.entering("setPartition", new Integer(partitionIn));
        m_partitionType = partitionIn;
        if (LOG.bePath())
            LOG.exiting("setPartition");
    }

    /**
     * Gets the partition. Indicates the database metadata partitioning approach, default is 1.
     * 
     * @return the partition type
     */
    public int getPartition() {
        if (LOG.bePath())
            LOG.entering("getPartition");
        if (LOG.bePath())
            LOG.exiting("getPartition", new Integer(m_partitionType));
        return m_partitionType;
    }

    /**
     * Indicates if the operation overwrites the target repository if it already exists.
     * 
     * @return the overwrite value
     */
    public boolean isOverwrite() {
        if (LOG.bePath())
            LOG.entering("isOverwrite");
        if (LOG.bePath())
            LOG.exiting("isOverwrite", new Boolean(m_overwrite));
        return m_overwrite;
    }

    /**
     * Indicates if the operation overwrites the target repository if it already exists.
     * 
     * @param overwriteIn
     *        the overwrite value
     */
    public void setOverwrite(boolean overwriteIn) {
        if (LOG.bePath())
            LOG.entering("setOverwrite", new Boolean(overwriteIn));
        m_overwrite = overwriteIn;
        if (LOG.bePath())
            LOG.exiting("setOverwrite");
    }

    /**
     * Gets the mask IDs.
     * 
     * @return the mask Ids
     */
    public int[] getMaskIds() {
        if (LOG.bePath())
            LOG.entering("getMaskIds");
        if (LOG.bePath())
            LOG.exiting("getMaskIds", ArrayLogFormatter.toString(m_maskIds));
        return m_maskIds;
    }

    /**
     * Sets the mask IDs.
     * 
     * @param maskIdsIn
     *        the mask Ids
     */
    public void setMaskIds(int[] maskIdsIn) {
        if (LOG.bePath())
            LOG.entering("setMaskIds", ArrayLogFormatter.toString(maskIdsIn));
        // The array reference is stored as is, so later changes the caller makes to it also change
        // what execute sends, and getMaskIds returns this same array.
        m_maskIds = maskIdsIn;
        if (LOG.bePath())
            LOG.exiting("setMaskIds");
    }

    /**
     * Gets the mask use. Indicator how the data of the source repository under the masks
     * specified in the mask IDs are treated in the target repository.
     * 
     * @return the mask use
     */
    public int getMaskUse() {
        if (LOG.bePath())
            LOG.entering("getMaskUse");
        if (LOG.bePath())
            LOG.exiting("getMaskUse", new Integer(m_maskUse));
        return m_maskUse;
    }

    /**
     * Sets the mask use. Indicator how the data of the source repository under the masks
     * specified in the mask IDs are treated in the target repository.
     * 
     * @param maskUseIn
     *        the mask use
     */
    public void setMaskUse(int maskUseIn) {
        if (LOG.bePath())
            LOG.entering("setMaskUse", new Integer(maskUseIn));
        m_maskUse = maskUseIn;
        if (LOG.bePath())
            LOG.exiting("setMaskUse");
    }

    /**
     * Gets the log file name returned by the operation.
     * 
     * @return the log file name
     */
    public String getLogFileName() {
        if (LOG.bePath())
            LOG.entering("getLogFileName");
        if (LOG.bePath())
            LOG.exiting("getLogFileName", m_logFileName);
        // Null until an execute reports success.
        return m_logFileName;
    }
}

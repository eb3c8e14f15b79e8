/*
 * Lists the repositories stored in one database system, given that system and a login for it. The
 * caller first sets the DBMS, user name and password; executeImpl rejects the call if any of the
 * three is missing. It then converts them to protocol form and sends a GetAvailableRepsCommand on
 * a reserved connection. Connection and protocol failures are wrapped in CommandException, and the
 * connection is released in all cases. On success each RepositoryInfo in the reply becomes a
 * RepositoryProperties, which getRepositories then returns.
 */
package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetAvailableRepsCommand;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.internal.protocol.mdsadmin.RepositoryInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryProperties;
import com.sap.mdm.server.DBMSProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class GetDBMSRepositoryListCommand extends AbstractServerSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(GetDBMSRepositoryListCommand.class);

    /**
     * Package-private result; this class sets it only after a successful request, so it is null
     * until then.
     */
    RepositoryProperties[] m_repositories;
    /**
     * Request inputs, each required by executeImpl; the password is kept as a plain String in
     * memory.
     */
    private DBMSProperties m_dbms;
    private String m_dbmsUserName;
    private String m_dbmsUserPassword;

    public GetDBMSRepositoryListCommand(ConnectionAccessor accessor) {
        super(accessor);
        if (LOG.bePath()) {
            LOG.entering("GetDBMSRepositoryListCommand", accessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetDBMSRepositoryListCommand");
        }
    }

    public GetDBMSRepositoryListCommand(ServerSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("GetDBMSRepositoryListCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetDBMSRepositoryListCommand");
        }
    }

    /**
     * Builds a RepositoryProperties from one reply entry. The host and DBMS type come from the tag
     * that was sent in the request, not from the entry, so every repository in one result shares
     * the same host and type.
     */
    private static RepositoryProperties convertFrom(DbmsTag dbms, RepositoryInfo info) {
        if (LOG.bePath()) {
            LOG.entering("convertFrom", new Object[] { dbms, info });
        }

        DBMSType dbmsType = DBMSType.getDBMSType(dbms.getDbBrand());

        RepositoryIdentifier repositoryIdentifier =
                new RepositoryIdentifier(info.getName().getString(), dbms.getHostName().getString(), dbmsType);

        // Only the identifier and the description come from the reply; the remaining arguments are
        // the same fixed constants for every repository.
        RepositoryProperties repositoryProperties =
                new RepositoryProperties(repositoryIdentifier, info.getDescription().getString(), -1,
                    false, null, -1, null, 0,
                    false, false, false, false);

        if (LOG.bePath()) {
            LOG.exiting("convertFrom", repositoryProperties);
        }

        return repositoryProperties;
    }

    protected void executeImpl() throws CommandException {

        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }

        DbmsTag dbmsTag;
        Credentials login;

        // Checked in this order, so only the first missing argument is reported; with both DBMS
        // and user name null, the message names "DBMS". All of this happens before any connection
        // is reserved.
        if (getDbms() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMS");
        } else if (getDBMSUserName() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserName");
        } else if (getDBMSUserPassword() == null) {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "DBMSUserPassword");
        }

        // Both conversions run before the connection is reserved, so the reserved section covers
        // only the protocol exchange.
        dbmsTag = ServerCommandHelper.convertFrom(getDbms());
        login = ServerCommandHelper.convertFrom(getDBMSUserName(), getDBMSUserPassword());

        ConnectionAccessor connectionAccessor =  getConnection();
        Connection connection = null;
        GetAvailableRepsCommand command = null;
        boolean success = false;

        try {
            // Reserved and released with this command as the key; the finally block below returns
            // it even if the request throws.
            connection = connectionAccessor.reserveConnection(this);
            command = new GetAvailableRepsCommand(connection);
            command.setSession(getSession());
            // The request carries the DBMS to search and the login for that DBMS, in addition to
            // this command's session.
            command.setDbmsTag(dbmsTag);
            command.setDbmsLogin(login);
            success =  command.execute(this);
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ProtocolException e) {
            throw new CommandException(e);
        }
        finally {
            connectionAccessor.releaseConnection(this);
        }

        // On a false result the previous repository list is kept unchanged.
        if (success) {
            RepositoryInfo[] reps = command.getRepList();
            // One entry per reply item, in reply order; an empty reply yields an empty array.
            RepositoryProperties[] repositoryList = new RepositoryProperties[reps.length];
            for (int i = 0; i < reps.length; i++) {
                repositoryList[i] = convertFrom(dbmsTag, reps[i]);
            }
            setRepositories(repositoryList);
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    public DBMSProperties getDbms() {
        if (LOG.bePath()) {
            LOG.entering("getDbms");
        }
        if (LOG.bePath()) {
            LOG.exiting("getDbms", m_dbms);
        }
        return m_dbms;
    }

    public void setDbms(DBMSProperties dbms) {
        if (LOG.bePath()) {
            LOG.entering("setDbms", dbms);
        }
        m_dbms = dbms;
        if (LOG.bePath()) {
            LOG.exiting("setDbms");
        }
    }

    public void setDBMSUserName(String userName) {
        if (LOG.bePath()) {
            LOG.entering("setDBMSUserName", userName);
        }
        m_dbmsUserName = userName;
        if (LOG.bePath()) {
            LOG.exiting("setDBMSUserName");
        }
    }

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
     * Logs only what PasswordLogFormatter makes of the value, never the raw password.
     */
    public void setDBMSUserPassword(String userPassword) {
        if (LOG.bePath()) {
            LOG.entering("setDBMSUserPassword", PasswordLogFormatter.toString(userPassword));
        }
        m_dbmsUserPassword = userPassword;
        if (LOG.bePath()) {
            LOG.exiting("setDBMSUserPassword");
        }
    }

    /**
     * Returns the raw password; only its log output goes through PasswordLogFormatter.
     */
    public String getDBMSUserPassword() {
        if (LOG.bePath()) {
            LOG.entering("getDBMSUserPassword");
        }
        if (LOG.bePath()) {
            LOG.exiting("getDBMSUserPassword", PasswordLogFormatter.toString(m_dbmsUserPassword));
        }
        return m_dbmsUserPassword;
    }

    /**
     * Returns the stored array itself, so callers share it with this command.
     */
    public RepositoryProperties[] getRepositories() {
        if (LOG.bePath()) {
            LOG.entering("getRepositories");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRepositories", ArrayLogFormatter.toString(m_repositories));
        }
        return m_repositories;
    }

    /**
     * Private, so only executeImpl sets the result.
     */
    private void setRepositories(RepositoryProperties[] repositories) {
        if (LOG.bePath()) {
            LOG.entering("setRepositories", ArrayLogFormatter.toString(repositories));
        }
        m_repositories = repositories;
        if (LOG.bePath()) {
            LOG.exiting("setRepositories");
        }
    }
}

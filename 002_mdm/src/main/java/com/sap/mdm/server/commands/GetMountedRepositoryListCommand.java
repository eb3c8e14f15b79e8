/*
 * Lists the repositories mounted on the server, with each repository's DBMS host, DBMS type and
 * upgrade status. It builds on the non-session command base and sends
 * GetMountedRepositoriesCommand without attaching any session to it. The connection is reserved
 * and then released in a finally block, with connection and protocol failures wrapped in
 * CommandException. On success each reply entry becomes a MountedRepository, which getRepositories
 * then returns.
 */
package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdspublic.GetMountedRepositoriesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.meta.RepositoryUpgradeStatus;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.MountedRepository;
import com.sap.mdm.session.AbstractNonSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class GetMountedRepositoryListCommand extends AbstractNonSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(GetMountedRepositoryListCommand.class);

    /**
     * Null until a request succeeds; each successful run replaces it with a new array.
     */
    private MountedRepository[] m_repositories;

    public GetMountedRepositoryListCommand(ConnectionAccessor accessor) {
        super(accessor);
        if (LOG.bePath()) {
            LOG.entering("GetMountedRepositoryListCommand", accessor);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetMountedRepositoryListCommand");
        }
    }

    public GetMountedRepositoryListCommand(ServerSessionContext context) throws ConnectionException, SessionException {
        super(context);
        if (LOG.bePath()) {
            LOG.entering("GetMountedRepositoryListCommand", context);
        }
        if (LOG.bePath()) {
            LOG.exiting("GetMountedRepositoryListCommand");
        }
    }

    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        ConnectionAccessor connectionAccessor =  getConnection();
        Connection connection = null;
        GetMountedRepositoriesCommand command = null;
        boolean success = false;

        try {
            connection = connectionAccessor.reserveConnection(this);
            command = new GetMountedRepositoriesCommand(connection);
            // A false result leaves the previous array in place.
            success = command.execute(this);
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

        if (success) {
            RepositoryUpgradeStatus[] reps = command.getReps();
            // Sized to the reply, so an empty reply gives an empty array, not null.
            m_repositories = new MountedRepository[reps.length];
            for (int i = 0; i < reps.length; i++) {
                RepositoryUpgradeStatus status = reps[i];
                // If the brand cannot be mapped, DBMSType.UNKNOWN is used instead, so every
                // MountedRepository gets a non-null type.
                DBMSType dbmsType = DBMSType.getDBMSType(status.getRepTag().getDbms().getDbBrand());
                if (dbmsType == null) {
                    dbmsType = DBMSType.UNKNOWN;
                }
                // The name comes from the repository tag, the host from that tag's DBMS, and the
                // upgrade status is copied from the reply entry unchanged.
                m_repositories[i] = new MountedRepository(status.getRepTag().getRepName().getString(),
                        status.getRepTag().getDbms().getHostName().getString(), dbmsType, status.getUpgradeStatus()); 
            }
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }


    /**
     * Returns the stored array itself, so callers share it with this command.
     */
    public MountedRepository[] getRepositories() {
        if (LOG.bePath()) {
            LOG.entering("getRepositories");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRepositories", ArrayLogFormatter.toString(m_repositories));
        }
        return m_repositories;
    }


    private String session;
    public void setSession(String session) {
        if (LOG.bePath()) {
            LOG.entering("setSession", session);
        }
        this.session = session;
        if (LOG.bePath()) {
            LOG.exiting("setSession");
        }
    }


    /**
     * Returns whatever setSession last stored, or null if it was never called.
     */
    public String getSession() {
        if (LOG.bePath()) {
            LOG.entering("getSession");
        }
        if (LOG.bePath()) {
            LOG.exiting("getSession", session);
        }
        return session;
    }
}

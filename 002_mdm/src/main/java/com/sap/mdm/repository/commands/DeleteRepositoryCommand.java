/*
 * Deletes a whole repository through a server session rather than a repository session. The caller
 * sets a RepositoryIdentifier, and executeImpl converts it to the protocol's repository tag and
 * sends a DeleteRepCommand over a reserved connection. The connection is released in a finally
 * block, and connection and protocol failures surface as CommandException.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.DeleteRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

public class DeleteRepositoryCommand extends AbstractServerSessionCommand {
    private static final MdmLogger LOG;
    /**
     * Read twice in executeImpl, once for the null check and once for conversion; it has to be set
     * before execute.
     */
    private RepositoryIdentifier m_reposId;
    
    /**
     * Both constructors only delegate to the superclass and trace; the identifier must be supplied
     * through the setter.
     */
    public DeleteRepositoryCommand(final ConnectionAccessor internal) {
        super(internal);
        if (LOG.bePath()) {
            LOG.entering("DeleteRepositoryCommand", internal);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRepositoryCommand");
        }
    }
    
    public DeleteRepositoryCommand(final ServerSessionContext serverSession) throws ConnectionException, SessionException {
        super(serverSession);
        if (LOG.bePath()) {
            LOG.entering("DeleteRepositoryCommand", serverSession);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRepositoryCommand");
        }
    }
    
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        // Rejected before any connection is reserved, so no server call happens without a target
        // repository.
        if (this.getRepositoryIdentifier() == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "RepositoryIdentifier");
        }
        final ConnectionAccessor safeConn = this.getConnection();
        try {
            final Connection conn = safeConn.reserveConnection(this);
            final DeleteRepCommand delrepc = new DeleteRepCommand(conn);
            delrepc.setSession(this.getSession());
            // ServerCommandHelper converts the public identifier into the tag value the protocol
            // command accepts.
            delrepc.setRepTag(ServerCommandHelper.convertFrom(this.getRepositoryIdentifier()));
            // The returned value is not read, so the method completes normally whenever no
            // exception is thrown.
            delrepc.execute(this);
        }
        catch (ConnectionException e) {
            // Connection and protocol failures are both rewrapped as CommandException, the checked
            // type executeImpl declares.
            throw new CommandException(e);
        }
        catch (ProtocolException e2) {
            throw new CommandException(e2);
        }
        finally {
            // The finally block releases the reservation on both success and exception paths.
            safeConn.releaseConnection(this);
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    public void setRepositoryIdentifier(final RepositoryIdentifier reposId) {
        if (LOG.bePath()) {
            LOG.entering("setRepositoryIdentifier", reposId);
        }
        this.m_reposId = reposId;
        if (LOG.bePath()) {
            LOG.exiting("setRepositoryIdentifier");
        }
    }
    
    public RepositoryIdentifier getRepositoryIdentifier() {
        if (LOG.bePath()) {
            LOG.entering("getRepositoryIdentifier");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRepositoryIdentifier", this.m_reposId);
        }
        return this.m_reposId;
    }
    
    static {
        LOG = MdmLogger.getLogger(DeleteRepositoryCommand.class);
    }
}

/*
 * Removes a remote system from the repository by sending a RemoveAgencyCommand with the system's
 * id value. The caller sets the id and may set an incoming change stamp before execution.
 * executeImpl reserves a connection for this command, issues the request, and releases the
 * connection in a finally block. After a successful call, the lock version the server returns is
 * kept as the outgoing change stamp for the caller to read.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveAgencyCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class DeleteRemoteSystemCommand extends AbstractRepositorySessionCommand {
    /**
     * Initialized by the static block at the bottom, which completes before any instance exists,
     * so constructors can already use it.
     */
    private static final MdmLogger LOG;
    private RemoteSystemId m_remoteSystemId;
    /**
     * Sent as the incoming lock version of the removal request; it defaults to 0 when
     * setInChangeStamp is not called.
     */
    private int m_inChangeStamp;
    /**
     * Only filled from the server response after execute returns true; callers read it through
     * getOutChangeStamp.
     */
    private int m_outChangeStamp;
    
    /**
     * Neither constructor touches the id or the stamps; they delegate to the superclass and only
     * emit trace output.
     */
    public DeleteRemoteSystemCommand(final ConnectionAccessor internal) {
        super(internal);
        if (LOG.bePath()) {
            LOG.entering("DeleteRemoteSystemCommand", internal);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRemoteSystemCommand");
        }
    }
    
    public DeleteRemoteSystemCommand(final RepositorySessionContext repositorySession) throws ConnectionException, SessionException {
        super(repositorySession);
        if (LOG.bePath()) {
            LOG.entering("DeleteRemoteSystemCommand", repositorySession);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeleteRemoteSystemCommand");
        }
    }
    
    public int getInChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getInChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getInChangeStamp", new Integer(this.m_inChangeStamp));
        }
        return this.m_inChangeStamp;
    }
    
    public void setInChangeStamp(final int inChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setInChangeStamp", new Integer(inChangeStamp));
        }
        this.m_inChangeStamp = inChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setInChangeStamp");
        }
    }
    
    public int getOutChangeStamp() {
        if (LOG.bePath()) {
            LOG.entering("getOutChangeStamp");
        }
        if (LOG.bePath()) {
            LOG.exiting("getOutChangeStamp", new Integer(this.m_outChangeStamp));
        }
        return this.m_outChangeStamp;
    }
    
    /**
     * Private so the outgoing stamp can only come from a server response inside executeImpl.
     */
    private void setOutChangeStamp(final int outChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }
        this.m_outChangeStamp = outChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setOutChangeStamp");
        }
    }
    
    public RemoteSystemId getRemoteSystemId() {
        if (LOG.bePath()) {
            LOG.entering("getRemoteSystemId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRemoteSystemId", this.m_remoteSystemId);
        }
        return this.m_remoteSystemId;
    }
    
    public void setRemoteSystemId(final RemoteSystemId remoteSystemId) {
        if (LOG.bePath()) {
            LOG.entering("setRemoteSystemId", remoteSystemId);
        }
        this.m_remoteSystemId = remoteSystemId;
        if (LOG.bePath()) {
            LOG.exiting("setRemoteSystemId");
        }
    }
    
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        final RemoteSystemId remoteSystemId = this.getRemoteSystemId();
        // Validation happens before reserving a connection, so a missing id throws without any
        // server round trip.
        if (remoteSystemId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remoteSystemId");
        }
        boolean isOK = false;
        final ConnectionAccessor safeConn = this.getConnection();
        // Kept outside the try block because its lock version is read after the finally block has
        // released the connection.
        RemoveAgencyCommand command = null;
        try {
            // The finally block below releases this reservation whether the request succeeds or
            // throws.
            final Connection conn = safeConn.reserveConnection(this);
            command = new RemoveAgencyCommand(conn);
            command.setSession(this.getSession());
            command.setId(remoteSystemId.getIdValue());
            command.setLockVersionIn(this.getInChangeStamp());
            isOK = command.execute(this);
        }
        catch (ConnectionException e) {
            throw new CommandException(e);
        }
        catch (ProtocolException e2) {
            throw new CommandException(e2);
        }
        finally {
            safeConn.releaseConnection(this);
        }
        // A false result leaves the outgoing stamp as it was, for example still 0 on a first run.
        if (isOK) {
            this.setOutChangeStamp(command.getLockVersionOut());
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(DeleteRemoteSystemCommand.class);
    }
}

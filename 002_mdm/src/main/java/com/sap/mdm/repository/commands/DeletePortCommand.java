/*
 * Deletes one port on the server through a repository session. The caller sets the port id and
 * optionally an incoming change stamp, then executeImpl reserves a connection, sends a
 * RemovePortCommand carrying both values and releases the connection again. When the server call
 * reports success, the lock version it returns becomes the outgoing change stamp, readable through
 * getOutChangeStamp. The setters must therefore be called before execution, and the outgoing stamp
 * only holds a server value after a successful run.
 */
package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemovePortCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

public class DeletePortCommand extends AbstractRepositorySessionCommand {
    /**
     * Assigned in the static initializer at the end of the class, which runs before any
     * constructor, so every method can log through it.
     */
    private static final MdmLogger LOG;
    private PortId m_portId;
    /**
     * Passed unchanged as the request's incoming lock version; it stays 0 if the caller never sets
     * it.
     */
    private int m_inChangeStamp;
    /**
     * Its setter is private, so only executeImpl writes it, after a successful call; until then it
     * reads 0.
     */
    private int m_outChangeStamp;
    
    /**
     * Both constructors only pass their argument to the superclass and trace entry and exit; no
     * port state is set here.
     */
    public DeletePortCommand(final ConnectionAccessor internal) {
        super(internal);
        if (LOG.bePath()) {
            LOG.entering("DeletePortCommand", internal);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeletePortCommand");
        }
    }
    
    public DeletePortCommand(final RepositorySessionContext repositorySession) throws ConnectionException, SessionException {
        super(repositorySession);
        if (LOG.bePath()) {
            LOG.entering("DeletePortCommand", repositorySession);
        }
        if (LOG.bePath()) {
            LOG.exiting("DeletePortCommand");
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
    
    private void setOutChangeStamp(final int outChangeStamp) {
        if (LOG.bePath()) {
            LOG.entering("setOutChangeStamp", new Integer(outChangeStamp));
        }
        this.m_outChangeStamp = outChangeStamp;
        if (LOG.bePath()) {
            LOG.exiting("setOutChangeStamp");
        }
    }
    
    public PortId getPortId() {
        if (LOG.bePath()) {
            LOG.entering("getPortId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getPortId", this.m_portId);
        }
        return this.m_portId;
    }
    
    public void setPortId(final PortId portId) {
        if (LOG.bePath()) {
            LOG.entering("setPortId", portId);
        }
        this.m_portId = portId;
        if (LOG.bePath()) {
            LOG.exiting("setPortId");
        }
    }
    
    @Override
    protected void executeImpl() throws CommandException {
        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        final PortId portId = this.getPortId();
        // Checked before any connection is reserved, so a missing id fails without contacting the
        // server.
        if (portId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "portId");
        }
        boolean isOK = false;
        final ConnectionAccessor safeConn = this.getConnection();
        // Declared outside the try block so the returned lock version can still be read after the
        // connection is released.
        RemovePortCommand command = null;
        try {
            // Reserved with this command as owner; the finally block releases it on success and on
            // every exception path.
            final Connection conn = safeConn.reserveConnection(this);
            command = new RemovePortCommand(conn);
            command.setSession(this.getSession());
            command.setId(portId.getIdValue());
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
        // When execute returns false, the outgoing stamp keeps its previous value instead of being
        // overwritten.
        if (isOK) {
            this.setOutChangeStamp(command.getLockVersionOut());
        }
        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }
    
    static {
        LOG = MdmLogger.getLogger(DeletePortCommand.class);
    }
}

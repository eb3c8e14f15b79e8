package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepStatusCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.server.CMCatalogStatus;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.repository.RepositoryStatus;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * <p>
 * The <code>GetRepositoryStatusCommand</code> class is concerned with providing operations
 * to retrieve the up-to-date status and alert message from the MDM Server.
 * </p>
 *
 * @see com.sap.mdm.repository.Repository
 */
public class GetRepositoryStatusCommand extends AbstractRepositorySessionCommand
{

    /**
     * Returns the <code>RepositoryStatus</code> representing the status and the alert related to the MDM Server.
     * 
     * @return the status.
     */
    public RepositoryStatus getStatus()
    {
        // Returns whatever the last successful execution stored; before that, or after only failed
        // executions, the value is null.
        if (LOG.bePath())
        {
            LOG.entering("getStatus");
        }
        if (LOG.bePath())
        {
            LOG.exiting("getStatus", m_status);
        }
        return m_status;
    }

    private void setStatus(RepositoryStatus status)
    {
        if (LOG.bePath())
        {
            LOG.entering("setStatus", status);
        }
        m_status = status;
        if (LOG.bePath())
        {
            LOG.exiting("setStatus");
        }
    }

    /**
     * <p>
     * Creates a new instance of the <code>GetRepositoryStatusCommand</code> class.
     * </p>
     * 
     * @param connectionFactory The connection accessor responsible for creating connections to the enterprise server.
     */
    public GetRepositoryStatusCommand(final ConnectionAccessor connectionFactory)
    {

        super(connectionFactory);
        if (LOG.bePath())
        {
            LOG.entering("GetRepositoryStatusCommand", connectionFactory);
        }

        if (LOG.bePath())
        {
            LOG.exiting("GetRepositoryStatusCommand");
        }
    }

    /**
     * <p>
     * Creates a new instance of the <code>GetRepositoryStatusCommand</code> class.
     * </p>
     * 
     * @param context The context whose connection accessor is responsible for creating connection to the server to try
     *            and establish a connection to the MDM Server.
     */
    public GetRepositoryStatusCommand(final RepositorySessionContext context) throws ConnectionException,
            SessionException
    {

        super(context);
        if (LOG.bePath())
        {
            LOG.entering("GetRepositoryStatusCommand", context);
        }

        if (LOG.bePath())
        {
            LOG.exiting("GetRepositoryStatusCommand");
        }
    }

    /**
     * Copies the numeric status code and the status text from the server record into a
     * RepositoryStatus.
     */
    private static RepositoryStatus convertFrom(CMCatalogStatus from)
    {
        if (LOG.bePath())
        {
            LOG.entering("convertFrom", from);
        }

        // Assumes both the record and its status string are non-null; a null from the server
        // surfaces as a NullPointerException.
        RepositoryStatus toReturn = new RepositoryStatus(from.m_status, from.getStatusStr().getString());

        if (LOG.bePath())
        {
            LOG.exiting("convertFrom", toReturn);
        }
        return toReturn;
    }

    /**
     * <p>
     * This method is overridden from the <code>com.sap.mdm.commands.AbstractCommand</code> class to retrieve the status
     * and the alert related to the MDM Server, and to set the same to the <code>RepositoryStatus</code> object.
     * </p>
     * 
     * @throws com.sap.mdm.commands.CommandException If the method cannot retrieve the status from the MDM Server.
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        GetRepStatusCommand internalCommand = null;

        boolean executeResult = false;
        // perform our command while we have exclusive use of the
        // connection
        ConnectionAccessor connectionAccess = this.getConnection();
        try
        {
            // The connection stays reserved for this command until the finally block, so the
            // server request runs with exclusive use of it.
            Connection conn = connectionAccess.reserveConnection(this);
            internalCommand = new GetRepStatusCommand(conn);
            internalCommand.setSession(getSession());
            executeResult = internalCommand.execute(this);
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
            // Released on every path, including when the reservation or the request throws, so a
            // failed call never leaves the connection held.
            connectionAccess.releaseConnection(this);
        }

        // On a false result the previous status is kept, so getStatus returns null if no execution
        // has ever succeeded.
        if (executeResult)
        {
            // internalCommand is non-null here because executeResult can only be true after it was
            // built and executed.
            setStatus(GetRepositoryStatusCommand.convertFrom(internalCommand.getCatStatus()));
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(GetRepositoryStatusCommand.class);
    private RepositoryStatus m_status;
}

package com.sap.mdm.repository.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.StartRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * <p>
 * The <code>LoadRepositoryCommand</code> class is responsible for providing utility methods to
 * load the repository.
 * </p>
 * 
 * @see com.sap.mdm.repository.Repository
 */
public class LoadRepositoryCommand extends AbstractRepositorySessionCommand
{

    // blocking
    private static final boolean BLOCKING = true;

    // ok if already running
    private static final boolean OK_IF_RUNNING = false;

    // our properties
    private boolean m_updateIndices;

    /**
     * <p>
     * Creates a new instance of the <code>LoadRepositoryCommand</code> class.
     * </p>
     * 
     * @param connectionFactory The connection factory.
     */
    public LoadRepositoryCommand(final ConnectionAccessor connectionFactory)
    {

        super(connectionFactory);
        if (LOG.bePath())
        {
            LOG.entering("LoadRepositoryCommand", connectionFactory);
        }

        if (LOG.bePath())
        {
            LOG.exiting("LoadRepositoryCommand");
        }
    }

    /**
     * <p>
     * Creates a new instance of the <code>LoadRepositoryCommand</code> class.
     * </p>
     * 
     * @param context The context in which to execute the command.
     */
    public LoadRepositoryCommand(final RepositorySessionContext context) throws ConnectionException,
            SessionException
    {
        super(context);
        if (LOG.bePath())
        {
            LOG.entering("LoadRepositoryCommand", context);
        }

        if (LOG.bePath())
        {
            LOG.exiting("LoadRepositoryCommand");
        }
    }

    /**
     * This method is overridden from the <code>com.sap.mdm.commands.AbstractCommand</code> class to load the
     * repository.
     * 
     * @exception com.sap.mdm.commands.CommandException
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }
        StartRepCommand internalCommand = null;

        // grab a conneciton for ourselves
        ConnectionAccessor connectionAccess = this.getConnection();
        try
        {
            // The reservation covers only this one request and is always given back in the finally
            // block.
            Connection conn = connectionAccess.reserveConnection(this);
            internalCommand = new StartRepCommand(conn);
            internalCommand.setSession(getSession());
            // The index update flag is read at execution time, so it must be set before execute is
            // called.
            internalCommand.setUpdateIndices(isUpdateIndices());
            internalCommand.setOkayIfRunning(LoadRepositoryCommand.OK_IF_RUNNING);
            internalCommand.setWaitForLoad(LoadRepositoryCommand.BLOCKING);
            // The boolean result is ignored, so a load the server reports as unsuccessful does not
            // raise an exception here.
            internalCommand.execute(this);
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
            connectionAccess.releaseConnection(this);
        }
        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /**
     * <p>
     * Sets the update indices property of the <code>LoadRepositoryCommand</code> object.
     * </p>
     * 
     * @param value Value to be assigned to the update indices property of the <code>LoadRepositoryCommand</code> object.
     */
    public void setUpdateIndices(boolean value)
    {
        if (LOG.bePath())
        {
            LOG.entering("setUpdateIndices", new Boolean(value));
        }
        m_updateIndices = value;
        if (LOG.bePath())
        {
            LOG.exiting("setUpdateIndices");
        }
    }

    /**
     * <p>
     * Gets the update indices property of the <code>LoadRepositoryCommand</code> object.
     * </p>
     * 
     * @return <code>true</code> if the update indices property of the <code>LoadRepositoryCommand</code> is set, else
     *         <code>false</code>.
     */
    public boolean isUpdateIndices()
    {
        if (LOG.bePath())
        {
            LOG.entering("isUpdateIndices");
        }
        if (LOG.bePath())
        {
            LOG.exiting("isUpdateIndices", new Boolean(m_updateIndices));
        }
        return m_updateIndices;
    }

    private static final MdmLogger LOG = MdmLogger.getLogger(LoadRepositoryCommand.class);
}

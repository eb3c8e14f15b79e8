package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.ServerCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.UnmountRepCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 *  Removes the specified repository from list of available repositories
 */
public class UnmountRepositoryCommand
    extends AbstractServerSessionCommand
{
    /** The private logging mechanism */
    private static final MdmLogger LOG = MdmLogger.getLogger(UnmountRepositoryCommand.class);

    /** The identification of the database to unmount */
    private RepositoryIdentifier m_reposId;

    /**
     *  Creates an instance of this object with the particular connection accessor
     *
     *  @param  accessor    The connection accessor to be used for this command
     */
    public UnmountRepositoryCommand(ConnectionAccessor accessor)
    {
        super(accessor);

        if (LOG.bePath())
            LOG.entering("UnmountRepositoryCommand", accessor);

        if (LOG.bePath())
            LOG.exiting("UnmountRepositoryCommand");
    }

    /**
     *  Creates an instance of this object with the particular session context
     *
     *  @param  session context of this command
     *  @exception  ConnectionException when socket connection cannot be established
     *  @exception  SessionException when socket cannot be associated with session of servlet
     */
    public UnmountRepositoryCommand(ServerSessionContext session)
        throws ConnectionException, SessionException
    {
        super(session);

        if (LOG.bePath())
            LOG.entering("UnmountRepositoryCommand", session);

        if (LOG.bePath())
            LOG.exiting("UnmountRepositoryCommand");
    }

    /**
     *  Removes the specified repository from list of available repositories
     */
    protected void executeImpl()
        throws CommandException
    {
        if (LOG.bePath())
            LOG.entering("executeImpl");

        // Validate the repository identifier
        if (getRepositoryIdentifier() == null)
        {
            throw new MdmNullPointerException(
                "APII_MSG_InputParamMustNtBeNull",
                "RepositoryIdentifier");
        }
        ConnectionAccessor connectionAccessor = getConnection();

        try
        {
            Connection connection = connectionAccessor.reserveConnection(this);

            UnmountRepCommand unmountRepCommand = new UnmountRepCommand(connection);
            unmountRepCommand.setSession(getSession());
            // The identifier is converted to the protocol's repository tag form for the server
            // request.
            unmountRepCommand.setRepTag(ServerCommandHelper.convertFrom(getRepositoryIdentifier()));

            unmountRepCommand.execute(this);
        }
        catch (ConnectionException e)
        {
            throw new CommandException(e);
        }
        catch (ProtocolException e)
        {
            throw new CommandException(e);
        }
        finally
        {
            // Always releases the reserved connection, including when conversion or execution
            // throws.
            connectionAccessor.releaseConnection(this);
        }

        if (LOG.bePath())
            LOG.exiting("executeImpl");
    }

    /**
     *  Sets the database to remove from the list of available databases.
     *
     *  @param  reposId the database to remove from the list of available databases.
     */
    public void setRepositoryIdentifier(RepositoryIdentifier reposId)
    {
        if (LOG.bePath())
            LOG.entering("setRepositoryIdentifier", reposId);

        // Null is accepted here; it is rejected only when the command executes.
        m_reposId = reposId;

        if (LOG.bePath())
            LOG.exiting("setRepositoryIdentifier");
    }

    /**
     *  Gets the database to remove from the list of available databases.
     *
     *  @return  the database to remove from the list of available databases.
     */
    public RepositoryIdentifier getRepositoryIdentifier()
    {
        if (LOG.bePath())
            LOG.entering("getRepositoryIdentifier");

        if (LOG.bePath())
            LOG.exiting("getRepositoryIdentifier", m_reposId);

        return m_reposId;
    }
}

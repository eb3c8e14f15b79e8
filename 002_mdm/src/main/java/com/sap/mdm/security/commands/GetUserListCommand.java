package com.sap.mdm.security.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetUsersCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.security.UserInfo;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.UserProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A list of all catalog user properties can be retrieved using this command.
 */
public class GetUserListCommand extends AbstractRepositorySessionCommand
{

    /*****************
    * Instance Data *
    *****************/
    private UserProperties[] m_users;
    /**
     * The lock version the server reported with the user list. It stays 0 until a successful run.
     */
    private int m_changeStamp;

    /***************************
    * Constructors/Destructor *
    ***************************/
    /**
    * Instantiates a new {@link GetUserListCommand}.
    *
    * @param accessor connection accessor, needed for connecting to a repository or another remote service
    *
    */
    public GetUserListCommand( ConnectionAccessor accessor )
    {
        super( accessor );

        if ( LOG.bePath() )
        {
            LOG.entering( "GetUserListCommand", accessor );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "GetUserListCommand" );
        }
    }

    /**
    * Instantiates a new {@link GetUserListCommand} restored from a persistent session context.
    *
    * @param context environment information carrying stateful connection details
    *
    * @throws ConnectionException
    *             Indicates a problem sending or receiving data.
    *
    * @throws SessionException
    *             Indicates an invalid session or a login failure during session recovery.
    */
    public GetUserListCommand( RepositorySessionContext context )
    throws ConnectionException, SessionException
    {
        super( context );

        if ( LOG.bePath() )
        {
            LOG.entering( "GetUserListCommand", context );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "GetUserListCommand" );
        }
    }

    /*****************
    * Command API *
    *****************/
    /* (non-Javadoc)
    * @see com.sap.mdm.commands.Command#executeImpl()
    */
    protected void executeImpl()
    throws CommandException
    {
        if ( LOG.bePath() )
        {
            LOG.entering( "executeImpl" );
        }
        // result stays false if an exception is thrown, but both exception paths leave the method
        // before result is read.
        boolean result = false;
        ConnectionAccessor ca = getConnection();
        Connection c = null;
        GetUsersCommand cmd = null;

        try
        {
            // Only one request is sent, on this reserved connection. The finally block releases it
            // even when the request throws.
            c = ca.reserveConnection( this );
            cmd = new GetUsersCommand( c );
            cmd.setSession( getSession() );
            result = cmd.execute( this );

        } // end try
        catch ( ConnectionException ce )
        {
            throw new CommandException( ce );
        } // end catch
        catch ( ProtocolException pe )
        {
            throw new CommandException( pe );
        } // end catch
        finally
        {
            ca.releaseConnection( this );
        } // end finally

        // A false result raises no exception and leaves m_users and m_changeStamp unchanged. After
        // a fresh construction they are null and 0.
        if ( result )
        {
            final UserInfo[] infos = cmd.getInfos();
            // Each UserInfo yields one UserProperties in the same order. An empty server list
            // yields an empty array, not null.
            final UserProperties[] users = new UserProperties[infos.length];

            for ( int i = 0; i < infos.length; i++ )
            {
                users[i] = SecurityCommandHelper.convertFrom(infos[i]);
            } // end for

            setUsers( users );
            // The change stamp is the lock version the users request returned alongside the list.
            setChangeStamp( cmd.getLockVersionOut() );
        } // end if

        if ( LOG.bePath() )
        {
            LOG.exiting( "executeImpl" );
        }
    }

    /*****************
    * Public Method *
    *****************/
    /**
    * This method returns the list of user properties retrieved by the command.
    *
    * @return the retrieved user properties list
    */
    public UserProperties[] getUsers()
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "getUsers" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getUsers", ArrayLogFormatter.toString(m_users) );
        }

        // This is the array held by the command, so changes made to it by a caller show up in
        // later calls. It is null before a successful run.
        return m_users;
    }

    private void setUsers( final UserProperties[] users )
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "setUsers", ArrayLogFormatter.toString(users) );
        }

        m_users = users;

        if ( LOG.bePath() )
        {
            LOG.exiting( "setUsers" );
        }
    }

    /**
    * This method returns the server's change stamp.
    *
    * @return the change stamp
    */
    public int getChangeStamp()
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "getChangeStamp" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getChangeStamp", new Integer(m_changeStamp) );
        }

        return m_changeStamp;
    }

    private void setChangeStamp( final int changeStamp )
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "setChangeStamp", new Integer(changeStamp) );
        }

        m_changeStamp = changeStamp;

        if ( LOG.bePath() )
        {
            LOG.exiting( "setChangeStamp" );
        }
    }

    private final static MdmLogger LOG = MdmLogger.getLogger(GetUserListCommand.class);
    }

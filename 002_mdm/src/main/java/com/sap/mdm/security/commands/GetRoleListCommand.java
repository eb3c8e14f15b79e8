/*
 * Loads every role of the current repository and converts each one into RoleProperties, resolved
 * against a repository schema built on the client. executeImpl first runs
 * GetRemoteSystemListCommand to get the remote systems. It then reserves one connection for two
 * protocol calls: GetRepInfoCommand for the catalog description and GetRolesCommand for the raw
 * role records. After the connection is released, the catalog becomes a RepositorySchemaImpl, and
 * each RoleInfo is converted with that schema and the non-exposable tables. The resulting array
 * and the server's lock version are stored for getRoles and getChangeStamp.
 */
package com.sap.mdm.security.commands;

import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRolesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.security.RoleInfo;
import com.sap.mdm.internal.protocol.server.CatalogInfo;
import com.sap.mdm.internal.schema.RepositorySchemaImpl;
import com.sap.mdm.internal.schema.SchemaHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RelationshipProperties;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.schema.TableSchema;
import com.sap.mdm.schema.TupleDefinitionSchema;
import com.sap.mdm.schema.commands.GetRemoteSystemListCommand;
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A list of all roles of the current catalog can be retrieved using this command.
 */

public class GetRoleListCommand extends AbstractRepositorySessionCommand
{
    /*****************
    * Instance Data *
    *****************/
    private RoleProperties[] m_roles;
    /**
     * This holds the lock version reported by GetRolesCommand and stays 0 until a successful run.
     */
    private int m_changeStamp;

    /***************************
    * Constructors/Destructor *
    ***************************/
    /**
    * Instantiates a new role command.
    *
    * @param accessor connection accessor, needed for connecting to a repository or another remote service
    *
    */
    public GetRoleListCommand( ConnectionAccessor accessor )
    {
        super( accessor );

        if ( LOG.bePath() )
        {
            LOG.entering( "GetRoleListCommand", accessor );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "GetRoleListCommand" );
        }
    }

    /**
    * Instantiates a new role command restored from a persistent session context.
    *
    * @param context environment information carrying stateful connection details
    *
    * @throws ConnectionException
    *             Indicates a problem sending or receiving data.
    *
    * @throws SessionException
    *             Indicates an invalid session or a login failure during session recovery.
    */
    public GetRoleListCommand( RepositorySessionContext context )
    throws ConnectionException, SessionException
    {
        super( context );

        if ( LOG.bePath() )
        {
            LOG.entering( "GetRoleListCommand", context );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "GetRoleListCommand" );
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
        // The remote system list runs as a separate command on the same accessor, with this
        // command's session and passport, outside the try block. Its exceptions therefore bypass
        // the wrapping catches below, and it completes before any role query is sent.
        final GetRemoteSystemListCommand cmd = new GetRemoteSystemListCommand(getConnection());
        cmd.setSession(getSession());
        cmd.setPassport(getPassport());
        cmd.execute();
        final RemoteSystemProperties[] rsInfo = cmd.getRemoteSystems();
        boolean result = false;
        ConnectionAccessor ca = getConnection();
        Connection c = null;
        GetRepInfoCommand repInfoCmd = null;
        GetRolesCommand cmd1 = null;

        try
        {
            // Both protocol calls below share this single reserved connection and the same
            // session.
            c = ca.reserveConnection( this );

            repInfoCmd = new GetRepInfoCommand( c );
            repInfoCmd.setSession( getSession() );
            // The boolean returned by the repository-info call is ignored. Only the roles call
            // decides, through result, whether any output is built.
            repInfoCmd.execute( this );

            cmd1 = new GetRolesCommand( c );
            cmd1.setSession( getSession() );
            result = cmd1.execute( this );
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
            // The connection is released on success and on both failure paths before any
            // conversion work begins.
            ca.releaseConnection( this );
        } // end finally

        // When result is false, m_roles and m_changeStamp keep their previous values, which are
        // null and 0 on a fresh command.
        if ( result )
        {
            // build RepositorySchema
            CatalogInfo catalogInfo = repInfoCmd.getCatalogInfo();
            // The repository name, the DBMS host name and the brand mapped through DBMSType
            // together form the RepositoryIdentifier embedded in the schema.
            String name = catalogInfo.getRepTag().getRepName().getString();
            String hostName = catalogInfo.getRepTag().getDbms().getHostName().getString();
            int dbBrand = catalogInfo.getDbBrand();
            DBMSType dbms = DBMSType.getDBMSType(dbBrand);

            // build repository identifier
            RepositoryIdentifier repId = new RepositoryIdentifier(name, hostName, dbms);

            // The catalog tables are split into two groups. Exposable tables go into the
            // repository schema, and non-exposable ones are passed separately to each role
            // conversion below.
            TableSchema[] schemas
            = SchemaHelper.extractExposableTableSchema(catalogInfo.getTables(), catalogInfo.getDataTables());

            TableSchema[] untouchables
            = SchemaHelper.extractNonExposableTableSchema(catalogInfo.getTables(), catalogInfo.getDataTables());

            TupleDefinitionSchema[] tupledefs = SchemaHelper.convertFrom(catalogInfo.getTuples());

            RelationshipProperties[] relationships = SchemaHelper.convertFrom(catalogInfo.getRelationships());

            ImageVariantProperties[] hivpInfos = SchemaHelper.convertFrom( catalogInfo.getVariantInfosExt() );

            /*
             * Build Repository Schema
             */
            RepositorySchemaImpl repositorySchema
            = new RepositorySchemaImpl(repId, schemas, tupledefs, relationships, rsInfo, hivpInfos);

            // Each RoleInfo yields one RoleProperties in the same order. An empty server list
            // gives an empty array rather than null.
            final RoleInfo[] infos = cmd1.getInfos();
            final RoleProperties[] roles = new RoleProperties[infos.length];

            for ( int i = 0; i < infos.length; i++ )
            {
                roles[i] = SecurityCommandHelper.convertFrom(repositorySchema, untouchables, infos[i]);
            } // end for

            setRoles( roles );
            // The change stamp comes from the roles call's lock-version output, not from the
            // repository-info call.
            setChangeStamp( cmd1.getLockVersionOut() );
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
    * This method returns the list of roles retrieved by the command.
    *
    * @return the retrieved role properties array
    */
    public RoleProperties[] getRoles()
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "getRoles" );
        }

        if ( LOG.bePath() )
        {
            LOG.exiting( "getRoles", ArrayLogFormatter.toString(m_roles) );
        }

        // This returns the stored array itself, which is null before a successful run.
        return m_roles;
    }

    private void setRoles( final RoleProperties[] roles )
    {

        if ( LOG.bePath() )
        {
            LOG.entering( "setRoles", ArrayLogFormatter.toString(roles) );
        }

        m_roles = roles;

        if ( LOG.bePath() )
        {
            LOG.exiting( "setRoles" );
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

    /**
     * The logger is shared by all instances, and every method checks bePath before emitting entry
     * and exit traces.
     */
    private final static MdmLogger LOG = MdmLogger.getLogger(GetRoleListCommand.class);
    }

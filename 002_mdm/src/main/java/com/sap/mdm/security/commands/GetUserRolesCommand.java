package com.sap.mdm.security.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.blobs.ImageVariantProperties;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.internal.commands.SecurityCommandHelper;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetRepInfoCommand;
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
import com.sap.mdm.security.RoleProperties;
import com.sap.mdm.server.DBMSType;
import com.sap.mdm.server.RepositoryIdentifier;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Represents the get user roles command. This class provides the capability to retrieve all
 * {@link com.sap.mdm.security.RoleProperties} associated with a user in a Master Data
 * repository.
 *
 */

public class GetUserRolesCommand extends AbstractRepositorySessionCommand
{
    /*******************
     * Static Data *
     *******************/
    private final static MdmLogger LOG = MdmLogger.getLogger(GetUserRolesCommand.class);

    /*****************
     * Instance Data *
     *****************/

    /**
     * The instance data for the role command.
     */

    private boolean _isLoadPermissions = true;
    /**
     * The accessor constructor leaves this null. The context constructor fills it from the
     * context. executeImpl rejects it if it is still null or empty.
     */
    private String _userName = null;
    /**
     * Stays null until a run succeeds. A failed or false run keeps the previous array.
     */
    private RoleProperties[] _roles = null;

    /***************************
     * Constructors *
     ***************************/

    /**
     * Instantiates a new user roles command.
     *
     * @param accessor  the connection accessor used to connect the current repository.
     */
    public GetUserRolesCommand(ConnectionAccessor accessor)
    {
        super(accessor);

        if (LOG.bePath())
        {
            LOG.entering("GetUserRolesCommand", accessor);
        }

        if (LOG.bePath())
        {
            LOG.exiting("GetUserRolesCommand");
        }
    }

    /**
     * Instantiates a new user roles command restored from a persistent session context. The user
     * name is taken from the context.
     *
     * @param context  the repository context used to restore a connection to previously logged on
     * repository
     *
     * @throws ConnectionException
     *   if a communication-related problem occurred
     * @throws SessionException
     *   if the session could not be restored from the context
     */
    public GetUserRolesCommand(RepositorySessionContext context) throws ConnectionException, SessionException
    {
        super(context);

        if (LOG.bePath())
        {
            LOG.entering("GetUserRolesCommand", context);
        }

        // The context's user name is only a default. setUserName may replace it before execution.
        _userName = context.getUserName();

        if (LOG.bePath())
        {
            LOG.exiting("GetUserRolesCommand");
        }
    }

    /***************************
     * Command API *
     ***************************/

    /**
     * Sets the name of the user whose roles are to be loaded.
     *
     * @param userName  the new user name, must not be null or empty when the command is executed
     */
    public void setUserName(String userName)
    {
        if (LOG.bePath())
        {
            LOG.entering("setUserName", userName);
        }

        _userName = userName;

        if (LOG.bePath())
        {
            LOG.exiting("setUserName");
        }
    }

    /**
     * Gets the user name for the command.
     *
     * @return userName  the user name, may be null if the command is newly constructed.
     */
    public String getUserName()
    {
        if (LOG.bePath())
        {
            LOG.entering("getUserName");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getUserName", _userName);
        }

        return _userName;
    }

    /**
     * Specifies whether to retrieve permissions assigned to a particular role or not. By default
     * the value is set to true. Turning this setting off lets the command skip loading the
     * repository schema.
     *
     * @param isLoadPerm  true if permissions associated with a role should be loaded; false 
     * otherwise
     */
    public void setIsLoadPermissions(boolean isLoadPerm)
    {
        if (LOG.bePath())
        {
            LOG.entering("setIsLoadPermissions", new Boolean(isLoadPerm));
        }

        // When false, no repository info is requested and no schema is built. The roles then carry
        // only id, name and description.
        _isLoadPermissions = isLoadPerm;

        if (LOG.bePath())
        {
            LOG.exiting("setIsLoadPermissions");
        }
    }

    /**
     * Gets whether to retrieve permissions assigned to a particular role or not. By default the
     * value is set to true.
     *
     * @return isLoadPermissions  true if permissions associated with a role should be loaded; 
     * false otherwise
     */
    public boolean getIsLoadPermissions()
    {
        if (LOG.bePath())
        {
            LOG.entering("getIsLoadPermissions");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getIsLoadPermissions", new Boolean(_isLoadPermissions));
        }

        return _isLoadPermissions;
    }

    /***************************
     * Command Overridden Method *
     ***************************/

    /*
     * (non-Javadoc)
     * @see com.sap.mdm.commands.Command#executeImpl()
     */
    protected void executeImpl() throws CommandException
    {
        if (LOG.bePath())
        {
            LOG.entering("executeImpl");
        }

        String userName = getUserName();
        // This is checked before any connection is reserved, so an invalid name never reaches the
        // server. A name made only of spaces passes this check. The exception is thrown directly,
        // not wrapped in CommandException.
        if ((userName == null) || userName.equals(""))
        {
            throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "userName");
        }
        // The protocol request takes the user name as a RegionalString, not as a plain String.
        RegionalString userNameRS = new RegionalString(userName);

        boolean result = false;
        ConnectionAccessor ca = getConnection();
        Connection c = null;
        com.sap.mdm.internal.protocol.commands.mdsadmin.GetUserRolesCommand cmd = null;
        GetRepInfoCommand cmd1 = null;
        try
        {
            // Both requests run on this one connection. The finally block releases it even when
            // either request throws.
            c = ca.reserveConnection(this);
            cmd = new com.sap.mdm.internal.protocol.commands.mdsadmin.GetUserRolesCommand(c);
            cmd.setSession(getSession());
            cmd.setName(userNameRS);
            result = cmd.execute(this);
            // The repository info is fetched only after the roles request succeeds and only when
            // permissions are wanted. Otherwise cmd1 stays null. The conversion below reads cmd1
            // under the same two conditions.
            if (result && _isLoadPermissions)
            {
                cmd1 = new GetRepInfoCommand(c);
                cmd1.setSession(getSession());
                cmd1.execute(this);
            }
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
            ca.releaseConnection(this);
        }
        // A false result leaves _roles unchanged, so getRoles can still return the array from an
        // earlier run.
        if (result)
        {
            final RoleInfo[] infos = cmd.getRoles();
            // Both branches fill every slot in server order. An empty role list gives an empty
            // array.
            RoleProperties[] roles = new RoleProperties[infos.length];
            
            /*
             * build RoleProperties. If isLoadPermissions is set then populates permissions too
             */
            if ( _isLoadPermissions )
            {
                // build RepositorySchema
                CatalogInfo catalogInfo = cmd1.getCatalogInfo();
                // The repository name, host and DBMS type come from the catalog info. Together
                // they form the identifier of the schema used to resolve permissions.
                String name = catalogInfo.getRepTag().getRepName().getString();
                String hostName = catalogInfo.getRepTag().getDbms().getHostName().getString();
                int dbBrand = catalogInfo.getDbBrand();
                DBMSType dbms = DBMSType.getDBMSType(dbBrand);

                // build repository identifier
                RepositoryIdentifier repId = new RepositoryIdentifier(name, hostName, dbms);

                // Exposable tables go into the repository schema. Non-exposable ones are passed
                // separately to each role conversion.
                TableSchema[] schemas = SchemaHelper.extractExposableTableSchema( catalogInfo.getTables(), catalogInfo.getDataTables() );                
                TableSchema[] untouchables = SchemaHelper.extractNonExposableTableSchema( catalogInfo.getTables(), catalogInfo.getDataTables() );                
                TupleDefinitionSchema[] tupledefs = SchemaHelper.convertFrom( catalogInfo.getTuples() );                
                RelationshipProperties[] relationships = SchemaHelper.convertFrom( catalogInfo.getRelationships());                
                ImageVariantProperties[] hivpInfos = SchemaHelper.convertFrom( catalogInfo.getVariantInfosExt() );
                // This command does not fetch remote systems, so the schema is given an empty
                // array rather than null.
                RemoteSystemProperties[] rsInfo = new RemoteSystemProperties[0];
                RepositorySchemaImpl repositorySchema = new RepositorySchemaImpl(repId, schemas, tupledefs, relationships, rsInfo, hivpInfos);

                for (int i = 0; i < infos.length; i++)
                {
                    roles[i] = SecurityCommandHelper.convertFrom(repositorySchema, untouchables, infos[i]);
                }
            } else 
            {            
                // Only id, name and description are copied, so these roles carry no permissions.
                // The role name and description must be present in each RoleInfo.
                for (int i = 0; i < infos.length; ++i)
                {
                    roles[i] = new RoleProperties();
                    roles[i].setId(new RoleId(infos[i].getRoleId()));
                    roles[i].setName(infos[i].getRoleName().getString());
                    roles[i].setDescription(infos[i].getDescription().getString());
                }
            }
            
            // now set to _roles
            setRoles(roles);
        }

        if (LOG.bePath())
        {
            LOG.exiting("executeImpl");
        }
    }

    /***************************
     * Public Method *
     ***************************/

    /**
     * Sets the roles retrieved from server.
     *
     * @param roles  the retrieved roles from server and to be set into this command.
     */
    protected void setRoles(RoleProperties[] roles)
    {
        if (LOG.bePath())
        {
            LOG.entering("setRoles", ArrayLogFormatter.toString(roles));
        }

        // The array is kept as passed in, without a copy. A subclass overriding setRoles changes
        // what getRoles later returns.
        _roles = roles;

        if (LOG.bePath())
        {
            LOG.exiting("setRoles");
        }
    }

    /**
     * Retrieves the array of {@link com.sap.mdm.security.RoleProperties} associated with a user.
     * The client should specify the user name through invoking {@link #setUserName} before invoking
     * {@link #execute} method.
     *
     * @return the roles of the user; null if the command has not retrieved any roles yet.
     */
    public RoleProperties[] getRoles()
    {
        if (LOG.bePath())
        {
            LOG.entering("getRoles");
        }

        if (LOG.bePath())
        {
            LOG.exiting("getRoles", ArrayLogFormatter.toString(_roles));
        }

        return _roles;
    }
}

package com.sap.mdm.data.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.JoinCheckOutPermissions;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RoleId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.ids.UserId;
import com.sap.mdm.internal.ids.IdsHelper;
import com.sap.mdm.internal.protocol.commands.web.GetJoinCheckOutRightsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Retrieves Join Checkout Permissions for the given Record Ids of a table. The command
 * retrieves the ids of the users and roles which are authorized to Join/CheckOut
 * the given records.
 *
 * <p>Both the table id and the record ids must be set before the command is executed.</p>
 */
public class RetrieveJoinCheckOutPermissionsCommand extends AbstractUserSessionCommand {

        private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveJoinCheckOutPermissionsCommand.class);

	/**
	 * Creates a command instance associated with the given connection accessor.
	 * This constrcutor is useful if there is no user session associated with the connection
	 * or the user session will be specified and set later for each subsequent executions
	 * against a connection instance.
	 *
	 * @param  accessor  connection
	 * @see AbstractUserSessionCommand#AbstractUserSessionCommand(ConnectionAccessor)
	 */
	public RetrieveJoinCheckOutPermissionsCommand(ConnectionAccessor accessor){
		super(accessor);
		if (LOG.bePath()) {
			LOG.entering("RetrieveJoinCheckOutPermissionsCommand",accessor);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveJoinCheckOutPermissionsCommand");
		}
	}

	/**
	 * Creates a command instance associated with the given
	 * user session context.
	 *
	 * @param context a context which describes the user session in use.
	 * @throws ConnectionException in case a connection to the server cannot be established.
	 * @throws SessionException if there is no session associated to the given context.
	 */
	public RetrieveJoinCheckOutPermissionsCommand(UserSessionContext context)
		throws ConnectionException, SessionException
	{
		super(context);
		if (LOG.bePath()) {
			LOG.entering("RetrieveJoinCheckOutPermissionsCommand",context);
		}
		if (LOG.bePath()) {
			LOG.exiting("RetrieveJoinCheckOutPermissionsCommand");
		}
	}

    /**
     * Sets the table id in which the Join will be performed. The table id is mandatory.
     * @param tableId The id of the table in which the Join will be performed
     */
    public void setTableId(TableId tableId)
    {
        if (LOG.bePath()) {
            LOG.entering("setTableId",tableId);
        }
        _tableId = tableId;
        if (LOG.bePath()) {
            LOG.exiting("setTableId");
        }
    }

    /**
     * @return The id of the table in which the Join will be performed
     */
    public TableId getTableId()
    {
        if (LOG.bePath()) {
            LOG.entering("getTableId");
        }
        if (LOG.bePath()) {
            LOG.exiting("getTableId",_tableId);
        }
        return _tableId;
    }

    /**
     * Sets the record ids for which the Join/CheckOut Permissions will be retrieved.
     * @param recordIds The record ids which shall be joined to each other.
     */
    public void setRecordIds(RecordId[] recordIds)
    {
        if (LOG.bePath()) {
            LOG.entering("setRecordIds",ArrayLogFormatter.toString(recordIds));
        }
        _recordIds = recordIds;
        if (LOG.bePath()) {
            LOG.exiting("setRecordIds");
        }
    }

    /**
     * @return The record ids to be joined
     */
    public RecordId[] getRecordIds()
    {
        if (LOG.bePath()) {
            LOG.entering("getRecordIds");
        }
        if (LOG.bePath()) {
            LOG.exiting("getRecordIds",ArrayLogFormatter.toString(_recordIds));
        }
        return _recordIds;
    }

	/**
	 * {@inheritDoc}
     * @throws MdmIllegalArgumentException if <i><b>tableId</b> equals null</i><br>
     * or in case where  <i><b>recordIds</b> equals null</i>
     *
	 */
	protected void executeImpl() throws CommandException
	{
            if (LOG.bePath()) {
                LOG.entering("executeImpl");
            }
            // check input args
            if (getTableId() == null) {
                // The table id is mandatory; checking before reserving a connection avoids a
                // server round trip for invalid input.
                MdmIllegalArgumentException e =
                    new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "table id");
                throw e;
            }
            if (getRecordIds() == null) {
                // Record ids are mandatory too; an empty array passes this check and is sent as
                // is.
                MdmIllegalArgumentException e =
                    new MdmIllegalArgumentException("APII_MSG_NotOptionalParameter", "record ids");
                throw e;
            }

            // The permissions object is replaced on every run, so an exception thrown below leaves
            // a fresh empty object rather than the previous result.
            _joinCheckOutPermissions = new JoinCheckOutPermissions();

            ConnectionAccessor accessor = getConnection();
            // worker stays null only if reserving the connection or constructing it throws, and
            // those paths leave the method, so it is set when read below.
            GetJoinCheckOutRightsCommand worker = null;
            try {

                    // get the protocol connection from the accessor
                    Connection conn = accessor.reserveConnection(this);

                    worker = new GetJoinCheckOutRightsCommand(conn);
                    worker.setSession(getSession());
                    worker.setTableId(getTableId().getIdValue());
                    worker.setRecordIds(IdsHelper.convertToIntArray(getRecordIds()));
                    worker.execute(this);

            } catch (ConnectionException e) {
                // Connection and protocol failures are both wrapped as CommandException.
                CommandException cexc = new CommandException(e);
                throw cexc;
            } catch (ProtocolException pexc) {
                CommandException cexc = new CommandException(pexc);
                throw cexc;
            } finally {
                accessor.releaseConnection(this);
            }

            int[] userIds = worker.getUserIds();
            // Either id array may be null when the server returns no entries; that simply adds
            // nothing.
            if (userIds != null) {
                for (int idx = 0; idx < userIds.length; idx++) {
                    // Server ints are wrapped into typed ids in the order received.
                    UserId id = new UserId(userIds[idx]);
                    getJoinCheckOutPermissions().addUserId(id);
                }
            }
            int[] roleIds = worker.getRoleIds();
            if (roleIds != null) {
                for (int idx = 0; idx < roleIds.length; idx++) {
                    RoleId id = new RoleId(roleIds[idx]);
                    getJoinCheckOutPermissions().addRoleId(id);
                }
            }
            
            if (LOG.bePath()) {
                LOG.exiting("executeImpl");
            }
	}

	/**
	 * Retrieve the join and checkout permissions with this method.<br>
	 */
	public JoinCheckOutPermissions getJoinCheckOutPermissions()
	{
            if (LOG.bePath()) {
                LOG.entering("getJoinCheckOutPermissions");
            }
            if (LOG.bePath()) {
                LOG.exiting("getJoinCheckOutPermissions",_joinCheckOutPermissions);
            }
		return _joinCheckOutPermissions;
	}

        private TableId _tableId = null;
        private RecordId[] _recordIds = null;
        /**
         * Package-private, unlike the other fields, so classes in the same package can read it
         * directly.
         */
        JoinCheckOutPermissions _joinCheckOutPermissions = null;
}

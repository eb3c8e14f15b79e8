/*
 * Deletes one group on the server, given its id and a GroupTypes code. Callers set both with
 * setGroupId and setGroupType before running; executeImpl validates them and deletes only data
 * groups, through a protocol command sent on a connection reserved for the call and released
 * afterwards. Validation and location groups are refused with CommandException, other codes with
 * MdmRuntimeException.
 */
package com.sap.mdm.group.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.group.GroupTypes;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.protocol.commands.web.DeleteDataGroupItemCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.UserSessionContext;

public class DeleteGroupCommand extends AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(DeleteGroupCommand.class);

    /**
     * -1 marks the type as unset; executeImpl rejects it before anything else.
     */
    private int _groupType = -1;
    private GroupNodeId _groupId = null;


    /**
     * @param src ConnectionAccessor
     */
    public DeleteGroupCommand(ConnectionAccessor src) {
        super(src);
        if (LOG.bePath()) LOG.entering("DeleteGroupCommand", src);
        if (LOG.bePath()) LOG.exiting("DeleteGroupCommand");
    }


    /**
     * @param src UserSessionContext
     */
    public DeleteGroupCommand(UserSessionContext src) throws com.sap.mdm.net.ConnectionException, com.sap.mdm.session.SessionException {
        super(src);
        if (LOG.bePath()) LOG.entering("DeleteGroupCommand", src);
        if (LOG.bePath()) LOG.exiting("DeleteGroupCommand");
    }


    protected void executeImpl() throws CommandException

    {
        Connection connection_to_own;
        ConnectionAccessor connection_from_outside;
        DeleteDataGroupItemCommand dgCommand;

        if (LOG.bePath()) LOG.entering("executeImpl");

        // Only exactly -1 counts as unset here; another negative such as -2 passes this check and
        // reaches the default branch instead.
        if (getGroupType() == -1) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "group type");
        }
        if (_groupId == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "_groupId");
        }

        connection_from_outside = getConnection();
        switch (getGroupType()) {
            // Refused before any connection is reserved, as are location groups below.
            case GroupTypes.VALIDATION_GROUP_TYPE:
                throw new CommandException("APII_MSG_DeleteValidationGroup");

            case GroupTypes.DATA_GROUP_TYPE:
                try {
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    dgCommand = new DeleteDataGroupItemCommand(connection_to_own);
                    dgCommand.setSession(getSession());
                    // The id set through setGroupId is the only parameter sent; no result is read
                    // back after execute.
                    dgCommand.setId(getGroupId().getIdValue());
                    dgCommand.execute(this);
                }
                catch (ConnectionException ne) {
                    // Connection and protocol failures are wrapped in CommandException, the
                    // checked exception executeImpl declares.
                    throw new CommandException(ne);
                }
                catch (ProtocolException ne) {
                    throw new CommandException(ne);
                }
                finally {
                    // Runs on both success and failure, pairing the reservation made above.
                    connection_from_outside.releaseConnection(this);
                }

                break;

            case GroupTypes.DATA_LOCATION_TYPE:
                // Location groups cannot be deleted through this command, although
                // CreateGroupCommand can create them.
                throw new CommandException("APII_MSG_DelLocGroupNotSup");

            default:
                // For example, a type of 0 or 4 ends here with an unchecked exception carrying the
                // value.
                throw new MdmRuntimeException("APII_MSG_GroupTypeNotSupported", new Integer(getGroupType()));
        }

        if (LOG.bePath()) LOG.exiting("executeImpl");
    }


    /**
     * @return GroupNodeId
     */
    public GroupNodeId getGroupId() {
        if (LOG.bePath()) LOG.entering("getGroupId");
        if (LOG.bePath()) LOG.exiting("getGroupId", _groupId);
        return _groupId;
    }


    /**
     * @param groupId GroupNodeId
     */
    public void setGroupId(GroupNodeId groupId) {
        if (LOG.bePath()) LOG.entering("setGroupId", groupId);
        // No null check here; executeImpl rejects a null id before reserving a connection.
        _groupId = groupId;
        if (LOG.bePath()) LOG.exiting("setGroupId");
    }


    /**
     * @return int
     */
    public int getGroupType() {
        if (LOG.bePath()) LOG.entering("getGroupType");
        if (LOG.bePath()) LOG.exiting("getGroupType", new Integer(_groupType));
        return _groupType;
    }


    /**
     * @param i GroupType
     */
    public void setGroupType(int i) {
        if (LOG.bePath()) LOG.entering("setGroupType", new Integer(i));
        // No range check; a bad code surfaces only when the command executes.
        _groupType = i;
        if (LOG.bePath()) LOG.exiting("setGroupType");
    }

}

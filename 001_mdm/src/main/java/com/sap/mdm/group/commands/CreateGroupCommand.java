/*
 * Creates one data group or location group on the server from a HierGroupNode description. The
 * caller sets the node with setGroup and optionally a parent with setParentId, then runs the
 * command. executeImpl picks a protocol command by the node's type, sends name, parent and
 * position or location type over a connection reserved for this command, and stores the
 * server-assigned id for getNewGroupId. Validation groups cannot be created this way.
 */
package com.sap.mdm.group.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.group.HierDataGroupNode;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.group.HierLocationGroupNode;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.protocol.commands.web.AddDataGroupItemCommand;
import com.sap.mdm.internal.protocol.commands.web.AddLocationCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.UserSessionContext;

public class CreateGroupCommand extends AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(CreateGroupCommand.class);

    /**
     * Node to create; it must be set before execution, since null fails executeImpl at once.
     */
    private HierGroupNode _group = null;
    /**
     * Parent id defaults to -1 when setParentId is never called, and that value is sent to the
     * server as is.
     */
    private GroupNodeId _parentId = new GroupNodeId(-1);
    /**
     * Stays null until a create succeeds; a run that throws leaves it unchanged.
     */
    private GroupNodeId _newGroupId = null;


    /**
     * @param src ConnectionAccessor
     */
    public CreateGroupCommand(ConnectionAccessor src) {
        super(src);
        if (LOG.bePath()) LOG.entering("CreateGroupCommand", src);
        if (LOG.bePath()) LOG.exiting("CreateGroupCommand");
    }


    /**
     * @param src UserSessionContext
     */
    public CreateGroupCommand(UserSessionContext src) throws com.sap.mdm.net.ConnectionException, com.sap.mdm.session.SessionException {
        super(src);
        if (LOG.bePath()) LOG.entering("CreateGroupCommand", src);
        if (LOG.bePath()) LOG.exiting("CreateGroupCommand");
    }


    protected void executeImpl() throws CommandException

    {
        AddDataGroupItemCommand dgCommand;
        AddLocationCommand dlCommand;
        Connection connection_to_own;
        ConnectionAccessor connection_from_outside;
        int position;

        if (LOG.bePath()) LOG.entering("executeImpl");

        // Both input checks run before any connection is reserved, so bad input causes no server
        // round trip. The name check rejects null and the empty string but accepts a name made
        // only of spaces.
        if (_group == null) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "_group");
        }

        // Check that the input values are valid
        if (_group.getName() == null || "".equals(_group.getName())) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "group name");
        }

        connection_from_outside = getConnection();
        // A node reporting DATA_GROUP or LOCATION_GROUP must implement the matching subinterface,
        // or the cast below throws ClassCastException.
        switch (_group.getType()) {
            case HierGroupNode.VALIDATION_GROUP:
                // Validation groups are refused with a CommandException before any connection is
                // reserved.
                throw new CommandException("APII_MSG_AddValidationGroup");

            case HierGroupNode.DATA_GROUP:
                position = ((HierDataGroupNode) _group).getPosition();

                // Correct the position: anything below -1 becomes -1.
                if (position < -1) {
                    // For example, a position of -7 is sent as -1, while -1, 0 and 5 pass
                    // unchanged.
                    position = -1;
                }

                try {
                    // The finally block releases the reservation whether execute succeeds or
                    // throws, so each reserve is paired with one release.
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    dgCommand = new AddDataGroupItemCommand(connection_to_own);
                    dgCommand.setSession(getSession());
                    dgCommand.setNewName(new RegionalString(_group.getName()));
                    dgCommand.setParentId(getParentId().getIdValue());
                    dgCommand.setPosition(position);
                    dgCommand.execute(this);
                }
                catch (ConnectionException ne) {
                    // Connection and protocol failures are wrapped in CommandException, the only
                    // checked exception executeImpl declares.
                    throw new CommandException(ne);
                }
                catch (ProtocolException ne) {
                    throw new CommandException(ne);
                }
                finally {
                    connection_from_outside.releaseConnection(this);
                }

                // Reached only when the try block finished without throwing, so dgCommand is
                // assigned and has executed.
                _newGroupId = new GroupNodeId(dgCommand.getNewId());
                break;

            case HierGroupNode.LOCATION_GROUP:
                try {
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    dlCommand = new AddLocationCommand(connection_to_own);
                    dlCommand.setSession(getSession());
                    dlCommand.setNewName(new RegionalString(_group.getName()));
                    dlCommand.setParentId(getParentId().getIdValue());
                    // The location kind comes from the node; no position is sent for locations.
                    dlCommand.setType(((HierLocationGroupNode) _group).getLocationType());
                    dlCommand.execute(this);
                }
                catch (ConnectionException ne) {
                    throw new CommandException(ne);
                }
                catch (ProtocolException ne) {
                    throw new CommandException(ne);
                }
                finally {
                    connection_from_outside.releaseConnection(this);
                }
                // Location ids are read with getNewRecordId, while data groups use getNewId.
                _newGroupId = new GroupNodeId(dlCommand.getNewRecordId());
                break;

            default:
                // Any other type value fails with an unchecked MdmRuntimeException carrying that
                // value.
                throw new MdmRuntimeException("APII_MSG_GroupTypeNotSupported", new Integer(_group.getType()));
        }

        if (LOG.bePath()) LOG.exiting("executeImpl");
    }


    /**
     * @param group HierGroupNode
     */
    public void setGroup(HierGroupNode group) {
        if (LOG.bePath()) LOG.entering("setGroup", group);
        _group = group;
        if (LOG.bePath()) LOG.exiting("setGroup");
    }


    /**
     * @return HierGroupNode
     */
    public HierGroupNode getGroup() {
        if (LOG.bePath()) LOG.entering("getGroup");
        if (LOG.bePath()) LOG.exiting("getGroup", _group);
        return _group;
    }


    /**
     * @param parentId GroupNodeId
     */
    public void setParentId(GroupNodeId parentId) {
        if (LOG.bePath()) LOG.entering("setParentId", parentId);
        // Null is stored as given; a later execute then fails when the id value is read.
        _parentId = parentId;
        if (LOG.bePath()) LOG.exiting("setParentId");
    }


    /**
     * @return GroupNodeId
     */
    public GroupNodeId getParentId() {
        if (LOG.bePath()) LOG.entering("getParentId");
        if (LOG.bePath()) LOG.exiting("getParentId", _parentId);
        return _parentId;
    }


    /**
     * @return GroupNodeId
     */
    public GroupNodeId getNewGroupId() {
        if (LOG.bePath()) LOG.entering("getNewGroupId");
        if (LOG.bePath()) LOG.exiting("getNewGroupId", _newGroupId);
        // Null until executeImpl has created a group.
        return _newGroupId;
    }

}

/*
 * Fetches a group tree from the server and wraps it as a HierGroupNode. The caller sets a group
 * kind with setGroupType and optionally a starting node with setRootId, runs the command, then
 * reads getGroupTree. executeImpl reserves a connection, runs the tree-fetch protocol command for
 * that kind with the root id, releases the connection, and converts the raw tree into the matching
 * node implementation for validation, data or location groups.
 */
package com.sap.mdm.group.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.MdmRuntimeException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.group.HierGroupNode;
import com.sap.mdm.ids.GroupNodeId;
import com.sap.mdm.internal.group.HierDataGroupNodeImpl;
import com.sap.mdm.internal.group.HierLocationGroupNodeImpl;
import com.sap.mdm.internal.group.HierValidationGroupNodeImpl;
import com.sap.mdm.internal.protocol.commands.web.GetDataGroupsTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.GetLocationTreeCommand;
import com.sap.mdm.internal.protocol.commands.web.GetValidationGroupsTreeCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.support.LocationTreeNode;
import com.sap.mdm.internal.util.A2iNonVirtualTreeItem;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.UserSessionContext;

public class RetrieveGroupTreeCommand extends AbstractUserSessionCommand {

    private static final MdmLogger LOG = MdmLogger.getLogger(RetrieveGroupTreeCommand.class);

    /**
     * Same values as GroupTypes and as HierGroupNode's type constants, so either set can be passed
     * to setGroupType.
     */
    public static final int VALIDATION_GROUP_TYPE = 1;
    public static final int DATA_GROUP_TYPE = 2;
    public static final int DATA_LOCATION_TYPE = 3;
    /**
     * -1 marks that no kind was chosen; executeImpl refuses any negative value.
     */
    private int _groupType = -1;
    /**
     * Node id 0 is sent when setRootId is never called.
     */
    private GroupNodeId _rootId = new GroupNodeId(0);
    /**
     * Null until a run succeeds; a run that throws keeps whatever an earlier successful run
     * stored.
     */
    private HierGroupNode _groupTree;


    /**
     * @param src ConnectionAccessor
     */
    public RetrieveGroupTreeCommand(ConnectionAccessor src) {
        super(src);
        if (LOG.bePath()) LOG.entering("RetrieveGroupTreeCommand", src);
        if (LOG.bePath()) LOG.exiting("RetrieveGroupTreeCommand");
    }


    /**
     * @param src UserSessionContext
     */
    public RetrieveGroupTreeCommand(UserSessionContext src) throws com.sap.mdm.net.ConnectionException, com.sap.mdm.session.SessionException {
        super(src);
        if (LOG.bePath()) LOG.entering("RetrieveGroupTreeCommand", src);
        if (LOG.bePath()) LOG.exiting("RetrieveGroupTreeCommand");
    }


    protected void executeImpl() throws CommandException

    {
        Connection connection_to_own;
        ConnectionAccessor connection_from_outside;
        GetDataGroupsTreeCommand dgCommand;
        GetLocationTreeCommand dlCommand;
        GetValidationGroupsTreeCommand vgCommand;
        A2iNonVirtualTreeNode treeRoot_data_group;
        A2iNonVirtualTreeItem treeRoot_valid_group;
        LocationTreeNode treeRoot_locate_group;

        if (LOG.bePath()) LOG.entering("executeImpl");

        // Unlike DeleteGroupCommand, any negative code counts as unset here, so -2 gets the
        // null-input error rather than the unknown-type one.
        if (getGroupType() < 0) {
            throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "group type");
        }

        connection_from_outside = getConnection();
        switch (getGroupType()) {
            case VALIDATION_GROUP_TYPE:
                try {
                    // Each branch follows the same order: reserve, set session and root id,
                    // execute, release in finally, then read the tree only after the try finished
                    // without throwing.
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    vgCommand = new GetValidationGroupsTreeCommand(connection_to_own);
                    vgCommand.setSession(getSession());
                    vgCommand.setNodeId(_rootId.getIdValue());
                    vgCommand.execute(this);
                }
                catch (ConnectionException ne) {
                    // Connection and protocol failures become CommandException; _groupTree is then
                    // left untouched.
                    throw new CommandException(ne);
                }
                catch (ProtocolException ne) {
                    throw new CommandException(ne);
                }
                finally {
                    connection_from_outside.releaseConnection(this);
                }
                // Validation groups come back as a tree item, data groups as a tree node and
                // locations as a location tree node, each passed to its matching implementation
                // constructor.
                treeRoot_valid_group = vgCommand.getTree();
                _groupTree = new HierValidationGroupNodeImpl(treeRoot_valid_group);
                break;

            case DATA_GROUP_TYPE:
                try {
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    dgCommand = new GetDataGroupsTreeCommand(connection_to_own);
                    dgCommand.setSession(getSession());
                    dgCommand.setNodeId(_rootId.getIdValue());
                    dgCommand.execute(this);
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
                treeRoot_data_group = dgCommand.getTree();
                // The data-group implementation wraps the fetched tree node starting at the
                // requested root.
                _groupTree = new HierDataGroupNodeImpl(treeRoot_data_group);
                break;

            case DATA_LOCATION_TYPE:
                try {
                    connection_to_own = connection_from_outside.reserveConnection(this);
                    dlCommand = new GetLocationTreeCommand(connection_to_own);
                    dlCommand.setSession(getSession());
                    dlCommand.setNodeId(_rootId.getIdValue());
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
                treeRoot_locate_group = dlCommand.getTree();
                // The location implementation wraps the location tree node fetched above.
                _groupTree = new HierLocationGroupNodeImpl(treeRoot_locate_group);
                break;

            default:
                // A code of 0, or anything above 3, passes the negative check but matches no case
                // and ends here.
                throw new MdmRuntimeException("APII_MSG_GroupTypeUnknown", new Integer(getGroupType()));
        }

        if (LOG.bePath()) LOG.exiting("executeImpl");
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
        _groupType = i;
        if (LOG.bePath()) LOG.exiting("setGroupType");
    }


    /**
     * @return GroupNodeId
     */
    public GroupNodeId getRootId() {
        if (LOG.bePath()) LOG.entering("getRootId");
        if (LOG.bePath()) LOG.exiting("getRootId", _rootId);
        return _rootId;
    }


    /**
     * @param rootId GroupNodeId
     */
    public void setRootId(GroupNodeId rootId) {
        if (LOG.bePath()) LOG.entering("setRootId", rootId);
        // Null is stored as given; a later execute then fails when the id value is read.
        _rootId = rootId;
        if (LOG.bePath()) LOG.exiting("setRootId");
    }


    /**
     * @return HierGroupNode
     */
    public HierGroupNode getGroupTree() {
        if (LOG.bePath()) LOG.entering("getGroupTree");
        if (LOG.bePath()) LOG.exiting("getGroupTree", _groupTree);
        // Null before the first successful execute; it reflects the type and root id in force at
        // that run.
        return _groupTree;
    }

}

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.A2iNonVirtualTreeNode;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetDataGroupsTreeCommand</p>
 * <p>Description: Retrieves that part of the tree that contains data groups</p>
 *
 */

public class GetDataGroupsTreeCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetDataGroupsTree";

    private static final short COMMAND_ID = 58;

    /**
     * @param connection
     */
    public GetDataGroupsTreeCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int nodeId;

    // Output parameters
    private A2iNonVirtualTreeNode tree;

    // Setter methods for input parameters
    
    /**
     * Sets the id of the node for which to retrieve tree data
     * 
     * @param nodeId  the node id
     */
    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }
    
	/**
	 * @return Returns the tree.
	 */
	public A2iNonVirtualTreeNode getTree() {
		return tree;
	}


	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        // The node id is the only input.
        writer.StoreInt(nodeId);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // The extra cast through Object lets the result of Load be cast to A2iNonVirtualTreeNode.
        // The class object is cached after its first lookup.
        tree = (A2iNonVirtualTreeNode) (Object) reader.Load(a2iNonVirtualTreeNodeClass == null
				? (a2iNonVirtualTreeNodeClass = classForName("com.sap.mdm.internal.util.A2iNonVirtualTreeNode"))
				: a2iNonVirtualTreeNodeClass);
    }

    static Class a2iNonVirtualTreeNodeClass;

    /**
     * A missing class surfaces as an Error at first use.
     */
    static Class classForName(String pPrefix) {
        try {
            return Class.forName(pPrefix);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

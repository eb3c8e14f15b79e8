package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetAttributesCommand</p>
 * <p>Description: Gets the attributes for the specified table</p>
 *
 */

public class GetAttributesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /**
     * CRC value passed to the superclass with the command; every command in this package passes
     * the same value.
     */
    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetAttributes";

    private static final short COMMAND_ID = 167;

    /**
     * @param connection
     */
    public GetAttributesCommand(Connection connection) {
        // Protocol.ID and COMMAND_ID go to the superclass together with the name; COMMAND_ID must
        // stay unique per command, since the name alone is not sent as the id.
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int tableId;

    // Output parameters
    private AttributeInfo[] attrs;

    // Setter methods for input parameters
    
    /**
     * Sets the id of the table for which to get the attributes
     * 
     * @param tableId  the id of the table for which to get the attributes
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
	/**
	 * @return Returns the attrs.
	 */
	public AttributeInfo[] getAttrs() {
		return attrs;
	}


	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        // The table id is the only input, written as a single int.
        writer.StoreInt(tableId);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // The element class is looked up once and cached in the static field; later calls reuse
        // it. If the class is missing, the lookup throws NoClassDefFoundError rather than a
        // checked exception.
        attrs = (AttributeInfo[]) reader.LoadArray(attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass);
    }

    static Class attributeInfoClass;

    /**
     * Wraps Class.forName so that a missing class becomes an Error, letting serializeOutput keep a
     * signature with no checked exceptions.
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

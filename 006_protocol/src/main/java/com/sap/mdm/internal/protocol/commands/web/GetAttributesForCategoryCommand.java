package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.attributes.AttributeInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetAttributesForCategoryCommand</p>
 * <p>Description: Gets all of the attributes associated with the specified category</p>
 *
 */

public class GetAttributesForCategoryCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /**
     * Same CRC value as the other commands in this package; only COMMAND_NAME and COMMAND_ID
     * differ.
     */
    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetAttributesForCategory";

    private static final short COMMAND_ID = 52;

    /**
     * @param connection
     */
    public GetAttributesForCategoryCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int tableId;
    private int categoryId;
    /**
     * Defaults to false, so ancestor attributes are left out unless setIncludeAncestors(true) is
     * called before sending.
     */
    private boolean includeAncestors;

    // Output parameters
    private AttributeInfo[] attributes;

    // Setter methods for input parameters
    
    /**
     * Sets the id of the table associated with the category
     * 
     * @param tableId  the id of the table associated with the category
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
    /**
     * Sets the id of the category
     * 
     * @param categoryId  the id of the category
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
    
    /**
     * Sets a flag which indicates whether or not ancestor attributes should be returned as well
     * 
     * @param includeAncestors  <code>true</code> if ancestor attributes should be
     *                          included in the return array, false otherwise
     */
    public void setIncludeAncestors(boolean includeAncestors) {
        this.includeAncestors = includeAncestors;
    }
    
	/**
	 * @return Returns the attributes.
	 */
	public AttributeInfo[] getAttributes() {
		return attributes;
	}


	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
		// Wire order is table id, category id, then the ancestors flag. Reordering these writes
		// changes the message the server reads, so the order must match what the server expects.
		writer.StoreInt(tableId);
		writer.StoreInt(categoryId);
		writer.StoreBoolean(includeAncestors);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // Reads an array of AttributeInfo; the class object is resolved lazily and cached in a
        // static field, which is shared by all instances of this command.
        attributes = (AttributeInfo[]) reader.LoadArray(attributeInfoClass == null ? (attributeInfoClass = classForName("com.sap.mdm.internal.protocol.attributes.AttributeInfo")) : attributeInfoClass);
    }

    static Class attributeInfoClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class surfaces as an
     * Error at first use.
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

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetCheckOutUserNamesCommand</p>
 * <p>Description: Gets the name of the user who has the specified records checked out</p>
 *
 */

public class GetCheckOutUserNamesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetCheckOutUserNames";

    private static final short COMMAND_ID = 120;

    /**
     * @param connection
     */
    public GetCheckOutUserNamesCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int tableId;
    /**
     * List of records whose checkout user names are requested.
     */
    private int[] recordIds;

    // Output parameters
    private RegionalString[] userNames;

    // Setter methods for input parameters

    /**
     * Sets the id of the table associated with the records
     * 
     * @param tableId  the id of the table associated with the records
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
    
    /**
     * Sets the IDs of the records for which to get the user names
     * 
     * @param recordIds  list of record IDs for which to get the user names
     */
    public void setRecordIds(int[] recordIds) {
        this.recordIds = recordIds;
    }
    
    
    /**
     * @return Returns the userNames.
     */
    public RegionalString[] getUserNames() {
        return userNames;
    }

	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        // The table id is written before the id array; the server reads the fields in this order.
        writer.StoreInt(tableId);
        writer.StoreIntArray(recordIds);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // Reads an array of RegionalString user names. The class object is resolved once and kept
        // in a static field shared by all instances.
        userNames = (RegionalString[]) reader
				.LoadArray(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
    }

    static Class regionalStringClass;

	/**
	 * Wraps Class.forName so a missing class becomes an Error instead of a checked exception.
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

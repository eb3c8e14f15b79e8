package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetCheckoutRecordIdsCommand</p>
 * <p>Description: Retrieves the checkout record IDs for the specified original records</p>
 *
 */

public class GetCheckoutRecordIdsCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetCheckoutRecordIds";

    private static final short COMMAND_ID = 127;

    /**
     * @param connection
     */
    public GetCheckoutRecordIdsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int tableId;
    /**
     * Ids of the original records, sent after the table id.
     */
    private int[] originalRecordIds;

    // Output parameters
    private int[][] checkoutRecordIds;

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
     * Sets the IDs of the original records for which to get the
     * checkout record IDs.
     * 
     * @param originalRecordIds  list of original record IDs for which to get the
     *                           checked out record IDs
     */
    public void setOriginalRecordIds(int[] originalRecordIds) {
        this.originalRecordIds = originalRecordIds;
    }
    
    
    /**
     * @return Returns the checkoutRecordIds.
     */
    public int[][] getCheckoutRecordIds() {
		return checkoutRecordIds;
	}
    

    /**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.StoreInt(tableId);
        // Order on the wire: the table id, then the original id array.
        writer.StoreIntArray(originalRecordIds);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // "[I" is the JVM binary name of int[], so LoadArray builds an int[][] with one int array
        // per element. The class object is cached once it has been looked up.
        checkoutRecordIds = (int[][]) reader.LoadArray(intArrayClass == null ? (intArrayClass = classForName("[I")) : intArrayClass);
    }

    static Class intArrayClass;

    /**
     * Turns a failed lookup into NoClassDefFoundError.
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

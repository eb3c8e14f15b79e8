package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetCheckOutStatusCommand</p>
 * <p>Description: Retrieves the check-out status for the specified records</p>
 *
 */

public class GetCheckOutStatusCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetCheckOutStatus";

    private static final short COMMAND_ID = 125;

    /**
     * @param connection
     */
    public GetCheckOutStatusCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Input parameters
    private int tableId;
    /**
     * The record ids are sent as one int array after the table id.
     */
    private int[] recordIds;

    // Output parameters
    private byte[] checkoutStatus;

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
     * Sets the IDs of the records for which to get the
     * checkout status
     * 
     * @param recordIds  list of record IDs for which to get the
     *                   checkout status
     */
    public void setRecordIds(int[] recordIds) {
        this.recordIds = recordIds;
    }
    
	/**
	 * @return Returns the checkoutStatus.
	 */
	public byte[] getCheckoutStatus() {
		return checkoutStatus;
	}


	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
        // The table id comes first, then the record id array. A null recordIds is passed on to
        // StoreIntArray unchanged.
        writer.StoreInt(tableId);
        writer.StoreIntArray(recordIds);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // Reads raw bytes with no class lookup, since a byte array needs no element class.
        checkoutStatus = reader.LoadByteArray();
    }
}

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetDataTablesCommand</p>
 * <p>Description: Retrieves the tables from the current schema</p>
 *
 */

public class GetDataTablesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetDataTables";

    /**
     * COMMAND_ID 3 is separate from Protocol.ID, passed as the third constructor argument; the two
     * happen to be equal.
     */
    private static final short COMMAND_ID = 3;

    /**
     * @param connection
     */
    public GetDataTablesCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Output parameters
    private CMTableInfo[] tables;

	/**
	 * @return Returns the tables.
	 */
	public CMTableInfo[] getTables() {
		return tables;
	}


	/**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // This command has no inputs; the reply is read as an array of CMTableInfo, with the class
        // object cached after the first lookup.
        tables = (CMTableInfo[]) reader.LoadArray(cmTableInfoClass == null ? (cmTableInfoClass = classForName("com.sap.mdm.internal.protocol.schema.CMTableInfo")) : cmTableInfoClass);
    }

    static Class cmTableInfoClass;

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError.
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

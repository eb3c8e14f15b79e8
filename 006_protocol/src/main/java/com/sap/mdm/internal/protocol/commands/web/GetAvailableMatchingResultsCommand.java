/*
 * Asks the repository server, over the connection passed to the superclass, for the names of saved
 * matching results available to a user on a main table. Callers set the user name and main table
 * id, then serializeInput writes the request and serializeOutput fills the name array that the
 * getter returns afterwards.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class GetAvailableMatchingResultsCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetAvailableMatchingResults";

    private static final short COMMAND_ID = 192;

    /**
     * @param connection
     */
    public GetAvailableMatchingResultsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    private RegionalString userName;

    private int mainTableId;

    private RegionalString[] availableSavedMatchingResultsNames;

    /**
     * @param userName  the userName to set
     */
    public void setUserName(RegionalString userName) {
        this.userName = userName;
    }
    
    /**
     * @param mainTableId  the mainTableId to set
     */
    public void setMainTableId(int mainTableId) {
        this.mainTableId = mainTableId;
    }
    

    /**
     * @return  the availableSavedMatchingResultsNames
     */
    public RegionalString[] getAvailableSavedMatchingResultsNames() {
		return availableSavedMatchingResultsNames;
	}
    

    /**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
		// Field order is the wire layout: the user name goes before the table id, and swapping
		// these two lines would send the table id where the user name is expected.
		writer.Store(userName);
		writer.StoreInt(mainTableId);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
		// The element class is resolved by name on first use and kept in regionalStringClass, so
		// later calls skip the lookup.
		availableSavedMatchingResultsNames = (RegionalString[]) reader
				.LoadArray(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
    }

    static Class regionalStringClass;

	static Class classForName(String pPrefix) {
        try {
            return Class.forName(pPrefix);
        }
        catch (ClassNotFoundException e) {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, so serializeOutput
            // needs no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

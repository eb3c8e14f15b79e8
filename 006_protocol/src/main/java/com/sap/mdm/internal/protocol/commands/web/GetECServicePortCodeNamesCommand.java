package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetECServicePortCodeNamesCommand</p>
 * <p>Description: Retrieves the Port Code Names list</p>
 *
 */

public class GetECServicePortCodeNamesCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetECServicePortCodeNames";

    private static final short COMMAND_ID = 99;

    /**
     * @param connection
     */
    public GetECServicePortCodeNamesCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Output parameters
    private RegionalString[] portCodeNames;


	/**
	 * @return Returns the portCodeNames.
	 */
	public RegionalString[] getPortCodeNames() {
		return portCodeNames;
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
        // There are no inputs. The reply is an array of RegionalString names, and the class object
        // is cached statically after its first lookup.
        portCodeNames = (RegionalString[]) reader
				.LoadArray(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
    }

    static Class regionalStringClass;

	/**
	 * Class lookup helper; a missing class ends in an Error.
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

package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.MeasurementInfoArray;
import com.sap.mdm.net.Connection;

/**
 * 
 * <p>Title: GetBuiltInDimensionsCommand</p>
 * <p>Description: Gets the built-in dimensions</p>
 *
 */

public class GetBuiltInDimensionsCommand extends AbstractRunningRepositorySessionProtocolCommand {

    /**
     * Shared CRC value. This command sends no input fields.
     */
    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetBuiltInDimensions";

    private static final short COMMAND_ID = 129;

    /**
     * @param connection
     */
    public GetBuiltInDimensionsCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    // Output parameters
    private MeasurementInfoArray measurementInfo;

	/**
	 * @return Returns the measurementInfo.
	 */
	public MeasurementInfoArray getMeasurementInfo() {
		return measurementInfo;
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
        // Reads one MeasurementInfoArray object, not an array, so Load is used instead of
        // LoadArray. The class object is cached after its first lookup.
        measurementInfo = (MeasurementInfoArray) reader.Load(measurementInfoArrayClass == null
				? (measurementInfoArrayClass = classForName("com.sap.mdm.internal.util.MeasurementInfoArray"))
				: measurementInfoArrayClass);
    }

    static Class measurementInfoArrayClass;

    /**
     * Converts a failed class lookup into an Error, so no checked exception escapes
     * serializeOutput.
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

/*
 * Requests a stored binary object from the repository server, identified by data table, data id
 * and variant, with langGetType chosen by the caller. After the four setters are called,
 * serializeInput writes those ints. serializeOutput then reads back the object bytes as a Value
 * and two RegionalString region codes, one for the object and one for the session. The command
 * also overrides the bidirectional flag hook so that it writes a zero byte.
 */
package com.sap.mdm.internal.protocol.commands.web;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRunningRepositorySessionProtocolCommand;
import com.sap.mdm.internal.util.Value;
import com.sap.mdm.net.Connection;

public class GetBlobObjectCommand extends AbstractRunningRepositorySessionProtocolCommand {

    private static final int CRC = -1068391529;

    private static final String COMMAND_NAME = "GetBlobObject";

    private static final short COMMAND_ID = 198;

    /**
     * @param connection
     */
    public GetBlobObjectCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    private int dataTableId;

    private int dataId;

    private int variantId;

    private int langGetType;

    private Value blobMemory;

    private RegionalString objectRegionCode;

    private RegionalString sessionRegionCode;

    /**
     * @param dataTableId  the dataTableId to set
     */
    public void setDataTableId(int dataTableId) {
        this.dataTableId = dataTableId;
    }
    

    /**
     * @param dataId  the dataId to set
     */
    public void setDataId(int dataId) {
        this.dataId = dataId;
    }
    

    /**
     * @param variantId  the variantId to set
     */
    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
    

    /**
     * @param langGetType  the langGetType to set
     */
    public void setLangGetType(int langGetType) {
        this.langGetType = langGetType;
    }
    

    /**
     * @return  the blobMemory
     */
    public Value getBlobMemory() {
		return blobMemory;
	}
    

    /**
     * @return  the objectRegionCode
     */
    public RegionalString getObjectRegionCode() {
		return objectRegionCode;
	}
    

    /**
     * @return  the sessionRegionCode
     */
    public RegionalString getSessionRegionCode() {
		return sessionRegionCode;
	}
    

    /**
     * Overrides the superclass hook with a fixed zero byte, so this request carries the flag as
     * zero whatever the superclass would otherwise write.
     */
    protected void serializeBidirectionalFlag(ArchiveWriter writer) {
        writer.StoreByte((byte) 0);
    }

    /**
     * Serialize all of the input parameters
     * 
     * @param writer an <code>ArchiveWriter</code> object
     */
    public void serializeInput(ArchiveWriter writer) {
		// The four ints go out in this fixed order, and any field left unset goes out as 0, the
		// int default.
		writer.StoreInt(dataTableId);
		writer.StoreInt(dataId);
		writer.StoreInt(variantId);
		writer.StoreInt(langGetType);
    }

    /**
     * Serialize all of the output parameters
     * 
     * @param reader an <code>ArchiveReader</code> object
     */
    public void serializeOutput(ArchiveReader reader) {
        // The reply is read in sequence: object bytes first, then the object's region code, then
        // the session's. Reordering these reads would assign the fields wrongly.
        blobMemory = (Value) reader.Load(valueClass == null ? (valueClass = classForName("com.sap.mdm.internal.util.Value")) : valueClass);
        objectRegionCode = (RegionalString) reader
				.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
        // This uses the same cached class as the line above. regionalStringClass is already set by
        // then, so no second lookup runs.
        sessionRegionCode = (RegionalString) reader
				.Load(regionalStringClass == null ? (regionalStringClass = classForName("com.sap.mdm.data.RegionalString"))
						: regionalStringClass);
    }

    static Class valueClass;

    static Class regionalStringClass;

	static Class classForName(String pPrefix) {
        try {
            return Class.forName(pPrefix);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Sends a VariantInfoExt object and a lock version, then reads back the new lock version. Callers
 * set both inputs first. serializeInput writes them in a fixed order, and serializeOutput stores
 * the single reply value that getLockVersionOut hands out.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ModifyImageVariantCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyImageVariant";
	private static final short COMMAND_ID = (short) 0x88;
    private VariantInfoExt info; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public ModifyImageVariantCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setInfo(VariantInfoExt info) {
        this.info = info;
    }

    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
    /**
     * The info object goes out before the lock version. Swapping these calls changes what the
     * receiver finds at each position.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.info);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * The response contains only the new lock version, and the field is zero before this runs.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

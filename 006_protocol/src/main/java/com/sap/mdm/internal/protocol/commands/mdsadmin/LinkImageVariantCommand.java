/*
 * Sends a variant id, an image link type, a location id and a lock version as four integers, and
 * reads back a single integer holding the new lock version. Any setter that is not called before
 * the request is written leaves its field at zero, and zero is what gets sent.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class LinkImageVariantCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "LinkImageVariant";
	private static final short COMMAND_ID = (short) 0x8b;
    private int variantId; // serialized
    private int imageLinkType; // serialized
    private int locationId; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public LinkImageVariantCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setVariantId(int variantId) {
        this.variantId = variantId;
    }
    
    public void setImageLinkType(int imageLinkType) {
        this.imageLinkType = imageLinkType;
    }
    
    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
    /**
     * The three identifiers are written in a fixed order with lockVersionIn last. Reordering these
     * calls would shift every value in the request.
     */
    public void serializeInput(ArchiveWriter writer) {
		writer.StoreInt(this.variantId);
		writer.StoreInt(this.imageLinkType);
		writer.StoreInt(this.locationId);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * The response holds only the new lock version. getLockVersionOut returns zero until this has
     * run.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

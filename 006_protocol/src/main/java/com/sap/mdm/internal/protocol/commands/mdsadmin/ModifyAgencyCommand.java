/*
 * Sends one AgencyInfo object followed by a lock version and reads back the new lock version. The
 * setters fill the request, serializeInput writes it, and serializeOutput stores the reply that
 * getLockVersionOut returns.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ModifyAgencyCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyAgency";
	private static final short COMMAND_ID = 0x79;
    private AgencyInfo info; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public ModifyAgencyCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setInfo(AgencyInfo info) {
        this.info = info;
    }

    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
    /**
     * The info object precedes the integer in the request, so these two calls must keep this order
     * for the layout to hold.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.info);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * Nothing else is read. Before this runs, getLockVersionOut yields zero.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

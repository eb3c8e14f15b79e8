/*
 * Sends one DistributionPortInfo and a lock version, and reads back the new lock version. It
 * differs from ModifyPortsCommand in sending a single object through Store rather than an array
 * through StoreArray. The getter returns zero until the response has been read.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ModifyPortCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyPort";
	private static final short COMMAND_ID = (short) 0x7e;
    private DistributionPortInfo info; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public ModifyPortCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setInfo(DistributionPortInfo info) {
        this.info = info;
    }
    
    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
        
    /**
     * The object is written first and the integer second. This order defines the request layout.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.Store(this.info);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * Only one integer comes back, holding the new lock version.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

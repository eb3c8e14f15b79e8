/*
 * Sends an array of DistributionPortInfo objects and a lock version, then reads back the new lock
 * version. The array goes through StoreArray, unlike the single-object Store used by
 * ModifyPortCommand. The output getter stays at zero until serializeOutput has run.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.keymapping.DistributionPortInfo;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class ModifyPortsCommand extends AbstractRepositorySessionProtocolCommand {
	private static final int CRC = 804403859;
	private static final String COMMAND_NAME = "ModifyPorts";
	private static final short COMMAND_ID = (short) 0x7d;
    private DistributionPortInfo[] infos; // serialized
    private int lockVersionIn; // serialized
	private int lockVersionOut; // serialized
    
	public ModifyPortsCommand(Connection connection) {
		super(
			connection,
			COMMAND_NAME,
			Protocol.ID,
			COMMAND_ID,
			CRC);
	}

    public void setInfos(DistributionPortInfo[] infos) {
        this.infos = infos;
    }

    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }
    
    /**
     * The array is written before the lock version. Changing this order changes the request
     * layout.
     */
    public void serializeInput(ArchiveWriter writer) {
        writer.StoreArray(this.infos);
        writer.StoreInt(this.lockVersionIn);
    }

    /**
     * The reply holds nothing but the new lock version.
     */
    public void serializeOutput(ArchiveReader reader) {
        this.lockVersionOut = reader.LoadInt();
    }

}

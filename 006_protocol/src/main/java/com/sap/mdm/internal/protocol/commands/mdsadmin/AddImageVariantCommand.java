/*
 * Sends a VariantInfoExt and a lock version, then reads back only an updated lock version. Unlike
 * the other add commands shown, no id or object is loaded from the reply, so getLockVersionOut is
 * the only result.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.imagevariant.VariantInfoExt;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddImageVariantCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddImageVariant";

    private static final short COMMAND_ID = 135;

    private VariantInfoExt info;

    private int lockVersionIn;

    private int lockVersionOut;

    public AddImageVariantCommand(final Connection con) {
        super(
            con,
            AddImageVariantCommand.COMMAND_NAME,
            Protocol.ID,
            AddImageVariantCommand.COMMAND_ID,
            CRC);
    }

    public void setInfo(final VariantInfoExt info) {
        this.info = info;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // The info object comes first, so a lock version of 2 is written after the variant info.
        archive.Store(this.info);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // This is the only value taken from the reply, and it stays 0 until this runs.
        this.lockVersionOut = archive.LoadInt();
    }
}

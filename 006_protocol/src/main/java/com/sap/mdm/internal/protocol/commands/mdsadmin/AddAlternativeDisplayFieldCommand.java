/*
 * Sends an AlternativeDisplayField and a lock version, then receives a created field together with
 * a new lock version. Input and output use the same type, but the reply is loaded into
 * altFieldCreated, so the object passed to setAltField is not replaced by this class.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayField;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddAlternativeDisplayFieldCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddAlternativeDisplayField";

    private static final short COMMAND_ID = 183;

    private AlternativeDisplayField altField;

    private int lockVersionIn;

    private AlternativeDisplayField altFieldCreated;

    private int lockVersionOut;

    public AddAlternativeDisplayFieldCommand(final Connection con) {
        super(
            con,
            AddAlternativeDisplayFieldCommand.COMMAND_NAME,
            Protocol.ID,
            AddAlternativeDisplayFieldCommand.COMMAND_ID,
            CRC);
    }

    public void setAltField(final AlternativeDisplayField altField) {
        this.altField = altField;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    /**
     * Returns null until serializeOutput has run.
     */
    public AlternativeDisplayField getAltFieldCreated() {
        return this.altFieldCreated;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        archive.Store(this.altField);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // Load is given the class and its result is cast. The object is read before the int, so
        // the reply must hold the field first and the lock version after it.
        this.altFieldCreated = (AlternativeDisplayField) archive
            .Load(AlternativeDisplayField.class);
        this.lockVersionOut = archive.LoadInt();
    }
}

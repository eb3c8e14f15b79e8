/*
 * Sends a FamilyField and a lock version, then gets back a created FamilyField and a new lock
 * version. The caller's familyField is left as set, and the returned one is loaded into a separate
 * field by serializeOutput.
 */
package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.familylayout.FamilyField;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

public class AddFamilyFieldCommand
    extends AbstractRepositorySessionProtocolCommand {
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "AddFamilyField";

    private static final short COMMAND_ID = 179;

    private FamilyField familyField;

    private int lockVersionIn;

    private FamilyField familyFieldCreated;

    private int lockVersionOut;

    public AddFamilyFieldCommand(final Connection con) {
        super(
            con,
            AddFamilyFieldCommand.COMMAND_NAME,
            Protocol.ID,
            AddFamilyFieldCommand.COMMAND_ID,
            CRC);
    }

    public void setFamilyField(final FamilyField familyField) {
        this.familyField = familyField;
    }

    public void setLockVersionIn(final int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    public FamilyField getFamilyFieldCreated() {
        return this.familyFieldCreated;
    }

    public int getLockVersionOut() {
        return this.lockVersionOut;
    }

    @Override
    public void serializeInput(final ArchiveWriter archive) {
        // The field object comes before lockVersionIn in the request.
        archive.Store(this.familyField);
        archive.StoreInt(this.lockVersionIn);
    }

    @Override
    public void serializeOutput(final ArchiveReader archive) {
        // Loads the FamilyField first and the int second. getFamilyFieldCreated returns null and
        // getLockVersionOut returns 0 until this has run.
        this.familyFieldCreated = (FamilyField) archive
            .Load(FamilyField.class);
        this.lockVersionOut = archive.LoadInt();
    }
}

package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.families.AlternativeDisplayFieldCache;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for CreateFamily.
 * </p>
 *
 */
public class CreateFamilyCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CreateFamily";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 177;

    private int familyCatFieldId;

    private AlternativeDisplayFieldCache altFields;

    /**
     * lockVersionIn is the version the caller holds for the locked object; the server answers with
     * lockVersionOut, which should be used for the next locked change.
     */
    private int lockVersionIn;

    private int lockVersionOut;

    /**
     * Constructs a new CreateFamilyCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CreateFamilyCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Set the ID of the family category field.
     * 
     * @param familyCatFieldId - The ID of the family category field.
     */
    public void setFamilyCatFieldId(int familyCatFieldId) {
        this.familyCatFieldId = familyCatFieldId;
    }

    /**
     * Sets the alternative display fields.
     * 
     * @param altFields - The alternative display fields.
     */
    public void setAltFields(AlternativeDisplayFieldCache altFields) {
        this.altFields = altFields;
    }

    /**
     * Sets the lockVersionIn.
     * 
     * @param lockVersionIn - Versions of the locked MainObject.
     */
    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    /**
     * Get the lockVersionOut.
     * 
     * @return New versions of the locked MainObject.
     */
    public int getLockVersionOut() {
        return lockVersionOut;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // The category field ID, the display field cache and the lock version are sent in this
        // fixed order.
        archive.StoreInt(familyCatFieldId);
        archive.Store(altFields);
        archive.StoreInt(lockVersionIn);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // lockVersionOut stays 0 until the reply has been read.
        lockVersionOut = archive.LoadInt();
    }

}

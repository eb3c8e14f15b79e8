package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.UniqueId;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for CreateField.
 * </p>
 */
public class CreateFieldCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CreateField";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 160;

    private CMFieldInfo info;

    private int lockVersionIn;

    private UniqueId newId;

    private int position;

    /**
     * The three output fields keep their Java defaults, null and 0, until serializeOutput runs.
     */
    private int lockVersionOut;

    /**
     * Constructs a new CreateFieldCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CreateFieldCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the information about the field to be created.
     * 
     * @param info - Information about the field.
     */
    public void setInfo(CMFieldInfo info) {
        this.info = info;
    }

    /**
     * Sets the lockVersionIn.
     * 
     * @param lockVersionIn - Versions of the locked Repository.
     */
    public void setLockVersionIn(int lockVersionIn) {
        this.lockVersionIn = lockVersionIn;
    }

    /**
     * Gets the newId.
     * 
     * @return Unique ID of the CM field to be created.
     */
    public UniqueId getNewId() {
        return newId;
    }

    /**
     * Gets the position of the new field.
     * 
     * @return Position of new field.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Gets the lockVersionOut.
     * 
     * @return New versions of the locked Repository.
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
        // The field info goes before the lock version; the server reads them in this order.
        archive.Store(info);
        archive.StoreInt(lockVersionIn);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The reply is read as the new ID, then the position, then the new lock version, and that
        // order must match the server.
        newId = (UniqueId)archive.Load(UniqueId.class);
        position = archive.LoadInt();
        lockVersionOut = archive.LoadInt();
    }

}

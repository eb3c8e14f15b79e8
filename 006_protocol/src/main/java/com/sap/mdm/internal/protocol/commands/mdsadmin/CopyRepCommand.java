package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.RepositoryTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for CopyRep.
 * </p>
 */
public class CopyRepCommand extends AbstractServerSessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CopyRep";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 76;

    private RepositoryTag repTagSource;

    private RepositoryTag repTargetTag;

    private Credentials dbaTarget;

    /**
     * Unset int fields are sent as 0 and unset boolean fields as false, since Java defaults them
     * that way.
     */
    private int partitions;

    private boolean schemaOnly;

    private boolean overWrite;

    private int maskUse;

    private int[] maskIdArray;

    private boolean wait;

    private RegionalString logFilePath;

    /**
     * Constructs a new CopyRepCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CopyRepCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the repTagSource that is sent to MDM Server.
     * 
     * @param repTagSource - Source repository tag.
     */
    public void setRepTagSource(RepositoryTag repTagSource) {
        this.repTagSource = repTagSource;
    }

    /**
     * Sets the repTargetTag that is sent to MDM Server.
     * 
     * @param repTargetTag - Target repository tag.
     */
    public void setRepTargetTag(RepositoryTag repTargetTag) {
        this.repTargetTag = repTargetTag;
    }

    /**
     * Sets the dbaTarget that is sent to MDM Server.
     * 
     * @param dbaTarget - DBMS Administrator credentials.
     */
    public void setDbaTarget(Credentials dbaTarget) {
        this.dbaTarget = dbaTarget;
    }

    /**
     * Sets the partitions that is sent to MDM Server.
     * 
     * @param partitions - Number of partitions.
     */
    public void setPartitions(int partitions) {
        this.partitions = partitions;
    }

    /**
     * Sets the schemaOnly that is sent to MDM Server.
     * 
     * @param schemaOnly - Schema, but no data.
     */
    public void setSchemaOnly(boolean schemaOnly) {
        this.schemaOnly = schemaOnly;
    }

    /**
     * Sets the overWrite that is sent to MDM Server.
     * 
     * @param overWrite - Overwrite existing repository.
     */
    public void setOverWrite(boolean overWrite) {
        this.overWrite = overWrite;
    }

    /**
     * Sets the maskUse that is sent to MDM Server.
     * 
     * @param maskUse - Mask usage.
     */
    public void setMaskUse(int maskUse) {
        this.maskUse = maskUse;
    }

    /**
     * Sets the maskIdArray that is sent to MDM Server.
     * 
     * @param maskIdArray - Mask IDs.
     */
    public void setMaskIdArray(int[] maskIdArray) {
        this.maskIdArray = maskIdArray;
    }

    /**
     * Sets the wait flag that is sent to MDM Server.
     * 
     * @param wait - Wait flag.
     */
    public void setWait(boolean wait) {
        this.wait = wait;
    }

    /**
     * Get the logFilePath.
     * 
     * @return The path of the copy Log.
     */
    public RegionalString getLogFilePath() {
        return logFilePath;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractServerSessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // Field order here is the wire format, so any new field must go where the server expects
        // it and not just at the end.
        archive.Store(repTagSource);
        archive.Store(repTargetTag);
        archive.Store(dbaTarget);
        archive.StoreInt(partitions);
        archive.StoreBoolean(schemaOnly);
        archive.StoreBoolean(overWrite);
        archive.StoreInt(maskUse);
        // The mask ID array is written even when maskUse alone might suffice, so the setter should
        // be called before sending; the array is stored as given, without a copy.
        archive.StoreIntArray(maskIdArray);
        archive.StoreBoolean(wait);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractServerSessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The copy log path is the only reply value and stays null until the reply is read.
        logFilePath = (RegionalString)archive.Load(RegionalString.class);
    }

}

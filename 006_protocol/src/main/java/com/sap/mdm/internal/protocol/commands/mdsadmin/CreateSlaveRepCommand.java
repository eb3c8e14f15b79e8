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
 * Command definition for CreateSlaveRep.
 * </p>
 */
public class CreateSlaveRepCommand extends AbstractServerSessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CreateSlaveRep";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 77;

    private RepositoryTag repTagSource;

    private RegionalString masterXCatServer;

    private RepositoryTag repTargetTag;

    private Credentials dbaTarget;

    private int partitions;

    private boolean overWrite;

    private int maskUse;

    private int[] maskIdArray;

    /**
     * Both flags default to false when their setters are not called.
     */
    private boolean createAsPubSlave;

    private boolean wait;

    private RegionalString logFilePath;

    /**
     * Constructs a new CreateSlaveRepCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CreateSlaveRepCommand(Connection connection) {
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
     * Sets the masterXCatServer that is sent to MDM Server.
     * 
     * @param masterXCatServer - Master server.
     */
    public void setMasterXCatServer(RegionalString masterXCatServer) {
        this.masterXCatServer = masterXCatServer;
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
     * @param partitions - Required number of partitions.
     */
    public void setPartitions(int partitions) {
        this.partitions = partitions;
    }

    /**
     * Sets the overWrite that is sent to MDM Server.
     * 
     * @param overWrite - Flag if the existing target repository can be overwritten.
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
     * Sets the createAsPubSlave that is sent to MDM Server.
     * 
     * @param createAsPubSlave - Flag if the slave repository is created as publication slave.
     */
    public void setCreateAsPubSlave(boolean createAsPubSlave) {
        this.createAsPubSlave = createAsPubSlave;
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
     * @return Server copy log.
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
        // masterXCatServer sits between the source and target tags, unlike CopyRep, so the two
        // commands' layouts are not interchangeable.
        archive.Store(repTagSource);
        archive.Store(masterXCatServer);
        archive.Store(repTargetTag);
        archive.Store(dbaTarget);
        archive.StoreInt(partitions);
        archive.StoreBoolean(overWrite);
        archive.StoreInt(maskUse);
        // The mask IDs go right after maskUse, and createAsPubSlave comes before wait; changing
        // that order breaks how the server decodes the request.
        archive.StoreIntArray(maskIdArray);
        archive.StoreBoolean(createAsPubSlave);
        archive.StoreBoolean(wait);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractServerSessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The reply holds only the log path, which is null before the reply is read.
        logFilePath = (RegionalString)archive.Load(RegionalString.class);
    }

}

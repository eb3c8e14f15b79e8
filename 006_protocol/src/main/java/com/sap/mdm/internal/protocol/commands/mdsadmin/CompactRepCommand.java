package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for CompactRep.
 * </p>
 */
public class CompactRepCommand extends AbstractRepositorySessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CompactRep";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 86;

    /**
     * Both flags default to false when their setters are not called, and false is then what gets
     * sent.
     */
    private boolean keepOldRecordIdField;

    private boolean wait;

    private RegionalString logFilePath;

    /**
     * Constructs a new CompactRepCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CompactRepCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the keepOldRecordIdField that is sent to MDM Server.
     * 
     * @param keepOldRecordIdField - Flag whether to keep the old record ID field.
     */
    public void setKeepOldRecordIdField(boolean keepOldRecordIdField) {
        this.keepOldRecordIdField = keepOldRecordIdField;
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
     * @return The path of the Server Log.
     */
    public RegionalString getLogFilePath() {
        return logFilePath;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // Only the two flags are written; logFilePath is output only and is never sent.
        archive.StoreBoolean(keepOldRecordIdField);
        archive.StoreBoolean(wait);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The server reply carries just the log path, which stays null until this method has run.
        logFilePath = (RegionalString)archive.Load(RegionalString.class);
    }

}

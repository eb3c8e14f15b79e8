package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.DbmsTag;
import com.sap.mdm.internal.protocol.manual.AbstractServerSessionProtocolCommand;
import com.sap.mdm.internal.protocol.mdsadmin.Credentials;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for CreateRep.
 * </p>
 */
public class CreateRepCommand extends AbstractServerSessionProtocolCommand {

    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "CreateRep";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 38;

    private DbmsTag dbmsTag;

    /**
     * The port is sent as 0 if setPort is never called.
     */
    private int port;

    private Credentials dba;

    private RegionalString repName;

    private int partitions;

    private boolean overWrite;

    private RegionalString adminUser;

    private RegionalString adminPwd;

    /**
     * Constructs a new CreateRepCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public CreateRepCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the dbmsTag that is sent to MDM Server.
     * 
     * @param dbmsTag - Tag related to DBMS.
     */
    public void setDbmsTag(DbmsTag dbmsTag) {
        this.dbmsTag = dbmsTag;
    }

    /**
     * Sets the port that is sent to MDM Server.
     * 
     * @param port - Port number for Repository.
     */
    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Sets the dba that is sent to MDM Server.
     * 
     * @param dba - Administrator credentials.
     */
    public void setDba(Credentials dba) {
        this.dba = dba;
    }

    /**
     * Sets the repName that is sent to MDM Server.
     * 
     * @param repName - Name of the Repository.
     */
    public void setRepName(RegionalString repName) {
        this.repName = repName;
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
     * @param overWrite - Flag whether to overwrite an existing Repository.
     */
    public void setOverWrite(boolean overWrite) {
        this.overWrite = overWrite;
    }

    /**
     * Sets the adminUser that is sent to MDM Server.
     * 
     * @param adminUser - Repository admin user name.
     */
    public void setAdminUser(RegionalString adminUser) {
        this.adminUser = adminUser;
    }

    /**
     * Sets the adminPwd that is sent to MDM Server.
     * 
     * @param adminPwd - Repository admin password.
     */
    public void setAdminPwd(RegionalString adminPwd) {
        this.adminPwd = adminPwd;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractServerSessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // These eight values make up the whole request, and their order is the wire layout.
        archive.Store(dbmsTag);
        archive.StoreInt(port);
        // The DBA credentials and the admin user and password go out as whatever objects the
        // setters received, with no checks made here.
        archive.Store(dba);
        archive.Store(repName);
        archive.StoreInt(partitions);
        archive.StoreBoolean(overWrite);
        archive.Store(adminUser);
        archive.Store(adminPwd);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractServerSessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
    }

}

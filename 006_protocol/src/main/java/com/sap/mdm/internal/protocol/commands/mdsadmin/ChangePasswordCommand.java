package com.sap.mdm.internal.protocol.commands.mdsadmin;

import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.io.ArchiveReader;
import com.sap.mdm.internal.io.ArchiveWriter;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.AbstractRepositorySessionProtocolCommand;
import com.sap.mdm.net.Connection;

/**
 * <p>
 * Command definition for ChangePassword.
 * </p>
 */
public class ChangePasswordCommand extends AbstractRepositorySessionProtocolCommand {

    /**
     * Every command in this package passes the same CRC value to the base constructor.
     */
    private static final int CRC = 804403859;

    private static final String COMMAND_NAME = "ChangePassword";

    /**
     * The unique CommandId of this command.
     */
    private static final short COMMAND_ID = 17;

    private RegionalString userName;

    private RegionalString oldPassword;

    private RegionalString newPassword;

    private int minimalPasswordLength;

    private PasswordPolicy passwordPolicy;

    /**
     * Constructs a new ChangePasswordCommand
     * 
     * @param connection The connection used to access the remote server.
     */
    public ChangePasswordCommand(Connection connection) {
        super(connection, COMMAND_NAME, Protocol.ID, COMMAND_ID, CRC);
    }

    /**
     * Sets the userName that is sent to MDM Server.
     * 
     * @param userName - User name.
     */
    public void setUserName(RegionalString userName) {
        this.userName = userName;
    }

    /**
     * Sets the oldPassword that is sent to MDM Server.
     * 
     * @param oldPassword - Old password.
     */
    public void setOldPassword(RegionalString oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * Sets the newPassword that is sent to MDM Server.
     * 
     * @param newPassword - New password.
     */
    public void setNewPassword(RegionalString newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Gets the minimalPasswordLength from Server.
     * 
     * @return the minimalPasswordLength.
     */
    public int getMinimalPasswordLength() {
        return minimalPasswordLength;
    }

    /**
     * Gets the passwordPolicy from Server.
     * 
     * @return the passwordPolicy.
     */
    public PasswordPolicy getPasswordPolicy() {
        return passwordPolicy;
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeInput(ArchiveWriter)
     */
    @Override
    public void serializeInput(ArchiveWriter archive) {
        // The three values are written in this order and the server reads them back in the same
        // order, so reordering these calls breaks the request.
        archive.Store(userName);
        archive.Store(oldPassword);
        archive.Store(newPassword);
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractRepositorySessionProtocolCommand#serializeOutput(ArchiveReader)
     */
    @Override
    public void serializeOutput(ArchiveReader archive) {
        // The reply holds the minimal length first and then the policy object; reading them in
        // another order misreads the stream.
        minimalPasswordLength = archive.LoadInt();
        passwordPolicy = (PasswordPolicy)archive.Load(PasswordPolicy.class);
    }

}

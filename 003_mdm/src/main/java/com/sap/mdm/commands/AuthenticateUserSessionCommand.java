package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * Represents an authentication command of a session on a server/repository.
 * 
 * <blockquote><pre>
 *       AuthenticateUserSessionCommand authenticateUserSessionCommand =
 *           new AuthenticateUserSessionCommand(connectionAccessor);
 *        authenticateUserSessionCommand.setSession(repositorySession);
 *       authenticateUserSessionCommand.setUserName("SYSTEM");
 *       authenticateUserSessionCommand.setUserPassword("system");
 *       authenticateUserSessionCommand.setNewUserPassword("test");
 *       authenticateUserSessionCommand.execute();
 * </pre></blockquote>
 */
public class AuthenticateUserSessionCommand extends AbstractCommand {
    /**
     * Constructor.
     *
     * @param connectionAccessor The accessor to the connection to the server that will be
     *                           referenced inside this class.
     */
    public AuthenticateUserSessionCommand(final ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.AbstractCommandBase#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        // check input paramters
        String localUserName = getUserName();
        // Both credentials are checked before any connection is reserved.
        if (localUserName == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Name");
        }
        String localUserPassword = getUserPassword();
        if (localUserPassword == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Password");
        }

        // don't want to change password
        RegionalString localRegionalString;
        String localNewUserPassword = getNewUserPassword();
        // A null new password means no change; any non-null value, even an empty one, asks for a
        // change.
        boolean changePassword = localNewUserPassword != null;
        if (changePassword) {
            // change with new password
            localRegionalString = new RegionalString(localNewUserPassword);
        } else {
            // just for initialization
            localRegionalString = new RegionalString();
        }

        ConnectionAccessor connectionAccessor = getConnection();
        Connection connection = null;
        try {
            // get the connection to send the command
            connection = connectionAccessor.reserveConnection(this);

            // This uses the same repository authorization command as
            // AuthenticateRepositorySessionCommand, so both send identical requests.
            com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForRepositoryCommand internalCommand =
                    new com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForRepositoryCommand(connection);
            // set up command parameters
            internalCommand.setSessionId(SessionConvertHelper.convertToLong(getSession()));
            internalCommand.setUserName(new RegionalString(localUserName));
            // The password goes out as given, not encrypted.
            internalCommand.setPassword(new RegionalString(localUserPassword));
            internalCommand.setChangePassword(changePassword);
            internalCommand.setNewPassword(localRegionalString);

            // execute command
            internalCommand.execute(this);
        } catch (ConnectionException ce) {
            // Connection and protocol failures are wrapped so callers see only CommandException.
            throw new CommandException(ce);
        } catch (ProtocolException pe) {
            throw new CommandException(pe);
        } finally {
            // return connection to the connection pool
            connectionAccessor.releaseConnection(this);
        }
    }

    // Accessor methods.

    /**
     * Gets the name of the user to authenticate on the server/repository server.
     * @return The name of the user to authenticate on the server/repository server.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the name of the user to authenticate on the server/repository server.
     * @param newUserName The name of the user to authenticate on the server/repository server.
     */
    public void setUserName(final String newUserName) {
        userName = newUserName;
    }

    /**
     * Gets the clear password associated with the user on the server/repository server.
     * @return The clear password associated with the user on the server/repository server.
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Sets the clear password associated with the user on the server/repository server.
     * @param newUserPassword The clear password associated with the user on the server/repository server.
     */
    public void setUserPassword(final String newUserPassword) {
        this.userPassword = newUserPassword;
    }

    /**
     * Gets the new clear password associated with the user on the server/repository server.
     * This allows the change password.
     * @return The new clear password associated with the user on the server/repository server.
     */
    public String getNewUserPassword() {
        return newUserPassword;
    }

    /**
     * Sets the new clear password associated with the user on the server/repository server.
     * This allows the change password.
     * @param newUserNewPassword The new clear password associated with the user on the server/repository server.
     */
    public void setNewUserPassword(final String newUserNewPassword) {
        this.newUserPassword = newUserNewPassword;
    }

    // data members
    ///////////////
    // The user name.
    private String userName;
    // The user password.
    private String userPassword;
    // The new user password to change.
    private String newUserPassword;
}

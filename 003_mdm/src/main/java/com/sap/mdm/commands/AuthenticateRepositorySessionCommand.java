package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * Represents an authentication command of a session on a repository.
 * 
 * <blockquote><pre>
 *       AuthenticateRepositorySessionCommand authenticateRepositorySessionCommand =
 *               new AuthenticateRepositorySessionCommand(connectionAccessor);
 *
 *       authenticateRepositorySessionCommand.setSession(repositorySession);
 *       authenticateRepositorySessionCommand.setUserName("SYSTEM");
 *       authenticateRepositorySessionCommand.setUserPassword("system");
 *       authenticateRepositorySessionCommand.setNewUserPassword(null);
 *       authenticateRepositorySessionCommand.execute();
 * </pre></blockquote>
 */
public class AuthenticateRepositorySessionCommand extends AbstractCommand {

    /**
     * Constructor.
     *
     * @param connectionAccessor The accessor to the connection to the server that will be
     *                           referenced inside this class.
     */
    public AuthenticateRepositorySessionCommand(final ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.AbstractCommandBase#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        // check input paramters
        String userName = getUserName();
        // Both credentials are checked before any connection is reserved, so a missing value uses
        // no pooled connection.
        if (userName == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Name");
        }
        String userPassword = getUserPassword();
        if (userPassword == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Password");
        }

        // don't want to change password
        RegionalString regionalString;
        String newUserPassword = getNewUserPassword();
        // A null new password means no change; an empty string counts as a change request.
        boolean changePassword = newUserPassword != null;
        if (changePassword) {
            // change with new password
            regionalString = new RegionalString(newUserPassword);
        } else {
            // just for initialization
            regionalString = new RegionalString();
        }

        ConnectionAccessor connectionAccessor = getConnection();
        Connection connection = null;
        try {
            // get the connection to send the command
            connection = connectionAccessor.reserveConnection(this);

            com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForRepositoryCommand internalCommand =
                    new com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForRepositoryCommand(connection);
            // set up command parameters
            internalCommand.setSessionId(SessionConvertHelper.convertToLong(getSession()));
            internalCommand.setUserName(new RegionalString(userName));
            // The password is sent as given here, without the encryption used by the server
            // session command.
            internalCommand.setPassword(new RegionalString(userPassword));
            internalCommand.setChangePassword(changePassword);
            internalCommand.setNewPassword(regionalString);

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
     * Gets the name of the user to authenticate on the repository server.
     * @return The name of the user to authenticate on the repository server.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the name of the user to authenticate on the repository server.
     * @param newUserName The name of the user to authenticate on the repository server.
     */
    public void setUserName(String newUserName) {
        userName = newUserName;
    }

    /**
     * Gets the clear password associated with the given user.
     * @return The clear password associated with the given user.
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Sets the clear password associated with the given user.
     * @param newUserPassword The clear password associated with the given user.
     */
    public void setUserPassword(String newUserPassword) {
        userPassword = newUserPassword;
    }

    /**
     * Gets the new clear password to be associated with the given user.
     * When set to <code>null</code>, no password is to be set for this user.
     * @return The new clear password associated with the given user.
     */
    public String getNewUserPassword() {
        return newUserPassword;
    }

    /**
     * Sets the new clear password to be associated with the given user.
     * When set to <code>null</code>, no password is to be set for this user.
     * @param newUserNewPassword The new clear password associated with the given user.
     */
    public void setNewUserPassword(String newUserNewPassword) {
        this.newUserPassword = newUserNewPassword;
    }

    // data members
    ////////////////
    // The user name.
    private String userName;
    // The user clear password.
    private String userPassword;
    // The new user clear password.
    private String newUserPassword;
}

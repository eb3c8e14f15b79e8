package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.encryption.Encryption;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * Represents an authentication command of a session on a server to switch to another user.
 *
 * <blockquote><code><pre>
 *       AuthenticateServerSessionCommand authenticateServerSessionCommand =
 *          new AuthenticateServerSessionCommand(connectionAccessor);
 *        authenticateServerSessionCommand.setSession(serverSession);
 *       authenticateServerSessionCommand.setUserName("USER1");
 *       authenticateServerSessionCommand.setUserPassword("user1");
 *       authenticateServerSessionCommand.execute();
 * </pre></code></blockquote>
 */
public class AuthenticateServerSessionCommand extends AbstractCommand {

    /**
     * Constructor.
     *
     * @param connectionAccessor The accessor to the connection to the server that will be
     *                           referenced inside this class.
     */
    public AuthenticateServerSessionCommand(final ConnectionAccessor connectionAccessor) {
        super(connectionAccessor);
    }

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.AbstractCommandBase#executeImpl()
     */
    protected void executeImpl() throws CommandException {
        // check input paramters
        String userName = getUserName();
        // Both values must be set before a connection is reserved.
        if (userName == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Name");
        }
        String userPassword = getUserPassword();
        if (userPassword == null) {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull", "User Password");
        }

        ConnectionAccessor connectionAccessor = getConnection();
        Connection connection = null;
        try {
            // get the connection to send the command
            connection = connectionAccessor.reserveConnection(this);

            com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForServerCommand internalCommand =
                    new com.sap.mdm.internal.protocol.commands.mdspublic.AuthorizeSessionForServerCommand(connection);
            // set up command parameters
            internalCommand.setSessionId(SessionConvertHelper.convertToLong(getSession()));
            internalCommand.setUserName(new RegionalString(userName));
            // encrypt passsword
            String encryptedUserPassword = Encryption.encrypt(userPassword);
            internalCommand.setPassword(new RegionalString(encryptedUserPassword));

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

    /**
     * Gets the name of the user to authenticate.
     * @return The name of the user to authenticate.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the name of the user to authenticate.
     * @param newUserName The name of the user to authenticate.
     */
    public void setUserName(String newUserName) {
        userName = newUserName;
    }

    /**
     * Gets the clear password associated with the user.
     * @return the clear password associated with the user.
     */
    public String getUserPassword() {
        return userPassword;
    }

    /**
     * Sets the clear password associated with the user.
     * @param newUserPassword the clear password associated with the user.
     */
    public void setUserPassword(String newUserPassword) {
        this.userPassword = newUserPassword;
    }

    // data members
    ///////////////
    // The user name.
    private String userName;
    // The user password.
    private String userPassword;
}

/*
 * Fetches the server's password policy through a server session and exposes it as an
 * MDMPasswordPolicy. executeImpl reserves a connection and runs the protocol-level command of the
 * same simple name on it with the current session. It releases the connection in a finally block
 * whether or not the call failed, and wraps connection and protocol failures in CommandException.
 * The eleven policy values are copied into a new MDMPasswordPolicy only when the protocol command
 * reports success, and getPolicy returns that object, or null before such a run.
 */
package com.sap.mdm.security.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commontags.PasswordPolicy;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.security.MDMPasswordPolicy;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Retrieves the password policy of the server.
 */

public class GetPasswordPolicyCommand extends AbstractServerSessionCommand {

    /*****************
     * Instance Data *
     *****************/

    private MDMPasswordPolicy _passwordPolicy;

    /***************************
     * Constructors/Destructor *
     ***************************/

    public GetPasswordPolicyCommand(ConnectionAccessor _accessor) {

        super(_accessor);

        if (LOG.bePath()) {
            LOG.entering("GetPasswordPolicyCommand", _accessor);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPasswordPolicyCommand");
        }
    }

    public GetPasswordPolicyCommand(ServerSessionContext _context)
        throws ConnectionException, SessionException {

        super(_context);

        if (LOG.bePath()) {
            LOG.entering("GetPasswordPolicyCommand", _context);
        }

        if (LOG.bePath()) {
            LOG.exiting("GetPasswordPolicyCommand");
        }
    }

    /*****************
     * Command API *
     *****************/

    /* (non-Javadoc)
     * @see com.sap.mdm.commands.Command#executeImpl()
     */
    protected void executeImpl() throws CommandException {

        if (LOG.bePath()) {
            LOG.entering("executeImpl");
        }
        ConnectionAccessor ca = getConnection();
        Connection c = null;
        boolean result = false;
        // The fully qualified name is required because the protocol command has the same simple
        // name as this class.
        com.sap.mdm.internal.protocol.commands.mdsadmin.GetPasswordPolicyCommand command = null;
        try {
            // The reservation is keyed by this command, and the releaseConnection(this) in the
            // finally block returns it even when execute throws.
            c = ca.reserveConnection(this);
            command = new com.sap.mdm.internal.protocol.commands.mdsadmin
                .GetPasswordPolicyCommand(c);
            command.setSession(getSession());
            result = command.execute(this);

        }catch (ConnectionException ce) {
            throw new CommandException(ce);
        } catch (ProtocolException pe)
        {
            throw new CommandException(pe);
        } finally {
            // This runs on success and on both exception paths, so a failed call does not keep the
            // connection reserved.
            ca.releaseConnection(this);
        }

        // When execute returns false, no exception is raised and _passwordPolicy keeps its
        // previous value, which is null on a fresh command.
        if(result)
        {
            PasswordPolicy pp = command.getPolicy();

            // The eleven values are passed positionally, so their order must match the
            // MDMPasswordPolicy constructor's parameter order exactly.
            _passwordPolicy = new MDMPasswordPolicy(
                pp.getMinimalPasswordLength(),
                pp.getLockAccountAfterPasswordAttempts(),
                pp.getLockAccountDuration(),
                pp.getPasswordExpirationDays(),
                pp.getPasswordExpirationWarning(),
                pp.getMaximumPasswordLength(),
                pp.getHistorySize(),
                pp.getPassContainsUpperLower(),
                pp.getPassContainsSpecialChar(),
                pp.getPassContainsDigit(),
                pp.getPassNotContainUserName());
        }

        if (LOG.bePath()) {
            LOG.exiting("executeImpl");
        }
    }

    /*****************
     * Public Method *
     *****************/

    /**
     * This method returns the password policy retrieved by the command.
     *
     * @return  the retrieved password policy.
     */
    public MDMPasswordPolicy getPolicy() {

        if (LOG.bePath()) {
            LOG.entering("getPolicy");
        }

        if (LOG.bePath()) {
            LOG.exiting("getPolicy", _passwordPolicy);
        }
        
        // This stays null until executeImpl has run with a true result.
        return _passwordPolicy;
    }

    private final static MdmLogger LOG =
        MdmLogger.getLogger(GetPasswordPolicyCommand.class);
}

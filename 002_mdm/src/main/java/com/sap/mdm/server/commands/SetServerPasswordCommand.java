package com.sap.mdm.server.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.encryption.Encryption;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.logging.PasswordLogFormatter;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A Java based MDM command. The password is encrypted and the command ensures that unencrypted passwords do not propagate
 * any further than the client command.
 */
public class SetServerPasswordCommand
	extends AbstractServerSessionCommand
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(SetServerPasswordCommand.class);

	/** The old password. */
	private String m_oldPassword;
	/** The new password. */
	private String m_newPassword;

	/**
	 * The constructor for the SetServerPasswordCommand.
	 * 
	 * @param cwc connection accessor class.
	 */
	public SetServerPasswordCommand(final ConnectionAccessor cwc)
		{
		super(cwc);
		if (LOG.bePath())
			LOG.entering("SetServerPasswordCommand", cwc);
		if (LOG.bePath())
			LOG.exiting("SetServerPasswordCommand");
		}

	/**
	 * The constructor for the SetServerPasswordCommand.
	 * 
	 * @param server Session Context for the current server session.
	 * @throws ConnectionException General exception to report connection errors.
	 * @throws SessionException General exception for session management.
	 */
	public SetServerPasswordCommand(final ServerSessionContext server)
		throws ConnectionException, SessionException
		{
		super(server);
		if (LOG.bePath())
			LOG.entering("SetServerPasswordCommand", server);
		if (LOG.bePath())
			LOG.exiting("SetServerPasswordCommand");
		}

	/**
	 * Internal helper method that actually executes the logic of this method.
	 * 
	 * @throws CommandException General exception related to command management.
	 */
	protected void executeImpl()
		throws CommandException
		{
		if (LOG.bePath())
			LOG.entering("executeImpl");

		// check for valid arguments
		if (getOldPassword() == null)
			{
			// The first argument is a message key and the second names the missing argument.
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "OldPassword");
			}

		if (getNewPassword() == null)
			{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "NewPassword");
			}

		// now that the arguments are valid, execute the command
		Connection con = null;
		ConnectionAccessor accessor = this.getConnection();
		try
			{
			con = accessor.reserveConnection(this);

			// create a RegionalString for the new and old password
			RegionalString oldPwd = new RegionalString(encrypt(getOldPassword()));
			// Only encrypted text is placed into the protocol command; the clear text stays in
			// this object's fields.
			RegionalString newPwd = new RegionalString(encrypt(getNewPassword()));

			// Execute a SetServerPasswordCommand
			com.sap.mdm.internal.protocol.commands.mdsadmin.SetServerPasswordCommand cmd =
				new com.sap.mdm.internal.protocol.commands.mdsadmin.SetServerPasswordCommand(con);
			cmd.setSession(this.getSession());
			cmd.setOldPassword(oldPwd);
			cmd.setNewPassword(newPwd);
			// The result of execute is ignored; failures reach the caller only as exceptions.
			cmd.execute(this);
			}
		catch (ConnectionException e)
			{
			throw new CommandException(e);
			}
		catch (ProtocolException pe)
			{
			throw new CommandException(pe);
			}
		finally
			{
			// Runs on every path, including failure in encryption or execution.
			accessor.releaseConnection(this);
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
		}

	/**
	 * Helper method to encrypt a clear text password string.
	 * 
	 * @param text The text to be encrypted.
	 * @return The encrypted string.
	 */
	private static String encrypt(final String text)
		{
		if (LOG.bePath())
			LOG.entering("encrypt", PasswordLogFormatter.toString(text));
		String result = Encryption.encrypt(text);
		if (LOG.bePath())
			LOG.exiting("encrypt", PasswordLogFormatter.toString(result));
		return result;
		}

	/**
	 * Gets the new password.
	 * 
	 * @return Returns the new password.
	 */
	public String getNewPassword()
		{
		if (LOG.bePath())
			LOG.entering("getNewPassword");
		if (LOG.bePath())
			LOG.exiting("getNewPassword", PasswordLogFormatter.toString(this.m_newPassword));
		return this.m_newPassword;
		}

	/**
	 * Sets the new password.
	 * 
	 * @param password The new password.
	 */
	public void setNewPassword(final String password)
		{
		if (LOG.bePath())
			LOG.entering("setNewPassword", PasswordLogFormatter.toString(password));
		this.m_newPassword = password;
		if (LOG.bePath())
			LOG.exiting("setNewPassword");
		}

	/**
	 * Gets the old password.
	 * 
	 * @return Returns the old password.
	 */
	public String getOldPassword()
		{
		if (LOG.bePath())
			LOG.entering("getOldPassword");
		if (LOG.bePath())
			LOG.exiting("getOldPassword", PasswordLogFormatter.toString(this.m_oldPassword));
		return this.m_oldPassword;
		}

	/**
	 * Sets the old password.
	 * 
	 * @param password The old password.
	 */
	public void setOldPassword(final String password)
		{
		if (LOG.bePath())
			LOG.entering("setOldPassword", PasswordLogFormatter.toString(password));
		this.m_oldPassword = password;
		if (LOG.bePath())
			LOG.exiting("setOldPassword");
		}
	}

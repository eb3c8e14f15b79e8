package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.TrustSessionOnConnectionForRepositoryCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
	<code>TrustedUserSessionCommand</code> attaches the current user request session to another user. 
	<br> If the command response is successful then the identity of the given user is attached to the 
	current session.
	<br> The <strong>trusted user</strong> is specified using method {@link #setUserName(String)}
	<br> <strong>Caution</strong>: actions invoked on this session are executed on behalf of the given user.
 
 */
public class TrustedUserSessionCommand extends AbstractCommand
{
	/**
		Constructs a command.
	
		@param internalConnection the connection to run the command against.
	 */
	public TrustedUserSessionCommand(ConnectionAccessor internalConnection) 
	{
		// Every command is bound to the connection accessor given here, and executeImpl reserves
		// and releases its connection through this accessor.
		super(internalConnection);
	}

	/**
		This method runs the command. The properties of this command object specify its actions.
		
		@exception CommandException this exception is thrown if the mdm server is no longer connected or
		an error occurs on the mdm server.
	 */
	protected void executeImpl() throws CommandException
	{
		// The null check runs before any connection is reserved, so a missing user name fails
		// without touching the server.
		if(getUserName()==null) 
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "User Name"); //$NON-NLS-1$
		}

		Connection connection = null;
		ConnectionAccessor upperLayerConnection = getConnection();
		try 
		{
			// The connection is reserved per run and handed back in the finally block, even when
			// the protocol call throws.
			connection = upperLayerConnection.reserveConnection(this);
			TrustSessionOnConnectionForRepositoryCommand trustedSessionCommand = new TrustSessionOnConnectionForRepositoryCommand(connection);
			// The server command takes the session as a long, so the current session is converted
			// before it is sent.
			trustedSessionCommand.setSessionId(SessionConvertHelper.convertToLong(this.getSession()));
			trustedSessionCommand.setUserName(new RegionalString(getUserName()));
			
			// Passing this command lets the protocol layer work against the same reservation that
			// was made above.
			trustedSessionCommand.execute(this);
		} 
		catch (ConnectionException connectionException)
		{
			// Connection and protocol failures are both wrapped, so callers only ever see
			// CommandException from this method.
			throw new CommandException(connectionException);
		}
		catch (ProtocolException protocolException) 
		{
			throw new CommandException(protocolException);
		}
		finally
		{
			// The release runs on every path, including a failed reserve, so the accessor must
			// accept a release without a matching reservation.
			upperLayerConnection.releaseConnection(this);
		}
	}
	
	/**
		Gets the user name of the user to which the current user request is attached to.

		@return String - the user name
	 */
	public String getUserName() {
		return this.userName;
	}

	/**
		Sets the user name of the user to which the current user request is attached to.

		@param userName  - the user name
	*/
	public void setUserName(String userName) {
		this.userName = userName;
	}
	

	private String userName;
}

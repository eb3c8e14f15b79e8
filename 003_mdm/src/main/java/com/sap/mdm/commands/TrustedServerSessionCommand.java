/*
 * Asks the server, through TrustSessionOnConnectionForServerCommand, to trust the session set on
 * this command for a named user. executeImpl rejects a null user name and reserves a pooled
 * connection. It then passes the session id as a long and the user name as a RegionalString,
 * executes, and releases the connection in finally. ConnectionException and ProtocolException
 * become CommandException, and no result is stored.
 */
package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.TrustSessionOnConnectionForServerCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

public class TrustedServerSessionCommand
	extends AbstractCommand
{

	/**
	 * This is the constructor for objects of class TrustedServerSessionCommand.
	 *
	 * @param conn The requested connection.
	 */	 
	public TrustedServerSessionCommand(
		ConnectionAccessor conn)
	{
		super(conn);        	           
	}
    
	/**
	 * Executes this command.
	 */
	protected void executeImpl()
		throws CommandException
	{
		if(this.getUserName() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull",
				"User Name");
		}
        
		Connection conn = null;

		ConnectionAccessor connPool = 
			getConnection();

		try 
		{
			conn = connPool.reserveConnection(this);

			TrustSessionOnConnectionForServerCommand cmdTrust = 
				new TrustSessionOnConnectionForServerCommand(conn);
                                               
			// The session string is converted to the numeric id the protocol command expects.
			cmdTrust.setSessionId(SessionConvertHelper.convertToLong(this.getSession()));
			cmdTrust.setUserName(new RegionalString(this.getUserName()));
                    
			cmdTrust.execute(this);
		}

		catch(ConnectionException cex)
		{
			throw new CommandException(cex);
		}
		catch(ProtocolException ex)
		{
			throw new CommandException(ex);
		}
		finally
		{
			connPool.releaseConnection(this);                
		}
	}
	
	public String getUserName() 
	{
		return userName;
	}
	    
	public void setUserName(String username) 
	{
		this.userName = username;
	}
    
	/**
	 * This stays null until setUserName is called, and a null value makes executeImpl throw; an
	 * empty name is not rejected.
	 */
	private String userName;

}

package com.sap.mdm.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.internal.SessionConvertHelper;
import com.sap.mdm.internal.protocol.commands.mdspublic.CloseSessionCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

/**
 * Removes a user session from the server.
 */
public class DestroySessionCommand
	extends AbstractCommandSessionless
{
    /**
     * Constructor for objects of class DestroySessionCommand.
     *
     * Initialize the command.
     *
     * @param conn The connection to destroy the session.
     */
    public DestroySessionCommand(ConnectionAccessor conn)       
    {
        super(conn);        
    }
    
    /**
     * Executes this command.
     *
     */
    protected void executeImpl()
        throws CommandException
    {
        // The session string is converted to a number for the close request, so it must be present
        // before a connection is reserved.
        if(this.getSession() == null)
        {
            throw new MdmNullPointerException(
                    "APII_MSG_InputParamMustNtBeNull",
                    "Session");
        }

        Connection conn = null;
        
        ConnectionAccessor connPool = this.getConnection();

        // The connection is released in the finally block whether the close succeeds or throws.
        try 
        {
            conn = connPool.reserveConnection(this);

            CloseSessionCommand cmd = new CloseSessionCommand(conn);
			cmd.setSessionId(
				SessionConvertHelper.convertToLong(this.getSession()));
            
            // The result of the close request is not checked; a reported failure leaves no trace
            // on this command.
            cmd.execute(this);
        }
        catch(ConnectionException ex)
        {
            throw new CommandException(ex);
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

    /**
     * Identifies the session to delete from the server.
     *
     * @return The session to delete.
     */
    public String getSession()
    {
        return m_sessionId;
    }

    /**
     * Sets the session to delete.
     *
     * @param session The session to delete.
     */
    public void setSession(
        String session)
    {
        m_sessionId = session;
    }
    
    private String m_sessionId;
}

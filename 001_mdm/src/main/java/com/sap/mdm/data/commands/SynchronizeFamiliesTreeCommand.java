/*
 * Asks the server to synchronize the family tree under this command's session. executeImpl
 * reserves a connection, sends one SynchronizeFamilyTreeCommand and releases the connection in a
 * finally block, wrapping connection and protocol failures in CommandException. The command takes
 * no input beyond its session or connection accessor.
 */
package com.sap.mdm.data.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.web.SynchronizeFamilyTreeCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

public class SynchronizeFamiliesTreeCommand extends AbstractUserSessionCommand
{
  
  static private final MdmLogger LOG = MdmLogger.getLogger(SynchronizeFamiliesTreeCommand.class);

  /**
   * Only hands the accessor to the base class; the two bePath checks log entry and exit.
   */
  public SynchronizeFamiliesTreeCommand(ConnectionAccessor connection) 
  {
	super(connection);
	if(LOG.bePath())
	{
	  LOG.entering("SynchronizeFamiliesTreeCommand", connection);
	}
	if(LOG.bePath())
	{
	  LOG.exiting("SynchronizeFamiliesTreeCommand");
	}
  
  }

  public SynchronizeFamiliesTreeCommand(UserSessionContext session) 
	  throws ConnectionException, SessionException 
  {
	super(session);	
	if(LOG.bePath())
	{
	  LOG.entering("SynchronizeFamiliesTreeCommand", session);
	}	
	if(LOG.bePath())
	{
	  LOG.exiting("SynchronizeFamiliesTreeCommand");
	}	
  }

  protected void executeImpl() throws CommandException 
  {
	
	if(LOG.bePath())
	{
	  LOG.entering("executeImpl");
	}		
	Connection connection = null;
	// Fixed at 0 and never reassigned, so the request always names family node 0.
	int familyNodeId = 0;
	
	ConnectionAccessor cm = getConnection();
	
	try 
	{
	  // Reserved against this command and handed back in the finally block whether the request
	  // succeeds or fails.
	  connection = cm.reserveConnection(this);

	  SynchronizeFamilyTreeCommand command = new SynchronizeFamilyTreeCommand(connection);
	  command.setSession(getSession());
	  
	  command.setFamilyNodeId(familyNodeId);
	  command.execute(this);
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
	  cm.releaseConnection(this);
	}	
	
	if(LOG.bePath())
	{
	  LOG.exiting("executeImpl");
	}		
  }
}

package com.sap.mdm.commands;

import com.sap.mdm.internal.protocol.commands.mdsadmin.GetServerUpTimeCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.util.CompressedSystemTime;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * This command retrieves the server start-up time.
 */
public class GetServerStartupTimeCommand
	extends AbstractCommandSessionless
{
    /**
     * This is the constructor for objects of class GetServerStartupTimeCommand.
     *
     * This method initializes the command.
     *
     * @param conn The requested connection.
     */
    public GetServerStartupTimeCommand(ConnectionAccessor conn)        
    {
        super(conn);        
    }
    
    /**
     * Gets the startup time of the server.  The time will be reported in GMT time.
     * 
     * @return The server start-up time in GMT.
     */
    public Calendar getStartupTime()
    {
    	return m_startupTime;                                                       
    }
    
    private void setStartupTime(Calendar newStartupTime)
    {
    	m_startupTime = newStartupTime;                                                       
    }
    
    /**
     * Gets the currently time of the server.  The time will be reported in GMT time.
     * 
     * @return The currently time of the server in GMT.
     */
    public Calendar getCurrentTime()
    {
    	return m_currentTime;                                                       
    }
    
    private void setCurrentTime(Calendar newStartupTime)
    {
    	m_currentTime = newStartupTime;     
    }
    

    /**
     * Executes this command.
     *
     */
    protected void executeImpl()
        throws CommandException
    {
		Connection conn = null;

		boolean commandExecuted = false;
		GetServerUpTimeCommand command = null;
		
		ConnectionAccessor connPool = this.getConnection();
		try
		{
			conn = connPool.reserveConnection(this);
			command = new GetServerUpTimeCommand(
				conn);

			commandExecuted = command.execute(this);

		}
		catch(ConnectionException ex2)
		{
			throw new CommandException(ex2);
		}
		catch(ProtocolException ex3)
		{
			throw new CommandException(ex3);
		}
		finally
		{
			connPool.releaseConnection(this);
		}

		// Both times stay null when the server reports failure.
		if(commandExecuted == true)
		{
			// Process the result data
			CompressedSystemTime dataSystemTime;
			Calendar portableCalendar;
			
			// Set the up time
			dataSystemTime = CompressedSystemTime.parseSystemTime(command.getStartedTimeGMT().getString());
			portableCalendar = Calendar.getInstance();
			GetServerStartupTimeCommand.setTime(dataSystemTime, portableCalendar);
			this.setStartupTime(portableCalendar);
			
			// Set the current time
			dataSystemTime = CompressedSystemTime.parseSystemTime(command.getCurrentTimeGMT().getString());
			portableCalendar = Calendar.getInstance();
			GetServerStartupTimeCommand.setTime(dataSystemTime, portableCalendar);
			this.setCurrentTime(portableCalendar);
		}      
    }
    
    
	/*
	 * Copy the time contained in the data object into the calendar object give
	 */
	private static void setTime(CompressedSystemTime dataTime,
								Calendar portableCalendar)
	{
		// The zone is set before the fields so they are read as GMT rather than the local default
		// zone.
		portableCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
		portableCalendar.set(
			dataTime.getYear(),
			dataTime.getMonth() - 1,
			dataTime.getDay(),
			dataTime.getHours(),
			dataTime.getMinutes(),
			dataTime.getSeconds());
		// The six-field set leaves milliseconds from the moment of getInstance, so they are set
		// separately.
		portableCalendar.set(
			Calendar.MILLISECOND, 
			dataTime.getMilliseconds());
	}
    
    
    private Calendar m_startupTime;
	private Calendar m_currentTime;
}

package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetPerformanceTraceSettingCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A Java based MDM command. Retrieves the performance tracing status.
 * 
 */
public class GetPerformanceTracingCommand
	extends AbstractServerSessionCommand
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(GetPerformanceTracingCommand.class);

	/** Indicates whether performance tracing is enabled. */
	private boolean m_isTracingEnabled;

	/**
	 * Constructs a GetPerformanceTracingCommand object.
	 * 
	 * @param cwc ConnectionAccessor to the MDM server.
	 */
	public GetPerformanceTracingCommand(ConnectionAccessor cwc)
		{
		super(cwc);
		if (LOG.bePath())
			LOG.entering("GetPerformanceTracingCommand", cwc);
		if (LOG.bePath())
			LOG.exiting("GetPerformanceTracingCommand");
		}

	/**
	 * Constructs a GetPerformanceTracingCommand object.
	 * 
	 * @param server Session Context for the current server session.
	 * @throws ConnectionException General exception to report connection errors.
	 * @throws SessionException General exception for session management.
	 */
	public GetPerformanceTracingCommand(final ServerSessionContext server)
		throws ConnectionException, SessionException
		{
		super(server);
		if (LOG.bePath())
			LOG.entering("GetPerformanceTracingCommand", server);
		if (LOG.bePath())
			LOG.exiting("GetPerformanceTracingCommand");
		}

	/**
	 * @see AbstractServerSessionCommand#executeImpl()
	 */
	protected void executeImpl()
		throws CommandException
		{
		if (LOG.bePath())
			LOG.entering("executeImpl");
		Connection con = null;
		ConnectionAccessor accessor = this.getConnection();
		try
			{
			// The connection is reserved inside the try so that the finally block releases it on
			// every path, including when reserving or executing throws.
			con = accessor.reserveConnection(this);
			GetPerformanceTraceSettingCommand cmd = new GetPerformanceTraceSettingCommand(con);
			cmd.setSession(this.getSession());
			boolean result = cmd.execute(this);
			// When execute reports false the stored status is left unchanged, so getTraceStatus
			// keeps returning false or the value from an earlier run.
			if (result)
				{
				setTraceStatus(cmd.getIsTracingEnabled());
				}
			}
		catch (ConnectionException e)
			{
			// Connection and protocol failures are both rethrown as CommandException, the only
			// checked exception executeImpl declares.
			throw new CommandException(e);
			}
		catch (ProtocolException pe)
			{
			throw new CommandException(pe);
			}
		finally
			{
			// Release is keyed on this command rather than on con, so it runs even when
			// reserveConnection failed and con is still null.
			accessor.releaseConnection(this);
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
		}

	/**
	 * Returns whether the tracing for the server is enabled.
	 * 
	 * @return Boolean indicating whether the tracing is enabled.
	 */
	public boolean getTraceStatus()
		{
		if (LOG.bePath())
			LOG.entering("getTraceStatus");
		if (LOG.bePath())
			LOG.exiting("getTraceStatus", Boolean.valueOf(m_isTracingEnabled));
		return m_isTracingEnabled;
		}

	/**
	 * Sets the tracing for the server.
	 * 
	 * @param tracing boolean object specifying whether tracing is to enabled.
	 */
	private void setTraceStatus(final boolean tracing)
		{
		if (LOG.bePath())
			LOG.entering("setTraceStatus", Boolean.valueOf(tracing));
		m_isTracingEnabled = tracing;
		if (LOG.bePath())
			LOG.exiting("setTraceStatus");
		}
	}

package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.SetPerformanceTraceSettingCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractServerSessionCommand;
import com.sap.mdm.session.ServerSessionContext;
import com.sap.mdm.session.SessionException;

/**
 * A Java based MDM command. Sets the status for performance tracing.
 * 
 */
public class SetPerformanceTracingCommand
	extends AbstractServerSessionCommand
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(SetPerformanceTracingCommand.class);

	/** Indicates whether performance tracing is enabled. */
	private boolean m_isTracingEnabled;

	/**
	 * Constructs a new SetPerformanceTracingCommand object.
	 * 
	 * @param cwc ConnectionAccessor to the MDM server.
	 */
	public SetPerformanceTracingCommand(final ConnectionAccessor cwc)
		{
		super(cwc);
		if (LOG.bePath())
			LOG.entering("SetPerformanceTracingCommand", cwc);
		if (LOG.bePath())
			LOG.exiting("SetPerformanceTracingCommand");
		}

	/**
	 * Constructs a new SetPerformanceTracingCommand object.
	 * 
	 * @param server Session Context for the current server session.
	 * @throws ConnectionException General exception to report connection errors.
	 * @throws SessionException General exception for session management.
	 */
	public SetPerformanceTracingCommand(final ServerSessionContext server)
		throws ConnectionException, SessionException
		{
		super(server);
		if (LOG.bePath())
			LOG.entering("SetPerformanceTracingCommand", server);
		if (LOG.bePath())
			LOG.exiting("SetPerformanceTracingCommand");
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
			con = accessor.reserveConnection(this);
			SetPerformanceTraceSettingCommand cmd = new SetPerformanceTraceSettingCommand(con);
			cmd.setSession(this.getSession());
			// The value sent is whatever setTraceStatus stored beforehand, false if it was never
			// called.
			cmd.setEnableTracing(m_isTracingEnabled);
			// The result of execute is ignored; failures reach the caller only as exceptions.
			cmd.execute(this);
			}
		catch (ConnectionException e)
			{
			// Connection and protocol failures are both rethrown as CommandException.
			throw new CommandException(e);
			}
		catch (ProtocolException pe)
			{
			throw new CommandException(pe);
			}
		finally
			{
			// The connection is released on every path, including failed execution.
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
	 * Sets whether performance tracing of the server should be enabled.
	 * 
	 * @param tracing boolean object specifying whether tracing should be enabled.
	 */
	public void setTraceStatus(final boolean tracing)
		{
		if (LOG.bePath())
			LOG.entering("setTraceStatus", Boolean.valueOf(tracing));
		m_isTracingEnabled = tracing;
		if (LOG.bePath())
			LOG.exiting("setTraceStatus");
		}
	}

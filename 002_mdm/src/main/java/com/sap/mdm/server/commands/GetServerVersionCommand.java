package com.sap.mdm.server.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractNonSessionCommand;
import com.sap.mdm.session.ServerSessionContext;

/**
 * Retrieves the version of the server.
 * 
 * <p>
 * Note: A non session command, thus can be created using a ConnectionAccessor instead of a session context.
 * </p>
 * 
 */
public class GetServerVersionCommand
	extends AbstractNonSessionCommand
	{
	private static final MdmLogger LOG = MdmLogger.getLogger(GetServerVersionCommand.class);

	/** The session. */
	private String session;
	/** The version. */
	private String m_version;

	/**
	 * Constructs a new GetServerVersionCommand object.
	 * 
	 * @param cwc A ConnectionAccessor to the MDM server.
	 */
	public GetServerVersionCommand(final ConnectionAccessor cwc)
		{
		super(cwc);
		if (LOG.bePath())
			LOG.entering("GetServerVersionCommand", cwc);
		if (LOG.bePath())
			LOG.exiting("GetServerVersionCommand");
		}

	/**
	 * Constructs a new GetServerVersionCommand object.
	 * 
	 * @param server Session Context for the current server session.
	 * @throws ConnectionException General exception to report connection errors.
	 */
	public GetServerVersionCommand(final ServerSessionContext server)
		throws ConnectionException
		{
		super(server);
		if (LOG.bePath())
			LOG.entering("GetServerVersionCommand", server);
		if (LOG.bePath())
			LOG.exiting("GetServerVersionCommand");
		}

	/**
	 * @see AbstractNonSessionCommand#executeImpl()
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
			// The fully qualified name is needed because this class has the same simple name as
			// the protocol command.
			com.sap.mdm.internal.protocol.commands.mdspublic.GetServerVersionCommand cmd =
				new com.sap.mdm.internal.protocol.commands.mdspublic.GetServerVersionCommand(con);
			// Unlike the session commands, no session is set on the protocol command, so this call
			// needs no logged-in session.
			boolean result = cmd.execute(this);
			if (result)
				{
				// m_version stays null unless execute returns true.
				this.m_version = cmd.getVersion().getString();
				}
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
			accessor.releaseConnection(this);
			}
		if (LOG.bePath())
			LOG.exiting("executeImpl");
		}

	/**
	 * Returns the MDM Server version.
	 * 
	 * @return the MDM Server version.
	 */
	public String getVersion()
		{
		if (LOG.bePath())
			LOG.entering("getVersion");
		if (LOG.bePath())
			LOG.exiting("getVersion", this.m_version);
		return this.m_version;
		}

	/**
	 * Sets the session.
	 * 
	 * @param session The session.
	 */
	public void setSession(final String session)
		{
		if (LOG.bePath())
			LOG.entering("setSession", session);
		this.session = session;
		if (LOG.bePath())
			LOG.exiting("setSession");
		}

	/**
	 * Gets the session.
	 * 
	 * @return Returns the session.
	 */
	public String getSession()
		{
		if (LOG.bePath())
			LOG.entering("getSession");
		if (LOG.bePath())
			LOG.exiting("getSession", this.session);
		return this.session;
		}
	}

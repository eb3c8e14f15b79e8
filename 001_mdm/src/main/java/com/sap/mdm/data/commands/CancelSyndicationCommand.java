package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.web.CancelSyndicationByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Cancels a syndication for a remote system and port, chosen by file prefix.
 */
public class CancelSyndicationCommand extends AbstractUserSessionCommand {
	//---------------------------------------------------------------------------
	private static final MdmLogger LOG = MdmLogger.getLogger(CancelSyndicationCommand.class);

	// Private data ..............................................................
	private RemoteSystemId m_remoteSystemId;
	private PortId m_portId;
	private String m_filePrefix;

	//---------------------------------------------------------------------------

	/**
	 * Creates a new <code>CancelSyndicationCommand</code> without associating a connection or
	 * session to the command. Use this constructor when:
	 * <ul>
	 * <li>you wish to use a specific <code>Connection</code></li>
	 * <li>you wish to manage its persistence yourself.</li>
	 * </ul>
	 * The other conditions are:
	 * <ul>
	 * <li>You need to address all the necessary information with Ids instead of names.</li> 
	 * <li>The same connection is used for the session. </li>
	 * </ul>
	 * The connection is reserved for the duration of the command's execution and there is no session support. 
	 * 
	 * @param connection  
	 * 			   Reference to object of {@link ConnectionAccessor} to share among commands.
	 */
	public CancelSyndicationCommand(ConnectionAccessor connection) {
		super(connection);
		
		if(LOG.bePath()) 
			LOG.entering("CancelSyndicationCommand", connection);
		
		if(LOG.bePath()) 
			LOG.exiting("CancelSyndicationCommand");
	}

	/**
	 * Creates a new <code>CancelSyndicationCommand</code> associated with the <code>UserSessionContext</code> object.
	 * Use this constructor when:
	 * <ul>
	 * <li>you do not need to share a connection outside of this session</li>
	 * <li>the session keeps its connection alive</li>
	 * <li>you need to address all the necessary information with Ids instead of names.</li>
	 * <li>The same connection is used for the session.</li>
	 * </ul>
	 * 
	 * @param UserSessionContext 
	 *   The context of the session through which this command must operate.
	 * @throws  ConnectionException
	 *             Thrown if connection information is missing, unknown host, no connection, no access to the host, or
	 *             connection is lost.
	 * @throws SessionException
	 *             Thrown if problems arise with session ids.
	 */
	public CancelSyndicationCommand(UserSessionContext UserSessionContext) throws ConnectionException, SessionException {
		super(UserSessionContext);
		if(LOG.bePath()) 
			LOG.entering("CancelSyndicationCommand", UserSessionContext);
		
		if(LOG.bePath()) 
			LOG.exiting("CancelSyndicationCommand");
	}

	//---------------------------------------------------------------------------
	/**
	 * Executes the command.
	 * 
	 * @throws CommandException
	 *             Thrown if problems occur during command's execution.
	 * @throws MdmNullPointerException
	 *             Thrown if a required parameter is null.
	 * */
	protected void executeImpl() throws CommandException {
		if(LOG.bePath()) 
			LOG.entering("executeImpl");
		
		if (getRemoteSystemId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remote system ID");

		if (getPortId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port ID");

		// Unlike AddSyndicationRecordIdsCommand, only null is rejected here. An empty prefix is
		// passed on to the server.
		if (getFilePrefix() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "file prefix");

		// The ids are read into ints before the connection is reserved, so validation errors never
		// hold a connection.
		int remotesystemId = getRemoteSystemId().getIdValue();
		int portId = getPortId().getIdValue();
		String filePrefix = getFilePrefix();

		final ConnectionAccessor accessor = getConnection();

		Connection connection = null;
		try {
			// The reserved connection is only used to build the protocol command; the release in
			// finally always runs, even when reserve throws.
			connection = accessor.reserveConnection(this);

			CancelSyndicationByIdCommand command = new CancelSyndicationByIdCommand(connection);
			command.setSession(getSession());
			command.setRemoteSystemId(remotesystemId);
			command.setPortId(portId);
			// The prefix is wrapped in a RegionalString, as the protocol command needs, the same
			// way as when records are added.
			command.setFilePrefix(new RegionalString(filePrefix));
			// This command sets no enqueue flag, unlike the add command.
			command.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			accessor.releaseConnection(this);
		}
		// The exit trace is skipped when an exception is thrown.
		if(LOG.bePath()) 
			LOG.exiting("executeImpl");
	}

	// Getters/Setters ..........................................................
	/**
	 * Gets the port id.
	 * 
	 * @return The portId.
	 */
	public PortId getPortId() {
		if(LOG.bePath()) 
			LOG.entering("getPortId");
		
		if(LOG.bePath()) 
			LOG.exiting("getPortId", m_portId);
		return m_portId;
	}

	/**
	 * Sets the port id. This field cannot be <code>null</code>.
	 * 
	 * @param portId
	 *            The port id.
	 */
	public void setPortId(PortId portId) {
		if(LOG.bePath()) 
			LOG.entering("setPortId", portId);
		m_portId = portId;
		if(LOG.bePath()) 
			LOG.exiting("setPortId");
	}

	/**
	 * Gets the remote System id.
	 * 
	 * @return The remote System id.
	 */
	public RemoteSystemId getRemoteSystemId() {
		if(LOG.bePath()) 
			LOG.entering("getRemoteSystemId");
		if(LOG.bePath()) 
			LOG.exiting("getRemoteSystemId", m_remoteSystemId);
		return m_remoteSystemId;
	}

	/**
	 * Sets the remote System id. This field cannot be <code>null</code>.
	 * 
	 * @param remoteSystemId
	 *            The remote System id.
	 */
	public void setRemoteSystemId(RemoteSystemId remoteSystemId) {
		if(LOG.bePath()) 
			LOG.entering("setRemoteSystemId", remoteSystemId);
		m_remoteSystemId = remoteSystemId;
		if(LOG.bePath()) 
			LOG.exiting("setRemoteSystemId");
	}

	/**
	 * Gets the file prefix for the distribution.
	 * 
	 * @return The file prefix.
	 */
	public String getFilePrefix() {
		if(LOG.bePath()) 
			LOG.entering("getFilePrefix");
		if(LOG.bePath()) 
			LOG.exiting("getFilePrefix", m_filePrefix);
		return m_filePrefix;
	}

	/**
	 * Sets the file prefix for the distribution.
	 * 
	 * @param filePrefix
	 *            The file prefix.
	 */
	public void setFilePrefix(String filePrefix) {
		if(LOG.bePath()) 
			LOG.entering("setFilePrefix", filePrefix);
		
		m_filePrefix = filePrefix;
		if(LOG.bePath()) 
			LOG.exiting("setFilePrefix");
	}

}

package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.data.RegionalString;
import com.sap.mdm.ids.PortId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.web.SyndicateRecordsByIdCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Sends the given records to a remote system through a port, writing files that start with the
 * given prefix.
 */
public class AddSyndicationRecordIdsCommand extends AbstractUserSessionCommand {
	//---------------------------------------------------------------------------
	private static final MdmLogger LOG = MdmLogger.getLogger(AddSyndicationRecordIdsCommand.class);

	// Private data ..............................................................
	private RemoteSystemId m_remoteSystemId;
	private PortId m_portId;
	private String m_filePrefix;
	/**
	 * The record array is stored as given, so changes the caller makes after calling the setter
	 * will show in the next execute.
	 */
	private RecordId[] m_recordIds;

	//---------------------------------------------------------------------------

	/**
	 * Creates a new <code>AddSyndicationRecordIdsCommand</code> without associating a connection or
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
	public AddSyndicationRecordIdsCommand(ConnectionAccessor connection) {
		super(connection);
		if(LOG.bePath()) 
			LOG.entering("AddSyndicationRecordIdsCommand", connection);
		
		if(LOG.bePath()) 
			LOG.exiting("AddSyndicationRecordIdsCommand");
	}

	/**
	 * Creates a new <code>AddSyndicationRecordIdsCommand</code> associated with the <code>UserSessionContext</code> object.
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
	public AddSyndicationRecordIdsCommand(UserSessionContext UserSessionContext)
			throws ConnectionException, SessionException {
		super(UserSessionContext);
		if(LOG.bePath()) 
			LOG.entering("AddSyndicationRecordIdsCommand", UserSessionContext);
		
		if(LOG.bePath()) 
			LOG.exiting("AddSyndicationRecordIdsCommand");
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
		
		// All four inputs are required. A null or empty prefix is reported as an
		// MdmNullPointerException, so an empty string fails the same way as null.
		if (getRemoteSystemId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remote system ID");

		if (getPortId() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "port ID");

		if ((getFilePrefix() == null) || (0 == getFilePrefix().length()))
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "file prefix");

		// An empty record array passes this check and is sent as a zero-length int array.
		if (getRecordIds() == null)
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "record Ids");

		int remotesystemId = getRemoteSystemId().getIdValue();
		int portId = getPortId().getIdValue();
		String filePrefix = getFilePrefix();
		// The ids are turned into ints before the connection is reserved, so a null element fails
		// before any connection is taken.
		int[] recordIds = convertFrom(getRecordIds());

		final ConnectionAccessor accessor = getConnection();

		// The connection is declared outside the try and is only read inside it; the release in
		// finally goes through the accessor with this command, not through the connection.
		Connection connection = null;
		try {
			connection = accessor.reserveConnection(this);

			SyndicateRecordsByIdCommand command = new SyndicateRecordsByIdCommand(connection);
			command.setSession(getSession());
			command.setRemoteSystemId(remotesystemId);
			command.setPortId(portId);
			command.setFilePrefix(new RegionalString(filePrefix));
			command.setRecordIds(recordIds);
			// The protocol flag has the opposite meaning of isImmediately. Since the default is
			// false, the job is queued unless setImmediately(true) is called.
			command.setEnqueue(!isImmediately());
			command.execute(this);
		} catch (ConnectionException e) {
			throw new CommandException(e);
		} catch (ProtocolException e) {
			throw new CommandException(e);
		} finally {
			accessor.releaseConnection(this);
		}
		if(LOG.bePath()) 
			LOG.exiting("executeImpl");
	}

	/**
	 * Copies each id value into the same position, so the order is kept: ids 7, 3, 9 become {7, 3,
	 * 9}. A null element throws NullPointerException.
	 */
	private static int[] convertFrom(final RecordId[] recordIds) {
		if(LOG.bePath()) 
			LOG.entering("convertFrom", ArrayLogFormatter.toString(recordIds));
		
		final int[] result = new int[recordIds.length];
		for (int i = 0; i < recordIds.length; ++i) {
			result[i] = recordIds[i].getIdValue();
		}

		if(LOG.bePath()) 
			LOG.exiting("convertFrom", ArrayLogFormatter.toString(result));
		return result;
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

	/**
	 * Gets the record Ids.
	 * 
	 * @return The record Ids.
	 */
	public RecordId[] getRecordIds() {
		if(LOG.bePath()) 
			LOG.entering("getRecordIds");
		if(LOG.bePath()) 
			LOG.exiting("getRecordIds", ArrayLogFormatter.toString(m_recordIds));
		return m_recordIds;
	}

	/**
	 * Sets the record Ids. This field cannot be <code>null</code>.
	 * 
	 * @param recordIds
	 *            The record Ids.
	 */
	public void setRecordIds(RecordId[] recordIds) {
		if(LOG.bePath()) 
			LOG.entering("setRecordIds", ArrayLogFormatter.toString(recordIds));
		
		m_recordIds = recordIds;
		if(LOG.bePath()) 
			LOG.exiting("setRecordIds");
	}

	/**
	 * With false, the syndication is queued by default rather than run right away.
	 */
	private static final boolean DEFAULT_IS_IMMEDIATELY = false;

	/**
	 * Gets the flag that denotes whether the command should complete synchronously or posted to the dispatcher queue for
	 * asynchronous execution. 
	 * 
	 * @return the <code>true</code> flag if the command completes synchronously, otherwise the flag is <code>false</code>.
	 */
	private boolean isImmediately() {
		if(LOG.bePath()) 
		LOG.entering("isImmediately");
		if(LOG.bePath()) 
		LOG.exiting("isImmediately", new Boolean(m_isImmediately));
		return m_isImmediately;
	}

	/**
	 * Sets the flag that denotes whether the command should complete synchronously or posted to the dispatcher queue for
	 * asynchronous execution. The default value is false.  
	 * 
	 * @param isImmediately
	 *   The flag. Use <code>true</code> to set it, otherwise <code>false</code>.
	 */
	@SuppressWarnings("unused")
	private void setImmediately(boolean isImmediately) {
		if(LOG.bePath()) 
		LOG.entering("setImmediately", new Boolean(isImmediately));
		m_isImmediately = isImmediately;
		if(LOG.bePath()) 
		LOG.exiting("setImmediately");
	}

	/**
	* The flag.
	*/
	private boolean m_isImmediately = DEFAULT_IS_IMMEDIATELY;

}

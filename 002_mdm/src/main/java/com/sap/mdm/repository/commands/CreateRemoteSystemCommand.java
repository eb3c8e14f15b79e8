package com.sap.mdm.repository.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RemoteSystemId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.AddAgencyCommand;
import com.sap.mdm.internal.protocol.keymapping.AgencyInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.RemoteSystemProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * This command allows a client of the MDM Java API to create an external remote
 * system in a MDM Server.
 * 
 * @see RemoteSystemProperties
 */
public class CreateRemoteSystemCommand extends AbstractRepositorySessionCommand {

	static private final MdmLogger LOG = MdmLogger.getLogger(CreateRemoteSystemCommand.class);

	/**
	 * Sent to the server as the input lock version during execute; stays 0 if never set.
	 */
	private int m_inChangeStamp;

	private RemoteSystemProperties m_remoteSystem;

	/**
	 * Written only when the server reports success, so after a failed create it keeps its earlier
	 * value (0 on a fresh instance).
	 */
	private int m_outChangeStamp;

	/**
	 * Creates a new command instance with the specified connection accessor.
	 * 
	 * @param conxinIn
	 *            the connection accessor.
	 */
	public CreateRemoteSystemCommand(ConnectionAccessor conxinIn) {
		super(conxinIn);
		if (LOG.bePath())
			LOG.entering("CreateRemoteSystemCommand", conxinIn);
		if (LOG.bePath())
			LOG.exiting("CreateRemoteSystemCommand");
	}

	/**
	 * Creates a new command instance with the specified session context.
	 * 
	 * @param ctxIn the session context.
	 * @exception ConnectionException
	 * @exception SessionException
	 */
	public CreateRemoteSystemCommand(RepositorySessionContext ctxIn) throws ConnectionException, SessionException {
		super(ctxIn);
		if (LOG.bePath())
			LOG.entering("CreateRemoteSystemCommand", ctxIn);
		if (LOG.bePath())
			LOG.exiting("CreateRemoteSystemCommand");
	}

	/**
	 * Returns the change stamp property of the specified remote system. The change
	 * stamp value is used for optimistic locking allowing detection of potentially
	 * conflicting changes made by other clients.
	 * 
	 * @return the change stamp property
	 */
	public int getInChangeStamp() {
		if (LOG.bePath())
			LOG.entering("getInChangeStamp");
		if (LOG.bePath())
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
		return m_inChangeStamp;
	}

	/**
	 * Set the "input" change stamp property of the specified remote system. The
	 * change stamp value is used for optimistic locking allowing detection of
	 * potentially conflicting changes made by other clients.
	 * 
	 * @param inChgstampIn the change stamp property
	 */
	public void setInChangeStamp(int inChgstampIn) {
		if (LOG.bePath())
			LOG.entering("setInChangeStamp", new Integer(inChgstampIn));
		m_inChangeStamp = inChgstampIn;
		if (LOG.bePath())
			LOG.exiting("setInChangeStamp");
	}

	/**
	 * Gets the change stamp output property of the specified remote system. This
	 * value will be 0 or invalid until after {@link #execute()}.
	 * 
	 * @return the change stamp property
	 */
	public int getOutChangeStamp() {
		if (LOG.bePath())
			LOG.entering("getOutChangeStamp");
		if (LOG.bePath())
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));
		return m_outChangeStamp;
	}

	/**
	 * sets the change stamp output property of the specified remote system. This
	 * value will be 0 or invalid until after {@link #execute()}.
	 * 
	 * @param outChgstampIn the change stamp property
	 */
	private void setOutChangeStamp(int outChgstampIn) {
		if (LOG.bePath())
			LOG.entering("setOutChangeStamp", new Integer(outChgstampIn));
		m_outChangeStamp = outChgstampIn;
		if (LOG.bePath())
			LOG.exiting("setOutChangeStamp");
	}

	/**
	 * Gets the remote system. This value is used on input to {@link #execute()}.
	 * After successful completion of {@link #execute()}, the field
	 * {@link RemoteSystemProperties#setId(RemoteSystemId)} will be updated
	 * appropriately in the input {@link RemoteSystemProperties} instance.
	 * 
	 * @return a remote system
	 */
	public RemoteSystemProperties getRemoteSystem() {
		if (LOG.bePath())
			LOG.entering("getRemoteSystem");
		if (LOG.bePath())
			LOG.exiting("getRemoteSystem", m_remoteSystem);
		return m_remoteSystem;
	}

	/**
	 * Sets the remote system. This value is used on input to {@link #execute()}.
	 * Later {@link RemoteSystemProperties#setId(RemoteSystemId)} will be updated
	 * appropriately in the input {@link RemoteSystemProperties} instance.
	 * 
	 * @param remoteSystemIn a remote system
	 */
	public void setRemoteSystem(RemoteSystemProperties remoteSystemIn) {
		if (LOG.bePath())
			LOG.entering("setRemoteSystem", remoteSystemIn);
		m_remoteSystem = remoteSystemIn;
		if (LOG.bePath())
			LOG.exiting("setRemoteSystem");
	}

	/**
	 * @exception CommandException
	 */
	protected void executeImpl() throws CommandException {
		if (LOG.bePath())
			LOG.entering("executeImpl");

		RemoteSystemProperties extSystemProps = getRemoteSystem();
		if (extSystemProps == null) {
			// Checked before any connection is reserved, so a missing remote system fails without
			// a server round trip.
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "remoteSystem");
		}

		// create AgencyInfo object
		AgencyInfo agencyInfo = PropertiesHelper.convertFrom(extSystemProps);
		
		// set command value
		ConnectionAccessor conxin = getConnection();
		AddAgencyCommand cmd = null;
		Connection connection = null;
		boolean success = false;
		
		try
		{
			// Reserved inside the try so the finally block releases the connection even when
			// reservation or execution throws.
			connection = conxin.reserveConnection(this);
			cmd = new AddAgencyCommand(connection);
			cmd.setSession(getSession());
			cmd.setInfo(agencyInfo);
			cmd.setLockVersionIn(getInChangeStamp());
			// A false result is not turned into an exception; the caller can only tell by the out
			// change stamp and id staying unchanged.
			success = cmd.execute(this);
		}
		catch(ConnectionException ce)
		{
			throw new CommandException(ce);
		}
		catch(ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			// Released under the same key (this command) that was used to reserve it.
			conxin.releaseConnection(this);
		}
		
		if (success)
		{
			// cmd is non-null here, because success can only become true after cmd.execute has
			// run.
			this.setOutChangeStamp(cmd.getLockVersionOut());

			// Set Id to object
			extSystemProps.setId(new RemoteSystemId(cmd.getNewId()));
		}

		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}
}

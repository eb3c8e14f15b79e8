/*
 * Sends a change to one tuple definition to the repository server as a single request. The caller
 * sets the tuple definition and the incoming change stamp, then executeImpl converts the
 * definition into a protocol table-info record, reserves a connection, and runs a
 * ModifyTupleCommand with the session, that record and the stamp. The stamp the server returns is
 * kept for getOutChangeStamp only when that request reports success. Connection and protocol
 * failures surface as CommandException, and the connection is released on every path out of the
 * try block.
 */
package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.ModifyTupleCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TupleDefinitionProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command is used to modify tuple properties.
 */

public class ModifyTupleDefinitionCommand
	extends AbstractRepositorySessionCommand
{
	private static final MdmLogger LOG =
		MdmLogger.getLogger(ModifyTupleDefinitionCommand.class);

	/**
	 * Definition to send; it must be set before execution, since a null value is rejected with
	 * MdmIllegalArgumentException before any connection is reserved.
	 */
	private TupleDefinitionProperties	m_tupleDefinition;
	/**
	 * Change stamp passed to the server as the incoming lock version; it stays 0 when never set.
	 */
	private int							m_inChangeStamp;
	/**
	 * Lock version returned by the server after a successful modify; it keeps its previous value,
	 * 0 at first, when the request reports failure.
	 */
	private int							m_outChangeStamp;

	/**
	 * Constructor ModifyTupleDefinitionCommand.
	 * 
	 * @param accessor
	 *            - ConnectionAccessor.
	 */
	public ModifyTupleDefinitionCommand(final ConnectionAccessor accessor)
	{
		super(accessor);

		if (LOG.bePath())
			LOG.entering("ModifyTupleDefinitionCommand", accessor);

		if (LOG.bePath())
			LOG.exiting("ModifyTupleDefinitionCommand");
	}

	/**
	 * Constructor ModifyTupleDefinitionCommand.
	 * 
	 * @param context
	 *            - RepositorySessionContext.
	 * @exception ConnectionException
	 * @exception SessionException
	 */
	public ModifyTupleDefinitionCommand(final RepositorySessionContext context)
		throws ConnectionException, SessionException
	{
		super(context);

		if (LOG.bePath())
			LOG.entering("ModifyTupleDefinitionCommand", context);

		if (LOG.bePath())
			LOG.exiting("ModifyTupleDefinitionCommand");
	}

	protected void executeImpl()
		throws CommandException
	{
		if (LOG.bePath())
			LOG.entering("executeImpl");

		boolean success = false;
		// Placeholder only: it is overwritten once execute returns and is stored only when success
		// is true, so -1 never reaches m_outChangeStamp.
		int outChangeStamp = -1;

		if (getTupleDefinition() == null)
		{
			throw new MdmIllegalArgumentException(
				"APII_MSG_NotOptionalCmdArg", //$NON-NLS-1$ 
				"TupleDefinition"); //$NON-NLS-1$ 
		}

		// Conversion happens before a connection is reserved, so a failing conversion never leaves
		// a connection held.
		CMTableInfo tupleInfo = PropertiesHelper
			.convertFrom(getTupleDefinition());

		final ConnectionAccessor connection = getConnection();
		try
		{
			// Reserved against this command and released in the finally block, whether the request
			// succeeds, reports failure or throws.
			final Connection conn = connection.reserveConnection(this);
			final int inChangeStamp = getInChangeStamp();
			final ModifyTupleCommand cmd = new ModifyTupleCommand(conn);
			cmd.setSession(getSession());
			cmd.setTupleInfo(tupleInfo);
			cmd.setLockVersionIn(inChangeStamp);
			// All three inputs (session, tuple info, incoming lock version) must be set on the
			// protocol command before this call.
			success = cmd.execute(this);
			// Read even when the request failed, but used below only when success is true.
			outChangeStamp = cmd.getLockVersionOut();
		}
		catch (final ConnectionException ce)
		{
			// Both checked failure types are wrapped so callers deal with one exception type; the
			// finally block still releases the connection before the exception leaves the method.
			throw new CommandException(ce);
		}
		catch (final ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			connection.releaseConnection(this);
		}

		// When the server reports failure without throwing, the method returns normally and the
		// out stamp is left unchanged, so callers must not take it as fresh.
		if (success)
		{
			setOutChangeStamp(outChangeStamp);
		}

		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Gets the inChangeStamp.
	 * 
	 * @return int
	 */
	public int getInChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getInChangeStamp");

		if (LOG.bePath())
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp)); //$NON-NLS-1$

		return m_inChangeStamp;
	}

	/**
	 * Sets the inChangeStamp.
	 * 
	 * @param inChangeStamp
	 *            The inChangeStamp to set.
	 */
	public void setInChangeStamp(final int inChangeStamp)
	{
		if (LOG.bePath())
			LOG.entering("setInChangeStamp", new Integer(inChangeStamp)); //$NON-NLS-1$

		m_inChangeStamp = inChangeStamp;

		if (LOG.bePath())
			LOG.exiting("setInChangeStamp"); //$NON-NLS-1$
	}

	/**
	 * Gets the outChangeStamp.
	 * 
	 * @return int
	 */
	public int getOutChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getOutChangeStamp");

		if (LOG.bePath())
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp)); //$NON-NLS-1$

		return m_outChangeStamp;
	}

	/**
	 * Sets the outChangeStamp.
	 * 
	 * @param outChangeStamp
	 *            The outChangeStamp to set.
	 */
	private void setOutChangeStamp(final int outChangeStamp)
	{
		if (LOG.bePath())
			LOG.entering("setOutChangeStamp", new Integer(outChangeStamp)); //$NON-NLS-1$

		m_outChangeStamp = outChangeStamp;

		if (LOG.bePath())
			LOG.exiting("setOutChangeStamp"); //$NON-NLS-1$
	}

	/**
	 * Gets the tupleDefinition.
	 * 
	 * @return TupleDefinitionProperties
	 */
	public TupleDefinitionProperties getTupleDefinition()
	{
		if (LOG.bePath())
			LOG.entering("getTupleDefinition"); //$NON-NLS-1$

		if (LOG.bePath())
			LOG.exiting("getTupleDefinition", m_tupleDefinition); //$NON-NLS-1$

		return m_tupleDefinition;
	}

	/**
	 * Sets the tupleDefinition.
	 * 
	 * @param tupleDefinition
	 *            The tupleDefinition to set.
	 */
	public void setTupleDefinition(
		final TupleDefinitionProperties tupleDefinition)
	{
		if (LOG.bePath())
			LOG.entering("setTupleDefinition", tupleDefinition); //$NON-NLS-1$

		m_tupleDefinition = tupleDefinition;

		if (LOG.bePath())
			LOG.exiting("setTupleDefinition"); //$NON-NLS-1$
	}
}

package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTupleCommand;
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
 * Command to delete a TupleDefinition from an MDM Schema.
 */
public class DeleteTupleDefinitionCommand extends AbstractRepositorySessionCommand 
{
	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteTupleDefinitionCommand.class);

	// Instance Variables -------------------------------------------------------------------------

	/**
	 * TupleDefinition to delete
	 */
	private TupleDefinitionProperties m_tupleDefinition;
	
	/**
	 * Change Stamp passed in before executing the command.
	 */
	private int m_inChangeStamp;

	/**
	 * Change Stamp for job auditing.
	 */
	private int m_outChangeStamp;

	// Construction -------------------------------------------------------------------------------

	/**
	 * Construct a new DeleteTupleDefinitionCommand associated with the given ConnectionAccessor object.
	 *
	 * @param pConn	ConnectionAccessor associated with this object.
	 */
	public DeleteTupleDefinitionCommand(
		ConnectionAccessor pConn)
	{
		super(pConn);
		
		if (LOG.bePath())
			LOG.entering("DeleteTupleDefinitionCommand", pConn);

		if (LOG.bePath())
			LOG.exiting("DeleteTupleDefinitionCommand");
	}

	/**
	 * Construct a new DeleteTupleDefinitionCommand associated with the given RepositorySessionContext.
	 * If no Session exists in the given context then a new Session will be established and used
	 * for the command.
	 *
	 * @param pContext	repository session context.
	 *
	 * @exception ConnectionException	thrown if an error occurs while connecting.
	 * @exception SessionException	thrown if an error occurs while establishing a Session.
	 */
	public DeleteTupleDefinitionCommand(
		RepositorySessionContext pContext)
		throws
			ConnectionException,
			SessionException
	{
		super(pContext);

		if (LOG.bePath())
			LOG.entering("DeleteTupleDefinitionCommand", pContext);
		
		if (LOG.bePath())
			LOG.exiting("DeleteTupleDefinitionCommand");
	}

	// AbstractRepositorySessionCommand API -------------------------------------------------

	/**
	 * Post-condition: the TupleDefinition specified is deleted from the current MDM Schema.
	 * The change stamp associated with the MDM Schema is captured in the <code>outChangeStamp</code>
	 * parameter.
	 *
	 * @exception CommandException is thrown if an error occurs while executing.
	 */
	protected void executeImpl()
		throws
			CommandException
	{
		if (LOG.bePath())
			LOG.entering("executeImpl");
		
		// A missing tuple definition fails before any connection is reserved, so nothing needs
		// releasing on this path.
		if(getTupleDefinition() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "TupleDefinition");
		}

		// The tuple definition is converted to table info for the protocol; this happens outside
		// the try, so its errors are not wrapped.
		CMTableInfo info = PropertiesHelper.convertFrom(getTupleDefinition());
		RemoveTupleCommand rc = null;

		boolean	bResult = false;

		ConnectionAccessor pConn = getConnection();
		try
		{
			Connection pCnx = pConn.reserveConnection(this);
			rc = new RemoveTupleCommand(pCnx);
			rc.setSession(getSession());
			// The tuple command takes its info through setTupleInfo rather than the setInfo used
			// by the field and table commands.
			rc.setTupleInfo(info);
			// The stored change stamp is sent unchecked; it is 0 when setInChangeStamp was never
			// called.
			rc.setLockVersionIn(getInChangeStamp());
			bResult = rc.execute(this);

		}
		catch(ConnectionException ce)
		{
			// Both failure kinds are rewrapped so the only checked exception callers see is
			// CommandException.
			throw new CommandException(ce);
		}
		catch(ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			// Runs on success and on every exception, so the reserved connection is always
			// returned.
			pConn.releaseConnection(this);
		}

		// When the server reports failure the out stamp is left as it was and nothing is thrown.
		if(bResult)
		{
			setOutChangeStamp(rc.getLockVersionOut());
		}
		
		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}

	/**
	 * Return the change stamp of the current MDM Schema prior to executing the command.
	 *
	 * @return	the change stamp of the current MDM Schema prior to executing the command.
	 */
	public int getInChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getInChangeStamp");
		if (LOG.bePath())
			LOG.exiting("getInChangeStamp", new Integer(m_inChangeStamp));
		
		return m_inChangeStamp;
	}

	/**
	 * Set the change stamp to be associated with the current MDM Schema prior to executing the command.
	 *
	 * @param pChange	change stamp to be associated with the current MDM Schema prior to executing the command.
	 */
	public void setInChangeStamp(
		int pChange)
	{
		if (LOG.bePath())
			LOG.entering("setInChangeStamp", new Integer(pChange));
		
		m_inChangeStamp	= pChange;

		if (LOG.bePath())
			LOG.exiting("setInChangeStamp");
	}

	/**
	 * Return the change stamp of the current MDM Schema after executing the command.
	 *
	 * @return	the change stamp of the current MDM Schema after executing the command.
	 */
	public int getOutChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getOutChangeStamp");
		if (LOG.bePath())
			LOG.exiting("getOutChangeStamp", new Integer(m_outChangeStamp));

		return m_outChangeStamp;
	}

	/**
	 * Set the change stamp to be associated with the current MDM Schema after executing the command.
	 *
	 * @param pChange	change stamp to be associated with the current MDM Schema after executing the command.
	 */
	private void setOutChangeStamp(int pChange)
	{
		if (LOG.bePath())
			LOG.entering("setOutChangeStamp", new Integer(pChange));
		
		m_outChangeStamp = pChange;

		if (LOG.bePath())
			LOG.exiting("setOutChangeStamp");
	}

	/**
	 * Returns the TupleDefinition specified for deletion.
	 *
	 *	@return the TupleDefinition specified for deletion.
	 */
	public TupleDefinitionProperties getTupleDefinition()
	{
		if (LOG.bePath())
			LOG.entering("getTupleDefinition");
		if (LOG.bePath())
			LOG.exiting("getTupleDefinition", m_tupleDefinition);

		return m_tupleDefinition;
	}

	/**
	 * Set the TupleDefinition to delete.
	 * 
	 * @param	prop is the TupleDefinitionProperties object describing the TupleDefinition to delete.
	 */
	public void setTupleDefinition(TupleDefinitionProperties prop)
	{
		if (LOG.bePath())
			LOG.entering("setTupleDefinition", prop);
		
		m_tupleDefinition = prop;
		
		if (LOG.bePath())
			LOG.exiting("setTupleDefinition");
	}

	
}

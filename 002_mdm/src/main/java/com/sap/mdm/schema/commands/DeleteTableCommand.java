package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTableCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMTableInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.TableProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command to delete (remove) a table from an MDM Schema.
 * 
 */
public class DeleteTableCommand extends AbstractRepositorySessionCommand 
{
	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteTableCommand.class);

	// Instance Variables -------------------------------------------------------------------------

	/** tableProperties object describing the table to delete */
	private TableProperties m_table;
	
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
	 * Construct a new delete table command associated with the given ConnectionAccessor object.
	 *
	 * @param pConn	ConnectionAccessor associated with this object.
	 */
	public DeleteTableCommand(
		ConnectionAccessor pConn)
	{
		super(pConn);
		
		if (LOG.bePath())
			LOG.entering("DeleteTableCommand", pConn);
		if (LOG.bePath())
			LOG.exiting("DeleteTableCommand");
	}
	

	/**
	 * Construct a new delete table command associated with the given RepositorySessionContext.
	 * If no Session exists in the given context then a new Session will be established and used
	 * for the command.
	 *
	 * @param pContext	repository session context.
	 *
	 * @exception ConnectionException	thrown if an error occurs while connecting.
	 * @exception SessionException	thrown if an error occurs while establishing a Session.
	 */
	public DeleteTableCommand(
		RepositorySessionContext pContext)
		throws
			ConnectionException,
			SessionException
	{
		super(pContext);

		if (LOG.bePath())
			LOG.entering("DeleteTableCommand", pContext);
		
		if (LOG.bePath())
			LOG.exiting("DeleteTableCommand");
	}

	// AbstractRepositorySessionCommand API -------------------------------------------------

	/**
	 * Post-condition: the table specified is deleted from the current MDM Schema.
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
		
		// A missing table fails before any connection is reserved, so no release is needed on this
		// path.
		if(getTable() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "Table");
		}

		// Conversion happens outside the try, so an error here propagates unwrapped rather than as
		// CommandException.
		CMTableInfo info = PropertiesHelper.convertFrom(getTable());
		RemoveTableCommand rc = null;

		boolean	bResult = false;

		ConnectionAccessor pConn = getConnection();
		try
		{
			// Reserving inside the try ties even a failed reservation to the release in the
			// finally block.
			Connection pCnx = pConn.reserveConnection(this);
			rc = new RemoveTableCommand(pCnx);
			rc.setSession(getSession());
			rc.setInfo(info);
			// The caller's change stamp is sent as-is; if setInChangeStamp was never called it is
			// 0.
			rc.setLockVersionIn(getInChangeStamp());
			bResult = rc.execute(this);

		}
		catch(ConnectionException ce)
		{
			// Connection and protocol errors are wrapped so callers see only CommandException.
			throw new CommandException(ce);
		}
		catch(ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			// Runs on success and on every exception, so the connection is always handed back.
			pConn.releaseConnection(this);
		}

		// A false result leaves the out stamp unchanged and raises nothing, so callers must not
		// read it as proof of deletion.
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
	 * Returns the table specified for deletion.
	 *
	 *	@return the table specified for deletion.
	 */
	public TableProperties getTable()
	{
		if (LOG.bePath())
			LOG.entering("getTable");
		if (LOG.bePath())
			LOG.exiting("getTable", m_table);
		
		return m_table;
	}

	/**
	 * Set the <code>tableProperties</code> object describing the table to delete.
	 * 
	 * @param	tProp is the tableProperties object describing the table to delete.
	 */
	public void setTable(TableProperties tProp)
	{
		if (LOG.bePath())
			LOG.entering("setTable", tProp);
		
		m_table = tProp;

		if (LOG.bePath())
			LOG.exiting("setTable");

	}

	
}

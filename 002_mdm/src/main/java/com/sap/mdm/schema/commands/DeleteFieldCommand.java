package com.sap.mdm.schema.commands;

import com.sap.mdm.MdmIllegalArgumentException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.FieldId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveFieldCommand;
import com.sap.mdm.internal.protocol.commands.mdsadmin.RemoveTupleMemberFieldCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

/**
 * Command to delete a field associated with a table within an MDM Schema.
 */
public class DeleteFieldCommand extends AbstractRepositorySessionCommand 
{
	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteFieldCommand.class);

	// Instance Variables -------------------------------------------------------------------------

	/**
	 * Change Stamp passed in before executing the command.
	 */
	private int m_inChangeStamp;

	/** FieldProperties object describing the field to delete */
	private FieldProperties m_field;

	/**
	 * Change Stamp for job auditing.
	 */
	private int m_outChangeStamp;

	// Construction -------------------------------------------------------------------------------

	/**
	 * Construct a new delete field command associated with the given Connection object.
	 *
	 * @param pConn	ConnectionAccessor associated with this command.
	 */
	public DeleteFieldCommand(
		ConnectionAccessor pConn)
	{
		super(pConn);

		if (LOG.bePath())
			LOG.entering("DeleteFieldCommand", pConn);

		if (LOG.bePath())
			LOG.exiting("DeleteFieldCommand");
	}

	/**
	 * Construct a new delete field command associated with the given RepositorySessionContext.
	 * If no Session exists in the given context then a new Session will be established and used
	 * for the command.
	 *
	 * @param pContext				RepositorySessionContext object from which a ConnectionAccessor
	 *								and a Session will be extracted. <b>Note</b> that the Session,
	 *								if any, in the RepositorySessionContext remains associated with
	 *								that object.
	 *
	 * @exception ConnectionException	is thrown if an error occurs while connecting.
	 * @exception SessionException	is thrown if an error occurs while establishing a Session.
	 */
	public DeleteFieldCommand(
		RepositorySessionContext pContext)
		throws
			ConnectionException,
			SessionException
	{
		super(pContext);

		if (LOG.bePath())
			LOG.entering("DeleteFieldCommand", pContext);

		if (LOG.bePath())
			LOG.exiting("DeleteFieldCommand");
	}

	// AbstractRepositorySessionCommand API -------------------------------------------------

	/**
	 * Post-condition: the field specified is deleted from the current MDM Schema.
	 * The change stamp associated with the MDM Schema is captured in the <code>outChangeStamp</code> parameter.
	 *
	 * @exception CommandException is thrown if an error occurs while executing.
	 */
	protected void executeImpl()
		throws
			CommandException
	{
		if (LOG.bePath())
			LOG.entering("executeImpl");
		
		// The check reads the ID through m_field, so an unset field and a field whose properties
		// carry no ID both fail here, before any connection is reserved.
		if(getFieldId() == null)
		{
			throw new MdmIllegalArgumentException("APII_MSG_NotOptionalCmdArg", "FieldId");
		}

		
		// Conversion happens before the connection is reserved, so a failure here never needs a
		// release.
		CMFieldInfo info = PropertiesHelper.convertFrom(m_field);
		RemoveFieldCommand ic = null;
		RemoveTupleMemberFieldCommand tc = null;
		
		boolean	bResult = false;
		// container type 0 is a flat (root) table; anything else is a tuple
		boolean isFlatTable = (m_field.getContainerId().getType() == 0);

		ConnectionAccessor pConn = getConnection();

		try
		{
			// Reserving inside the try ties every outcome, including a failed reservation, to the
			// release in the finally block.
			Connection pCnx = pConn.reserveConnection(this);
			
			if(isFlatTable)
			{
				ic = new RemoveFieldCommand(pCnx);
				ic.setSession(getSession());
				ic.setInfo(info);
				// The caller's change stamp is passed through unchecked; if setInChangeStamp was
				// never called it is 0.
				ic.setLockVersionIn(getInChangeStamp());
				bResult = ic.execute(this);
				
			}
			else
			{
				tc = new RemoveTupleMemberFieldCommand(pCnx);
				tc.setSession(getSession());
				tc.setInfo(info);
				tc.setLockVersionIn(getInChangeStamp());
				bResult = tc.execute(this);
				
			}
			
		}
		catch(ConnectionException ce)
		{
			// Connection and protocol errors are both wrapped as CommandException so callers
			// handle one checked type.
			throw new CommandException(ce);
		}
		catch(ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			// Runs on success and on every exception, so the reserved connection is always handed
			// back.
			pConn.releaseConnection(this);
		}

		// On a false result the out stamp is left as it was, 0 if no earlier run set it, and no
		// exception is raised.
		if(bResult)
		{
			// The same flag that picked the command picks which one to read from, so the other
			// reference, still null, is never touched.
			if(isFlatTable)
				setOutChangeStamp(ic.getLockVersionOut());
			else
				setOutChangeStamp(tc.getLockVersionOut());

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
	private void setOutChangeStamp(
		int pChange)
	{
		if (LOG.bePath())
			LOG.entering("setOutChangeStamp", new Integer(pChange));
		
		m_outChangeStamp = pChange;

		if (LOG.bePath())
			LOG.exiting("setOutChangeStamp");
	}

	/**
	 * Returns the ID of the field specified for deletion.
	 *
	 *	@return the ID of the field specified for deletion.
	 */
	public FieldId getFieldId()
	{
		if (LOG.bePath())
			LOG.entering("getFieldId");

		// Returning null here rather than throwing lets executeImpl report the missing argument
		// itself.
		if(m_field == null) {
			if (LOG.bePath())
				LOG.exiting("getFieldId", "null");
			return null;
		}
		else
		{
			FieldId id = m_field.getId();
			if (LOG.bePath())
				LOG.exiting("getFieldId", id);
			return id;
		}
	}

	/**
	 * Not supported; always throws UnsupportedOperationException.
	 *
	 * @param pId	field ID to associate with the command.
	 */
	public void setFieldId(
		FieldId pId)
	{
		if (LOG.bePath())
			LOG.entering("setFieldId", pId);
		// The field can only be named through setField, because deleting a tuple member needs the
		// container type held in FieldProperties.
		throw new UnsupportedOperationException();
	}

	/**
	 * Set the <code>FieldProperties</code> object describing the field to delete.
	 * 
	 * @param	mprop is the FieldProperties object describing the field to delete
	 */
	public void setField(FieldProperties mprop)
	{
		if (LOG.bePath())
			LOG.entering("setField", mprop);
		m_field = mprop;

		if (LOG.bePath())
			LOG.exiting("setField");
	}
}

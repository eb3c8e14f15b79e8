package com.sap.mdm.schema.commands;

import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.mdsadmin.GetTableFieldsCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.schema.CMFieldInfo;
import com.sap.mdm.internal.schema.PropertiesHelper;
import com.sap.mdm.logging.ArrayLogFormatter;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.schema.FieldProperties;
import com.sap.mdm.session.AbstractRepositorySessionCommand;
import com.sap.mdm.session.RepositorySessionContext;
import com.sap.mdm.session.SessionException;

import java.util.ArrayList;
import java.util.List;

/**
 * Command to get a list of all of the Field objects for a Table
 * that have been used, or are currently being used, in an MDM Schema.
 *
 *	Internal fields are left out of this list.
 * 
 */
public class GetFieldListCommand extends AbstractRepositorySessionCommand 
{
	private static final MdmLogger LOG = MdmLogger.getLogger(GetFieldListCommand.class);

	// Instance Variables -------------------------------------------------------------------------


	/**
	 * Id of the table for which field list will be retrieved.
	 */
	private TableId m_tableId;

	/**
	 * List containing all of the fields for a table.
	 */
	private FieldProperties m_fields[] = null;

	/**
	 * Change Stamp for job auditing.
	 */
	private int m_changeStamp;

	

	// Construction -------------------------------------------------------------------------------

	/**
	 * Construct a new get Field List command associated with the given ConnectionAccessor object.
	 *
	 * @param pConn	ConnectionAccessor associated with this object.
	 */
	public GetFieldListCommand(
		ConnectionAccessor pConn)
	{
		super(pConn);
		
		if (LOG.bePath())
			LOG.entering("GetFieldListCommand", pConn);

		if (LOG.bePath())
			LOG.exiting("GetFieldListCommand");
	}

	/**
	 * Construct a new get Field List associated with the given RepositorySessionContext.
	 * If no Session exists in the given context then a new Session will be established and used
	 * for the command.
	 *
	 * @param pContext	repository session context from which a ConnectionAccessor
	 *						will be extracted.
	 *
	 * @exception ConnectionException	thrown if an error occurs while connecting.
	 * @exception SessionException	if an error occurs while establishing a Session.
	 */
	public GetFieldListCommand(
		RepositorySessionContext pContext)
		throws
			ConnectionException,
			SessionException
	{
		super(pContext);

		if (LOG.bePath())
			LOG.entering("GetFieldListCommand", pContext);

		if (LOG.bePath())
			LOG.exiting("GetFieldListCommand");
	}
	// AbstractRepositorySessionCommand API -------------------------------------------------

	/**
	 * Specifies whether the field is internal (and hence should not be exposed to users)
	 * @param	pFieldId is the field to be checked
	 * @return true if the field is internal, false otherwise
	 */
	private boolean isInternalField(int pFieldId)
	{
		if (LOG.bePath())
			LOG.entering("isInternalField", new Integer(pFieldId));
		// Each branch logs its exit twice when path logging is on.
		switch(pFieldId)
		{
			// internal field id
			case -100:
				if (LOG.bePath())
					LOG.exiting("isInternalField", new Boolean(true));
				if (LOG.bePath())
					LOG.exiting("isInternalField", new Boolean(true));
				return true;

			// otherwise
			default:
			if (LOG.bePath())
				LOG.exiting("isInternalField", new Boolean(false));
			if (LOG.bePath())
				LOG.exiting("isInternalField", new Boolean(false));
			return false;
		}
	}
	/**
	 * Post-condition: the field names in the table specified are returned by the software.
	 */
	protected void executeImpl()
		throws
			CommandException
	{
		if (LOG.bePath())
			LOG.entering("executeImpl");
		
		boolean	bResult = false;

		ConnectionAccessor pConn = getConnection();
		GetTableFieldsCommand fc = null;

		try
		{
			Connection pCnx = pConn.reserveConnection(this);
			fc = new GetTableFieldsCommand(pCnx);
			fc.setSession(getSession());
			// There is no null check on the table ID, so an unset ID throws NullPointerException
			// here, outside the CommandException wrapping, yet the finally block still releases
			// the connection.
			fc.setTableId(getTableId().id);
			bResult = fc.execute(this);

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
			// Runs on success and on every exception, so the reserved connection is always
			// returned.
			pConn.releaseConnection(this);
		}


		// On a false result the field array and change stamp keep their earlier values, null and 0
		// before any successful run.
		if(bResult)
		{
			CMFieldInfo[] cmfinfos = fc.getInfos();

			List field = new ArrayList();
			// Always false here, so every field is converted the same way.
			boolean bSuiteConn = false;
			
			
			// Internal fields are dropped, so the result can be shorter than the server list; for
			// example 5 infos with one at ID -100 give 4 entries.
			for(int i = 0; i < cmfinfos.length; i++)
			{				
				
				if(!isInternalField(cmfinfos[i].getFieldId().getId()))
				{
					field.add(PropertiesHelper.convertFrom(cmfinfos[i], bSuiteConn));
				}
			}

			// The filtered list is copied into an array whose length is exactly the number of kept
			// fields, and it can be empty.
			FieldProperties[] fI = new FieldProperties[field.size()];
			for(int i = 0; i < field.size(); i ++)
			{
				fI[i] = (FieldProperties)field.get(i);
			}
			
			setFields(fI);
			// The stamp is read only on success, together with the field list, so the two always
			// come from the same run.
			setChangeStamp(fc.getLockVersion());
		}

		if (LOG.bePath())
			LOG.exiting("executeImpl");
	}
	/**
	 * Return the change stamp of the current MDM Schema.
	 *
	 * @return	the change stamp of the current MDM Schema.
	 */
	public int getChangeStamp()
	{
		if (LOG.bePath())
			LOG.entering("getChangeStamp");
		if (LOG.bePath())
			LOG.exiting("getChangeStamp", new Integer(m_changeStamp));

		return m_changeStamp;
	}
	/**
	 * Set the change stamp to be associated with the current MDM Schema.
	 *
	 * @param pChange	change stamp to be associated with the current MDM Schema
	 */
	private void setChangeStamp(int pChange)
	{
		if (LOG.bePath())
			LOG.entering("setChangeStamp", new Integer(pChange));
		m_changeStamp = pChange;

		if (LOG.bePath())
			LOG.exiting("setChangeStamp");
	}
	/**
	 * Return an array FieldProperties.
	 * Each FieldProperties from the array contains the attributes for a field that has
	 * been used, or is being used, as a MDM Schema object.
	 *
	 * @return	an array of FieldProperties objects. Each FieldProperties
	 *			from the list contains the attributes for a field that has been
	 *			used, or is being used, as a MDM Schema object.
	 */
	public FieldProperties[] getFields()
	{
		if (LOG.bePath())
			LOG.entering("getFields");
		if (LOG.bePath())
			LOG.exiting("getFields", ArrayLogFormatter.toString(m_fields));

		return m_fields;
	}

	/**
	 * Set the array of FieldProperties, each FieldProperties containing the attributes
	 * for a field that has been used, or is being used, as a MDM Schema object.
	 *
	 * @param pFields	the list of FieldProperties Objects, each FieldInfo
	 *						containing the attributes for a field that has been used,
	 *						or is being used, as a MDM Schema object.
	 */
	public void setFields(FieldProperties pFields[])
	{
		if (LOG.bePath())
			LOG.entering("setFields", ArrayLogFormatter.toString(pFields));
		
		m_fields = pFields;

		if (LOG.bePath())
			LOG.exiting("setFields");
	}


	/**
	 * Returns the tableId of the table specified.
	 * Table fields will be retrieved from the table corresponding to this tableId
	 *
	 *	@return the tableId of the table specified.
	 *					
	 */
	public TableId getTableId()
	{
		if (LOG.bePath())
			LOG.entering("getTableId");
		if (LOG.bePath())
			LOG.exiting("getTableId", m_tableId);

		return m_tableId;
	}

	/**
	 * Set the tableID: Get the TableId of the table from where the field list is to be retrieved.
	 * @param pId is the TableId of the table to be retrieved
	 */
	public void setTableId(TableId pId)
	{
		if (LOG.bePath())
			LOG.entering("setTableId", pId);
		
		m_tableId = pId;

		if (LOG.bePath())
			LOG.exiting("setTableId");
	}

	

}

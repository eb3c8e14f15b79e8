package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.DeleteAttributesCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * Deletes a single attribute from a taxonomy table, removing its links to records as part of the
 * deletion.
 */
public class DeleteAttributeCommand
extends AbstractUserSessionCommand{
	private static final MdmLogger LOG = MdmLogger.getLogger(DeleteAttributeCommand.class);
	 /**
	  * Constructs the DeleteAttributeCommand object
	  * The connection accessor can be specified and used to reserve a
	  * connection to the server for command execution. The connection
	  * accessor should be specified for queued commands and should be null
	  * otherwise.
	  * @param connAccessor
	  * 			A connection accessor, can be null.
	  */ 
	public DeleteAttributeCommand(final ConnectionAccessor connAccessor)
	{
		super(connAccessor);
		
		if (LOG.bePath())
		{
			LOG.entering("DeleteAttributeCommand", connAccessor);
		}
		if (LOG.bePath())
		{
			LOG.exiting("DeleteAttributeCommand");
		}
	}
	/**
	  * Constructs the DeleteAttributeCommand object
	  * The connection accessor is taken from the session context.
	  * @param ctx
	  * 			A user session context.
	  *         @exception ConnectionException
	  *         @exception SessionException
	  */
	            
	public DeleteAttributeCommand(final UserSessionContext ctx) throws ConnectionException, SessionException
	{
		super(ctx);
		if(LOG.bePath()){
			LOG.entering("DeleteAttributeCommand", ctx);
		}
		if(LOG.bePath()){
			LOG.exiting("DeleteAttributeCommand");
		}
	}
	/**
	  * See the super class documentation.
	  */
	protected void executeImpl() throws CommandException
	{
		if (LOG.bePath())
		{
			LOG.entering("executeImpl");
		}
		// Both IDs are checked before a connection is reserved; either one missing throws
		// MdmNullPointerException.
		if(getTaxonomyTableId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "Taxonomy table Id");
		}
		if(getAttributeId() == null)
		{
			throw new MdmNullPointerException("APII_MSG_InputParamMustNtBeNull", "attribute Id");
		}
		
		// The protocol command takes an array of IDs; this command always sends exactly one.
		int[] attrIds = {getAttributeId().getIdValue()};
		// Always true, so links that still use the attribute are removed along with it.
		boolean removeLinks = true; 
		final ConnectionAccessor cnxA = getConnection();
		try
		{
			// Reserved only for the delete call; the finally block releases it on success and on
			// failure alike.
			final Connection reservedConnection = cnxA.reserveConnection(this);
			final DeleteAttributesCommand cmd = new DeleteAttributesCommand(reservedConnection);
			cmd.setSession(getSession());
			cmd.setTableId(getTaxonomyTableId().getIdValue());
			cmd.setAttrIds(attrIds);
			cmd.setRemoveLinks(removeLinks);
			cmd.execute(this);
		}
		catch (ConnectionException ce)
		{
			// Connection and protocol failures both reach the caller wrapped as CommandException.
			throw new CommandException(ce);
		}
		catch (ProtocolException pe)
		{
			throw new CommandException(pe);
		}
		finally
		{
			cnxA.releaseConnection(this);
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("executeImpl");
		}
	}
	/**
	  * This method gets the table id assigned
	  * 
	  * @return m_taxonomyTableId
	  */
	public TableId getTaxonomyTableId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getTaxonomyTableId");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("getTaxonomyTableId", m_taxonomyTableId);
		}
		
		return m_taxonomyTableId;
	}
	/**
	  * This method explicitly sets the table id
	  * @param taxonomyTableId
	  */
	public void setTaxonomyTableId(TableId taxonomyTableId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setTaxonomyTableId", taxonomyTableId);
		}
		
		m_taxonomyTableId = taxonomyTableId;
		
		if (LOG.bePath())
		{
			LOG.exiting("setTaxonomyTableId");
		}
	}
	/**
	  * This method gets the attribute id assigned
	  * @return m_attribute
	  */
	public AttributeId getAttributeId()
	{
		if (LOG.bePath())
		{
			LOG.entering("getAttributeId");
		}
		
		if (LOG.bePath())
		{
			LOG.exiting("getAttributeId", m_attribute);
		}
		
		return m_attribute;
	}
	/**
	  * This method explicitly sets the attribute id
	  * @param attributeId  
	  */
	
	public void setAttributeId(final AttributeId attributeId)
	{
		if (LOG.bePath())
		{
			LOG.entering("setAttributeId", attributeId);
		}
		m_attribute = attributeId;
		if(LOG.bePath())
		{
			LOG.exiting("setAttributeId");
		}
	}
	/**
	 * Both fields start null and must be set through their setters before execution.
	 */
	private TableId m_taxonomyTableId;
	private AttributeId m_attribute;
}

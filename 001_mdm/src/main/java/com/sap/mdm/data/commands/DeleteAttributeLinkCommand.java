package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.AttributeId;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.commands.web.RemoveAttributesFromCategoryCommand;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;

/**
 * This command is used to delete the attribute link in the database.
 */
public class DeleteAttributeLinkCommand
extends AbstractUserSessionCommand
{
	/**
	 * The logger's class is looked up once through the cached static field and class$, so later
	 * reads reuse the same Class object.
	 */
	private static final MdmLogger	LOG = MdmLogger
	.getLogger( (DeleteAttributeLinkCommand.class$com$sap$mdm$data$commands$DeleteAttributeLinkCommand == null)
			? (DeleteAttributeLinkCommand.class$com$sap$mdm$data$commands$DeleteAttributeLinkCommand = class$("com.sap.mdm.data.commands.DeleteAttributeLinkCommand"))
					: DeleteAttributeLinkCommand.class$com$sap$mdm$data$commands$DeleteAttributeLinkCommand );

	private TableId _taxonomyTableId;
	private RecordId _recordId;
	private AttributeId _attributeId;
	private int _changeStamp;

	/**
	 * Constructor
	 * 
	 * @param connection the connection to be used to execute the command. The
	 *                   connection must be for the correct server.
	 */
	public DeleteAttributeLinkCommand( ConnectionAccessor connection )
	{
		super( connection );
		if( LOG.bePath() )
		{
			LOG.entering( "DeleteAttributeLinkCommand", connection );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DeleteAttributeLinkCommand" );
		}
	}

	/**
	 * Constructor
	 * 
	 * @param userSession the user session to be used to execute the command.
	 * @throws SessionException 
	 * @throws ConnectionException 
	 */
	public DeleteAttributeLinkCommand( UserSessionContext userSession )	throws ConnectionException, SessionException	
	{
		super( userSession );
		if( LOG.bePath() )
		{
			LOG.entering( "DeleteAttributeLinkCommand", userSession );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DeleteAttributeLinkCommand" );
		}
	}

	/**
	 * Get the id of the taxonomy table from which the link is to be deleted.
	 *
	 * @return the id of the taxonomy table
	 */
	public TableId getTaxonomyTableId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getTaxonomyTableId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getTaxonomyTableId", _taxonomyTableId );
		}
		return _taxonomyTableId;
	}

	/**
	 * Set the id of the taxonomy table from which the link is to be deleted.
	 *
	 * @param id the id of the taxonomy table
	 */
	public void setTaxonomyTableId( TableId id )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setTaxonomyTableId", id );
		}
		_taxonomyTableId = id;
		if( LOG.bePath() )
		{
			LOG.exiting( "setTaxonomyTableId" );
		}
	}

	/**
	 * Get the id of the category from which the link is to be deleted.
	 *
	 * @return the id of the category from which the link is to be deleted
	 */
	public RecordId getRecordId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getRecordId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getRecordId", _recordId );
		}
		return _recordId;
	}

	/**
	 * Set the id of the category from which the link is to be deleted.
	 *
	 * @param id the id of the category from which the link is to be deleted
	 */
	public void setRecordId( RecordId id )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setRecordId", id );
		}
		_recordId = id;
		if( LOG.bePath() )
		{
			LOG.exiting( "setRecordId" );
		}
	}

	/**
	 * Get the ChangeStamp. Used for consistency checks to prevent data loss due to lost updates.
	 * 
	 * @return the ChangeStamp
	 */
	public int getChangeStamp()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getChangeStamp" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getChangeStamp", new Integer( _changeStamp ) );
		}
		return _changeStamp;
	}

	/**
	 * Set the ChangeStamp. Used for consistency checks to prevent data loss due to lost updates.
	 * 
	 * @param changeStamp the ChangeStamp
	 */
	public void setChangeStamp( int changeStamp )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setChangeStamp", new Integer( changeStamp ) );
		}
		_changeStamp = changeStamp;
		if( LOG.bePath() )
		{
			LOG.exiting( "setChangeStamp" );
		}
	}

	/**
	 * Get the Id of the attribute to be deleted
	 * 
	 * @return the Id of the attribute to be deleted 
	 */
	public AttributeId getAttributeId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getAttributeId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getAttributeId", _attributeId );
		}
		return _attributeId;
	}

	/**
	 * Set the Id of the attribute to be deleted
	 * 
	 * @param attr the Id of the attribute to be deleted
	 */
	public void setAttributeId( AttributeId attr )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setAttributeId", attr );
		}
		_attributeId = attr;
		if( LOG.bePath() )
		{
			LOG.exiting( "setAttributeId" );
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	@Override
	protected void executeImpl() throws CommandException
	{
		if( LOG.bePath() )
		{
			LOG.entering( "executeImpl" );
		}
		// All three ids are checked before a connection is reserved, so a missing input fails
		// without touching the server. The change stamp is an int and is never checked.
		if( getTaxonomyTableId() == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "taxonomy table Id" );
		}
		if( getRecordId() == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "record Id" );
		}
		if( getAttributeId() == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "attribute Id" );
		}
		
		Connection connection = null;
		RemoveAttributesFromCategoryCommand delAttr = null;
		final ConnectionAccessor ca = getConnection();
		try
		{
			// Once reserve has been attempted, the finally block always releases the connection
			// under this command as owner, on success or on any exception.
			connection = ca.reserveConnection( this );
			delAttr = new RemoveAttributesFromCategoryCommand( connection );
			delAttr.setSession( getSession() );
			delAttr.setTableId( getTaxonomyTableId().id );
			delAttr.setCategoryId( getRecordId().id );
			// The protocol command takes an array of attribute ids; this command always removes
			// exactly one, so the array has length one.
			final int[] attributes = { getAttributeId().getIdValue() };
			delAttr.setAttributeIds( attributes );
			// The stored change stamp goes to the server as set; it is 0 if setChangeStamp was
			// never called.
			delAttr.setChangeStamp( getChangeStamp() );
			delAttr.execute( this );
		}
		catch( final ConnectionException e )
		{
			throw new CommandException( e );
		}
		catch( final ProtocolException e )
		{
			throw new CommandException( e );
		}
		finally
		{
			ca.releaseConnection( this );
		}
		
		if( LOG.bePath() )
		{
			LOG.exiting( "executeImpl" );
		}
	}

	/**
	 * Loads a class by name and rethrows a missing class as NoClassDefFoundError, keeping the
	 * message.
	 */
	static  Class class$ (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

	static Class class$com$sap$mdm$data$commands$DeleteAttributeLinkCommand;
}

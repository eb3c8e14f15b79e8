package com.sap.mdm.data.commands;

import com.sap.mdm.MdmNullPointerException;
import com.sap.mdm.commands.CommandException;
import com.sap.mdm.ids.RecordId;
import com.sap.mdm.ids.TableId;
import com.sap.mdm.internal.protocol.dimension.ValidationInfo;
import com.sap.mdm.internal.protocol.manual.ProtocolException;
import com.sap.mdm.internal.protocol.manual.ServerException;
import com.sap.mdm.internal.validation.ValidationInfoHelper;
import com.sap.mdm.internal.validation.ValidationResultImpl;
import com.sap.mdm.logging.MdmLogger;
import com.sap.mdm.net.Connection;
import com.sap.mdm.net.ConnectionAccessor;
import com.sap.mdm.net.ConnectionException;
import com.sap.mdm.session.AbstractUserSessionCommand;
import com.sap.mdm.session.SessionException;
import com.sap.mdm.session.UserSessionContext;
import com.sap.mdm.util.RC;
import com.sap.mdm.validation.ValidationProperties;
import com.sap.mdm.validation.ValidationResult;

/**
 * Duplicates a record in the database.
 */
public class DuplicateRecordCommand
extends AbstractUserSessionCommand
{
	private static final MdmLogger LOG = MdmLogger.getLogger( (DuplicateRecordCommand.class$com$sap$mdm$data$commands$DuplicateRecordCommand == null) ? (DuplicateRecordCommand.class$com$sap$mdm$data$commands$DuplicateRecordCommand = class$("com.sap.mdm.data.commands.DuplicateRecordCommand")) : DuplicateRecordCommand.class$com$sap$mdm$data$commands$DuplicateRecordCommand );

	/**
	 * By default a duplicate that only raises validation warnings is still committed.
	 */
	private static final boolean DEFAULT_COMMIT_ON_VALIDATION_WARNING = true;

	private TableId m_tableId;
	private RecordId m_recordId;
	private RecordId m_newRecordId;
	private boolean m_isCommitOnWarning = DEFAULT_COMMIT_ON_VALIDATION_WARNING;
	private ValidationResult m_validationResult = null;

	/**
	 * Constructor.
	 * 
	 * @param connection the connection to be used to execute the command. The
	 *                   connection must be for the correct server.
	 */
	public DuplicateRecordCommand( ConnectionAccessor connection )
	{
		super( connection );
		if( LOG.bePath() )
		{
			LOG.entering( "DuplicateRecordCommand", connection );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DuplicateRecordCommand" );
		}
	}

	/**
	 * Constructor.
	 * 
	 * @param userSession the user session to be used to execute the command.
	 * @throws SessionException 
	 * @throws ConnectionException 
	 */
	public DuplicateRecordCommand(UserSessionContext userSession )	throws ConnectionException, SessionException	
	{
		super( userSession );
		if( LOG.bePath() )
		{
			LOG.entering( "DuplicateRecordCommand", userSession );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "DuplicateRecordCommand" );
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.mdm.session.AbstractUserSessionCommand#executeImpl()
	 */
	protected void executeImpl() throws CommandException
	{
		if( LOG.bePath() )
		{
			LOG.entering( "executeImpl" );
		}
		
		// The table and record ids are checked before a connection is reserved.
		if( getTableId() == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "table Id" );
		}
		if( getRecordId() == null )
		{
			throw new MdmNullPointerException( "APII_MSG_InputParamMustNtBeNull", "record Id " );
		}
		
		TableId tId = getTableId();
		RecordId rId = getRecordId();

		RecordId returnedNewRecordId;
		ServerException serverException = null;
		com.sap.mdm.internal.protocol.commands.web.DuplicateRecordCommand command = null;
		final ConnectionAccessor ca = getConnection();
		try
		{
			Connection connection = ca.reserveConnection(this);
			command = new com.sap.mdm.internal.protocol.commands.web.DuplicateRecordCommand(connection);
			command.setSession(getSession());
			command.setTableId(tId.getIdValue());
			command.setRecordId(rId.getIdValue());
			command.setCommitOnValidationWarning(isCommitOnWarning());
			command.execute(this);
		}
		catch( final ConnectionException e )
		{
			throw new CommandException( e );
		}
		catch( final ServerException e )
		{
			// A server error is kept rather than thrown at once, so the validation result below
			// can still be built from the reply before the error is rethrown.
			serverException = e;
		}
		catch( final ProtocolException e )
		{
			throw new CommandException( e );
		}
		finally
		{
			ca.releaseConnection(this);
		}

		// command is read after the try block. This point is reached only on success or a server
		// error, and in both cases the protocol command has been created.
		returnedNewRecordId = new RecordId( command.getNewRecordId() );
		int returnCode = command.getReturnCode();
		// Validation details are gathered on success and for the one extra return code -5492608,
		// which the code treats the same way.
		if( RC.succeeded( returnCode ) || returnCode == -5492608 )
		{
			// retrieve the validation info (which are failed or warnings)
			ValidationInfo[] allValidationInfo = command.getValidationInfos();
			// Each list defaults to an empty array, so a missing part of the reply gives no
			// warnings or failures instead of null.
			ValidationProperties[] allValidationProperties = new ValidationProperties[0];
			if( allValidationInfo != null )
			{
				allValidationProperties = ValidationInfoHelper.convertFrom( allValidationInfo );
			}
			int[] elements = command.getWarnedExpressionIds();
			ValidationProperties[] warnings = new ValidationProperties[0];
			if( elements != null )
			{
				warnings = ValidationInfoHelper.retrieveValidations( elements, allValidationProperties );
			}
			elements = command.getFailedExpressionIds();
			ValidationProperties[] failures = new ValidationProperties[0];
			if( elements != null )
			{
				failures = ValidationInfoHelper.retrieveValidations( elements, allValidationProperties );
			}
			// When a server error occurred, the validation result refers to
			// RecordId.INVALID_RECORD_ID instead of the id the server returned.
			RecordId idFailure = serverException == null ? returnedNewRecordId : RecordId.INVALID_RECORD_ID;
			m_validationResult = new ValidationResultImpl( idFailure, failures, warnings );
		}
		// The new record id is set only when no server error was kept, so getNewRecordId keeps its
		// earlier value after a failure.
		if( serverException != null ){
			throw new CommandException( serverException );
		}
		setNewRecordId( returnedNewRecordId );

		
		if( LOG.bePath() )
		{
			LOG.exiting( "executeImpl" );
		}
	}

	/**
	 * Get the Id of the table which contains the record.
	 * 
	 * @return the Id of the table that contains the record to be duplicated.
	 */
	public TableId getTableId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getTableId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getTableId", m_tableId );
		}
		return m_tableId;
	}

	/**
	 * Set the Id of the table containing the record.
	 * 
	 * @param tableId The Id of the table that contains the record to be duplicated.
	 */
	public void setTableId( TableId tableId )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setTableId", tableId );
		}
		m_tableId = tableId;
		if( LOG.bePath() )
		{
			LOG.exiting( "setTableId" );
		}
	}

	/**
	 * Get the Id of the duplicated record.
	 * 
	 * @return the Id of the duplicated record.
	 */
	public RecordId getNewRecordId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getNewRecordId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getNewRecordId", m_newRecordId );
		}
		return m_newRecordId;
	}

	/**
	 * Set the Id of the duplicated record.
	 * 
	 * @param newRecordId the Id of the duplicated record.
	 */
	private void setNewRecordId( RecordId newRecordId )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setNewRecordId", newRecordId );
		}
		m_newRecordId = newRecordId;
		if( LOG.bePath() )
		{
			LOG.exiting( "setNewRecordId" );
		}
	}

	/**
	 * Get the Id of the record to be duplicated.
	 * 
	 * @return the Id of the record to be duplicated.
	 */
	public RecordId getRecordId()
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getRecordId" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getRecordId", m_recordId );
		}
		return m_recordId;
	}

	/**
	 * Set the Id of the record to be duplicated.
	 * 
	 * @param recordId the Id of the record to be duplicated.
	 */
	public void setRecordId( RecordId recordId )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setRecordId", recordId );
		}
		m_recordId = recordId;
		if( LOG.bePath() )
		{
			LOG.exiting( "setRecordId" );
		}
	}

	/**
	 * @return true if the duplicate is committed when the command returns validation warnings. 
	 */
	public boolean isCommitOnWarning( )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "isCommitOnWarning" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "isCommitOnWarning", new Boolean( m_isCommitOnWarning ) );
		}
		return m_isCommitOnWarning;
	}

	/** 
	 * Sets whether the duplicated record is committed when the command returns a validation warning.
	 * @param isCommitOnWarning
	 */
	public void setCommitOnWarning( final boolean isCommitOnWarning )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "setCommitOnWarning", new Boolean( isCommitOnWarning ) );
		}
		m_isCommitOnWarning = isCommitOnWarning;
		if( LOG.bePath() )
		{
			LOG.exiting( "setCommitOnWarning" );
		}
	}

	/**
	 * @return the validation result.
	 */
	public ValidationResult getValidationResult( )
	{
		if( LOG.bePath() )
		{
			LOG.entering( "getValidationResult" );
		}
		if( LOG.bePath() )
		{
			LOG.exiting( "getValidationResult", m_validationResult );
		}
		return m_validationResult;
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

	static Class class$com$sap$mdm$data$commands$DuplicateRecordCommand;
}
